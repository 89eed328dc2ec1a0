package ru.obterel.tsd.view

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Start screen: both calls run once and are not replayed to a recreated screen.
 */
interface LaunchView : MvpView {

    /**
     * Переход после запуска: на вход, если сессии нет, иначе на главную вкладку.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigateAfterStart(isLogin: Boolean, forceUpdate: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onLaunchFinished()
}
