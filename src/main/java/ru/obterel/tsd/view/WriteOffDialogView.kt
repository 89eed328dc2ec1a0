/*
 * Declares the presenter-to-view calls for the write-off dialog. The product and the reason list
 * are kept for replay. Warnings, add errors and closing run once. showError is dropped when no
 * view is attached.
 */
package ru.obterel.tsd.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.writeoff.WriteOffReason
import ru.obterel.tsd.view.base.ShowErrorView
import ru.obterel.tsd.view.base.ShowLoadingView

/**
 * One product entered into the write-off act: its amount and reason.
 */
interface WriteOffDialogView : MvpView, ShowErrorView, ShowLoadingView {

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showProduct(product: Product, amount: String)

    /**
     * The reasons and selectedId travel in one command, so a replayed dialog restores the list and
     * the choice together.
     */
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showReasons(reasons: List<WriteOffReason>, selectedId: Int)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showWarning()

    @StateStrategyType(value = SkipStrategy::class)
    fun showError(error: Throwable)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showAddError()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun close()
}
