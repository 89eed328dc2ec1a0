/*
 * Describes a catalogue item with its unit, usage flags and barcodes, and reads price, discount
 * and weight out of scanned barcode strings. Each lookup tries the item's barcodes in list order,
 * and the first suitable match decides the result.
 */
package ru.obterel.domain.model

data class Product(
        val id: Int,
        val title: String,
        val menuTitle: String,
        val isProduct: Boolean,
        val contractor: String,
        val unit: Unit,
        val unitName: String,
        val photos: List<String>?,
        val step: Float?,

        val useInWriteoff: Boolean,
        val useInWaybill: Boolean,
        val useInInventory: Boolean,
        val barcodes: List<Barcode>,

        val requireMarkingCode: Boolean,
        val isEgais: Boolean,
        val parentProductId: Int?,
) {

    fun findBarcode(barcode: String): Barcode? {
        barcodes.forEach {
            if (it.matches(barcode)) {
                return it
            }
        }
        return null
    }

    /**
     * Matching barcodes that give neither a price nor a discount are skipped. If no barcode gives
     * either, the result holds two nulls.
     */
    fun findBarcodePrice(barcode: String): BarcodePrice {
        barcodes.forEach {
            if (it.matches(barcode)) {
                val price = it.parsePrice(barcode)
                val discount = it.parseDiscount(barcode)
                if (price != null || discount != null) {
                    return BarcodePrice(price, discount)
                }
            }
        }
        return BarcodePrice(null, null)
    }

    /**
     * Only Weight-type matches count. For PT the weight is truncated, so 2.7 becomes "2". Other
     * units give the float text, or "" when it is zero. With no match the result is "0".
     */
    fun getWeight(barcode: String): String {
        barcodes.forEach {
            if (it.matches(barcode, barcodeType = BarcodeType.Weight)) {
                val weight = it.parseWeight(barcode)
                if (unit == Unit.PT)
                    return weight.toInt().toString()
                return if (weight != 0f) weight.toString() else ""
            }
        }
        return "0"
    }

    fun isPieceUnit(): Boolean = unit == Unit.PT

    enum class Unit {
        PT, KG, EMPTY
    }

}
