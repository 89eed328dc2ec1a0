/*
 * Runs the write-off screen, where products are found by typing into an autocomplete field and the
 * products found are listed below. Barcode handling follows visibility: the presenter subscribes
 * in onResume and unsubscribes in onPause. Text longer than two characters asks the presenter for
 * suggestions, which come back through showSuggestionList. Picking one sends the product to the
 * presenter, clears the field and hides the keyboard. Most WriteOffView callbacks hop onto the UI
 * thread with requireActivity().runOnUiThread before touching views, and opening a product goes to
 * the amount screen.
 */
package ru.obterel.tsd.view.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE

import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.obterel.domain.model.Product
import ru.obterel.domain.model.writeoff.WriteOffProduct
import ru.obterel.tsd.FlowRouter
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.FragmentWriteOffBinding
import ru.obterel.tsd.di.component.FlowComponent
import ru.obterel.tsd.presenter.WriteOffPresenter
import ru.obterel.tsd.util.KeyboardUtils
import ru.obterel.tsd.view.Screens
import ru.obterel.tsd.view.WriteOffView
import ru.obterel.tsd.view.adapter.SuggestionsAdapter
import ru.obterel.tsd.view.adapter.WriteOffItemsAdapter
import ru.obterel.tsd.view.base.BaseFragment
import ru.obterel.tsd.view.base.viewBindingDelegate

class WriteOffFragment : BaseFragment(), WriteOffView {

    //region FIELDS
    @Inject
    override lateinit var router: FlowRouter

    private val binding by viewBindingDelegate(FragmentWriteOffBinding::bind)

    @field:[Inject InjectPresenter]
    lateinit var presenter: WriteOffPresenter

    private var itemsAdapter = WriteOffItemsAdapter(emptyList())

    /**
     * lateinit because it needs the activity, so it is built in onViewCreated; touching it before
     * the view exists throws.
     */
    private lateinit var suggestAdapter: SuggestionsAdapter
    //endregion

    override val layoutId = R.layout.fragment_write_off

    //region ON CLICKS
    private fun onNavigationClicked(view: View) = router.exit()

    private fun onSubmitClicked(view: View) = presenter.scanTestBarcode()

    private fun onClearClicked(view: View) = onCancel()
    //endregion

    //region WRITE OFF VIEW
    override fun onCreate(savedInstanceState: Bundle?) {
        (BaseFragment.getComponentOf(this) as FlowComponent).injectWriteOffFragment(this)
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        // Paired with subscribeBarcodes in onResume, so barcode events reach the presenter only
        // while the screen is resumed.
        presenter.unsubscribeBarcodes()
    }

    override fun onResume() {
        super.onResume()
        presenter.subscribeBarcodes()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarLayout.toolbar.title = getString(R.string.write_off_title)
        binding.toolbarLayout.toolbar.setNavigationIcon(R.drawable.ic_back)
        binding.toolbarLayout.toolbar.setNavigationOnClickListener { view: View -> onNavigationClicked(view) }
        binding.scanButton.setOnClickListener { v: View -> onSubmitClicked(v) }
        // The retry button of the connection-error layout goes through onCancel, which asks the
        // presenter to reload the reasons.
        binding.secondaryProgressLayout.retryButton.setOnClickListener { v: View -> onClearClicked(v) }

        suggestAdapter = SuggestionsAdapter(requireActivity(), ArrayList())
        suggestAdapter.setDropDownViewResource(android.R.layout.simple_expandable_list_item_1)

        // The dropdown may open from the first character, but new suggestions are requested only
        // from three characters on (see afterTextChanged).
        binding.productFind.threshold = 1
        binding.productFind.setAdapter(suggestAdapter)

        binding.productFind.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // Length must exceed 2: "ab" sends nothing and "abc" searches; a null Editable
                // counts as length 0.
                if ((s?.length ?: 0) > 2) presenter.searchSuggestions(s.toString())
            }
        })

        // The subscription goes into the base class's disposables; a null emission makes the !!
        // throw. Setting the text to "" afterwards gives length 0, so no new search starts.
        disposables.add(suggestAdapter.selectSubject.subscribe {
            presenter.selectProduct(it!!)
            binding.productFind.setText("")
            KeyboardUtils.hideKeyboard(activity)
        })

        binding.productsList.layoutManager = LinearLayoutManager(activity)
        binding.productsList.isNestedScrollingEnabled = false
        binding.productsList.adapter = itemsAdapter
    }

    /**
     * Unlike a safe call, requireActivity throws when the fragment is detached.
     */
    override fun setLoading(loading: Boolean) = requireActivity().runOnUiThread {
        binding.progressLayout.root.visibility = if (loading) VISIBLE else GONE
    }

    override fun setConnectionErrorVisible(visible: Boolean) {
        binding.secondaryProgressLayout.root.visibility = if (visible) VISIBLE else GONE
    }

    override fun showSuggestionList(strings: List<Product>) =
        requireActivity().runOnUiThread { showSuggestions(strings) }

    override fun setLoadingState(loading: Boolean) = requireActivity().runOnUiThread {
        setSearchProgress(loading)
    }

    override fun openAmountScreen(product: Product, amount: String) =
        router.navigateTo(Screens.writeOffProductScreen(product.id, amount))

    override fun showFoundProducts(products: List<WriteOffProduct>) =
        requireActivity().runOnUiThread { showProducts(products) }

    /**
     * Without today's catalogue the act works offline; the toolbar says so.
     */
    override fun setOfflineMode(offline: Boolean) {
        binding.toolbarLayout.toolbar.subtitle = if (offline) getString(R.string.write_off_offline) else null
    }

    override fun showWarning() = showGenericError()

    override fun showMessage(message: Int) = showErrorRes(message)

    override fun showError(error: Throwable) = showThrowable(error)

    override fun onCancel() {
        presenter.reloadReasons()
    }
    //endregion

    //region HELPERS
    private fun showSuggestions(suggestions: List<Product>) {
        suggestAdapter.replaceItems(suggestions)
        // An empty result still replaces the old items, but the dropdown is not opened.
        if (suggestions.isNotEmpty()) binding.productFind.showDropDown()
    }

    private fun setSearchProgress(loading: Boolean) {
        binding.searchProgressLayout.progressBar.visibility = if (loading) VISIBLE else GONE
        if (loading) loadingComplete()
    }

    private fun loadingComplete() = setLoading(false)

    @SuppressLint("NotifyDataSetChanged")
    private fun showProducts(products: List<WriteOffProduct>) = itemsAdapter.setItems(products.toList())

    /**
     * Returns the injected instance, so injection in onCreate must already have run when Moxy asks
     * for it.
     */
    @ProvidePresenter
    fun providePresenter() = presenter
    //endregion
}
