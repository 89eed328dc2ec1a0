/*
 * A zone selection screen. A RecyclerView with ZonesAdapter shows the zones the presenter renders,
 * and each checkbox change is passed to the presenter with the zone id. The save button stays
 * hidden until the first data arrives, and then asks the presenter to save the selected zones. The
 * presenter also switches the progress bar, enables or disables saving, and can close the screen.
 */
package ru.obterel.tsd.view.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.obterel.domain.model.user.Zone
import ru.obterel.tsd.FlowRouter
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.FragmentZonesListBinding
import ru.obterel.tsd.di.component.FlowComponent
import ru.obterel.tsd.presenter.ZonesPresenter
import ru.obterel.tsd.view.ZonesView
import ru.obterel.tsd.view.adapter.ZonesAdapter
import ru.obterel.tsd.view.base.BaseFragment
import ru.obterel.tsd.view.base.viewBinding

class ZonesFragment : BaseFragment(), ZonesView {

    override val layoutId: Int = R.layout.fragment_zones_list

    @Inject
    override lateinit var router: FlowRouter

    @Inject
    @InjectPresenter
    lateinit var presenter: ZonesPresenter

    @ProvidePresenter
    fun createPresenter(): ZonesPresenter = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        (getComponentOf(this) as FlowComponent).injectZonesFragment(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hidden until renderData first runs, so there is nothing to save before any zones are
        // shown.
        binding.saveButton.visibility = View.GONE
        setupToolbar()
        setupList()
    }

    private fun setupList() {
        // The adapter starts empty, and renderData later swaps in the zones. It is created here in
        // onViewCreated, so renderData depends on the view existing.
        adapter = ZonesAdapter(listOf())
        adapter.setOnItemCheckedChangeListener(object: ZonesAdapter.OnItemCheckedChangeListener {
            override fun onItemChecked(checked: Boolean, zoneId: Int) {
                // The adapter reports the id of the zone on the row, which the server takes.
                presenter.setZoneSelected(zoneId, checked)
            }
        })
        binding.zonesList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.zonesList.adapter = adapter
        binding.saveButton.setOnClickListener(::onRefreshClicked)
    }

    private fun onRefreshClicked(v: View) {
        presenter.saveSelectedZones()
    }

    private fun setupToolbar() {
        with(binding.toolbarLayout.toolbar) {
            title = getString(R.string.zones_title)
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener(::onToolbarBackClicked)
        }
    }

    private fun onToolbarBackClicked(v: View) {
        router.exit()
    }

    private val binding: FragmentZonesListBinding by viewBinding(FragmentZonesListBinding::bind)

    private lateinit var adapter: ZonesAdapter

    override fun renderData(data: List<Any>) {
        binding.saveButton.visibility = View.VISIBLE
        // The cast is unchecked. The presenter has to pass only Zone items, or the failure appears
        // later, when the adapter reads them.
        val zones = data as List<Zone>
        adapter.updateZones(zones)
    }

    override fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.progressLayout.progressBar.visibility = View.VISIBLE
        } else binding.progressLayout.progressBar.visibility = View.GONE
    }

    override fun close() {
        // Leaves through the activity's back handling, while the toolbar arrow uses router.exit.
        requireActivity().onBackPressed()
    }

    override fun enableButton(enable: Boolean) {
        // Lets the presenter block saving, for example while a save is in progress.
        binding.saveButton.isEnabled = enable
    }
}
