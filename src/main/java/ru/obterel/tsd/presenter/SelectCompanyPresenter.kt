/*
 * Loads the partner list once on first view attach and keeps it. It then serves filtered views of
 * that cached list as the user types, and passes a chosen partner straight back to the view.
 */
package ru.obterel.tsd.presenter

import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import ru.obterel.domain.interator.config.GetPartnersUseCase
import ru.obterel.domain.model.config.Partner
import ru.obterel.tsd.view.SelectCompanyView

@InjectViewState
class SelectCompanyPresenter(
        private val getPartnersUseCase: GetPartnersUseCase
) : BasePresenter<SelectCompanyView>() {
    /**
     * Stays empty until loading succeeds, so filtering before then yields an empty list.
     */
    private var partners = emptyList<Partner>()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadPartners()
    }

    private fun loadPartners() {
        getPartnersUseCase.execute(object : DisposableSingleObserver<List<Partner>>() {
            override fun onSuccess(t: List<Partner>) {
                partners = t
                viewState.setPartners(partners)
            }

            override fun onError(e: Throwable) {
                viewState.showThrowable(e)
            }
        }, Unit)
    }

    /**
     * Null or empty text restores the full list. Otherwise the match is a case-insensitive
     * substring test on the name, e.g. "AB" matches "Cabinet".
     */
    fun filterPartners(s: String?) {
        if(s.isNullOrEmpty()) {
            viewState.setPartners(partners)
        } else {
            viewState.setPartners(partners.filter { it.name.lowercase().contains(s.lowercase()) })
        }
    }

    fun selectPartner(partner: Partner) {
        viewState.onSelectPartnerSuccess(partner)
    }
}
