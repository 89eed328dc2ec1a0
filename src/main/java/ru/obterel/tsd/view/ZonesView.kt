/*
 * Declares the zones screen contract; the class-level OneExecutionStateStrategy makes each call
 * reach a view once, held until a view attaches.
 */
package ru.obterel.tsd.view

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.obterel.tsd.view.base.ShowErrorView
import ru.obterel.tsd.view.base.ShowLoadingView

@StateStrategyType(value = OneExecutionStateStrategy::class)
interface ZonesView : MvpView, ShowLoadingView, ShowErrorView {

    fun renderData(zones: List<Any>)
    fun close()
    fun enableButton(isEnabled: Boolean)

}
