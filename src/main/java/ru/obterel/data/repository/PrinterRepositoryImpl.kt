/*
 * Turns a Tag into a TSPL byte program and sends it through BluetoothProvider, and uploads bundled
 * font files to a printer. Both run their blocking Bluetooth work only when the returned
 * Completable or Single is subscribed.
 */
package ru.obterel.data.repository

import android.content.Context
import io.reactivex.Completable
import io.reactivex.Single
import ru.obterel.data.bluetoothhelper.BluetoothProvider
import ru.obterel.domain.model.tag.Tag
import ru.obterel.domain.repository.PrinterRepository

/**
 * Prints over the Bluetooth SPP link to the paired printer whose address is given, in TSPL.
 */
class PrinterRepositoryImpl(private val bluetooth: BluetoothProvider,
                            private val context: Context) : PrinterRepository {

    /**
     * The label bytes are built before sending, and settings is passed to connect as the address.
     */
    override fun printTag(tag: Tag, settings: String?): Completable = Completable.fromAction {
        bluetooth.connect(settings ?: "").sendBytes(toTspl(tag)).disconnectAfter()
    }

    /** Sends every font file under assets/fonts to the printer's memory. */
    override fun loadFonts(address: String?): Single<Boolean> = Single.fromCallable {
        val fonts = context.assets.list("fonts").orEmpty()
        bluetooth.connect(address ?: "")
        fonts.forEach { name ->
            val bytes = context.assets.open("fonts/$name").use { it.readBytes() }
            // For example, a 2048-byte file f.ttf goes out as DOWNLOAD F,"f.ttf",2048, followed by
            // its raw bytes and then CRLF.
            bluetooth.sendBytes("DOWNLOAD F,\"$name\",${bytes.size},".toByteArray() + bytes + "\r\n".toByteArray())
        }
        bluetooth.disconnectAfter()
        true
    }

    private fun toTspl(tag: Tag): ByteArray {
        val out = java.io.ByteArrayOutputStream()
        fun line(text: String) = out.write("$text\r\n".toByteArray(Charsets.UTF_8))
        val option = tag.tag
        // Setup comes first: label size and gap in millimetres, then CLS to clear the buffer
        // before any drawing. For example, width 58 and height 40 give SIZE 58 mm,40 mm.
        line("SIZE ${option.width} mm,${option.height} mm")
        line("GAP ${option.gap} mm,0")
        line("CLS")
        tag.labels.forEach {
            // Each double quote in the text becomes \["] so it cannot end the TEXT string.
            line("TEXT ${it.x},${it.y},\"${it.fontName}\",${it.rotate},${it.fontSize},${it.fontSize},${it.alignment},\"${it.text.replace("\"", "\\[\"]")}\"")
        }
        tag.circles.forEach { line("CIRCLE ${it.x},${it.y},${it.diameter},${it.thickness}") }
        tag.barcodes.forEach {
            // Any type other than CODE128 prints as EAN13, and printNumbers writes 1 to show the
            // digits or 0 to hide them.
            val type = if (it.type == Tag.BarcodeTag.BarcodeType.CODE128) "128" else "EAN13"
            val human = if (it.printNumbers) 1 else 0
            line("BARCODE ${it.x},${it.y},\"$type\",${it.height},$human,${it.rotate},${it.narrow},${it.width},\"${it.code}\"")
        }
        tag.bitmaps.forEach {
            out.write("BITMAP ${it.x},${it.y},${it.width},${it.height},${it.mode},".toByteArray())
            out.write(it.bytes!!)
            line("")
        }
        // PRINT comes last and prints count copies of the buffer built above.
        line("PRINT ${option.count}")
        return out.toByteArray()
    }
}
