/*
 * Shows internal waybills in a RecyclerView and turns user actions into presenter calls. The
 * presenter drives the screen back through the SelectInternalWaybillView callbacks for loading,
 * errors, list content and navigation. The presenter and router are injected by the flow component
 * in onCreate, and the Moxy binder then takes the presenter from presenterInstance. Tapping a row
 * sends that waybill's id to the presenter, and the error layout's retry button asks the presenter
 * to refresh.
 */
package ru.obterel.tsd.view.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import ru.obterel.domain.model.waybill.InternalWaybill
import ru.obterel.tsd.FlowRouter
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.FragmentInternalWaybillBinding
import ru.obterel.tsd.di.component.FlowComponent
import ru.obterel.tsd.presenter.InternalWaybillSelectPresenter
import ru.obterel.tsd.util.decoration.SpacesItemDecoration
import ru.obterel.tsd.view.SelectInternalWaybillView
import ru.obterel.tsd.view.adapter.InternalWaybillAdapter
import ru.obterel.tsd.view.base.BaseFragment
import ru.obterel.tsd.view.base.viewBinding

class InternalWaybillSelectFragment : BaseFragment(), SelectInternalWaybillView{

    @InjectPresenter
    @Inject
    lateinit var presenter: InternalWaybillSelectPresenter

    @Inject
    override lateinit var router: FlowRouter

    private val binding by viewBinding(FragmentInternalWaybillBinding::bind)

    /**
     * The adapter belongs to the fragment rather than the view, so the same adapter is reattached
     * each time onViewCreated runs. The click lambda reads presenter only when a row is tapped,
     * which is after injection.
     */
    private val adapter = InternalWaybillAdapter { waybill ->
        presenter.selectWaybill(waybill.id)
    }

    /**
     * Supplies the injected presenter to the presenter binder.
     */
    fun presenterInstance(): InternalWaybillSelectPresenter {
        return presenter
    }

    override val layoutId: Int = R.layout.fragment_internal_waybill

    override fun setConnectionErrorVisible(isVisible: Boolean) {
        binding.errorLayout.root.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun setLoading(isVisible: Boolean) {
        binding.loadingLayout.root.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun navigateToWaybillTotal(waybillId: String) {
        router.resetToWaybill(waybillId)
    }

    override fun navigateToWaybill() {
        router.resetToSearch()
    }

    /**
     * This serves as the retry action: it asks the presenter to reload and shows nothing itself.
     */
    override fun showConnectionError() {
        presenter.refresh()
    }

    /**
     * Injection runs before super.onCreate so the lateinit presenter and router are set before the
     * base class's creation logic runs. Reading either of them earlier throws
     * UninitializedPropertyAccessException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (getComponentOf(this) as FlowComponent).injectInternalWaybillSelectFragment(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarLayout.toolbar.title = getString(R.string.internal_waybills_title)
        binding.toolbarLayout.toolbar.setNavigationIcon(R.drawable.ic_back)
        binding.toolbarLayout.toolbar.setNavigationOnClickListener { onNavigationClicked(it) }
        binding.errorLayout.retryButton.setOnClickListener { onSubmitClicked(it) }
        binding.waybills.layoutManager = LinearLayoutManager(activity)
        binding.waybills.addItemDecoration(
            SpacesItemDecoration(
                requireContext(),
                SpacesItemDecoration.Space(8, 3, 12)
            )
        )
        binding.waybills.adapter = adapter
    }

    /**
     * Navigate up.
     */
    private fun onNavigationClicked(view: View) {
        router.exit()
    }

    private fun onSubmitClicked(view: View) {
        showConnectionError()
    }

    /**
     * An empty list hides both the list and the info block and shows the empty message. The
     * adapter still receives the list, so no stale rows remain for a later non-empty result.
     */
    override fun showWaybills(waybills: List<InternalWaybill>) {
        val isEmpty = waybills.isEmpty()

        binding.waybills.visibility = if (isEmpty) View.GONE else View.VISIBLE
        binding.info.visibility = if (isEmpty) View.GONE else View.VISIBLE
        binding.emptyMessage.visibility = if (isEmpty) View.VISIBLE else View.GONE

        adapter.setItems(waybills)
    }


}
