/*
 * Flow-scoped Dagger graph for the tab flow fragment and the screens shown inside it, covering
 * tasks, inventory, waybills, write-offs, orders, price tags, scanning and profile. It takes
 * repositories and other shared objects from ApplicationComponent and adds its own
 * FlowNavigationModule, whose Cicerone gives the fragments of one flow their own router and
 * navigator holder. Each inject method fills the @Inject fields of the given fragment type from
 * this graph.
 */
package ru.obterel.tsd.di.component

import dagger.Component
import ru.obterel.tsd.di.PerFlowFragment
import ru.obterel.tsd.di.modules.FlowNavigationModule
import ru.obterel.tsd.view.base.TabFlowFragment
import ru.obterel.tsd.view.dialog.BarcodeScannerFragment
import ru.obterel.tsd.view.fragment.DiscountFragment
import ru.obterel.tsd.view.fragment.EmptyFragment
import ru.obterel.tsd.view.fragment.HomeFragment
import ru.obterel.tsd.view.fragment.InternalWaybillSelectFragment
import ru.obterel.tsd.view.fragment.InventoryFragment
import ru.obterel.tsd.view.fragment.InventoryMainFragment
import ru.obterel.tsd.view.fragment.InventoryProductFragment
import ru.obterel.tsd.view.fragment.InventoryStorageFragment
import ru.obterel.tsd.view.fragment.PrintPriceTagsFragment
import ru.obterel.tsd.view.fragment.ProductInfoFragment
import ru.obterel.tsd.view.fragment.ProfileFragment
import ru.obterel.tsd.view.fragment.TaskSelectFragment
import ru.obterel.tsd.view.fragment.WaybillFragment
import ru.obterel.tsd.view.fragment.WaybillGroupCodeFragment
import ru.obterel.tsd.view.fragment.WaybillProductFragment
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
import ru.obterel.tsd.view.fragment.orders.view.ScanMarkingCodesWithCameraFragment
import ru.obterel.tsd.view.fragment.scanproduct.BaseScanProductsFragment
import ru.obterel.tsd.view.fragment.takeout.TakeOutFragment
import ru.obterel.tsd.view.fragment.task.TaskFragment
import ru.obterel.tsd.view.fragment.task.TaskStartFragment

/**
 * Scoped bindings here live as long as one FlowComponent instance. FlowNavigationModule's
 * providers are unscoped but read the module's single Cicerone, so a flow keeps one navigation
 * stack while the same module instance is used.
 */
@PerFlowFragment
@Component(dependencies = [ApplicationComponent::class], modules = arrayOf(FlowNavigationModule::class))
interface FlowComponent {

    /**
     * TabFlowFragment and its child screens share this component's router only when the same
     * component instance injects all of them.
     */
    fun injectTabFlowFragment(tabFlowFragment: TabFlowFragment)

    fun injectTaskSelectFragment(taskSelectFragment: TaskSelectFragment)

    fun injectTaskStartFragment(taskStartFragment: TaskStartFragment)

    fun injectTaskFragment(taskFragment: TaskFragment)

    fun injectInventoryMainFragment(inventoryFragment: InventoryMainFragment)

    fun injectInventoryFragment(inventoryFragment: InventoryFragment)

    fun injectInventoryProductFragment(inventoryFragment: InventoryProductFragment)

    fun injectInventoryStorageFragment(inventoryFragment: InventoryStorageFragment)

    fun injectInternalWaybillSelectFragment(internalWaybillSelectFragment: InternalWaybillSelectFragment)

    fun injectWaybillSelectFragment(waybillSelectFragment: WaybillSelectFragment)

    fun injectWaybillFragment(waybillFragment: WaybillFragment)

    fun injectWaybillProductFragment(waybillProductFragment: WaybillProductFragment)

    fun injectWaybillTotalFragment(waybillTotalFragment: WaybillTotalFragment)

    fun injectWaybillGroupCodeFragment(waybillGroupCodeFragment: WaybillGroupCodeFragment)

    fun injectWriteOffFragment(writeOffFragment: WriteOffFragment)

    fun injectWriteOffProductFragment(writeOffProductFragment: WriteOffProductFragment)

    fun injectPrintPriceTagsFragment(printPriceTags: PrintPriceTagsFragment)

    fun injectProfileFragment(profileFragment: ProfileFragment)

    fun injectOrdersFragment(orderFragment: OrdersFragment)

    fun injectOrderFragment(orderFragment: OrderFragment)

    fun injectOrderStartAssemblyFragment(orderStartAssemblyFragment: OrderStartAssemblyFragment)

    fun injectProductInfoFragment(productInfoFragment: ProductInfoFragment)

    fun injectScanMarkingCodesWithCameraFragment(scanMarkingCodesWithCameraFragment: ScanMarkingCodesWithCameraFragment)

    fun injectOrderAddProductFragment(orderAddProductFragment: OrderAddProductFragment)

    fun injectOrderBarcodeScannerFragment(orderBarcodeScannerFragment: OrderBarcodeScannerFragment)

    fun injectDiscountFragment(roundProductsToTagsFragment: DiscountFragment)

    fun injectHomeFragment(homeFragment: HomeFragment)

    fun injectBarcodeScannerFragment(barcodeScannerFragment: BarcodeScannerFragment)

    fun injectBaseScanProductsFragment(baseScanProductsFragment: BaseScanProductsFragment)

    fun injectTakeOutFragment(takeOutFragment: TakeOutFragment)

    fun injectZonesFragment(zonesFragment: ZonesFragment)

    fun injectEmptyFragment(emptyFragment: EmptyFragment)
}
