/*
 * Builds Cicerone fragment screens for the app's destinations, one function per screen, so
 * navigation code asks for a destination by function and passes its arguments instead of
 * constructing fragments. Each function returns a screen holding a lambda that captures the
 * arguments and hands them to the fragment's newInstance factory where one is used. The fragment
 * is created only when the router's navigator applies the screen. Every screen replaces the
 * container contents except the barcode scanner, the only one built with clearContainer set to
 * false.
 */
package ru.obterel.tsd.view

import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.obterel.domain.model.Product
import ru.obterel.tsd.view.base.TabFlowFragment
import ru.obterel.tsd.view.component.BottomTabBarComponent
import ru.obterel.tsd.view.dialog.BarcodeScannerFragment
import ru.obterel.tsd.view.fragment.DiscountFragment
import ru.obterel.tsd.view.fragment.HomeFragment
import ru.obterel.tsd.view.fragment.InternalWaybillSelectFragment
import ru.obterel.tsd.view.fragment.InventoryFragment
import ru.obterel.tsd.view.fragment.InventoryMainFragment
import ru.obterel.tsd.view.fragment.InventoryStorageFragment
import ru.obterel.tsd.view.fragment.LaunchFragment
import ru.obterel.tsd.view.fragment.LoginFragment
import ru.obterel.tsd.view.fragment.ProductInfoFragment
import ru.obterel.tsd.view.fragment.ProfileFragment
import ru.obterel.tsd.view.fragment.TaskSelectFragment
import ru.obterel.tsd.view.fragment.WaybillFragment
import ru.obterel.tsd.view.fragment.WaybillGroupCodeFragment
import ru.obterel.tsd.view.fragment.WaybillSelectFragment
import ru.obterel.tsd.view.fragment.WaybillTotalFragment
import ru.obterel.tsd.view.fragment.WriteOffFragment
import ru.obterel.tsd.view.fragment.WriteOffProductFragment
import ru.obterel.tsd.view.fragment.ZonesFragment
import ru.obterel.tsd.view.fragment.orders.view.OrderAddProductFragment
import ru.obterel.tsd.view.fragment.orders.view.OrderBarcodeScannerFragment
import ru.obterel.tsd.view.fragment.orders.view.OrderFragment
import ru.obterel.tsd.view.fragment.orders.view.OrderStartAssemblyFragment
import ru.obterel.tsd.view.fragment.orders.view.OrdersFragment
import ru.obterel.tsd.view.fragment.scanproduct.ScanProductsWithScannerFragment
import ru.obterel.tsd.view.fragment.takeout.TakeOutFragment
import ru.obterel.tsd.view.fragment.task.TaskFragment
import ru.obterel.tsd.view.fragment.task.TaskStartFragment

/**
 * The object holds no state, so its functions can be called from anywhere, and each call yields a
 * new screen object.
 */
object Screens {

    fun waybillGroupCodeScreen() = FragmentScreen {
        WaybillGroupCodeFragment()
    }

    fun waybillSelectScreen() = FragmentScreen {
        WaybillSelectFragment()
    }

    // The scanner is opened on top of the current screen without clearing the container
    fun barcodeScannerScreen(barcode: String? = null) = FragmentScreen(clearContainer = false) {
        BarcodeScannerFragment.newInstance(barcode)
    }

    fun waybillTotalScreen(waybillId: String) = FragmentScreen {
        WaybillTotalFragment.newInstance(waybillId)
    }

    fun writeOffScreen() = FragmentScreen {
        WriteOffFragment()
    }

    /**
     * The markdown flag is the only argument and is forwarded to the discount fragment's factory.
     */
    fun discountScreen(markdown: Boolean) = FragmentScreen {
        DiscountFragment.newInstance(markdown)
    }

    /**
     * The amount is kept as a String and forwarded without parsing to the write-off product
     * fragment.
     */
    fun writeOffProductScreen(id: Int, amount: String) = FragmentScreen {
        WriteOffProductFragment.newInstance(id, amount)
    }

    fun homeScreen() = FragmentScreen {
        HomeFragment()
    }

    fun zonesScreen() = FragmentScreen {
        ZonesFragment()
    }

    fun internalWaybillSelectScreen() = FragmentScreen {
        InternalWaybillSelectFragment()
    }

    fun inventoryScreen() = FragmentScreen {
        InventoryFragment()
    }

    fun inventoryMainScreen() = FragmentScreen {
        InventoryMainFragment()
    }

    fun inventoryStorageScreen(id: Int, state: Int, zoneName: String?) = FragmentScreen {
        InventoryStorageFragment.newInstance(id, state, zoneName)
    }

    fun launchScreen() = FragmentScreen {
        LaunchFragment()
    }

    fun loginScreen() = FragmentScreen {
        LoginFragment()
    }

    /**
     * The order screens all take the order id and pass it to their fragment factory, so each
     * opened order screen is bound to a single order.
     */
    fun orderScreen(orderId: Int) = FragmentScreen {
        OrderFragment.newInstance(orderId)
    }

    fun orderAddProductScreen(orderId: Int) = FragmentScreen {
        OrderAddProductFragment.newInstance(orderId)
    }

    /**
     * The productId may be null and is forwarded as given.
     */
    fun orderBarcodeScannerScreen(orderId: Int, productId: Int?) = FragmentScreen {
        OrderBarcodeScannerFragment.newInstance(orderId, productId)
    }

    fun orderStartAssemblyScreen(orderId: Int) = FragmentScreen {
        OrderStartAssemblyFragment.newInstance(orderId)
    }

    fun ordersScreen() = FragmentScreen {
        OrdersFragment()
    }

    /**
     * The waybill arguments default to null. The first three parameters match
     * ScanProductsView.navigateToProductInfo, so a handler for that command can call this with
     * just those three values.
     */
    fun productInfoScreen(productId: Int, barcode: String?, unit: Product.Unit, waybillId: Int? = null, waybillMode: Int? = null) = FragmentScreen {
        ProductInfoFragment.newInstance(productId, barcode, unit, waybillId, waybillMode)
    }

    fun profileScreen() = FragmentScreen {
        ProfileFragment()
    }

    fun scanProductsWithScannerScreen() = FragmentScreen {
        ScanProductsWithScannerFragment()
    }

    /**
     * Wraps a whole bottom-tab flow as one screen, and the tab value is passed to the flow
     * fragment's factory.
     */
    fun tabScreen(tab: BottomTabBarComponent.Tabs) = FragmentScreen {
        TabFlowFragment.newInstance(tab)
    }

    fun takeOutScreen() = FragmentScreen {
        TakeOutFragment.newInstance()
    }

    fun taskScreen(taskId: String) = FragmentScreen {
        TaskFragment.newInstance(taskId)
    }

    fun taskSelectScreen() = FragmentScreen {
        TaskSelectFragment()
    }

    fun taskStartScreen(taskId: String) = FragmentScreen {
        TaskStartFragment.newInstance(taskId)
    }

    fun waybillScreen() = FragmentScreen {
        WaybillFragment()
    }
}
