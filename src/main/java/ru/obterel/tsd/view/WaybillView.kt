/*
 * Lists the calls a presenter makes on the waybill screen. Each call is tagged with the Moxy
 * strategy that `WaybillView$$State` follows when it queues that call.
 */
package ru.obterel.tsd.view

import androidx.annotation.StringRes
import java.util.Date
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.obterel.domain.model.Product
import ru.obterel.domain.model.waybill.WaybillProduct
import ru.obterel.tsd.view.base.ShowErrorView
import ru.obterel.tsd.view.base.ShowLoadingView

/**
 * Экран приёмки накладной: товары в пейджере, сканирование, диалоги. Данные экрана хранятся для
 * повторного показа, навигация и диалоги выполняются один раз.
 */
interface WaybillView : MvpView, ShowLoadingView, ShowErrorView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showWaybillInfo(waybillDate: Date, contractor: String)

    /**
     * Kept as one latest entry: a new list replaces the queued one, so a reattached view gets only
     * the last products.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProducts(products: List<WaybillProduct>)

    /**
     * One-shot: the selection is applied once to the next attached view and then dropped from the
     * queue.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun selectProduct(productId: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun requestPairedBarcode(isMarkingCode: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onBarcodeScanned()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showProductPhotos(product: Product, barcode: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showAddProductDialog(product: Product)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun closeWaybill(internal: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showWaybillNumber(waybillNumber: String)

    /**
     * Only the last visibility value survives, so true followed by false while no view is attached
     * leaves the view showing false.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setLoadingVisible(visible: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onRefreshClick()

    /**
     * SkipStrategy: these four messages reach only the views attached at call time and are never
     * replayed.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showUnknownError()

    @StateStrategyType(SkipStrategy::class)
    fun showMessage(@StringRes res: Int)

    @StateStrategyType(SkipStrategy::class)
    fun showErrorMessage(message: String)

    @StateStrategyType(SkipStrategy::class)
    fun showError(e: Throwable)
}
