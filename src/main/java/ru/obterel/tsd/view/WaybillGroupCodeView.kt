/*
 * Declares the commands the presenter sends to the group-code scanning screen, adding its own
 * methods to those inherited from ShowLoadingView and ShowErrorView. Each annotation tells the
 * generated WaybillGroupCodeView$$State whether a call is kept and replayed
 * (AddToEndSingleStrategy), delivered once (OneExecutionStateStrategy) or dropped when no view is
 * attached (SkipStrategy).
 */
package ru.obterel.tsd.view

import androidx.annotation.StringRes
import java.util.Date
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.obterel.tsd.model.GroupCodeModel
import ru.obterel.tsd.view.base.ShowErrorView
import ru.obterel.tsd.view.base.ShowLoadingView

/**
 * Экран сканирования групповых кодов накладной.
 */
interface WaybillGroupCodeView : MvpView, ShowLoadingView, ShowErrorView {

    /**
     * Replayed to every newly attached view, with the latest values only.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setWaybillInfo(waybillDate: Date, contractor: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showGroupCodeList(groupCodes: List<GroupCodeModel>)

    /**
     * Not replayed after it has run once, unlike the list from showGroupCodeList.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showEmptyState()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun clearInput()

    /**
     * A one-shot flag: a recreated view does not get it again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setInternal(internal: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showScanBarcode(isWaybill: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setLoadingVisible(visible: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onRefreshClick()

    @StateStrategyType(SkipStrategy::class)
    fun showUnknownError()

    @StateStrategyType(SkipStrategy::class)
    fun showMessage(@StringRes res: Int)

    @StateStrategyType(SkipStrategy::class)
    fun showMessage(@StringRes res: Int, arg: String)

    /**
     * Overloads the String showError inherited by this interface; both are skipped when no view is
     * attached.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showError(e: Throwable)
}
