package ru.obterel.tsd.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.obterel.tsd.view.base.ShowErrorView
import ru.obterel.tsd.view.base.ShowLoadingView

/**
 * Field states keep only their latest call and are replayed to a recreated screen; dialogs and
 * navigation run once.
 */
interface LoginView : MvpView, ShowLoadingView, ShowErrorView {

    /**
     * Название выбранной компании-партнёра
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPartnerTitle(partnerTitle: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setPasswordVisible(visible: Boolean)

    /**
     * Открытие выбора компании
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showCompanySelector()

    /**
     * Переход на главную вкладку после входа
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openHome()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setLoginButtonEnabled(enabled: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showUrlDialog(url: String)

    /**
     * Отказ сервера; «Да» повторяет вход с выходом на другом устройстве
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showErrorDialog(message: String)
}
