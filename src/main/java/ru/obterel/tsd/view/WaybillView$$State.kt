/*
 * Implements WaybillView by turning each call into a command object and handing that command to
 * Moxy's queue before any view is touched. Every method follows the same order. First, beforeApply
 * lets the strategy add the command to the queue or replace an earlier one. Next, hasNotView
 * returns early when no view is attached, so the command waits in the queue. Then the call is
 * forwarded to each attached view. Last, afterApply lets a one-shot strategy remove the command it
 * has just delivered. AddToEndSingle commands stay queued for replay, OneExecution commands are
 * removed once delivered, and Skip commands are never queued.
 */
package ru.obterel.tsd.view

import java.util.Date
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.waybill.WaybillProduct

/**
 * Records every call as a command under its strategy, then passes it to the attached views, so Moxy can replay it to a view that attaches later.
 */
class `WaybillView$$State` : MvpViewState<WaybillView>(), WaybillView {

    /**
     * beforeApply drops any earlier ShowWaybillInfoCommand and appends this one, so a view that
     * attaches later sees only the latest date and contractor.
     */
    override fun showWaybillInfo(waybillDate: Date, contractor: String) {
        val command = ShowWaybillInfoCommand(waybillDate, contractor)
        // This must run before the early return. Otherwise a call made while no view is attached
        // would be lost instead of replayed on attach.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        // Each attached view receives the same arguments that the command captured, so live
        // delivery and replay show identical data.
        views.forEach { it.showWaybillInfo(waybillDate, contractor) }
        // For AddToEndSingle this call does nothing, so the command stays queued as state for
        // future views.
        viewCommands.afterApply(command)
    }

