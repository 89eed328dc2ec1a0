/*
 * Declares the product page's own two state commands on top of ShowErrorView; both are kept and
 * replayed to a newly attached view.
 */
package ru.obterel.tsd.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.obterel.domain.model.waybill.WaybillProduct
import ru.obterel.tsd.view.base.ShowErrorView

/**
 * Страница товара накладной с формулой количества.
 */
interface WaybillProductView : MvpView, ShowErrorView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProduct(product: WaybillProduct)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProgress()
}
