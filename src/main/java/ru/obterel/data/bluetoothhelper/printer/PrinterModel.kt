package ru.obterel.data.bluetoothhelper.printer

/**
 * A label printer the tag screens can print to: code is what AppCache keeps per tag type, model
 * names the printer's command language to the server (printer_model), title is shown in the list.
 */
class PrinterModel(val code: Int, val model: Model, val title: String) {

    // ProductInfoPresenter's names for code and model.
    val typeId: Int get() = code
    val tagType: Model get() = model

    override fun toString(): String = title

    enum class Model { ZPL, CPCL, TSPL }

    companion object {
        private val MODELS = listOf(
            PrinterModel(1, Model.ZPL, "Zebra (ZPL)"),
            PrinterModel(2, Model.CPCL, "Zebra mobile (CPCL)"),
            PrinterModel(3, Model.TSPL, "TSC / Xprinter (TSPL)")
        )

        fun getModels(): List<PrinterModel> = MODELS

        fun getPrinterModels(): List<PrinterModel> = MODELS

        fun models(): List<PrinterModel> = MODELS
    }
}
