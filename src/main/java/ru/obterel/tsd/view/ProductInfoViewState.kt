/*
 * Records and forwards every ProductInfoView call, so commands can be issued while no screen is
 * attached. Each override wraps its arguments in an inner command and hands it to the Moxy command
 * queue through beforeApply. It then calls the same method on every attached view and finishes
 * with afterApply. The strategy named in each command decides what the queue keeps. One-execution
 * commands wait until a view runs them. Add-to-end-single commands keep only the newest of their
 * kind for replay. Skip commands are never stored. The loading, error and sync overrides implement
 * methods inherited from the base view interfaces.
 */
package ru.obterel.tsd.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.obterel.domain.model.product.MenuProduct

class ProductInfoViewState : MvpViewState<ProductInfoView>(), ProductInfoView {

    override fun scanBarcode() {
        val command = ScanBarcodeCommand()
        // beforeApply runs ahead of the view check, so the command reaches the queue even when no
        // screen is attached.
        viewCommands.beforeApply(command)

        // With no view attached, returning here skips afterApply, so the one-execution scan
        // request stays queued until a view attaches and runs it.
        if (hasNotView()) return

        views.forEach {
            it.scanBarcode()
        }

        // afterApply lets the one-execution strategy remove the command now that the live views
        // have run it, so attaching a view later does not open the scanner again.
        viewCommands.afterApply(command)
    }

    /**
     * The tag and strategy passed to ViewCommand tell the queue how to treat this command. apply
     * is what the queue calls when it replays the command to a newly attached view.
     */
    inner class ScanBarcodeCommand : ViewCommand<ProductInfoView>("scanBarcode", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ProductInfoView) {
            view.scanBarcode()
        }

    }

    override fun close() {
        val command = CloseCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.close()
        }

        viewCommands.afterApply(command)
    }

    inner class CloseCommand : ViewCommand<ProductInfoView>("close", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ProductInfoView) {
            view.close()
        }

    }

    override fun closeScanner() {
        val command = CloseScannerCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.closeScanner()
        }

        viewCommands.afterApply(command)
    }

    inner class CloseScannerCommand : ViewCommand<ProductInfoView>("closeScanner", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ProductInfoView) {
            view.closeScanner()
        }

    }

    override fun showComboInfoDialog(comboId: Int, quantity: Int) {
        // The combo id and quantity are captured in the command, so a delayed delivery uses the
        // same values: comboId 5 and quantity 2 reach a later view unchanged.
        val command = ShowComboInfoDialogCommand(comboId, quantity)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showComboInfoDialog(comboId, quantity)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowComboInfoDialogCommand(val comboId: Int,
                                           val quantity: Int): ViewCommand<ProductInfoView>("showComboInfoDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ProductInfoView) {
            view.showComboInfoDialog(comboId, quantity)
        }

    }

    override fun renderProduct(product: MenuProduct) {
        val command = RenderProductCommand(product)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.renderProduct(product)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Add-to-end-single keeps only the newest render. Rendering product A and then B while
     * detached replays just B when a view attaches.
     */
    inner class RenderProductCommand(val product: MenuProduct): ViewCommand<ProductInfoView>("renderProduct", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ProductInfoView) {
            view.renderProduct(product)
        }

    }

    override fun renderComboTitle(title: String) {
        val command = RenderComboTitleCommand(title)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.renderComboTitle(title)
        }

        viewCommands.afterApply(command)
    }

    /**
     * As with the product, only the latest combo title stays in the queue for replay.
     */
    inner class RenderComboTitleCommand(val title: String): ViewCommand<ProductInfoView>("renderComboTitle", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ProductInfoView) {
            view.renderComboTitle(title)
        }
    }

    override fun setLoading(visible: Boolean) {
        // If setLoading(true) and then setLoading(false) are called while detached, only the false
        // command is left to replay, so the restored state matches the last call.
        val command = ShowLoadingCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setLoading(visible)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowLoadingCommand(val visible: Boolean) : ViewCommand<ProductInfoView>("showLoading", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ProductInfoView) {
            view.setLoading(visible)
        }
    }

    override fun showGenericError() {
        val command = ShowDefaultErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showGenericError()
        }

        viewCommands.afterApply(command)
    }

    /**
     * With skip strategy the command is never stored, so an error raised while no view is attached
     * is not shown later.
     */
    inner class ShowDefaultErrorCommand : ViewCommand<ProductInfoView>("showDefaultError", SkipStrategy::class.java) {

        override fun apply(view: ProductInfoView) {
            view.showGenericError()
        }
    }

    override fun showError(message: String) {
        val command = ShowErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showError(message)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(val message: String) : ViewCommand<ProductInfoView>("showError", SkipStrategy::class.java) {

        override fun apply(view: ProductInfoView) {
            view.showError(message)
        }
    }

    override fun showErrorRes(errorCode: Int) {
        val command = ShowError1Command(errorCode)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showErrorRes(errorCode)
        }

        viewCommands.afterApply(command)
    }

    /**
     * ShowError1Command and ShowError2Command share the showError tag with ShowErrorCommand. Skip
     * strategy stores none of them, so the shared tag has no effect on replay.
     */
    inner class ShowError1Command(val errorCode: Int) : ViewCommand<ProductInfoView>("showError", SkipStrategy::class.java) {

        override fun apply(view: ProductInfoView) {
            view.showErrorRes(errorCode)
        }
    }

    override fun showFormattedError(errorCode: Int, errorData: Any?) {
        val command = ShowError2Command(errorCode, errorData)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showFormattedError(errorCode, errorData)
        }


        viewCommands.afterApply(command)
    }

    /**
     * errorData is a nullable Any and is passed through untouched, so any formatting it needs is
     * left to the view's showFormattedError.
     */
    inner class ShowError2Command(val errorCode: Int, val errorData: Any?) : ViewCommand<ProductInfoView>("showError", SkipStrategy::class.java) {

        override fun apply(view: ProductInfoView) {
            view.showFormattedError(errorCode, errorData)
        }
    }

    override fun showThrowable(throwable: Throwable) {
        val command = ShowThrowErrorCommand(throwable)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showThrowable(throwable)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowThrowErrorCommand(val throwable: Throwable) : ViewCommand<ProductInfoView>("showThrowError", SkipStrategy::class.java) {

        override fun apply(view: ProductInfoView) {
            view.showThrowable(throwable)
        }
    }

    override fun showWriteOffActDialog() {
        val command = ShowWriteOffActDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showWriteOffActDialog()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The write-off dialog is one-shot. Once a live view has shown it, the command is removed, so
     * a later reattach does not reopen it.
     */
    inner class ShowWriteOffActDialogCommand : ViewCommand<ProductInfoView>("showWriteOffActDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ProductInfoView) {
            view.showWriteOffActDialog()
        }
    }

    override fun runSyncService() {
        val command = RunSyncServiceCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.runSyncService()
        }

        viewCommands.afterApply(command)
    }

    /**
     * runSyncService comes from an inherited interface and is one-execution, so a request made
     * while detached still runs on the next attached view.
     */
    inner class RunSyncServiceCommand : ViewCommand<ProductInfoView>("runSyncService", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ProductInfoView) {
            view.runSyncService()
        }
    }
}
