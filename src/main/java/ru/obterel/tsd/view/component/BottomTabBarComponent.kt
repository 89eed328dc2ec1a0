/*
 * Shows a five-item bottom bar whose clicks do not move the highlight themselves. A click goes to
 * onTabRequested, which passes the tab to the listener unless it is already selected. Only setTab
 * moves the highlight, so the owner decides whether to switch and then calls setTab. selectTab and
 * deselectTab map each Tabs value to the same binding item, and the two must be kept in step when
 * items move.
 */
package ru.obterel.tsd.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import ru.obterel.tsd.databinding.ComponentTabbarBinding
import ru.obterel.tsd.util.Configuration

class BottomTabBarComponent : ConstraintLayout {

    /**
     * Also passed as a serializable fragment argument by TabFlowFragment.newInstance.
     */
    enum class Tabs {
        HOME,
        PROFILE,
        SCAN,
        BARCODE,
        ORDERS
    }

     interface OnTabSelectedListener {
        fun onTabSelected(tab: Tabs)
    }

    private lateinit var binding: ComponentTabbarBinding
    private var onTabSelectedListener: OnTabSelectedListener? = null
    /**
     * Starts as HOME, but no item is highlighted until setTab is first called, since initViews
     * selects nothing.
     */
    private var selectedTab: Tabs = Tabs.HOME

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        initViews()
    }

    fun setOnTabSelectedListener(listener: OnTabSelectedListener?) {
        onTabSelectedListener = listener
    }

    /**
     * Clears the old item before marking the new one; passing the current tab leaves it selected.
     * It does not notify the listener.
     */
    fun setTab(which: Tabs) {
        deselectTab(selectedTab)
        selectedTab = which
        selectTab(which)
    }

    /**
     * Requests for the already selected tab are dropped, and with no listener set nothing happens.
     */
    fun onTabRequested(which: Tabs) {
        if (selectedTab == which) return

        onTabSelectedListener?.onTabSelected(which)
    }

    private fun initViews() {
        binding = ComponentTabbarBinding.inflate(LayoutInflater.from(context), this, true)

        binding.apply {
            // The item order is first HOME, second ORDERS, third SCAN, fourth BARCODE, fifth
            // PROFILE.
            firstTab.setOnClickListener(::onHomeClick)
            fifthTab.setOnClickListener(::onProfileClick)
            thirdTab.setOnClickListener(::onScanClick)
            fourthTab.setOnClickListener(::onBarcodeClick)
            secondTab.setOnClickListener(::onOrdersClick)

            // Hides the ORDERS and SCAN items; setTab can still mark them, but they stay
            // invisible.
            if (Configuration.preventExcessiveTabs) {
                secondTab.visibility = View.GONE
                thirdTab.visibility = View.GONE
            }
        }
    }

    private fun selectTab(tab: Tabs) {
        when (tab) {
            Tabs.BARCODE -> updateItem(binding.fourthTab, true)
            Tabs.HOME -> updateItem(binding.firstTab, true)
            Tabs.PROFILE -> updateItem(binding.fifthTab, true)
            Tabs.SCAN -> updateItem(binding.thirdTab, true)
            Tabs.ORDERS -> updateItem(binding.secondTab, true)
        }
    }

    private fun deselectTab(tab: Tabs) {
        when (tab) {
            Tabs.BARCODE -> updateItem(binding.fourthTab, false)
            Tabs.HOME -> updateItem(binding.firstTab, false)
            Tabs.PROFILE -> updateItem(binding.fifthTab, false)
            Tabs.SCAN -> updateItem(binding.thirdTab, false)
            Tabs.ORDERS -> updateItem(binding.secondTab, false)
        }
    }

    private fun updateItem(item: TabBarItemComponent, isSelected: Boolean) {
        item.setItemSelected(isSelected)
    }

    private fun onProfileClick(v: View?) {
        onTabRequested(Tabs.PROFILE)
    }

    private fun onBarcodeClick(v: View?) {
        onTabRequested(Tabs.BARCODE)
    }

    private fun onHomeClick(v: View?) {
        onTabRequested(Tabs.HOME)
    }

    private fun onScanClick(v: View?) {
        onTabRequested(Tabs.SCAN)
    }

    private fun onOrdersClick(v: View?) {
        onTabRequested(Tabs.ORDERS)
    }
}
