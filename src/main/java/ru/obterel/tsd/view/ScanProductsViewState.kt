/*
 * Implements the scanning view by recording each call as a command object before forwarding it to
 * the views that are attached, so a recreated screen receives what it missed. Each public method
 * builds its command and lets the command queue apply the command's strategy. It stops there if no
 * view is attached; otherwise it calls the same method on every attached view and then lets the
 * queue drop commands meant to run only once. The inner command classes keep the arguments and
 * repeat the call in apply when Moxy replays the queue to a newly attached view.
 */
package ru.obterel.tsd.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.product.ScanProductModel

class ScanProductsViewState : MvpViewState<ScanProductsView>(), ScanProductsView {

    /**
     * The error methods here use the skip strategy, so an error raised while no view is attached
     * is never queued and is not shown later.
     */
    override fun showError(message: String) {
        val command = ShowErrorCommand(message)

        // This must run before the attached-view check, because this is where the strategy adds
        // the command to the queue that is replayed on attach, or replaces an earlier one.
        viewCommands.beforeApply(command)

        // With no view, the call is only remembered as its strategy allows. Returning here also
        // skips afterApply, so a one-time command such as close stays queued until a view attaches
        // and runs it.
        if (hasNotView()) return

        for (view in views) {
            view.showError(message)
        }

        // For one-time commands this removes the command from the queue, so a view attached later
        // does not receive it a second time.
        viewCommands.afterApply(command)
    }

    override fun checkGooglePlayServices() {
        val command = CheckGooglePlayServicesCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.checkGooglePlayServices()
        }

        viewCommands.afterApply(command)
    }

    override fun vibrateError() {
        val command = VibrateErrorCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.vibrateError()
        }

        viewCommands.afterApply(command)
    }

    override fun showErrorRes(errorCode: Int) {
        val command = ShowError1Command(errorCode)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showErrorRes(errorCode)
        }

        viewCommands.afterApply(command)
    }

    override fun showFormattedError(errorCode: Int, data: Any?) {
        val command = ShowError2Command(errorCode, data)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showFormattedError(errorCode, data)
        }

        viewCommands.afterApply(command)
    }

    override fun showPrintPriceTagButton(visible: Boolean) {
        val command = ShowPrintPriceTagButtonCommand(visible)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showPrintPriceTagButton(visible)
        }

        viewCommands.afterApply(command)
    }

    override fun showGenericError() {
        val command = ShowDefaultErrorCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showGenericError()
        }

        viewCommands.afterApply(command)
    }

    /**
     * This uses the keep-last strategy. If loading is set to true and then false while no view is
     * attached, only the false command remains, and a newly attached view hides its progress
     * indicator.
     */
    override fun setLoading(loading: Boolean) {
        val command = ShowLoadingCommand(loading)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setLoading(loading)
        }

        viewCommands.afterApply(command)
    }

    override fun close() {
        val command = CloseCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.close()
        }

        viewCommands.afterApply(command)
    }

    override fun navigateToProductInfo(productId: Int, barcode: String?, unit: Product.Unit) {
        val command = NavigateToProductInfoCommand(productId, barcode, unit)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.navigateToProductInfo(productId, barcode, unit)
        }

        viewCommands.afterApply(command)
    }

    override fun updateProducts(products: List<ScanProductModel>) {
        val command = UpdateProductsCommand(products)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateProducts(products)
        }

        viewCommands.afterApply(command)
    }

    override fun showThrowable(throwable: Throwable) {
        val command = ShowThrowErrorCommand(throwable)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showThrowable(throwable)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Queued with the one-time strategy, so the sync service is started once: either now by the
     * attached views or by the first view that attaches.
     */
    override fun runSyncService() {
        val command = RunSyncServiceCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.runSyncService()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Under the keep-last strategy a new command of this class replaces the previous one, so at
     * most one product list is queued and replayed.
     */
    inner class UpdateProductsCommand(val products: List<ScanProductModel>) :
        ViewCommand<ScanProductsView>(
            "updateProducts",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ScanProductsView) {
            view.updateProducts(products)
        }
    }

    inner class ShowPrintPriceTagButtonCommand(val visible: Boolean) :
        ViewCommand<ScanProductsView>(
            "showPrintPriceTagButton",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ScanProductsView) {
            view.showPrintPriceTagButton(visible)
        }
    }

    inner class CheckGooglePlayServicesCommand :
        ViewCommand<ScanProductsView>("checkGooglePlayServices", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ScanProductsView) {
            view.checkGooglePlayServices()
        }
    }

    inner class CloseCommand :
        ViewCommand<ScanProductsView>("close", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ScanProductsView) {
            view.close()
        }
    }

    /**
     * Keeps all three arguments so that a navigation requested while no view is attached is
     * delivered intact, and only once, to the next attached view.
     */
    inner class NavigateToProductInfoCommand(
        val productId: Int,
        val barcode: String?,
        val unit: Product.Unit
    ) :
        ViewCommand<ScanProductsView>("navigateToProductInfo", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ScanProductsView) {
            view.navigateToProductInfo(productId, barcode, unit)
        }
    }

    inner class VibrateErrorCommand :
        ViewCommand<ScanProductsView>("vibrateError", SkipStrategy::class.java) {
        override fun apply(view: ScanProductsView) {
            view.vibrateError()
        }
    }

    inner class ShowDefaultErrorCommand :
        ViewCommand<ScanProductsView>("showDefaultError", SkipStrategy::class.java) {
        override fun apply(view: ScanProductsView) {
            view.showGenericError()
        }
    }

    inner class ShowErrorCommand(val message: String) :
        ViewCommand<ScanProductsView>("showError", SkipStrategy::class.java) {
        override fun apply(view: ScanProductsView) {
            view.showError(message)
        }
    }

    /**
     * This shares the showError name with the other error commands. Skip-strategy commands are
     * never stored, so the shared name never makes them replace one another.
     */
    inner class ShowError1Command(val errorCode: Int) :
        ViewCommand<ScanProductsView>("showError", SkipStrategy::class.java) {
        override fun apply(view: ScanProductsView) {
            view.showErrorRes(errorCode)
        }
    }

    inner class ShowError2Command(val errorCode: Int, val data: Any?) :
        ViewCommand<ScanProductsView>("showError", SkipStrategy::class.java) {
        override fun apply(view: ScanProductsView) {
            view.showFormattedError(errorCode, data)
        }
    }

    inner class ShowThrowErrorCommand(val throwable: Throwable) :
        ViewCommand<ScanProductsView>("showThrowError", SkipStrategy::class.java) {
        override fun apply(view: ScanProductsView) {
            view.showThrowable(throwable)
        }
    }

    inner class RunSyncServiceCommand :
        ViewCommand<ScanProductsView>("runSyncService", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ScanProductsView) {
            view.runSyncService()
        }
    }

    /**
     * The command name differs from the setLoading method it replays. Replacement under this
     * strategy goes by command class, so only ShowLoadingCommand instances replace each other.
     */
    inner class ShowLoadingCommand(val loading: Boolean) :
        ViewCommand<ScanProductsView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ScanProductsView) {
            view.setLoading(loading)
        }
    }
}
