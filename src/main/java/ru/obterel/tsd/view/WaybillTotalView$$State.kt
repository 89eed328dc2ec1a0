/*
 * Relays WaybillTotalView calls from the presenter to the attached views while recording them in
 * Moxy's queue by strategy. Title, waybill info, product items, photos and the loading flag use
 * AddToEndSingleStrategy, so a view that attaches later is rebuilt from the latest value of each.
 * openNextScreen and runSyncService are one-shot, and the error calls are skipped when no view is
 * present. Each override creates its command, passes it to beforeApply, returns if there is no
 * view, calls each view and then afterApply.
 */
package ru.obterel.tsd.view

import java.util.Date
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.obterel.domain.model.waybill.Photo
import ru.obterel.domain.model.waybill.ProductItem

/**
 * Records every call as a command under its strategy, then passes it to the attached views, so Moxy can replay it to a view that attaches later.
 */
class `WaybillTotalView$$State` : MvpViewState<WaybillTotalView>(), WaybillTotalView {

    /**
     * With no view attached, setTitle(a) then setTitle(b) leave only SetTitleCommand(b) queued, so
     * the next view gets setTitle(b) alone.
     */
    override fun setTitle(resId: Int) {
        val command = SetTitleCommand(resId)
        viewCommands.beforeApply(command)
        // Skipping afterApply here is what keeps a pending openNextScreen until a view attaches.
        if (hasNotView()) return
        views.forEach { it.setTitle(resId) }
        viewCommands.afterApply(command)
    }

    inner class SetTitleCommand(val resId: Int) : ViewCommand<WaybillTotalView>("setTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WaybillTotalView) {
            view.setTitle(resId)
        }
    }

    override fun setWaybillInfo(waybillDate: Date, contractor: String) {
        val command = SetWaybillInfoCommand(waybillDate, contractor)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setWaybillInfo(waybillDate, contractor) }
        viewCommands.afterApply(command)
    }

    inner class SetWaybillInfoCommand(val waybillDate: Date, val contractor: String) : ViewCommand<WaybillTotalView>("setWaybillInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WaybillTotalView) {
            view.setWaybillInfo(waybillDate, contractor)
        }
    }

    /**
     * Product items and photos are separate command types, so setting one never drops the other
     * from the queue.
     */
    override fun showProductItems(list: List<ProductItem>) {
        val command = ShowProductItemsCommand(list)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showProductItems(list) }
        viewCommands.afterApply(command)
    }

    inner class ShowProductItemsCommand(val list: List<ProductItem>) : ViewCommand<WaybillTotalView>("showProductItems", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WaybillTotalView) {
            view.showProductItems(list)
        }
    }

    override fun showPhotos(list: List<Photo>) {
        val command = ShowPhotosCommand(list)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showPhotos(list) }
        viewCommands.afterApply(command)
    }

    inner class ShowPhotosCommand(val list: List<Photo>) : ViewCommand<WaybillTotalView>("showPhotos", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WaybillTotalView) {
            view.showPhotos(list)
        }
    }

    /**
     * Navigation runs once. With a view attached it happens now and afterApply removes the
     * command; with none it waits and fires on the next view, so a recreated screen does not
     * navigate again.
     */
    override fun openNextScreen(multiWaybill: Boolean) {
        val command = OpenNextScreenCommand(multiWaybill)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openNextScreen(multiWaybill) }
        viewCommands.afterApply(command)
    }

    /**
     * multiWaybill is carried unchanged to the view.
     */
    inner class OpenNextScreenCommand(val multiWaybill: Boolean) : ViewCommand<WaybillTotalView>("openNextScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WaybillTotalView) {
            view.openNextScreen(multiWaybill)
        }
    }

    /**
     * The latest setLoading value is replayed, so a view attaching during a load gets the loader
     * state that was last set.
     */
    override fun setLoading(visible: Boolean) {
        val command = SetLoadingCommand(visible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setLoading(visible) }
        viewCommands.afterApply(command)
    }

    inner class SetLoadingCommand(val visible: Boolean) : ViewCommand<WaybillTotalView>("setLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WaybillTotalView) {
            view.setLoading(visible)
        }
    }

    /**
     * Not stored under SkipStrategy; a null formatArg is passed through as is.
     */
    override fun showFormattedError(res: Int, formatArg: Any?) {
        val command = ShowFormattedErrorCommand(res, formatArg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showFormattedError(res, formatArg) }
        viewCommands.afterApply(command)
    }

    inner class ShowFormattedErrorCommand(val res: Int, val formatArg: Any?) : ViewCommand<WaybillTotalView>("showFormattedError", SkipStrategy::class.java) {
        override fun apply(view: WaybillTotalView) {
            view.showFormattedError(res, formatArg)
        }
    }

    /**
     * The message reaches only the views attached at call time.
     */
    override fun showError(error: String) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError(error) }
        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(val error: String) : ViewCommand<WaybillTotalView>("showError", SkipStrategy::class.java) {
        override fun apply(view: WaybillTotalView) {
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

    inner class ShowGenericErrorCommand() : ViewCommand<WaybillTotalView>("showGenericError", SkipStrategy::class.java) {
        override fun apply(view: WaybillTotalView) {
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

    inner class ShowErrorResCommand(val res: Int) : ViewCommand<WaybillTotalView>("showErrorRes", SkipStrategy::class.java) {
        override fun apply(view: WaybillTotalView) {
            view.showErrorRes(res)
        }
    }

    override fun showThrowable(e: Throwable) {
        val command = ShowThrowableCommand(e)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showThrowable(e) }
        viewCommands.afterApply(command)
    }

    inner class ShowThrowableCommand(val e: Throwable) : ViewCommand<WaybillTotalView>("showThrowable", SkipStrategy::class.java) {
        override fun apply(view: WaybillTotalView) {
            view.showThrowable(e)
        }
    }

    /**
     * Pending until a view attaches, then run once and removed by afterApply.
     */
    override fun runSyncService() {
        val command = RunSyncServiceCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.runSyncService() }
        viewCommands.afterApply(command)
    }

    /**
     * The "onFatalError" tag plays no part in queueing; OneExecutionStateStrategy does.
     */
    inner class RunSyncServiceCommand() : ViewCommand<WaybillTotalView>("onFatalError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WaybillTotalView) {
            view.runSyncService()
        }
    }
}
