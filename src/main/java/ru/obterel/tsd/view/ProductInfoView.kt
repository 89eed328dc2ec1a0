/*
 * Declares the commands a product info screen takes from its presenter. Moxy strategies decide how
 * each command is kept. One-shot actions, such as opening or closing the scanner, closing the
 * screen and showing dialogs, run once. The product and combo title renders are kept, so a view
 * that attaches later shows the latest of each.
 */
package ru.obterel.tsd.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.obterel.domain.model.product.MenuProduct
import ru.obterel.tsd.view.base.ShowErrorView
import ru.obterel.tsd.view.base.ShowLoadingView

interface ProductInfoView: MvpView, ShowLoadingView, ShowErrorView {

    /**
     * Вызов активити для сканирования
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun scanBarcode()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun close()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun closeScanner()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showComboInfoDialog(comboId: Int, quantity: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun renderProduct(product: MenuProduct)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun renderComboTitle(title: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showWriteOffActDialog()
}