    /**
     * Holds references to the arguments. apply repeats the original call on whatever view Moxy
     * replays it to.
     */
    inner class ShowWaybillInfoCommand(val waybillDate: Date, val contractor: String) : ViewCommand<WaybillView>("showWaybillInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WaybillView) {
            view.showWaybillInfo(waybillDate, contractor)
        }
    }

    /**
     * Each call replaces the queued list, so the queue holds at most one products command however
     * many updates arrive.
     */
    override fun showProducts(products: List<WaybillProduct>) {
        val command = ShowProductsCommand(products)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showProducts(products) }
        viewCommands.afterApply(command)
    }

    /**
     * Stores the list reference it was given, so it replays whatever contents that list holds when
     * a view reattaches.
     */
    inner class ShowProductsCommand(val products: List<WaybillProduct>) : ViewCommand<WaybillView>("showProducts", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WaybillView) {
            view.showProducts(products)
        }
    }

    /**
     * Selecting a product is one-shot. If no view is attached, the command waits in the queue,
     * then it is delivered once and removed.
     */
    override fun selectProduct(productId: Int) {
        val command = SelectProductCommand(productId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.selectProduct(productId) }
        // afterApply removes the selection command at this point, so a later attach does not
        // select the product again.
        viewCommands.afterApply(command)
    }

    inner class SelectProductCommand(val productId: Int) : ViewCommand<WaybillView>("selectProduct", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WaybillView) {
            view.selectProduct(productId)
        }
    }

    /**
     * isMarkingCode is passed through unchanged. If the request is queued while no view is
     * attached, it is shown once on the next attach.
     */
    override fun requestPairedBarcode(isMarkingCode: Boolean) {
        val command = RequestPairedBarcodeCommand(isMarkingCode)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.requestPairedBarcode(isMarkingCode) }
        viewCommands.afterApply(command)
    }

    inner class RequestPairedBarcodeCommand(val isMarkingCode: Boolean) : ViewCommand<WaybillView>("requestPairedBarcode", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WaybillView) {
            view.requestPairedBarcode(isMarkingCode)
        }
    }

    /**
     * Even with no arguments, each call creates a new command instance, so OneExecution can queue
     * that instance and later remove exactly it.
     */
    override fun onBarcodeScanned() {
        val command = OnBarcodeScannedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onBarcodeScanned() }
        viewCommands.afterApply(command)
    }

    inner class OnBarcodeScannedCommand() : ViewCommand<WaybillView>("onBarcodeScanned", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WaybillView) {
            view.onBarcodeScanned()
        }
    }

    /**
     * Queues the product and the barcode as one command, so both arrive together when the command
     * is delivered.
     */
    override fun showProductPhotos(product: Product, barcode: String) {
        val command = ShowProductPhotosCommand(product, barcode)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showProductPhotos(product, barcode) }
        viewCommands.afterApply(command)
    }

    inner class ShowProductPhotosCommand(val product: Product, val barcode: String) : ViewCommand<WaybillView>("showProductPhotos", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WaybillView) {
            view.showProductPhotos(product, barcode)
        }
    }

    /**
     * Each call queues its own dialog command. Two calls made while no view is attached give two
     * dialogs on attach, because OneExecution does not replace earlier commands.
     */
    override fun showAddProductDialog(product: Product) {
        val command = ShowAddProductDialogCommand(product)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showAddProductDialog(product) }
        viewCommands.afterApply(command)
    }

    inner class ShowAddProductDialogCommand(val product: Product) : ViewCommand<WaybillView>("showAddProductDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WaybillView) {
            view.showAddProductDialog(product)
        }
    }

    /**
     * Closing runs once, and the internal flag is forwarded to the view unchanged.
     */
    override fun closeWaybill(internal: Boolean) {
        val command = CloseWaybillCommand(internal)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.closeWaybill(internal) }
        viewCommands.afterApply(command)
    }

    inner class CloseWaybillCommand(val internal: Boolean) : ViewCommand<WaybillView>("closeWaybill", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WaybillView) {
            view.closeWaybill(internal)
        }
    }

    /**
     * Unlike showWaybillInfo, the number is one-shot, so it is not redrawn when a view reattaches
     * after delivery.
     */
    override fun showWaybillNumber(waybillNumber: String) {
        val command = ShowWaybillNumberCommand(waybillNumber)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showWaybillNumber(waybillNumber) }
        viewCommands.afterApply(command)
    }

    inner class ShowWaybillNumberCommand(val waybillNumber: String) : ViewCommand<WaybillView>("showWaybillNumber", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WaybillView) {
            view.showWaybillNumber(waybillNumber)
        }
    }

    /**
     * If setLoadingVisible(true) and then setLoadingVisible(false) are called while no view is
     * attached, only the false command stays queued, so the new view is not left loading.
     */
    override fun setLoadingVisible(visible: Boolean) {
        val command = SetLoadingVisibleCommand(visible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setLoadingVisible(visible) }
        viewCommands.afterApply(command)
    }

    inner class SetLoadingVisibleCommand(val visible: Boolean) : ViewCommand<WaybillView>("setLoadingVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WaybillView) {
            view.setLoadingVisible(visible)
        }
    }

    /**
     * Delivered once to the view, even if it was requested while no view was attached.
     */
    override fun onRefreshClick() {
        val command = OnRefreshClickCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onRefreshClick() }
        viewCommands.afterApply(command)
    }

    inner class OnRefreshClickCommand() : ViewCommand<WaybillView>("onRefreshClick", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WaybillView) {
            view.onRefreshClick()
        }
    }

    /**
     * With SkipStrategy, beforeApply and afterApply leave the queue untouched, so this error is
     * shown only if a view is attached at the moment of the call.
     */
    override fun showUnknownError() {
        val command = ShowUnknownErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showUnknownError() }
        viewCommands.afterApply(command)
    }

    inner class ShowUnknownErrorCommand() : ViewCommand<WaybillView>("showUnknownError", SkipStrategy::class.java) {
        override fun apply(view: WaybillView) {
            view.showUnknownError()
        }
    }

    /**
     * res is an Android string resource id. A message sent while no view is attached is simply
     * lost.
     */
    override fun showMessage(res: Int) {
        val command = ShowMessageCommand(res)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(res) }
        viewCommands.afterApply(command)
    }

    inner class ShowMessageCommand(val res: Int) : ViewCommand<WaybillView>("showMessage", SkipStrategy::class.java) {
        override fun apply(view: WaybillView) {
            view.showMessage(res)
        }
    }

    override fun showErrorMessage(message: String) {
        val command = ShowErrorMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showErrorMessage(message) }
        viewCommands.afterApply(command)
    }

    inner class ShowErrorMessageCommand(val message: String) : ViewCommand<WaybillView>("showErrorMessage", SkipStrategy::class.java) {
        override fun apply(view: WaybillView) {
            view.showErrorMessage(message)
        }
    }

    /**
     * Both showError overloads use SkipStrategy, so neither is ever queued and their shared name
     * plays no part in replay.
     */
    override fun showError(e: Throwable) {
        val command = ShowErrorCommand(e)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError(e) }
        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(val e: Throwable) : ViewCommand<WaybillView>("showError", SkipStrategy::class.java) {
        override fun apply(view: WaybillView) {
            view.showError(e)
        }
    }

    /**
     * setLoading and setLoadingVisible are separate command classes, so each keeps its own latest
     * value in the queue.
     */
    override fun setLoading(visible: Boolean) {
        val command = SetLoadingCommand(visible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setLoading(visible) }
        viewCommands.afterApply(command)
    }

    inner class SetLoadingCommand(val visible: Boolean) : ViewCommand<WaybillView>("setLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WaybillView) {
            view.setLoading(visible)
        }
    }

    /**
     * formatArg is nullable and is passed through as given; nothing checks it here.
     */
    override fun showFormattedError(res: Int, formatArg: Any?) {
        val command = ShowFormattedErrorCommand(res, formatArg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showFormattedError(res, formatArg) }
        viewCommands.afterApply(command)
    }

    inner class ShowFormattedErrorCommand(val res: Int, val formatArg: Any?) : ViewCommand<WaybillView>("showFormattedError", SkipStrategy::class.java) {
        override fun apply(view: WaybillView) {
            view.showFormattedError(res, formatArg)
        }
    }

    /**
     * Needs the separate class name ShowError1Command because ShowErrorCommand already exists for
     * the Throwable overload of the same method.
     */
    override fun showError(error: String) {
        val command = ShowError1Command(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError(error) }
        viewCommands.afterApply(command)
    }

    inner class ShowError1Command(val error: String) : ViewCommand<WaybillView>("showError", SkipStrategy::class.java) {
        override fun apply(view: WaybillView) {
            view.showError(error)
        }
    }

    override fun showGenericError() {
        val command = ShowGenericErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showGenericError() }
        viewCommands.afterApply(command)
    }

    inner class ShowGenericErrorCommand() : ViewCommand<WaybillView>("showGenericError", SkipStrategy::class.java) {
        override fun apply(view: WaybillView) {
            view.showGenericError()
        }
    }

    override fun showErrorRes(res: Int) {
        val command = ShowErrorResCommand(res)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showErrorRes(res) }
        viewCommands.afterApply(command)
    }

    inner class ShowErrorResCommand(val res: Int) : ViewCommand<WaybillView>("showErrorRes", SkipStrategy::class.java) {
        override fun apply(view: WaybillView) {
            view.showErrorRes(res)
        }
    }

    /**
     * showThrowable, showErrorRes and showGenericError all bypass the queue, so a view that
     * attaches after the call never shows them.
     */
    override fun showThrowable(e: Throwable) {
        val command = ShowThrowableCommand(e)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showThrowable(e) }
        viewCommands.afterApply(command)
    }

    inner class ShowThrowableCommand(val e: Throwable) : ViewCommand<WaybillView>("showThrowable", SkipStrategy::class.java) {
        override fun apply(view: WaybillView) {
            view.showThrowable(e)
        }
    }

    /**
     * The sync request is one-shot: it is queued while no view is attached, delivered once on
     * attach, then removed.
     */
    override fun runSyncService() {
        val command = RunSyncServiceCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.runSyncService() }
        viewCommands.afterApply(command)
    }

    inner class RunSyncServiceCommand() : ViewCommand<WaybillView>("onFatalError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WaybillView) {
            view.runSyncService()
        }
    }
}
