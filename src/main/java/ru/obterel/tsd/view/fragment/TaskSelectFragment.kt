/*
 * Shows a task menu, and each tap leads to a router navigation. Configuration.isTakeOutEnabled
 * decides which entries appear. Dagger injects the router and both repositories in onCreate,
 * before super. The two waybill entries look at the stored waybill to choose among the selection,
 * totals, group-code and working screens. The inventory entry waits for an Rx status request and
 * picks its screen from whether that request succeeds or fails.
 */
package ru.obterel.tsd.view.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.observers.DisposableSingleObserver
import javax.inject.Inject
import ru.obterel.domain.repository.InventoryRepository
import ru.obterel.domain.repository.WaybillRepository
import ru.obterel.tsd.FlowRouter
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.FragmentSelectTaskBinding
import ru.obterel.tsd.di.component.FlowComponent
import ru.obterel.tsd.model.MenuItem
import ru.obterel.tsd.util.Configuration
import ru.obterel.tsd.view.Screens
import ru.obterel.tsd.view.adapter.MenuItemsAdapter
import ru.obterel.tsd.view.base.BaseFragment
import ru.obterel.tsd.view.base.viewBinding

class TaskSelectFragment : BaseFragment() {

    override val layoutId: Int
        get() = R.layout.fragment_select_task

    @Inject
    override lateinit var router: FlowRouter

    @Inject
    lateinit var inventoryRepository: InventoryRepository

    @Inject
    lateinit var waybillRepository: WaybillRepository

    private val binding: FragmentSelectTaskBinding by viewBinding(
        FragmentSelectTaskBinding::bind
    )

    /**
     * Injection runs before super.onCreate so the repositories and router are set before any
     * base-class setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (getComponentOf() as FlowComponent).injectTaskSelectFragment(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.adapter = menuAdapter
    }

    /**
     * The screen depends on the stored waybill. With no waybill, or a null readOnly, the user
     * selects one. A read-only waybill opens its totals by id. An editable waybill with unscanned
     * codes opens the group-code screen, and any other waybill opens the working screen.
     */
    private fun openWaybillTask() {
        val waybill = waybillRepository.getWaybill()
        when (waybill?.readOnly) {
            null -> router.navigateTo(Screens.waybillSelectScreen())
            // In this branch the waybill cannot be null, because readOnly was read from it.
            true -> router.navigateTo(Screens.waybillTotalScreen(waybill!!.id))
            else -> when (waybill!!.hasUnscannedCodes) {
                true -> router.navigateTo(Screens.waybillGroupCodeScreen())
                else -> router.navigateTo(Screens.waybillScreen())
            }
        }
    }

    /**
     * Same check as openWaybillTask, but with no waybill the user picks from the internal-waybill
     * selection screen. A read-only waybill still opens its totals.
     */
    private fun openWaybillSpecial() {
        val waybill = waybillRepository.getWaybill()
        when (waybill?.readOnly) {
            null -> router.navigateTo(Screens.internalWaybillSelectScreen())
            true -> router.navigateTo(Screens.waybillTotalScreen(waybill!!.id))
            else -> when (waybill!!.hasUnscannedCodes) {
                true -> router.navigateTo(Screens.waybillGroupCodeScreen())
                else -> router.navigateTo(Screens.waybillGroupCodeScreen())
            }
        }
    }

    /**
     * The subscription is added to disposables so it is held with the fragment's other
     * subscriptions.
     */
    private fun loadInventory() {
        disposables.add(inventoryRepository.getInventoryStatus().subscribeWith(object :
            DisposableSingleObserver<Any>() {
            // Any successful status, whatever its value, opens the main inventory screen.
            override fun onSuccess(inventory: Any) {
                router.navigateTo(Screens.inventoryMainScreen())
            }

            // Any error, including a failed request, sends the user to the plain inventory screen
            // instead.
            override fun onError(e: Throwable) {
                router.navigateTo(Screens.inventoryScreen())
            }
        }))
    }

    /**
     * The configuration is read once, on first access, so later changes to it do not change this
     * list.
     */
    private val menuItems by lazy {

        ArrayList<MenuItem>().apply {

            add(
                MenuItem(
                    id = R.id.menu_inventory,
                    icon = R.drawable.ic_menu_inventory,
                    text = R.string.menu_inventory
                )
            )

            add(
                MenuItem(
                    id = R.id.menu_waybill,
                    icon = R.drawable.ic_menu_document,
                    text = R.string.menu_waybill
                )
            )

            add(
                MenuItem(
                    id = R.id.menu_internal_waybill,
                    icon = R.drawable.ic_menu_document,
                    text = R.string.menu_internal_waybill
                )
            )

            // With take-out disabled the menu has six entries: inventory, waybill, internal
            // waybill, markdown, discount and write-off.
            if (!Configuration.isTakeOutEnabled()) {
                add(
                    MenuItem(
                        id = R.id.menu_markdown,
                        icon = R.drawable.ic_menu_markdown,
                        text = R.string.menu_markdown
                    )
                )

                add(
                    MenuItem(
                        id = R.id.menu_discount,
                        icon = R.drawable.ic_menu_discount,
                        text = R.string.menu_discount
                    )
                )
            }

            add(
                MenuItem(
                    id = R.id.menu_write_off,
                    icon = R.drawable.ic_menu_write_off,
                    text = R.string.menu_write_off
                )
            )

            // With take-out enabled the menu has five entries: markdown and discount are dropped,
            // and take-out is added after write-off.
            if(Configuration.isTakeOutEnabled()) {
                add(
                    MenuItem(
                        id = R.id.menu_take_out,
                        icon = R.drawable.ic_menu_document,
                        text = R.string.menu_take_out
                    )
                )
            }
        }
    }

    /**
     * The when has no else branch, so an id without a case here does nothing on tap.
     */
    private val menuAdapter by lazy {
        MenuItemsAdapter(menuItems) { menuItem ->
            when (menuItem.id) {
                R.id.menu_inventory -> loadInventory()
                // Markdown and discount open the same screen, told apart only by the markdown
                // flag.
                R.id.menu_markdown -> router.navigateTo(Screens.discountScreen(markdown = true))
                R.id.menu_discount -> router.navigateTo(Screens.discountScreen(markdown = false))
                R.id.menu_waybill -> openWaybillTask()
                R.id.menu_internal_waybill -> openWaybillSpecial()
                R.id.menu_write_off -> router.navigateTo(Screens.writeOffScreen())
                R.id.menu_take_out -> router.navigateTo(Screens.takeOutScreen())
            }
        }
    }
}
