/*
 * Drives tag printing: scanned barcodes arrive from the barcode subject and are printed as
 * discount or price tags, depending on tagType. The printer model code and Bluetooth address are
 * stored in AppCache under the tag type's name, so setTagTypeByCode should be called before
 * onFirstViewAttach and before the printer setters. Amount, discount flag, discount id and reprint
 * flag are held as state and read when a print request is built. subscribeToBarcodes and
 * cancelSubscription manage a single barcode subscription.
 */
package ru.obterel.tsd.presenter

import android.bluetooth.BluetoothDevice
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import java.io.IOException
import moxy.InjectViewState
import ru.obterel.analyticscore.base.AnalyticEvent
import ru.obterel.analyticscore.base.AnalyticsUtility
import ru.obterel.data.bluetoothhelper.printer.PrinterModel
import ru.obterel.data.cache.AppCache
import ru.obterel.domain.interator.BarcodeSubject
import ru.obterel.domain.interator.DownloadFileUseCase
import ru.obterel.domain.interator.LoadFontsToPrinterUseCase
import ru.obterel.domain.interator.tags.GetDiscountTagUseCase
import ru.obterel.domain.interator.tags.GetPriceTagUseCase
import ru.obterel.domain.model.tag.TagType
import ru.obterel.tsd.R
import ru.obterel.tsd.view.DiscountView

