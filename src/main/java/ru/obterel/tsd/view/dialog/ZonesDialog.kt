/*
 * Dialog listing checkable zones with a save button. Each check change goes to the presenter one
 * zone at a time, and the button asks it to save. The presenter drives back the zone list, the
 * loading overlay, the button's enabled state and closing. Injection in onCreate sets the
 * presenter that providePresenter hands to Moxy.
 */
package ru.obterel.tsd.view.dialog

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.obterel.domain.model.user.Zone
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.ComponentZonesListBinding
import ru.obterel.tsd.di.component.MainComponent
import ru.obterel.tsd.presenter.ZonesPresenter
import ru.obterel.tsd.view.ZonesView
import ru.obterel.tsd.view.adapter.ZonesAdapter
import ru.obterel.tsd.view.base.BaseDialogFragment
import ru.obterel.tsd.view.base.viewBinding

/**
 * Выбор рабочих зон после входа (вкладка «Главная»). Закрывается после сохранения.
 */
class ZonesDialog : BaseDialogFragment(), ZonesView {

    @Inject
    @InjectPresenter
    lateinit var presenter: ZonesPresenter

    /**
     * Returns the injected instance, so Moxy does not construct its own.
     */
    @ProvidePresenter
    fun providePresenter(): ZonesPresenter = presenter

    override val layoutResId: Int?
        get() = R.layout.component_zones_list

    private val binding by viewBinding(ComponentZonesListBinding::bind)

    /**
     * Created with the fragment rather than the view, so it outlives a view rebuild and keeps its
     * zones. onViewCreated reattaches it to each new list.
     */
    private val adapter = ZonesAdapter(listOf())

    /**
     * Injection runs before super.onCreate so the presenter is set when Moxy asks for it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        getComponent(MainComponent::class.java).injectZonesDialog(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is set again on every new view. Each change passes the zone id and its new
        // state on at once, and this dialog stores no selection.
        adapter.setOnItemCheckedChangeListener(object : ZonesAdapter.OnItemCheckedChangeListener {
            override fun onItemChecked(checked: Boolean, zoneId: Int) {
                presenter.setZoneSelected(zoneId, checked)
            }
        })
        binding.zonesList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.zonesList.adapter = adapter
        binding.button.setOnClickListener { presenter.saveSelectedZones() }
    }

    override fun renderData(zones: List<Any>) {
        // Items that are not Zone are dropped. For example, three zones and one other object give
        // three rows.
        adapter.updateZones(zones.filterIsInstance<Zone>())
    }

    override fun setLoading(visible: Boolean) {
        // Shows or hides the root of the included loading layout.
        binding.loadingBinding.root.isVisible = visible
    }

    override fun close() {
        dismiss()
    }

    override fun enableButton(isEnabled: Boolean) {
        binding.button.isEnabled = isEnabled
    }
}
