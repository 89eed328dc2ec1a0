/*
 * Activity-scoped Dagger graph for AppActivity and the dialogs and fragments it shows outside a
 * tab flow, such as the launch, login, search, cancel-task and order edit screens. It draws shared
 * objects from ApplicationComponent's provision methods and holds an ActivityModule. By extending
 * ActivityComponent it also offers injection of BaseActivity and BaseBottomSheet.
 */
package ru.obterel.tsd.di.component

import dagger.Component
import ru.obterel.tsd.di.PerActivity
import ru.obterel.tsd.di.modules.ActivityModule
import ru.obterel.tsd.view.activity.AppActivity
import ru.obterel.tsd.view.dialog.BarcodeScannerFragment
import ru.obterel.tsd.view.dialog.ComboProductInfoDialog
import ru.obterel.tsd.view.dialog.ImageViewFragment
import ru.obterel.tsd.view.dialog.PresentInfoDialog
import ru.obterel.tsd.view.dialog.SearchFragment
import ru.obterel.tsd.view.dialog.SelectCompanyDialog
import ru.obterel.tsd.view.dialog.WriteOffMiniDialog
import ru.obterel.tsd.view.dialog.ZonesDialog
import ru.obterel.tsd.view.fragment.CancelTaskFragment
import ru.obterel.tsd.view.fragment.LaunchFragment
import ru.obterel.tsd.view.fragment.LoginFragment
import ru.obterel.tsd.view.fragment.ProductInfoFragment
import ru.obterel.tsd.view.fragment.orders.view.OrderCompleteDialog
import ru.obterel.tsd.view.fragment.orders.view.OrderGiftsEditDialog
import ru.obterel.tsd.view.fragment.orders.view.OrderProductEditDialog
import ru.obterel.tsd.view.fragment.orders.view.ScanMarkingCodesWithCameraFragment
import ru.obterel.tsd.view.fragment.orders.view.ScanningMarkingCodesDialog
import ru.obterel.tsd.view.fragment.scanproduct.BaseScanProductsFragment

/**
 * PerActivity bindings live as long as one MainComponent instance; ActivityComponent carries the
 * same scope annotation.
 */
@PerActivity
@Component(
    modules = arrayOf(ActivityModule::class),
    dependencies = [ApplicationComponent::class]
)
/**
 * Inheriting ActivityComponent adds its two inject methods here, so one MainComponent instance can
 * serve code that expects an ActivityComponent.
 */
interface MainComponent : ActivityComponent {

    /**
     * BaseScanProductsFragment, ProductInfoFragment, BarcodeScannerFragment and
     * ScanMarkingCodesWithCameraFragment can also be injected by FlowComponent, which has the flow
     * router but no ActivityModule. The fields these types declare must therefore resolve in
     * either graph.
     */
    fun injectBaseScanProductsFragment(baseScanProductsFragment: BaseScanProductsFragment)

    fun injectAppActivity(appActivity: AppActivity)

    fun injectScanningMarkingCodesDialog(scanningMarkingCodesDialog: ScanningMarkingCodesDialog)

    fun injectLaunchFragment(launchFragment: LaunchFragment)

    fun injectSearchFragment(searchFragment: SearchFragment)

    fun injectLoginFragment(loginFragment: LoginFragment)

    fun injectProductInfoFragment(productInfoFragment: ProductInfoFragment)

    fun injectBarcodeScannerFragment(barcodeScannerFragment: BarcodeScannerFragment)

    fun injectWriteOffMiniDialog(writeOffMiniFragment: WriteOffMiniDialog)

    fun injectComboProductInfoDialog(comboProductInfoDialog: ComboProductInfoDialog)

    fun injectScanMarkingCodesWithCameraFragment(scanMarkingCodesWithCameraFragment: ScanMarkingCodesWithCameraFragment)

    fun injectOrderProductEditDialog(orderProductEditDialog: OrderProductEditDialog)

    fun injectOrderCompleteDialog(orderCompleteDialog: OrderCompleteDialog)

    fun injectCancelTaskFragment(cancelTaskFragment: CancelTaskFragment)

    fun injectPresentInfoDialog(presentInfoDialog: PresentInfoDialog)

    fun injectOrderGiftsEditDialog(orderGiftsEditDialog: OrderGiftsEditDialog)

    fun injectImageViewFragment(imageViewFragment: ImageViewFragment)

    fun injectZonesDialog(zonesDialog: ZonesDialog)

    fun injectSelectCompanyDialog(selectCompanyDialog: SelectCompanyDialog)

}
