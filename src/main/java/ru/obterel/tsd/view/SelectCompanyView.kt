/*
 * Declares the partner selection screen's contract for Moxy: the partner list is kept and replayed
 * to a reattached view, while selection success is delivered only once.
 */
package ru.obterel.tsd.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.obterel.domain.model.config.Partner
import ru.obterel.tsd.view.base.ShowErrorView

interface SelectCompanyView : ShowErrorView, MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setPartners(partners: List<Partner>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onSelectPartnerSuccess(partner: Partner)
}
