/*
 * Declares the calls a presenter makes on the product-scanning screen. Each call carries a Moxy
 * strategy that decides whether it is replayed to a re-attached view: the last product list and
 * the button visibility are kept, navigation and the services check run once, and vibration is
 * dropped when no view is attached.
 */
package ru.obterel.tsd.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.product.ScanProductModel
import ru.obterel.tsd.view.base.ShowErrorView
import ru.obterel.tsd.view.base.ShowLoadingView

interface ScanProductsView : MvpView, ShowErrorView, ShowLoadingView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateProducts(products: List<ScanProductModel>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPrintPriceTagButton(visible: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun checkGooglePlayServices()

    @StateStrategyType(SkipStrategy::class)
    fun vibrateError()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun close()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigateToProductInfo(productId: Int, barcode: String?, unit: Product.Unit)

}
