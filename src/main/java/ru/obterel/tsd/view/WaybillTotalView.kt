/*
 * Declares the calls a presenter makes on the waybill summary screen. Moxy keeps the four data
 * calls so that a recreated screen is redrawn, and it delivers openNextScreen once.
 */
package ru.obterel.tsd.view

import java.util.Date
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.obterel.domain.model.waybill.Photo
import ru.obterel.domain.model.waybill.ProductItem
import ru.obterel.tsd.view.base.ShowErrorView
import ru.obterel.tsd.view.base.ShowLoadingView

/**
 * Итог накладной: товары, фотографии и отправка.
 */
interface WaybillTotalView : MvpView, ShowLoadingView, ShowErrorView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setTitle(resId: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setWaybillInfo(waybillDate: Date, contractor: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProductItems(list: List<ProductItem>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPhotos(list: List<Photo>)

    /**
     * This call is delivered once, even if it was queued while no view was attached, so returning
     * to this screen does not navigate again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openNextScreen(multiWaybill: Boolean)
}
