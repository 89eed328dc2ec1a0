/*
 * Screen for building a list of products to print price tags for, backed by
 * PrintPriceTagsPresenter. Typing more than two characters in the search field sends a query; the
 * presenter answers through showSuggestions, and picking a suggestion hands it to the presenter
 * and clears the field. The presenter pushes the current product list through showProducts, and
 * swiping a row away asks it to remove that product. Callbacks from the presenter are re-posted to
 * the UI thread, and pause and resume are forwarded to the presenter.
 */
package ru.obterel.tsd.view.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import ru.obterel.domain.model.Product
import ru.obterel.tsd.FlowRouter
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.FragmentPrintTagsBinding
import ru.obterel.tsd.di.component.FlowComponent
import ru.obterel.tsd.presenter.PrintPriceTagsPresenter
import ru.obterel.tsd.util.KeyboardUtils
import ru.obterel.tsd.view.PrintPriceTagsView
import ru.obterel.tsd.view.adapter.PrintTagItemsAdapter
import ru.obterel.tsd.view.adapter.SuggestionsAdapter
import ru.obterel.tsd.view.base.BaseFragment
import ru.obterel.tsd.view.base.viewBinding
import ru.obterel.tsd.view.util.SwipeToDeleteCallback

class PrintPriceTagsFragment : BaseFragment(), PrintPriceTagsView {
    @Inject
    @InjectPresenter
    lateinit var presenter: PrintPriceTagsPresenter

    private val binding by viewBinding(FragmentPrintTagsBinding::bind)

    @Inject
    override lateinit var router: FlowRouter

    /**
     * Starts with an empty list so it can be attached to the RecyclerView before any products
     * arrive.
     */
    private var tagsAdapter: PrintTagItemsAdapter = PrintTagItemsAdapter(emptyList())

    private lateinit var suggestAdapter: SuggestionsAdapter

    override val layoutId: Int?
        get() = R.layout.fragment_print_tags

    val presenterInstance: PrintPriceTagsPresenter
        get() = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        (getComponentOf(this) as FlowComponent).injectPrintPriceTagsFragment(this)

        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        presenter.onViewPaused()
    }

    override fun onResume() {
        super.onResume()
        presenter.onViewResumed()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onNavigateBackClick(view: View?) {
        router.exit()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onPrintButtonClick(view: View?) = printTags()

    /**
     * Only tells the presenter; the adapter is not changed here, and the rows on screen change
     * through updateTags when a new list is shown.
     */
    private fun onTagRemoved(position: Int) {
        val product = tagsAdapter.getProduct(position)
        presenter.removeOrder(product)
    }

    private fun updateTags(tags: List<Product>) =
        tagsAdapter.setItems(tags.toMutableList())

    private fun onSuggestionsShown(suggestions: List<Product>) {
        // The drop-down is opened only for a non-empty list, so an empty answer does not open it.
        suggestAdapter.replaceItems(suggestions)

        if (suggestions.isNotEmpty()) {
            binding.autoCompleteInput.showDropDown()
        }
    }

    private fun onProgressChanged(isLoading: Boolean) {
        binding.syncView.syncLayout.visibility = if (isLoading) View.VISIBLE else View.GONE

        if (isLoading) {
            // Starts the sync service each time loading turns on; turning it off only hides the
            // overlay.
            runSyncService()
        }
    }

    override fun setProgressVisible(visible: Boolean) {
        requireActivity().runOnUiThread { onProgressChanged(visible) }
    }

    override fun setEmptyVisible(visible: Boolean) {
        binding.connectionErrorView.root.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Posted to the UI thread; requireActivity throws if the fragment is detached, while
     * showProducts below skips the update in that case.
     */
    override fun showSuggestions(strings: List<Product>) {
        requireActivity().runOnUiThread { onSuggestionsShown(strings) }
    }

    override fun showProducts(products: List<Product>) {
        activity?.apply {
            runOnUiThread { updateTags(products) }
        }
    }

    override fun printTags() {
        presenter.printTags()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.toolbar.title = getString(R.string.print_price_tags)
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_back)
        binding.toolbar.toolbar.setNavigationOnClickListener {
            onNavigateBackClick(it)
        }

        binding.connectionErrorView.retryButton.setOnClickListener {
            onPrintButtonClick(it)
        }

        val context = requireActivity()

        suggestAdapter = SuggestionsAdapter(context, mutableListOf())
        suggestAdapter.setDropDownViewResource(android.R.layout.simple_expandable_list_item_1)
        // The widget's threshold is 1, while the watcher below sends a query only once the text is
        // longer than 2 characters: "ab" sends nothing, "abc" calls newQuery("abc").
        binding.autoCompleteInput.threshold = 1
        binding.autoCompleteInput.setAdapter(suggestAdapter)

        binding.autoCompleteInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val length = s?.length ?: 0
                if (length > 2) {
                    presenter.newQuery(s.toString())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        suggestAdapter.selectSubject.subscribe {
            presenter.selectSuggestion(it)

            // Clearing the field fires afterTextChanged with length 0, which is below the query
            // limit, so no new query is sent.
            binding.autoCompleteInput.setText("")

            KeyboardUtils.hideKeyboard(activity)
        }.also {
            disposables.add(it)
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(activity)
            isNestedScrollingEnabled = false
            adapter = tagsAdapter
        }

        val swipeToDeleteCallback = SwipeToDeleteCallback(requireContext())
        ItemTouchHelper(swipeToDeleteCallback).attachToRecyclerView(binding.recyclerView)
        // Swiped positions go to onTagRemoved, which reads the product at that position from the
        // adapter.
        swipeToDeleteCallback.subscribe { onTagRemoved(it) }
    }
}
