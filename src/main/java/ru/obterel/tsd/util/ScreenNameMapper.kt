/*
 * Translates a fragment's canonical class name into a fixed snake_case screen label through a
 * single string match, and returns any name it does not recognise unchanged. Matching is exact,
 * case-sensitive string equality against each listed class's canonicalName. The caller must
 * therefore pass that dotted form, because there is no type check and no lookup through
 * superclasses.
 */
package ru.obterel.tsd.util

import ru.obterel.tsd.view.base.BasePhotoFragment
import ru.obterel.tsd.view.dialog.BarcodeScannerFragment
import ru.obterel.tsd.view.fragment.DiscountFragment
import ru.obterel.tsd.view.fragment.HomeFragment
import ru.obterel.tsd.view.fragment.InternalWaybillSelectFragment
import ru.obterel.tsd.view.fragment.InventoryFragment
import ru.obterel.tsd.view.fragment.InventoryMainFragment
import ru.obterel.tsd.view.fragment.InventoryProductFragment
import ru.obterel.tsd.view.fragment.InventoryStorageFragment
import ru.obterel.tsd.view.fragment.LaunchFragment
import ru.obterel.tsd.view.fragment.LoginFragment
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
import ru.obterel.tsd.view.fragment.scanproduct.BaseScanProductsFragment
import ru.obterel.tsd.view.fragment.scanproduct.ScanProductsWithCameraFragment
import ru.obterel.tsd.view.fragment.scanproduct.ScanProductsWithScannerFragment
import ru.obterel.tsd.view.fragment.takeout.TakeOutFragment
import ru.obterel.tsd.view.fragment.task.TaskFragment
import ru.obterel.tsd.view.fragment.task.TaskStartFragment

/**
 * Holds no state, so the result depends only on the argument.
 */
object ScreenNameMapper {
    /**
     * Every branch yields a non-null label and only the else returns the argument, so a null
     * result only ever comes from a null argument. A name built with Class.getName, where nested
     * classes use '$' instead of '.', finds no branch and comes back unchanged.
     */
    fun toScreenName(screen: String?): String? {
        // Branches are tried top to bottom and the first equal name wins. Each branch reads
        // canonicalName at call time, so one call costs up to one string comparison per listed
        // class.
        return when (screen) {
            BarcodeScannerFragment::class.java.canonicalName -> "barcode_scanner_screen"
            // Only this exact class name matches here; a subclass has its own canonical name and
            // needs its own branch, or it falls through to else.
            BasePhotoFragment::class.java.canonicalName -> "base_photo_screen"
            BaseScanProductsFragment::class.java.canonicalName -> "base_scan_products_screen"
            DiscountFragment::class.java.canonicalName -> "discount_screen"
            InternalWaybillSelectFragment::class.java.canonicalName -> "internal_waybill_select_screen"
            InventoryFragment::class.java.canonicalName -> "inventory_screen"
            InventoryMainFragment::class.java.canonicalName -> "inventory_main_screen"
            InventoryProductFragment::class.java.canonicalName -> "inventory_product_screen"
            InventoryStorageFragment::class.java.canonicalName -> "inventory_storage_screen"
            LaunchFragment::class.java.canonicalName -> "launch_screen"
            LoginFragment::class.java.canonicalName -> "login_screen"
            HomeFragment::class.java.canonicalName -> "home_screen"
            OrderAddProductFragment::class.java.canonicalName -> "order_add_product_screen"
            OrderBarcodeScannerFragment::class.java.canonicalName -> "order_barcode_scanner_screen"
            OrderFragment::class.java.canonicalName -> "order_screen"
            // OrderStartAssemblyFragment is labelled as a collect screen, so anything keyed on its
            // label must use order_collect_screen.
            OrderStartAssemblyFragment::class.java.canonicalName -> "order_collect_screen"
            OrdersFragment::class.java.canonicalName -> "orders_screen"
            OrderStartAssemblyFragment::class.java.canonicalName -> "order_collect_screen"
            ProductInfoFragment::class.java.canonicalName -> "product_info_screen"
            ProfileFragment::class.java.canonicalName -> "profile_screen"
            // The camera and scanner variants get labels distinct from each other and from
            // base_scan_products_screen.
            ScanProductsWithCameraFragment::class.java.canonicalName -> "scan_product_with_camera_screen"
            ScanProductsWithScannerFragment::class.java.canonicalName -> "scan_product_with_scanner_screen"
            TaskFragment::class.java.canonicalName -> "task_screen"
            TaskSelectFragment::class.java.canonicalName -> "task_select_screen"
            TaskStartFragment::class.java.canonicalName -> "task_start_screen"
            WaybillFragment::class.java.canonicalName -> "waybill_screen"
            WaybillGroupCodeFragment::class.java.canonicalName -> "waybill_group_code_screen"
            WaybillSelectFragment::class.java.canonicalName -> "waybill_select_screen"
            WaybillTotalFragment::class.java.canonicalName -> "waybill_total_screen"
            WriteOffFragment::class.java.canonicalName -> "write_off_screen"
            WriteOffProductFragment::class.java.canonicalName -> "write_off_product_screen"
            ZonesFragment::class.java.canonicalName -> "zones_screen"
            WaybillProductFragment::class.java.canonicalName -> "waybill_product"
            // After this branch the else returns the argument as is, so unlisted fragments appear
            // under their full class name.
            TakeOutFragment::class.java.canonicalName -> "take_out_screen"
            else -> screen
        }
    }
}
