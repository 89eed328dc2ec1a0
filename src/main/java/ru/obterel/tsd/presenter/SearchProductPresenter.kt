/*
 * Passes the search text to the suggestions use case and shows the returned product list on the
 * view. Nothing is cached, so each call starts a new lookup, and a failed lookup leaves the view
 * unchanged.
 */
package ru.obterel.tsd.presenter

import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import ru.obterel.domain.interator.products.GetSuggestionsUseCase
import ru.obterel.domain.model.Product
import ru.obterel.tsd.view.SearchProductView

@InjectViewState
class SearchProductPresenter(
        private val getSuggestionsUseCase: GetSuggestionsUseCase
) : BasePresenter<SearchProductView>() {
    fun findSuggestions(find: String) {
        getSuggestionsUseCase.execute(object : DisposableSingleObserver<List<Product>>() {
            override fun onSuccess(t: List<Product>) {
                viewState.showSuggestions(t)
            }

            override fun onError(e: Throwable) {
            }
        }, find)
    }
}
