/*
 * A printable tag: OptionTag gives size, copy count, tear flag and gap, and the four lists place
 * text, circle, barcode and bitmap elements at x and y. PrinterRepository.printTag takes it.
 */
package ru.obterel.domain.model.tag

data class Tag(
    val tag: OptionTag,
    val labels: List<TextTag>,
    val circles: List<CircleTag>,
    val barcodes: List<BarcodeTag>,
    val bitmaps: List<BitmapTag>
) {
    data class OptionTag(
        val width: Int,
        val height: Int,
        val count: Int,
        val isTear: Boolean,
        val useTextVectors: Boolean,
        val gap: Int
    )

    data class TextTag(
        val x: Int,
        val y: Int,
        val rotate: Int,
        val text: String,
        val fontSize: Int,
        val reverse: Boolean,
        val alignment: Int,
        val fontName: String
    )

    /**
     * type picks between the two listed symbologies; code holds what is encoded.
     */
    data class BarcodeTag(
        val x: Int,
        val y: Int,
        val rotate: Int,
        val code: String,
        val height: Int,
        val width: Int,
        val narrow: Int,
        val printNumbers: Boolean,
        val type: BarcodeType
    ) {
        enum class BarcodeType {
            CODE128,
            EAN13
        }
    }

    data class CircleTag(val x: Int, val y: Int, val diameter: Int, val thickness: Int)

    /**
     * bytes is declared in the body, not the constructor, so equals, hashCode, toString and copy
     * ignore it; copy leaves it null.
     */
    data class BitmapTag(
        val x: Int,
        val y: Int,
        val width: Int,
        val height: Int,
        val mode: Int,
        val data: String
    ) {
        /** The image downloaded from the data URL, filled in before printing. */
        var bytes: ByteArray? = null
    }
}
