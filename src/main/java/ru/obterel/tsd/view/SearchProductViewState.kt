/*
 * Records each suggestions call as a command under the keep-last strategy and then forwards it to
 * any attached views. A recreated search view therefore gets the most recent suggestions, and
 * earlier lists are discarded.
 */
package ru.obterel.tsd.view

import moxy.viewstate.MvpViewState
import ru.obterel.domain.model.Product
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class SearchProductViewState : MvpViewState<SearchProductView>(), SearchProductView {

    override fun showSuggestions(suggestions: List<Product>) {
        val command = ShowSuggestionsCommand(suggestions)

        viewCommands.beforeApply(command)

        // When no view is attached, the command has already been queued, so the list is delivered
        // when a view attaches.
        if (hasNotView()) return

        for (view in views) {
            view.showSuggestions(suggestions)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowSuggestionsCommand(val suggestions: List<Product>) :
        ViewCommand<SearchProductView>("showSuggestions", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SearchProductView) {
            view.showSuggestions(suggestions)
        }
    }
}