@InjectViewState
class DiscountPresenter(
        private val appCache: AppCache,
        private val subject: BarcodeSubject,
        private val getDiscountTagUseCase: GetDiscountTagUseCase,
        private val downloadFileUseCase: DownloadFileUseCase,
        private val getPriceTagUseCase: GetPriceTagUseCase,
        private val loadFontsToPrinterUseCase: LoadFontsToPrinterUseCase,
        private val analyticsUtility: AnalyticsUtility
) : BasePresenter<DiscountView>() {

    private var printer: PrinterModel? = null
    private var discountId: Int? = null
    private var subscription: Disposable? = null

    private var tagType = TagType.DISCOUNT
    private var discountFlag = false
    /**
     * This is read from the cache at construction, and setReprintFlag keeps the field and the
     * cache in step.
     */
    private var reprintFlag = appCache.isReprintEnabled()
    /**
     * A value of -1 marks input that setAmount could not parse; both print paths reject any
     * negative value.
     */
    var amount = 1
        private set

    private fun printPriceTag(barcode: String, isReprint: Boolean) {
        // Only negative values are rejected, so an amount of 0 is passed on to the use case.
        if (amount < 0) {
            viewState.showErrorRes(R.string.wrong_amount)
            return
        }
        viewState.setLoading(true)
        getPriceTagUseCase.execute(object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(success: Boolean) {
                viewState.setLoading(false)
                analyticsUtility.reportEvent(AnalyticEvent.PRINT_PRICE_TAG)
            }

            override fun onError(throwable: Throwable) {
                viewState.setLoading(false)
                viewState.showThrowable(throwable)
            }
        }, GetPriceTagUseCase.Params(barcode, null, isReprint, amount))
    }

    fun loadFontsToPrinter() {
        viewState.setLoading(true)

        loadFontsToPrinterUseCase.execute(object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(success: Boolean) {
                viewState.setLoading(false)
            }

            override fun onError(throwable: Throwable) {
                viewState.setLoading(false)
                viewState.showThrowable(throwable)
            }
        }, appCache.getPrinterAddress(tagType.name))
    }

    fun showSavedPrinter() {
        val address = appCache.getPrinterAddress(tagType.name)
        // This local shadows the field, so the cached flag is used here rather than the in-memory
        // one.
        val reprintFlag = appCache.isReprintEnabled()

        viewState.connectBluetoothDevice(address, reprintFlag)
    }

    fun onBarcode(barcode: String) {
        printTag(barcode, tagType)
    }

    fun printTag(barcode: String, action: TagType) {
        when (action) {
            // The discount id comes from setDiscountId and may be null.
            TagType.DISCOUNT -> printDiscountTag(barcode, discountId)
            TagType.PRICE -> printPriceTag(barcode, reprintFlag)
            else -> {
            }
        }
    }

    fun printDiscountTag(barcode: String, discountId: Int?) {
        if (printer == null) {
            viewState.showErrorRes(R.string.printer_not_selected)
            return
        }

        if (amount < 0) {
            viewState.showErrorRes(R.string.wrong_amount)
            return
        }

        viewState.setLoading(true)

        // These values are read once, when the request parameters are built, so later setter calls
        // affect only the next print.
        val discountFlag = discountFlag
        val printerModelName = printer?.model?.name
        val amount = amount
        getDiscountTagUseCase.execute(object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(success: Boolean) {
                viewState.setLoading(false)
                analyticsUtility.reportEvent(AnalyticEvent.PRICE_REDUCTION)
            }

            override fun onError(throwable: Throwable) {
                viewState.setLoading(false)

                // An IOException is treated as a printer connection failure; every other error is
                // shown as it is.
                if (throwable is IOException) {
                    viewState.showErrorRes(R.string.printer_connection_error)
                } else {
                    viewState.showThrowable(throwable)
                }
            }
        }, GetDiscountTagUseCase.Params(barcode, null, discountId, discountFlag, printerModelName, amount))
    }

    fun setTagTypeByCode(code: Int) {
        // Any code other than PRICE's ordinal, including an unknown one, selects DISCOUNT.
        tagType = if (code == TagType.PRICE.ordinal) TagType.PRICE else TagType.DISCOUNT
    }

    fun setReprintFlag(reprintFlag: Boolean) {
        this.reprintFlag = reprintFlag
        appCache.setReprintEnabled(reprintFlag)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        val printerCode = appCache.getPrinterModelCode(tagType.name)
        // If no known model matches the saved code, printer stays null, and discount printing then
        // reports that no printer is selected.
        printer = PrinterModel.getPrinterModels().find { printer -> printer.code == printerCode }

        viewState.showPrinterModel(printer)
        viewState.startBluetooth()
    }

    fun setDiscountFlag(b: Boolean) {
        discountFlag = b
    }

    fun setDiscountId(discountId: Int?) {
        this.discountId = discountId
    }

    fun setPrinter(model: PrinterModel) {
        printer = model

        val code = printer?.code ?: -1
        appCache.setPrinterModelCode(code, tagType.name)
        viewState.showPrinterModel(printer)
    }

    fun saveDevicePrinter(printer: BluetoothDevice) {
        val address = printer.address
        appCache.setPrinterAddress(address, tagType.name)

        // Saving an address also connects to it at once, using the current reprint flag.
        viewState.connectBluetoothDevice(address, reprintFlag)
    }

    // Empty input means one tag, unparsable input marks the amount as invalid
    fun setAmount(amountStr: String) {
        amount = try {
            // For example, "12" gives 12, while "-3" parses to -3 and is then rejected at print
            // time.
            if (amountStr.isEmpty()) 1 else Integer.valueOf(amountStr)
        } catch (ignored: Exception) {
            -1
        }
    }

    fun subscribeToBarcodes() {
        subject.subscribe(object : Observer<String> {
            override fun onSubscribe(d: Disposable) {
                // Disposing the previous subscription means repeated calls leave only one barcode
                // subscription active.
                if (subscription != null) {
                    subscription?.dispose()
                }
                subscription = d
            }

            override fun onNext(barcode: String) {
                onBarcode(barcode)
            }

            override fun onError(e: Throwable) {
                // After onError the subject sends no further barcodes to this observer, so
                // subscribeToBarcodes must be called again.
                viewState.showGenericError()
            }

            override fun onComplete() {
            }
        })
    }

    fun cancelSubscription() {
        subscription?.dispose()
        // Clearing the field lets the next subscribe start without disposing an old subscription.
        subscription = null
    }

}
