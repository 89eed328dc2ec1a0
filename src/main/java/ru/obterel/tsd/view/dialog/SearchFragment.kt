/*
 * A dialog that searches products. Text typed into the search field goes to the presenter once it
 * is long enough, and the presenter's matches come back through showSuggestions into the list.
 * Tapping a product sends its id to the target fragment through onActivityResult with RESULT_OK;
 * the clear button sends RESULT_CANCELED with no intent. Both paths then close the dialog. The
 * presenter must be injected in onCreate before anything calls providePresenter, because that
 * method reads a lateinit field that throws while unset.
 */
package ru.obterel.tsd.view.dialog

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import ru.obterel.domain.model.Product
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.DialogSearchProductBinding
import ru.obterel.tsd.di.component.MainComponent
import ru.obterel.tsd.presenter.SearchProductPresenter
import ru.obterel.tsd.util.KeyboardUtils
import ru.obterel.tsd.view.SearchProductView
import ru.obterel.tsd.view.adapter.SearchProductAdapter
import ru.obterel.tsd.view.base.BaseDialogFragment
import ru.obterel.tsd.view.base.fragmentViewBindingDelegate

class SearchFragment : BaseDialogFragment(), SearchProductView {

    @Inject
    @InjectPresenter
    lateinit var presenter: SearchProductPresenter

    private val binding: DialogSearchProductBinding by fragmentViewBindingDelegate(DialogSearchProductBinding::bind)

    private val adapter = SearchProductAdapter(emptyList())

    /**
     * An empty result hides the list completely (GONE) rather than showing an empty area; any
     * matches make it visible again.
     */
    override fun showSuggestions(strings: List<Product>) {
        adapter.updateProducts(strings)
        binding.itemsList.visibility = if (strings.isNotEmpty()) View.VISIBLE else View.GONE
    }

    override val layoutResId: Int?
        get() = R.layout.dialog_search_product

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit presenter already holds a value if
        // the base class or the presenter binder asks for it during creation.
        getComponent(MainComponent::class.java)!!.injectSearchFragment(this)
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Window features have to be requested before the dialog's content is added, so this runs
        // before super.onCreateView inflates the layout. The transparent background lets the
        // layout's own shape show instead of the default dialog frame.
        dialog!!.window?.let {
            it.requestFeature(Window.FEATURE_NO_TITLE)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            searchInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    // Search starts from three characters
                    if ((editable?.length ?: 0) > 2) {
                        presenter.findSuggestions(editable.toString())
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
            // The field takes focus at once, but the keyboard is shown 400 ms later, which gives
            // the dialog window time to appear and take focus first.
            searchInput.isFocusableInTouchMode = true
            searchInput.requestFocus()
            searchInput.postDelayed({
               KeyboardUtils.showKeyboard(binding.searchInput)
            }, 400L)
            // Nested scrolling is turned off so the list does not pass scroll events to a
            // scrolling parent.
            itemsList.isNestedScrollingEnabled = false
            itemsList.layoutManager = LinearLayoutManager(activity)
            itemsList.adapter = adapter
            itemsList.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                }

                // The keyboard is hidden on the first touch-down in the list. Returning false
                // never claims the gesture, so taps and scrolls still reach the rows.
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    if (e.action == MotionEvent.ACTION_DOWN) {
                        KeyboardUtils.hideKeyboard(dialog)
                    }
                    return false
                }

                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                }
            })
            adapter.setClickListener(object : SearchProductAdapter.OnClickListener {

                // The id goes under the extra key ".extra.NAVIGATION.ORDER_ID", and the receiver
                // must read that exact key. With no target fragment, nothing is delivered, but the
                // dialog still closes.
                override fun onProductClick(model: Product) {
                    val resultIntent = Intent()
                    resultIntent.putExtra(".extra.NAVIGATION.ORDER_ID", model.id)
                    if (targetFragment != null) {
                        targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, resultIntent)
                    }
                    dismiss()
                }
            })
            // Cancelling passes a null intent, so a receiver must not read extras when it gets
            // RESULT_CANCELED.
            clearButton.setOnClickListener {
                if (targetFragment != null) {
                    targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_CANCELED, null)
                }
                dismiss()
            }
        }
    }

    companion object {

    }

    /**
     * The presenter binder calls this to get the Dagger-injected instance, so that instance
     * becomes the presenter for this view.
     */
    fun providePresenter(): SearchProductPresenter = presenter
}
