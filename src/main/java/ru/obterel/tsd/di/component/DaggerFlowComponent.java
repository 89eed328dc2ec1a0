/*
 * Wires the screens of one navigation flow. Each public inject method takes a fragment the caller
 * has already created and fills its fields; for most screens it also builds a fresh presenter from
 * objects that an ApplicationComponent exposes. A caller gets an instance through builder(),
 * supplies both parent components and calls build(), which adds a FlowNavigationModule and fails
 * at once if either parent is missing. The only state kept across inject calls is one FlowRouter
 * and one NavigatorHolder, each created lazily, once per built component, and handed to every
 * fragment that takes them. Every presenter, subject and use case is built anew on each call, and
 * every value read from ApplicationComponent is null-checked before use.
 */
package ru.obterel.tsd.di.component;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.obterel.domain.interator.BarcodeSubject;
import ru.obterel.domain.interator.DownloadFileUseCase;
import ru.obterel.domain.interator.GetInventoriesViewModelUseCase;
import ru.obterel.domain.interator.LoadFontsToPrinterUseCase;
import ru.obterel.domain.interator.inventory.CreateInventoryUseCase;
import ru.obterel.domain.interator.inventory.GetProductInStorageUseCase;
import ru.obterel.domain.interator.inventory.GetSuggestionUseCase;
import ru.obterel.domain.interator.inventory.InventoryProductSubject;
import ru.obterel.domain.interator.inventory.InventorySubject;
import ru.obterel.domain.interator.inventory.LockStorageUseCase;
import ru.obterel.domain.interator.inventory.OpenInventoryUseCase;
import ru.obterel.domain.interator.inventory.SaveUseCase;
import ru.obterel.domain.interator.inventory.SetNilProductsUseCase;
import ru.obterel.domain.interator.inventory.SetProductUseCase;
import ru.obterel.domain.interator.inventory.UnlockStorageUseCase;
import ru.obterel.domain.interator.inventory.UpdateStarageStatusUseCase;
import ru.obterel.domain.interator.orders.AddOrderProductUseCase;
import ru.obterel.domain.interator.orders.GetOrderUseCase;
import ru.obterel.domain.interator.orders.GetOrdersUseCase;
import ru.obterel.domain.interator.orders.OrderSubject;
import ru.obterel.domain.interator.orders.SetCompleteOrderProductUseCase;
import ru.obterel.domain.interator.orders.SetCompleteOrderUseCase;
import ru.obterel.domain.interator.orders.SetHotOrderUseCase;
import ru.obterel.domain.interator.orders.StartOrderUseCase;
import ru.obterel.domain.interator.products.AddScanProductUseCase;
import ru.obterel.domain.interator.products.CheckEgaisProductBarUseCase;
import ru.obterel.domain.interator.products.CheckProductBarCodeUseCase;
import ru.obterel.domain.interator.products.GetMenuProductUseCase;
import ru.obterel.domain.interator.products.GetProductByBarcodeUseCase;
import ru.obterel.domain.interator.products.GetProductByIdUseCase;
import ru.obterel.domain.interator.products.GetSuggestionsMenuProductUseCase;
import ru.obterel.domain.interator.products.GetSuggestionsUseCase;
import ru.obterel.domain.interator.products.LoadProductsUseCase;
import ru.obterel.domain.interator.products.RemoveScanProductUseCase;
import ru.obterel.domain.interator.products.RemoveScanProductsUseCase;
import ru.obterel.domain.interator.products.ScanProductsSubject;
import ru.obterel.domain.interator.tags.GeneratePrintTagsLinkUseCase;
import ru.obterel.domain.interator.tags.GetDiscountTagUseCase;
import ru.obterel.domain.interator.tags.GetPriceTagUseCase;
import ru.obterel.domain.interator.tags.SetPrintPriceTagsUseCase;
import ru.obterel.domain.interator.task.CompleteScheduleTaskUseCase;
import ru.obterel.domain.interator.task.DeleteTaskSubject;
import ru.obterel.domain.interator.task.GetTaskByIdUseCase;
import ru.obterel.domain.interator.task.GetUserTasksUseCase;
import ru.obterel.domain.interator.task.StartScheduleTaskUseCase;
import ru.obterel.domain.interator.task.TaskSubject;
import ru.obterel.domain.interator.uploadtask.InsertUploadTaskUseCase;
import ru.obterel.domain.interator.user.GetDepartmentCompanyUseCase;
import ru.obterel.domain.interator.user.GetProfileUseCase;
import ru.obterel.domain.interator.user.GetRatingUseCase;
import ru.obterel.domain.interator.user.GetStatusZoneUseCase;
import ru.obterel.domain.interator.user.GetZonesUseCase;
import ru.obterel.domain.interator.user.LogoutUseCase;
import ru.obterel.domain.interator.user.PauseZoneUseCase;
import ru.obterel.domain.interator.user.SelectZonesUseCase;
import ru.obterel.domain.interator.user.UnPauseZoneUseCase;
import ru.obterel.domain.interator.waybill.AddPhotoWaybillUseCase;
import ru.obterel.domain.interator.waybill.AddWaybillProductUseCase;
import ru.obterel.domain.interator.waybill.CancelWaybillUseCase;
import ru.obterel.domain.interator.waybill.EditWaybillProductUseCase;
import ru.obterel.domain.interator.waybill.GetAlcoholInHallUseCase;
import ru.obterel.domain.interator.waybill.GetInternalWaybillsUseCase;
import ru.obterel.domain.interator.waybill.GetSupplyRequestUseCase;
import ru.obterel.domain.interator.waybill.GetWaybillProductUseCase;
import ru.obterel.domain.interator.waybill.GetWaybillUseCase;
import ru.obterel.domain.interator.waybill.LoadIndividualCodesByGroupCodeUseCase;
import ru.obterel.domain.interator.waybill.RemovePhotoWaybillUseCase;
import ru.obterel.domain.interator.waybill.SaveWaybillUseCase;
import ru.obterel.domain.interator.waybill.SendPhotosUseCase;
import ru.obterel.domain.interator.waybill.TakeOutToHallUseCase;
import ru.obterel.domain.interator.waybill.WaybillProductsSubject;
import ru.obterel.domain.interator.writeoff.AddProductToWriteOffActUseCase;
import ru.obterel.domain.interator.writeoff.GetWriteOffActUseCase;
import ru.obterel.domain.interator.writeoff.GetWriteOffReasonsRemoteUseCase;
import ru.obterel.domain.interator.writeoff.GetWriteOffReasonsUseCase;
import ru.obterel.tsd.FlowRouter;
import ru.obterel.tsd.di.modules.FlowNavigationModule;
import ru.obterel.tsd.di.modules.FlowNavigationModule_ProvideHolderFactory;
import ru.obterel.tsd.di.modules.FlowNavigationModule_ProvideRouterFactory;
import ru.obterel.tsd.presenter.BarcodeScannerPresenter;
import ru.obterel.tsd.presenter.DiscountPresenter;
import ru.obterel.tsd.presenter.HomePresenter;
import ru.obterel.tsd.presenter.InternalWaybillSelectPresenter;
import ru.obterel.tsd.presenter.InventoryMainPresenter;
import ru.obterel.tsd.presenter.InventoryPresenter;
import ru.obterel.tsd.presenter.InventoryProductPresenter;
import ru.obterel.tsd.presenter.InventoryStoragePresenter;
import ru.obterel.tsd.presenter.PrintPriceTagsPresenter;
import ru.obterel.tsd.presenter.ProductInfoPresenter;
import ru.obterel.tsd.presenter.ProfilePresenter;
import ru.obterel.tsd.presenter.ScanProductsPresenter;
import ru.obterel.tsd.presenter.SelectWaybillPresenter;
import ru.obterel.tsd.presenter.TakeOutPresenter;
import ru.obterel.tsd.presenter.WaybillGroupCodePresenter;
import ru.obterel.tsd.presenter.WaybillPresenter;
import ru.obterel.tsd.presenter.WaybillProductPresenter;
import ru.obterel.tsd.presenter.WaybillTotalPresenter;
import ru.obterel.tsd.presenter.WriteOffPresenter;
import ru.obterel.tsd.presenter.WriteOffProductPresenter;
import ru.obterel.tsd.presenter.ZonesPresenter;
import ru.obterel.tsd.presenter.orders.OrderAddProductPresenter;
import ru.obterel.tsd.presenter.orders.OrderBarcodePresenter;
import ru.obterel.tsd.presenter.orders.OrderMarkingCodeRemovalResolver;
import ru.obterel.tsd.presenter.orders.OrderPresenter;
import ru.obterel.tsd.presenter.orders.OrderStartAssemblyPresenter;
import ru.obterel.tsd.presenter.orders.OrdersPresenter;
import ru.obterel.tsd.presenter.orders.ScanMarkingCodesWithCameraPresenter;
import ru.obterel.tsd.presenter.task.TaskPresenter;
import ru.obterel.tsd.presenter.task.TaskStartPresenter;
import ru.obterel.tsd.view.base.BaseFragment_MembersInjector;
import ru.obterel.tsd.view.base.TabFlowFragment;
import ru.obterel.tsd.view.base.TabFlowFragment_MembersInjector;
import ru.obterel.tsd.view.dialog.BarcodeScannerFragment;
import ru.obterel.tsd.view.dialog.BarcodeScannerFragment_MembersInjector;
import ru.obterel.tsd.view.fragment.DiscountFragment;
import ru.obterel.tsd.view.fragment.DiscountFragment_MembersInjector;
import ru.obterel.tsd.view.fragment.EmptyFragment;
import ru.obterel.tsd.view.fragment.HomeFragment;
import ru.obterel.tsd.view.fragment.HomeFragment_MembersInjector;
import ru.obterel.tsd.view.fragment.InternalWaybillSelectFragment;
import ru.obterel.tsd.view.fragment.InternalWaybillSelectFragment_MembersInjector;
import ru.obterel.tsd.view.fragment.InventoryFragment;
import ru.obterel.tsd.view.fragment.InventoryFragment_MembersInjector;
import ru.obterel.tsd.view.fragment.InventoryMainFragment;
import ru.obterel.tsd.view.fragment.InventoryMainFragment_MembersInjector;
import ru.obterel.tsd.view.fragment.InventoryProductFragment;
import ru.obterel.tsd.view.fragment.InventoryProductFragment_MembersInjector;
import ru.obterel.tsd.view.fragment.InventoryStorageFragment;
import ru.obterel.tsd.view.fragment.InventoryStorageFragment_MembersInjector;
import ru.obterel.tsd.view.fragment.PrintPriceTagsFragment;
import ru.obterel.tsd.view.fragment.PrintPriceTagsFragment_MembersInjector;
import ru.obterel.tsd.view.fragment.ProductInfoFragment;
import ru.obterel.tsd.view.fragment.ProductInfoFragment_MembersInjector;
import ru.obterel.tsd.view.fragment.ProfileFragment;
import ru.obterel.tsd.view.fragment.ProfileFragment_MembersInjector;
import ru.obterel.tsd.view.fragment.TaskSelectFragment;
import ru.obterel.tsd.view.fragment.TaskSelectFragment_MembersInjector;
import ru.obterel.tsd.view.fragment.WaybillFragment;
import ru.obterel.tsd.view.fragment.WaybillFragment_MembersInjector;
import ru.obterel.tsd.view.fragment.WaybillGroupCodeFragment;
import ru.obterel.tsd.view.fragment.WaybillGroupCodeFragment_MembersInjector;
import ru.obterel.tsd.view.fragment.WaybillProductFragment;
import ru.obterel.tsd.view.fragment.WaybillProductFragment_MembersInjector;
import ru.obterel.tsd.view.fragment.WaybillSelectFragment;
import ru.obterel.tsd.view.fragment.WaybillSelectFragment_MembersInjector;
import ru.obterel.tsd.view.fragment.WaybillTotalFragment;
import ru.obterel.tsd.view.fragment.WaybillTotalFragment_MembersInjector;
import ru.obterel.tsd.view.fragment.WriteOffFragment;
import ru.obterel.tsd.view.fragment.WriteOffFragment_MembersInjector;
import ru.obterel.tsd.view.fragment.WriteOffProductFragment;
import ru.obterel.tsd.view.fragment.WriteOffProductFragment_MembersInjector;
import ru.obterel.tsd.view.fragment.ZonesFragment;
import ru.obterel.tsd.view.fragment.ZonesFragment_MembersInjector;
import ru.obterel.tsd.view.fragment.orders.view.OrderAddProductFragment;
import ru.obterel.tsd.view.fragment.orders.view.OrderAddProductFragment_MembersInjector;
import ru.obterel.tsd.view.fragment.orders.view.OrderBarcodeScannerFragment;
import ru.obterel.tsd.view.fragment.orders.view.OrderBarcodeScannerFragment_MembersInjector;
import ru.obterel.tsd.view.fragment.orders.view.OrderFragment;
import ru.obterel.tsd.view.fragment.orders.view.OrderFragment_MembersInjector;
import ru.obterel.tsd.view.fragment.orders.view.OrderStartAssemblyFragment;
import ru.obterel.tsd.view.fragment.orders.view.OrderStartAssemblyFragment_MembersInjector;
import ru.obterel.tsd.view.fragment.orders.view.OrdersFragment;
import ru.obterel.tsd.view.fragment.orders.view.OrdersFragment_MembersInjector;
import ru.obterel.tsd.view.fragment.orders.view.ScanMarkingCodesWithCameraFragment;
import ru.obterel.tsd.view.fragment.orders.view.ScanMarkingCodesWithCameraFragment_MembersInjector;
import ru.obterel.tsd.view.fragment.scanproduct.BaseScanProductsFragment;
import ru.obterel.tsd.view.fragment.scanproduct.BaseScanProductsFragment_MembersInjector;
import ru.obterel.tsd.view.fragment.takeout.TakeOutFragment;
import ru.obterel.tsd.view.fragment.takeout.TakeOutFragment_MembersInjector;
import ru.obterel.tsd.view.fragment.task.TaskFragment;
import ru.obterel.tsd.view.fragment.task.TaskFragment_MembersInjector;
import ru.obterel.tsd.view.fragment.task.TaskStartFragment;
import ru.obterel.tsd.view.fragment.task.TaskStartFragment_MembersInjector;

/**
 * Exposes only the static builder(); the working component is the private FlowComponentImpl that
 * Builder.build() returns. Unchecked and rawtypes warnings are suppressed for the whole class,
 * which covers the raw Provider fields and the factory calls inside the nested types.
 */
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerFlowComponent {
  // Returns a new Builder on each call. Two flows built from separate builders therefore get
  // separate routers and navigator holders, even when they share the same parent components.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the two parent components before build(). If build() is called twice on the same
  // builder, the two components share the FlowNavigationModule instance set on the first call, but
  // each wraps it in its own caching providers, so each still creates its own router.
  public static final class Builder {
    /**
     * This builder has no setter for this field, so it stays null until build() fills it with a
     * new FlowNavigationModule.
     */
    private FlowNavigationModule navigationModule;

    /**
     * Required by build(). It is the source of every device, cache, analytics, repository and
     * scheduler value that the inject methods hand out.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Required by build() as well, and passed through to FlowComponentImpl unchanged.
     */
    private ActivityComponent activityComponent;

    /**
     * Private, so outside DaggerFlowComponent the static builder() is the only way to obtain a
     * Builder.
     */
    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException from Preconditions.checkNotNull, so a
     * missing parent surfaces at this call rather than later in build(). It returns this for
     * chaining, and a second call replaces the earlier value.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Follows the same null rule and chaining as applicationComponent(...); the last value set
     * wins.
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    /**
     * The checks run in a fixed order: the module default is filled first, then
     * applicationComponent is checked before activityComponent. When both are missing, the
     * IllegalStateException names ApplicationComponent. Example:
     * builder().activityComponent(a).build() throws because applicationComponent is still null,
     * and no FlowComponentImpl is created.
     */
    public FlowComponent build() {
      // The module is created only if no earlier build() on this builder has already set it;
      // otherwise that same instance is reused.
      if (this.navigationModule == null) {
        this.navigationModule = new FlowNavigationModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      // Callers receive only the FlowComponent interface; the implementation class stays private
      // to this file.
      return new FlowComponentImpl(navigationModule, applicationComponent, activityComponent);
    }
  }

  // Holds the two parent components and the two cached navigation providers. Everything else is
  // built per call by the private create methods, and each of them asks applicationComponent
  // afresh for its repositories and schedulers.
  private static final class FlowComponentImpl implements FlowComponent {
    private final ActivityComponent activityComponent;

    /**
     * Every Preconditions.checkNotNullFromComponent call reads through this reference when a
     * fragment is injected, not when the component is built. If the parent returns null for some
     * value, the NullPointerException appears only when a fragment that needs that value is
     * injected.
     */
    private final ApplicationComponent applicationComponent;

    private final FlowComponentImpl flowComponentImpl = this;

    /**
     * Assigned once in initialize() and read by every inject method that gives a fragment a
     * router. It cannot be final because Java allows final fields to be assigned only in the
     * constructor body itself, not in a method it calls.
     */
    private Provider<FlowRouter> routerProvider;

    /**
     * Read only by the TabFlowFragment injection. The NavigatorHolder it yields comes from the
     * same FlowNavigationModule instance as the router.
     */
    private Provider<NavigatorHolder> holderProvider;

    /**
     * The parent fields are assigned before initialize() runs, although initialize() itself reads
     * only the module parameter.
     */
    private FlowComponentImpl(FlowNavigationModule navigationModuleParam,
        ApplicationComponent applicationComponentParam, ActivityComponent activityComponentParam) {
      this.activityComponent = activityComponentParam;
      this.applicationComponent = applicationComponentParam;
      initialize(navigationModuleParam, applicationComponentParam, activityComponentParam);
    }

    /**
     * DoubleCheck.provider wraps each module factory so that the module's provide method runs on
     * the first get() only; later calls from any thread return that first result. Without the
     * wrapper, each inject method would call the module again and fragments could hold different
     * router objects. Nothing is created here: the router is first built when the first fragment
     * that needs it is injected.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final FlowNavigationModule navigationModuleParam,
        final ApplicationComponent applicationComponentParam,
        final ActivityComponent activityComponentParam) {
      // Example: injecting HomeFragment and then WaybillFragment calls routerProvider.get() twice,
      // and both fragments receive the single FlowRouter created on the first call.
      this.routerProvider = DoubleCheck.provider(FlowNavigationModule_ProvideRouterFactory.create(navigationModuleParam));
      // Cached the same way but independently of the router, so it is first created when
      // TabFlowFragment is injected.
      this.holderProvider = DoubleCheck.provider(FlowNavigationModule_ProvideHolderFactory.create(navigationModuleParam));
    }

    /**
     * Each public inject method only forwards to a private helper ending in 2. The helpers need
     * another name because Java forbids two methods in one class with the same name and parameter
     * types, whatever their return types. The instance the helper returns is discarded here.
     */
    @Override
    public void injectTakeOutFragment(TakeOutFragment takeOutFragment) {
      injectTakeOutFragment2(takeOutFragment);
    }

    @Override
    public void injectWaybillFragment(WaybillFragment waybillFragment) {
      injectWaybillFragment2(waybillFragment);
    }

    @Override
    public void injectWriteOffFragment(WriteOffFragment writeOffFragment) {
      injectWriteOffFragment2(writeOffFragment);
    }

    @Override
    public void injectTaskFragment(TaskFragment taskFragment) {
      injectTaskFragment2(taskFragment);
    }

    @Override
    public void injectOrderFragment(OrderFragment orderFragment) {
      injectOrderFragment2(orderFragment);
    }

    @Override
    public void injectInventoryFragment(InventoryFragment inventoryFragment) {
      injectInventoryFragment2(inventoryFragment);
    }

    @Override
    public void injectPrintPriceTagsFragment(PrintPriceTagsFragment printPriceTagsFragment) {
      injectPrintPriceTagsFragment2(printPriceTagsFragment);
    }

    /**
     * Unlike the screen fragments, this target receives none of the BaseFragment fields; see its
     * helper further down.
     */
    @Override
    public void injectTabFlowFragment(TabFlowFragment tabFlowFragment) {
      injectTabFlowFragment2(tabFlowFragment);
    }

    @Override
    public void injectWaybillProductFragment(WaybillProductFragment waybillProductFragment) {
      injectWaybillProductFragment2(waybillProductFragment);
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
      injectHomeFragment2(homeFragment);
    }

    @Override
    public void injectWaybillTotalFragment(WaybillTotalFragment waybillTotalFragment) {
      injectWaybillTotalFragment2(waybillTotalFragment);
    }

    /**
     * The camera marking-code fragment gets two presenters, one from the scanner base injector and
     * one of its own; see its helper.
     */
    @Override
    public void injectScanMarkingCodesWithCameraFragment(
        ScanMarkingCodesWithCameraFragment scanMarkingCodesWithCameraFragment) {
      injectScanMarkingCodesWithCameraFragment2(scanMarkingCodesWithCameraFragment);
    }

    @Override
    public void injectWriteOffProductFragment(WriteOffProductFragment writeOffProductFragment) {
      injectWriteOffProductFragment2(writeOffProductFragment);
    }

    @Override
    public void injectZonesFragment(ZonesFragment zonesFragment) {
      injectZonesFragment2(zonesFragment);
    }

    /**
     * The only target wired inline rather than through a helper. It gets the three BaseFragment
     * fields and the shared router, but no presenter.
     */
    @Override
    public void injectEmptyFragment(EmptyFragment emptyFragment) {
      // Each of these three values is read again from applicationComponent on every injection and
      // null-checked, so a parent returning null throws a NullPointerException here.
      BaseFragment_MembersInjector.injectDevice(emptyFragment, Preconditions.checkNotNullFromComponent(applicationComponent.device()));
      BaseFragment_MembersInjector.injectAppCache(emptyFragment, Preconditions.checkNotNullFromComponent(applicationComponent.appCache()));
      BaseFragment_MembersInjector.injectUtility(emptyFragment, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsUtility()));
      // Assigned straight to the field instead of through an EmptyFragment_MembersInjector call,
      // so the router field has to be accessible from this class.
      emptyFragment.router = routerProvider.get();
    }

    @Override
    public void injectWaybillGroupCodeFragment(
        WaybillGroupCodeFragment waybillGroupCodeFragment) {
      injectWaybillGroupCodeFragment2(waybillGroupCodeFragment);
    }

    @Override
    public void injectInventoryProductFragment(
        InventoryProductFragment inventoryProductFragment) {
      injectInventoryProductFragment2(inventoryProductFragment);
    }

    @Override
    public void injectTaskStartFragment(TaskStartFragment taskStartFragment) {
      injectTaskStartFragment2(taskStartFragment);
    }

    @Override
    public void injectBaseScanProductsFragment(
        BaseScanProductsFragment baseScanProductsFragment) {
      injectBaseScanProductsFragment2(baseScanProductsFragment);
    }

    @Override
    public void injectTaskSelectFragment(TaskSelectFragment taskSelectFragment) {
      injectTaskSelectFragment2(taskSelectFragment);
    }

    @Override
    public void injectBarcodeScannerFragment(
        BarcodeScannerFragment barcodeScannerFragment) {
      injectBarcodeScannerFragment2(barcodeScannerFragment);
    }

    @Override
    public void injectWaybillSelectFragment(WaybillSelectFragment waybillSelectFragment) {
      injectWaybillSelectFragment2(waybillSelectFragment);
    }

    @Override
    public void injectOrderStartAssemblyFragment(
        OrderStartAssemblyFragment orderStartAssemblyFragment) {
      injectOrderStartAssemblyFragment2(orderStartAssemblyFragment);
    }

    @Override
    public void injectDiscountFragment(DiscountFragment discountFragment) {
      injectDiscountFragment2(discountFragment);
    }

    @Override
    public void injectOrdersFragment(OrdersFragment ordersFragment) {
      injectOrdersFragment2(ordersFragment);
    }

    @Override
    public void injectProductInfoFragment(ProductInfoFragment productInfoFragment) {
      injectProductInfoFragment2(productInfoFragment);
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
      injectProfileFragment2(profileFragment);
    }

    @Override
    public void injectOrderBarcodeScannerFragment(
        OrderBarcodeScannerFragment orderBarcodeScannerFragment) {
      injectOrderBarcodeScannerFragment2(orderBarcodeScannerFragment);
    }

    @Override
    public void injectOrderAddProductFragment(OrderAddProductFragment orderAddProductFragment) {
      injectOrderAddProductFragment2(orderAddProductFragment);
    }

    @Override
    public void injectInternalWaybillSelectFragment(
        InternalWaybillSelectFragment internalWaybillSelectFragment) {
      injectInternalWaybillSelectFragment2(internalWaybillSelectFragment);
    }

    @Override
    public void injectInventoryMainFragment(InventoryMainFragment inventoryMainFragment) {
      injectInventoryMainFragment2(inventoryMainFragment);
    }

    @Override
    public void injectInventoryStorageFragment(
        InventoryStorageFragment inventoryStorageFragment) {
      injectInventoryStorageFragment2(inventoryStorageFragment);
    }

    /**
     * Sets the BaseFragment fields and then the scanner presenter; no router is injected for this
     * fragment.
     */
    private BarcodeScannerFragment injectBarcodeScannerFragment2(
        BarcodeScannerFragment instance) {
      // Supertype members are set before subtype members, and every helper that fills BaseFragment
      // fields keeps this same order.
      BaseFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.device()));
      BaseFragment_MembersInjector.injectAppCache(instance, Preconditions.checkNotNullFromComponent(applicationComponent.appCache()));
      BaseFragment_MembersInjector.injectUtility(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsUtility()));
      // Builds a new BarcodeScannerPresenter per injection. Injecting the same fragment again
      // replaces its presenter with another instance.
      BarcodeScannerFragment_MembersInjector.injectPresenter(instance, createBarcodeScannerPresenter());
      return instance;
    }

    /**
     * Unlike the presenters that use a BarcodeSubject, this one takes barcodeRepository directly
     * and gets no scheduler.
     */
    private BarcodeScannerPresenter createBarcodeScannerPresenter() {
      return new BarcodeScannerPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.barcodeRepository()));
    }

    /**
     * Receives both the BarcodeScannerFragment presenter and its own scan presenter. One injection
     * therefore builds two separate presenters that both reach barcodeRepository: one directly,
     * the other through a BarcodeSubject.
     */
    private BaseScanProductsFragment injectBaseScanProductsFragment2(
        BaseScanProductsFragment instance) {
      BaseFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.device()));
      BaseFragment_MembersInjector.injectAppCache(instance, Preconditions.checkNotNullFromComponent(applicationComponent.appCache()));
      BaseFragment_MembersInjector.injectUtility(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsUtility()));
      BarcodeScannerFragment_MembersInjector.injectPresenter(instance, createBarcodeScannerPresenter());
      // Building this presenter creates eight collaborators per call: one BarcodeSubject, one
      // ScanProductsSubject and six use cases.
      BaseScanProductsFragment_MembersInjector.injectScanPresenter(instance, createScanProductsPresenter());
      return instance;
    }

    /**
     * Four of these arguments share scanProductRepository: ScanProductsSubject,
     * AddScanProductUseCase, RemoveScanProductUseCase and RemoveScanProductsUseCase. The other
     * three use cases read productsRepository or tagsRepository.
     */
    private ScanProductsPresenter createScanProductsPresenter() {
      return new ScanProductsPresenter(createBarcodeSubject(), createGetProductByBarcodeUseCase(), createGetMenuProductUseCase(), createGeneratePrintTagsLinkUseCase(), createScanProductsSubject(), createAddScanProductUseCase(), createRemoveScanProductUseCase(), createRemoveScanProductsUseCase());
    }

    /**
     * Subjects take only the repository and mainThreadScheduler. Use cases also take ioScheduler. A
     * new BarcodeSubject is built for every presenter that asks for one, so two presenters never
     * hold the same instance.
     */
    private BarcodeSubject createBarcodeSubject() {
      // Both arguments are fetched from applicationComponent when the subject is built, so a
      // presenter built later gets whatever barcodeRepository the parent returns at that moment.
      return new BarcodeSubject(Preconditions.checkNotNullFromComponent(applicationComponent.barcodeRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * The only use case in this component that also takes analyticsUtility; it sits between the
     * repository and the two schedulers.
     */
    private GetProductByBarcodeUseCase createGetProductByBarcodeUseCase() {
      return new GetProductByBarcodeUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.productsRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.analyticsUtility()), Preconditions.checkNotNullFromComponent(applicationComponent.ioScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * Built for ScanProductsPresenter and ProductInfoPresenter, and each of them gets its own
     * instance.
     */
    private GetMenuProductUseCase createGetMenuProductUseCase() {
      return new GetMenuProductUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.productsRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.ioScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * Used only by ScanProductsPresenter; it reads tagsRepository.
     */
    private GeneratePrintTagsLinkUseCase createGeneratePrintTagsLinkUseCase() {
      return new GeneratePrintTagsLinkUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.tagsRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.ioScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * Reads the same scanProductRepository as the three scan use cases below. Only
     * ScanProductsPresenter is given these four objects.
     */
    private ScanProductsSubject createScanProductsSubject() {
      return new ScanProductsSubject(Preconditions.checkNotNullFromComponent(applicationComponent.scanProductRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * Each call to this factory makes a separate instance, even within one presenter graph; the
     * same holds for the two remove use cases below.
     */
    private AddScanProductUseCase createAddScanProductUseCase() {
      return new AddScanProductUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.scanProductRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.ioScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    private RemoveScanProductUseCase createRemoveScanProductUseCase() {
      return new RemoveScanProductUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.scanProductRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.ioScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    private RemoveScanProductsUseCase createRemoveScanProductsUseCase() {
      return new RemoveScanProductsUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.scanProductRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.ioScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * Sets the BaseFragment fields, then the shared router, then a new DiscountPresenter. Because
     * the router comes from routerProvider, this screen navigates on the same FlowRouter as every
     * other screen this component injects.
     */
    private DiscountFragment injectDiscountFragment2(DiscountFragment instance) {
      BaseFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.device()));
      BaseFragment_MembersInjector.injectAppCache(instance, Preconditions.checkNotNullFromComponent(applicationComponent.appCache()));
      BaseFragment_MembersInjector.injectUtility(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsUtility()));
      DiscountFragment_MembersInjector.injectRouter(instance, routerProvider.get());
      DiscountFragment_MembersInjector.injectPresenter(instance, createDiscountPresenter());
      return instance;
    }

    /**
     * Takes appCache and analyticsUtility directly, beside five collaborators built here,
     * including the only LoadFontsToPrinterUseCase in the component. appCache is read from the
     * parent again even though the fragment was handed one just before.
     */
    private DiscountPresenter createDiscountPresenter() {
      return new DiscountPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.appCache()), createBarcodeSubject(), createGetDiscountTagUseCase(), createDownloadFileUseCase(), createGetPriceTagUseCase(), createLoadFontsToPrinterUseCase(), Preconditions.checkNotNullFromComponent(applicationComponent.analyticsUtility()));
    }

    /**
     * Needs tagsRepository and productsRepository, in that order. It is also built for
     * ProductInfoPresenter.
     */
    private GetDiscountTagUseCase createGetDiscountTagUseCase() {
      return new GetDiscountTagUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.tagsRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.productsRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.ioScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * Only DiscountPresenter uses it. It reads filesRepository, which AddPhotoWaybillUseCase,
     * RemovePhotoWaybillUseCase, InsertUploadTaskUseCase and CompleteScheduleTaskUseCase also
     * take.
     */
    private DownloadFileUseCase createDownloadFileUseCase() {
      return new DownloadFileUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.filesRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.ioScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * Has the same two-repository shape as GetDiscountTagUseCase and is built for the same two
     * presenters, DiscountPresenter and ProductInfoPresenter.
     */
    private GetPriceTagUseCase createGetPriceTagUseCase() {
      return new GetPriceTagUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.tagsRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.productsRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.ioScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * The only factory here that passes singleScheduler where the others pass ioScheduler.
     * mainThreadScheduler stays in the last position, as everywhere else.
     */
    private LoadFontsToPrinterUseCase createLoadFontsToPrinterUseCase() {
      // printerRepository is read nowhere else in this component.
      return new LoadFontsToPrinterUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.printerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.singleScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * Sets the BaseFragment fields and the shared router, then builds a HomePresenter that takes
     * eleven constructor arguments.
     */
    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      BaseFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.device()));
      BaseFragment_MembersInjector.injectAppCache(instance, Preconditions.checkNotNullFromComponent(applicationComponent.appCache()));
      BaseFragment_MembersInjector.injectUtility(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsUtility()));
      HomeFragment_MembersInjector.injectRouter(instance, routerProvider.get());
      HomeFragment_MembersInjector.injectPresenter(instance, createHomePresenter());
      return instance;
    }

    /**
     * Ten of the eleven arguments are built here, and analyticsUtility is passed directly. Traced
     * by repository: six read userRepository (profile, rating, zones, pause, unpause and zone
     * status), three read taskRepository (GetUserTasksUseCase and the two task subjects), and one,
     * GetOrderUseCase, reads ordersRepository.
     */
    private HomePresenter createHomePresenter() {
      return new HomePresenter(createGetUserTasksUseCase(), createGetOrderUseCase(), createGetProfileUseCase(), createGetRatingUseCase(), createGetZonesUseCase(), createTaskSubject(), createDeleteTaskSubject(), createPauseZoneUseCase(), createUnPauseZoneUseCase(), createGetStatusZoneUseCase(), Preconditions.checkNotNullFromComponent(applicationComponent.analyticsUtility()));
    }

    /**
     * No other presenter is given this use case. It shares taskRepository with the two task
     * subjects below.
     */
    private GetUserTasksUseCase createGetUserTasksUseCase() {
      return new GetUserTasksUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.taskRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.ioScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * Called for seven presenters: Home, Order, ScanMarkingCodesWithCamera, OrderBarcode,
     * OrderAddProduct, OrderStartAssembly and ProductInfo. Each gets a separate GetOrderUseCase
     * over ordersRepository.
     */
    private GetOrderUseCase createGetOrderUseCase() {
      return new GetOrderUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.ordersRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.ioScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * Also built for ProfilePresenter, which likewise gets its own GetRatingUseCase,
     * PauseZoneUseCase, UnPauseZoneUseCase and GetStatusZoneUseCase from these factories.
     */
    private GetProfileUseCase createGetProfileUseCase() {
      return new GetProfileUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.userRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.ioScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    private GetRatingUseCase createGetRatingUseCase() {
      return new GetRatingUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.userRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.ioScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * Called for HomePresenter and ZonesPresenter.
     */
    private GetZonesUseCase createGetZonesUseCase() {
      return new GetZonesUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.userRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.ioScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * TaskSubject and DeleteTaskSubject both wrap taskRepository and mainThreadScheduler only.
     * HomePresenter is the only presenter that takes them.
     */
    private TaskSubject createTaskSubject() {
      return new TaskSubject(Preconditions.checkNotNullFromComponent(applicationComponent.taskRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    private DeleteTaskSubject createDeleteTaskSubject() {
      return new DeleteTaskSubject(Preconditions.checkNotNullFromComponent(applicationComponent.taskRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * PauseZoneUseCase, UnPauseZoneUseCase and GetStatusZoneUseCase are always created together,
     * for HomePresenter and for ProfilePresenter.
     */
    private PauseZoneUseCase createPauseZoneUseCase() {
      return new PauseZoneUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.userRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.ioScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    private UnPauseZoneUseCase createUnPauseZoneUseCase() {
      return new UnPauseZoneUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.userRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.ioScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    private GetStatusZoneUseCase createGetStatusZoneUseCase() {
      return new GetStatusZoneUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.userRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.ioScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * The presenter is set through injectTakeOutPresenter rather than injectPresenter as on most
     * screens, so each injector method name follows that fragment's own field.
     */
    private TakeOutFragment injectTakeOutFragment2(TakeOutFragment instance) {
      BaseFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.device()));
      BaseFragment_MembersInjector.injectAppCache(instance, Preconditions.checkNotNullFromComponent(applicationComponent.appCache()));
      BaseFragment_MembersInjector.injectUtility(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsUtility()));
      TakeOutFragment_MembersInjector.injectRouter(instance, routerProvider.get());
      TakeOutFragment_MembersInjector.injectTakeOutPresenter(instance, createTakeOutPresenter());
      return instance;
    }

    /**
     * Has three collaborators: a BarcodeSubject and two use cases that both take hallRepository,
     * and no other factory reads hallRepository.
     */
    private TakeOutPresenter createTakeOutPresenter() {
      return new TakeOutPresenter(createBarcodeSubject(), createGetAlcoholInHallUseCase(), createTakeOutToHallUseCase());
    }

    private GetAlcoholInHallUseCase createGetAlcoholInHallUseCase() {
      return new GetAlcoholInHallUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.hallRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.ioScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    private TakeOutToHallUseCase createTakeOutToHallUseCase() {
      return new TakeOutToHallUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.hallRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.ioScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * Sets the BaseFragment fields, the shared router and a new WaybillPresenter, in that order.
     */
    private WaybillFragment injectWaybillFragment2(WaybillFragment instance) {
      BaseFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.device()));
      BaseFragment_MembersInjector.injectAppCache(instance, Preconditions.checkNotNullFromComponent(applicationComponent.appCache()));
      BaseFragment_MembersInjector.injectUtility(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsUtility()));
      WaybillFragment_MembersInjector.injectRouter(instance, routerProvider.get());
      WaybillFragment_MembersInjector.injectPresenter(instance, createWaybillPresenter());
      return instance;
    }

    /**
     * Takes twelve arguments. barcodeRepository and waybillRepository go in directly, alongside
     * subjects and use cases built over those same repositories. Example: building this one
     * presenter reads waybillRepository six times: directly, for WaybillProductsSubject, and for
     * GetWaybillProductUseCase, EditWaybillProductUseCase, CancelWaybillUseCase and
     * AddWaybillProductUseCase. Whether all six reads return one object depends on
     * ApplicationComponent.
     */
    private WaybillPresenter createWaybillPresenter() {
      return new WaybillPresenter(createBarcodeSubject(), Preconditions.checkNotNullFromComponent(applicationComponent.barcodeRepository()), createWaybillProductsSubject(), Preconditions.checkNotNullFromComponent(applicationComponent.waybillRepository()), createGetProductByBarcodeUseCase(), createGetProductByIdUseCase(), createGetWaybillProductUseCase(), createEditWaybillProductUseCase(), createCancelWaybillUseCase(), createAddWaybillProductUseCase(), createCheckProductBarCodeUseCase(), createCheckEgaisProductBarUseCase());
    }

    /**
     * Also built for WaybillProductPresenter, so the two presenters hold separate subject
     * instances over the repository.
     */
    private WaybillProductsSubject createWaybillProductsSubject() {
      return new WaybillProductsSubject(Preconditions.checkNotNullFromComponent(applicationComponent.waybillRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * Built for WaybillPresenter, WaybillProductPresenter, WriteOffProductPresenter and
     * ProductInfoPresenter.
     */
    private GetProductByIdUseCase createGetProductByIdUseCase() {
      return new GetProductByIdUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.productsRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.ioScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * Built for WaybillPresenter, WaybillProductPresenter and WaybillGroupCodePresenter.
     */
    private GetWaybillProductUseCase createGetWaybillProductUseCase() {
      return new GetWaybillProductUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.waybillRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.ioScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * Built for the same three presenters as GetWaybillProductUseCase.
     */
    private EditWaybillProductUseCase createEditWaybillProductUseCase() {
      return new EditWaybillProductUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.waybillRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.ioScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * Called for WaybillPresenter, WaybillTotalPresenter and WaybillGroupCodePresenter.
     */
    private CancelWaybillUseCase createCancelWaybillUseCase() {
      return new CancelWaybillUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.waybillRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.ioScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    private AddWaybillProductUseCase createAddWaybillProductUseCase() {
      return new AddWaybillProductUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.waybillRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.ioScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * Built for WaybillPresenter and WaybillGroupCodePresenter; it reads productsRepository, not
     * waybillRepository.
     */
    private CheckProductBarCodeUseCase createCheckProductBarCodeUseCase() {
      return new CheckProductBarCodeUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.productsRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.ioScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * Only WaybillPresenter receives this use case.
     */
    private CheckEgaisProductBarUseCase createCheckEgaisProductBarUseCase() {
      return new CheckEgaisProductBarUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.productsRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.ioScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * Sets the BaseFragment fields, the router and a WaybillTotalPresenter; the router is the same
     * cached FlowRouter the other waybill screens receive.
     */
    private WaybillTotalFragment injectWaybillTotalFragment2(WaybillTotalFragment instance) {
      BaseFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.device()));
      BaseFragment_MembersInjector.injectAppCache(instance, Preconditions.checkNotNullFromComponent(applicationComponent.appCache()));
      BaseFragment_MembersInjector.injectUtility(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsUtility()));
      WaybillTotalFragment_MembersInjector.injectRouter(instance, routerProvider.get());
      WaybillTotalFragment_MembersInjector.injectPresenter(instance, createWaybillTotalPresenter());
      return instance;
    }

    /**
     * Takes waybillRepository directly plus five use cases over it. Two of them,
     * AddPhotoWaybillUseCase and RemovePhotoWaybillUseCase, also take filesRepository.
     */
    private WaybillTotalPresenter createWaybillTotalPresenter() {
      return new WaybillTotalPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.waybillRepository()), createCancelWaybillUseCase(), createSaveWaybillUseCase(), createAddPhotoWaybillUseCase(), createRemovePhotoWaybillUseCase(), createSendPhotosUseCase());
    }

    /**
     * SaveWaybillUseCase is built only for WaybillTotalPresenter.
     */
    private SaveWaybillUseCase createSaveWaybillUseCase() {
      return new SaveWaybillUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.waybillRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.ioScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * The repository order here is waybillRepository then filesRepository, whereas
     * CompleteScheduleTaskUseCase takes filesRepository first.
     */
    private AddPhotoWaybillUseCase createAddPhotoWaybillUseCase() {
      return new AddPhotoWaybillUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.waybillRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.filesRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.ioScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    private RemovePhotoWaybillUseCase createRemovePhotoWaybillUseCase() {
      return new RemovePhotoWaybillUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.waybillRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.filesRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.ioScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * Unlike the other two photo use cases, SendPhotosUseCase takes no filesRepository.
     */
    private SendPhotosUseCase createSendPhotosUseCase() {
      return new SendPhotosUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.waybillRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.ioScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * Sets the BaseFragment fields, the shared router and a new WriteOffPresenter.
     */
    private WriteOffFragment injectWriteOffFragment2(WriteOffFragment instance) {
      BaseFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.device()));
      BaseFragment_MembersInjector.injectAppCache(instance, Preconditions.checkNotNullFromComponent(applicationComponent.appCache()));
      BaseFragment_MembersInjector.injectUtility(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsUtility()));
      WriteOffFragment_MembersInjector.injectRouter(instance, routerProvider.get());
      WriteOffFragment_MembersInjector.injectPresenter(instance, createWriteOffPresenter());
      return instance;
    }

    /**
     * Passes writeOffRepository, productsRepository and analyticsUtility directly, beside a
     * BarcodeSubject and five use cases. Of those five, two read writeOffRepository (act and
     * reasons) and three read productsRepository (barcode lookup, LoadProductsUseCase and
     * GetSuggestionsUseCase).
     */
    private WriteOffPresenter createWriteOffPresenter() {
      return new WriteOffPresenter(createBarcodeSubject(), Preconditions.checkNotNullFromComponent(applicationComponent.writeOffRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.productsRepository()), createGetWriteOffActUseCase(), createGetWriteOffReasonsUseCase(), createGetProductByBarcodeUseCase(), createLoadProductsUseCase(), createGetSuggestionsUseCase(), Preconditions.checkNotNullFromComponent(applicationComponent.analyticsUtility()));
    }

    /**
     * Built only for WriteOffPresenter.
     */
    private GetWriteOffActUseCase createGetWriteOffActUseCase() {
      return new GetWriteOffActUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.writeOffRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.ioScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * Also built for WriteOffProductPresenter, which pairs it with GetWriteOffReasonsRemoteUseCase
     * over the same repository.
     */
    private GetWriteOffReasonsUseCase createGetWriteOffReasonsUseCase() {
      return new GetWriteOffReasonsUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.writeOffRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.ioScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * Built for WriteOffPresenter and PrintPriceTagsPresenter.
     */
    private LoadProductsUseCase createLoadProductsUseCase() {
      return new LoadProductsUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.productsRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.ioScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * Reads productsRepository and is a different type from the inventory GetSuggestionUseCase and
     * from GetSuggestionsMenuProductUseCase.
     */
    private GetSuggestionsUseCase createGetSuggestionsUseCase() {
      return new GetSuggestionsUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.productsRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.ioScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * Sets the BaseFragment fields, the shared router and a new InventoryPresenter.
     */
    private InventoryFragment injectInventoryFragment2(InventoryFragment instance) {
      BaseFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.device()));
      BaseFragment_MembersInjector.injectAppCache(instance, Preconditions.checkNotNullFromComponent(applicationComponent.appCache()));
      BaseFragment_MembersInjector.injectUtility(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsUtility()));
      InventoryFragment_MembersInjector.injectRouter(instance, routerProvider.get());
      InventoryFragment_MembersInjector.injectPresenter(instance, createInventoryPresenter());
      return instance;
    }

    /**
     * Gets three use cases and no BarcodeSubject, unlike InventoryMainPresenter and
     * InventoryStoragePresenter.
     */
    private InventoryPresenter createInventoryPresenter() {
      return new InventoryPresenter(createGetInventoriesViewModelUseCase(), createOpenInventoryUseCase(), createCreateInventoryUseCase());
    }

    /**
     * The only factory that reads departmentsRepository; it is passed before inventoryRepository.
     */
    private GetInventoriesViewModelUseCase createGetInventoriesViewModelUseCase() {
      return new GetInventoriesViewModelUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.departmentsRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.inventoryRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.ioScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    private OpenInventoryUseCase createOpenInventoryUseCase() {
      return new OpenInventoryUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.inventoryRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.ioScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    private CreateInventoryUseCase createCreateInventoryUseCase() {
      return new CreateInventoryUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.inventoryRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.ioScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * Sets the BaseFragment fields, the shared router and a new PrintPriceTagsPresenter.
     */
    private PrintPriceTagsFragment injectPrintPriceTagsFragment2(PrintPriceTagsFragment instance) {
      BaseFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.device()));
      BaseFragment_MembersInjector.injectAppCache(instance, Preconditions.checkNotNullFromComponent(applicationComponent.appCache()));
      BaseFragment_MembersInjector.injectUtility(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsUtility()));
      PrintPriceTagsFragment_MembersInjector.injectRouter(instance, routerProvider.get());
      PrintPriceTagsFragment_MembersInjector.injectPresenter(instance, createPrintPriceTagsPresenter());
      return instance;
    }

    /**
     * Shares GetProductByBarcodeUseCase, LoadProductsUseCase and GetSuggestionsUseCase with
     * WriteOffPresenter, each as a fresh instance, and adds SetPrintPriceTagsUseCase.
     */
    private PrintPriceTagsPresenter createPrintPriceTagsPresenter() {
      return new PrintPriceTagsPresenter(createBarcodeSubject(), Preconditions.checkNotNullFromComponent(applicationComponent.productsRepository()), createGetProductByBarcodeUseCase(), createLoadProductsUseCase(), createGetSuggestionsUseCase(), createSetPrintPriceTagsUseCase());
    }

    /**
     * One of four factories reading tagsRepository, with GeneratePrintTagsLinkUseCase,
     * GetDiscountTagUseCase and GetPriceTagUseCase.
     */
    private SetPrintPriceTagsUseCase createSetPrintPriceTagsUseCase() {
      return new SetPrintPriceTagsUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.tagsRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.ioScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * Sets the BaseFragment fields, the shared router and a new TaskPresenter. The helpers read
     * only the component's fields, so the order they appear in here has no effect.
     */
    private TaskFragment injectTaskFragment2(TaskFragment instance) {
      BaseFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.device()));
      BaseFragment_MembersInjector.injectAppCache(instance, Preconditions.checkNotNullFromComponent(applicationComponent.appCache()));
      BaseFragment_MembersInjector.injectUtility(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsUtility()));
      TaskFragment_MembersInjector.injectRouter(instance, routerProvider.get());
      TaskFragment_MembersInjector.injectPresenter(instance, createTaskPresenter());
      return instance;
    }

    /**
     * Sets the BaseFragment fields, the shared router and a new OrderPresenter.
     */
    private OrderFragment injectOrderFragment2(OrderFragment instance) {
      BaseFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.device()));
      BaseFragment_MembersInjector.injectAppCache(instance, Preconditions.checkNotNullFromComponent(applicationComponent.appCache()));
      BaseFragment_MembersInjector.injectUtility(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsUtility()));
      OrderFragment_MembersInjector.injectRouter(instance, routerProvider.get());
      OrderFragment_MembersInjector.injectPresenter(instance, createOrderPresenter());
      return instance;
    }

    /**
     * Three use cases: GetTaskByIdUseCase over taskRepository, InsertUploadTaskUseCase over
     * filesRepository, and CompleteScheduleTaskUseCase over both.
     */
    private TaskPresenter createTaskPresenter() {
      return new TaskPresenter(createGetTaskByIdUseCase(), createInsertUploadTaskUseCase(), createCompleteScheduleTaskUseCase());
    }

    /**
     * Also built for TaskStartPresenter.
     */
    private GetTaskByIdUseCase createGetTaskByIdUseCase() {
      return new GetTaskByIdUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.taskRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.ioScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * Built only for TaskPresenter.
     */
    private InsertUploadTaskUseCase createInsertUploadTaskUseCase() {
      return new InsertUploadTaskUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.filesRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.ioScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * filesRepository comes before taskRepository in this constructor.
     */
    private CompleteScheduleTaskUseCase createCompleteScheduleTaskUseCase() {
      return new CompleteScheduleTaskUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.filesRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.taskRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.ioScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * Takes seven arguments: a BarcodeSubject, an OrderSubject, four use cases over
     * ordersRepository, and analyticsUtility last.
     */
    private OrderPresenter createOrderPresenter() {
      return new OrderPresenter(createBarcodeSubject(), createOrderSubject(), createGetOrderUseCase(), createSetHotOrderUseCase(), createSetCompleteOrderProductUseCase(), createSetCompleteOrderUseCase(), Preconditions.checkNotNullFromComponent(applicationComponent.analyticsUtility()));
    }

    /**
     * Built for four presenters: Order, OrderBarcode, OrderAddProduct and Orders, each with its
     * own subject.
     */
    private OrderSubject createOrderSubject() {
      return new OrderSubject(Preconditions.checkNotNullFromComponent(applicationComponent.ordersRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * Only OrderPresenter receives this use case.
     */
    private SetHotOrderUseCase createSetHotOrderUseCase() {
      return new SetHotOrderUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.ordersRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.ioScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * Built for OrderPresenter and OrderBarcodePresenter.
     */
    private SetCompleteOrderProductUseCase createSetCompleteOrderProductUseCase() {
      return new SetCompleteOrderProductUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.ordersRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.ioScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    private SetCompleteOrderUseCase createSetCompleteOrderUseCase() {
      return new SetCompleteOrderUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.ordersRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.ioScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * Sets the BaseFragment fields, the shared router and a new InventoryProductPresenter.
     */
    private InventoryProductFragment injectInventoryProductFragment2(
        InventoryProductFragment instance) {
      BaseFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.device()));
      BaseFragment_MembersInjector.injectAppCache(instance, Preconditions.checkNotNullFromComponent(applicationComponent.appCache()));
      BaseFragment_MembersInjector.injectUtility(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsUtility()));
      InventoryProductFragment_MembersInjector.injectRouter(instance, routerProvider.get());
      InventoryProductFragment_MembersInjector.injectPresenter(instance, createInventoryProductPresenter());
      return instance;
    }

    /**
     * appCache and inventoryRepository go in directly, and the subject and two use cases built
     * here read inventoryRepository as well. This presenter is given no BarcodeSubject.
     */
    private InventoryProductPresenter createInventoryProductPresenter() {
      return new InventoryProductPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.appCache()), Preconditions.checkNotNullFromComponent(applicationComponent.inventoryRepository()), createInventoryProductSubject(), createSetProductUseCase(), createGetProductInStorageUseCase());
    }

    /**
     * Built only for InventoryProductPresenter.
     */
    private InventoryProductSubject createInventoryProductSubject() {
      return new InventoryProductSubject(Preconditions.checkNotNullFromComponent(applicationComponent.inventoryRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    private SetProductUseCase createSetProductUseCase() {
      return new SetProductUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.inventoryRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.ioScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    private GetProductInStorageUseCase createGetProductInStorageUseCase() {
      return new GetProductInStorageUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.inventoryRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.ioScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * Sets the BaseFragment fields, the shared router and a new WaybillProductPresenter.
     */
    private WaybillProductFragment injectWaybillProductFragment2(
        WaybillProductFragment instance) {
      BaseFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.device()));
      BaseFragment_MembersInjector.injectAppCache(instance, Preconditions.checkNotNullFromComponent(applicationComponent.appCache()));
      BaseFragment_MembersInjector.injectUtility(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsUtility()));
      WaybillProductFragment_MembersInjector.injectRouter(instance, routerProvider.get());
      WaybillProductFragment_MembersInjector.injectPresenter(instance, createWaybillProductPresenter());
      return instance;
    }

    /**
     * All four collaborators are also built for WaybillPresenter, so the two screens hold matching
     * but separate instances.
     */
    private WaybillProductPresenter createWaybillProductPresenter() {
      return new WaybillProductPresenter(createGetProductByIdUseCase(), createWaybillProductsSubject(), createGetWaybillProductUseCase(), createEditWaybillProductUseCase());
    }

    /**
     * Like BaseScanProductsFragment, it gets the BarcodeScannerFragment presenter and a second
     * scan presenter, and no router.
     */
    private ScanMarkingCodesWithCameraFragment injectScanMarkingCodesWithCameraFragment2(
        ScanMarkingCodesWithCameraFragment instance) {
      BaseFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.device()));
      BaseFragment_MembersInjector.injectAppCache(instance, Preconditions.checkNotNullFromComponent(applicationComponent.appCache()));
      BaseFragment_MembersInjector.injectUtility(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsUtility()));
      BarcodeScannerFragment_MembersInjector.injectPresenter(instance, createBarcodeScannerPresenter());
      ScanMarkingCodesWithCameraFragment_MembersInjector.injectScanPresenter(instance, createScanMarkingCodesWithCameraPresenter());
      return instance;
    }

    /**
     * OrderMarkingCodeRemovalResolver is created inline with no arguments. It is the only
     * presenter collaborator in this component that is neither built by a factory method nor taken
     * from applicationComponent, and each injection gets its own.
     */
    private ScanMarkingCodesWithCameraPresenter createScanMarkingCodesWithCameraPresenter() {
      return new ScanMarkingCodesWithCameraPresenter(createGetOrderUseCase(), new OrderMarkingCodeRemovalResolver());
    }

    /**
     * Sets the BaseFragment fields, the shared router and a new WaybillGroupCodePresenter.
     */
    private WaybillGroupCodeFragment injectWaybillGroupCodeFragment2(
        WaybillGroupCodeFragment instance) {
      BaseFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.device()));
      BaseFragment_MembersInjector.injectAppCache(instance, Preconditions.checkNotNullFromComponent(applicationComponent.appCache()));
      BaseFragment_MembersInjector.injectUtility(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsUtility()));
      WaybillGroupCodeFragment_MembersInjector.injectRouter(instance, routerProvider.get());
      WaybillGroupCodeFragment_MembersInjector.injectPresenter(instance, createWaybillGroupCodePresenter());
      return instance;
    }

    /**
     * Takes seven arguments. Apart from the BarcodeSubject and CheckProductBarCodeUseCase, which
     * reads productsRepository, everything here reads waybillRepository, which is also passed
     * directly.
     */
    private WaybillGroupCodePresenter createWaybillGroupCodePresenter() {
      return new WaybillGroupCodePresenter(createBarcodeSubject(), Preconditions.checkNotNullFromComponent(applicationComponent.waybillRepository()), createCancelWaybillUseCase(), createLoadIndividualCodesByGroupCodeUseCase(), createCheckProductBarCodeUseCase(), createEditWaybillProductUseCase(), createGetWaybillProductUseCase());
    }

    /**
     * Built only for WaybillGroupCodePresenter.
     */
    private LoadIndividualCodesByGroupCodeUseCase createLoadIndividualCodesByGroupCodeUseCase() {
      return new LoadIndividualCodesByGroupCodeUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.waybillRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.ioScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * Sets the BaseFragment fields, the shared router and a new ZonesPresenter.
     */
    private ZonesFragment injectZonesFragment2(ZonesFragment instance) {
      BaseFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.device()));
      BaseFragment_MembersInjector.injectAppCache(instance, Preconditions.checkNotNullFromComponent(applicationComponent.appCache()));
      BaseFragment_MembersInjector.injectUtility(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsUtility()));
      ZonesFragment_MembersInjector.injectRouter(instance, routerProvider.get());
      ZonesFragment_MembersInjector.injectPresenter(instance, createZonesPresenter());
      return instance;
    }

    /**
     * Two use cases, both over userRepository. HomePresenter also gets a GetZonesUseCase of its
     * own.
     */
    private ZonesPresenter createZonesPresenter() {
      return new ZonesPresenter(createSelectZonesUseCase(), createGetZonesUseCase());
    }

    /**
     * Built only for ZonesPresenter.
     */
    private SelectZonesUseCase createSelectZonesUseCase() {
      return new SelectZonesUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.userRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.ioScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * Sets the BaseFragment fields, the shared router and a new WriteOffProductPresenter.
     */
    private WriteOffProductFragment injectWriteOffProductFragment2(
        WriteOffProductFragment instance) {
      BaseFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.device()));
      BaseFragment_MembersInjector.injectAppCache(instance, Preconditions.checkNotNullFromComponent(applicationComponent.appCache()));
      BaseFragment_MembersInjector.injectUtility(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsUtility()));
      WriteOffProductFragment_MembersInjector.injectRouter(instance, routerProvider.get());
      WriteOffProductFragment_MembersInjector.injectPresenter(instance, createWriteOffProductPresenter());
      return instance;
    }

    /**
     * Has seven collaborators. The two write-off reasons use cases come from separate factories,
     * and GetDepartmentCompanyUseCase reads userRepository rather than writeOffRepository.
     */
    private WriteOffProductPresenter createWriteOffProductPresenter() {
      return new WriteOffProductPresenter(createBarcodeSubject(), createGetProductByBarcodeUseCase(), createAddProductToWriteOffActUseCase(), createGetProductByIdUseCase(), createGetWriteOffReasonsUseCase(), createGetWriteOffReasonsRemoteUseCase(), createGetDepartmentCompanyUseCase());
    }

    /**
     * Built only for WriteOffProductPresenter.
     */
    private AddProductToWriteOffActUseCase createAddProductToWriteOffActUseCase() {
      return new AddProductToWriteOffActUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.writeOffRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.ioScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    private GetWriteOffReasonsRemoteUseCase createGetWriteOffReasonsRemoteUseCase() {
      return new GetWriteOffReasonsRemoteUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.writeOffRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.ioScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * Built only for WriteOffProductPresenter.
     */
    private GetDepartmentCompanyUseCase createGetDepartmentCompanyUseCase() {
      return new GetDepartmentCompanyUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.userRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.ioScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * Injects no router. The order presenter is set through injectOrderPresenter, after the
     * scanner presenter.
     */
    private OrderBarcodeScannerFragment injectOrderBarcodeScannerFragment2(
        OrderBarcodeScannerFragment instance) {
      BaseFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.device()));
      BaseFragment_MembersInjector.injectAppCache(instance, Preconditions.checkNotNullFromComponent(applicationComponent.appCache()));
      BaseFragment_MembersInjector.injectUtility(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsUtility()));
      BarcodeScannerFragment_MembersInjector.injectPresenter(instance, createBarcodeScannerPresenter());
      OrderBarcodeScannerFragment_MembersInjector.injectOrderPresenter(instance, createOrderBarcodePresenter());
      return instance;
    }

    /**
     * Every collaborator except the BarcodeSubject reaches ordersRepository.
     */
    private OrderBarcodePresenter createOrderBarcodePresenter() {
      return new OrderBarcodePresenter(createBarcodeSubject(), createOrderSubject(), createGetOrderUseCase(), createSetCompleteOrderProductUseCase());
    }

    /**
     * Like the other scanner-based screens, it gets the scanner presenter first and then its own
     * order presenter, with no router.
     */
    private OrderAddProductFragment injectOrderAddProductFragment2(
        OrderAddProductFragment instance) {
      BaseFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.device()));
      BaseFragment_MembersInjector.injectAppCache(instance, Preconditions.checkNotNullFromComponent(applicationComponent.appCache()));
      BaseFragment_MembersInjector.injectUtility(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsUtility()));
      BarcodeScannerFragment_MembersInjector.injectPresenter(instance, createBarcodeScannerPresenter());
      OrderAddProductFragment_MembersInjector.injectOrderPresenter(instance, createOrderAddProductPresenter());
      return instance;
    }

    /**
     * Six collaborators mix order and product sources. OrderSubject, GetOrderUseCase and
     * AddOrderProductUseCase read ordersRepository, while GetProductByBarcodeUseCase and
     * GetSuggestionsMenuProductUseCase read productsRepository.
     */
    private OrderAddProductPresenter createOrderAddProductPresenter() {
      return new OrderAddProductPresenter(createBarcodeSubject(), createOrderSubject(), createGetOrderUseCase(), createGetProductByBarcodeUseCase(), createGetSuggestionsMenuProductUseCase(), createAddOrderProductUseCase());
    }

    /**
     * Built only for OrderAddProductPresenter.
     */
    private GetSuggestionsMenuProductUseCase createGetSuggestionsMenuProductUseCase() {
      return new GetSuggestionsMenuProductUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.productsRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.ioScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * Built only for OrderAddProductPresenter.
     */
    private AddOrderProductUseCase createAddOrderProductUseCase() {
      return new AddOrderProductUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.ordersRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.ioScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * Sets the BaseFragment fields, the shared router and a new OrderStartAssemblyPresenter.
     */
    private OrderStartAssemblyFragment injectOrderStartAssemblyFragment2(
        OrderStartAssemblyFragment instance) {
      BaseFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.device()));
      BaseFragment_MembersInjector.injectAppCache(instance, Preconditions.checkNotNullFromComponent(applicationComponent.appCache()));
      BaseFragment_MembersInjector.injectUtility(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsUtility()));
      OrderStartAssemblyFragment_MembersInjector.injectRouter(instance, routerProvider.get());
      OrderStartAssemblyFragment_MembersInjector.injectPresenter(instance, createOrderStartAssemblyPresenter());
      return instance;
    }

    /**
     * Two use cases over ordersRepository, and no subject.
     */
    private OrderStartAssemblyPresenter createOrderStartAssemblyPresenter() {
      return new OrderStartAssemblyPresenter(createGetOrderUseCase(), createStartOrderUseCase());
    }

    /**
     * Built only for OrderStartAssemblyPresenter.
     */
    private StartOrderUseCase createStartOrderUseCase() {
      return new StartOrderUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.ordersRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.ioScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * Sets the BaseFragment fields, the shared router and a new OrdersPresenter.
     */
    private OrdersFragment injectOrdersFragment2(OrdersFragment instance) {
      BaseFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.device()));
      BaseFragment_MembersInjector.injectAppCache(instance, Preconditions.checkNotNullFromComponent(applicationComponent.appCache()));
      BaseFragment_MembersInjector.injectUtility(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsUtility()));
      OrdersFragment_MembersInjector.injectRouter(instance, routerProvider.get());
      OrdersFragment_MembersInjector.injectPresenter(instance, createOrdersPresenter());
      return instance;
    }

    /**
     * Uses GetOrdersUseCase, a separate factory from createGetOrderUseCase, together with an
     * OrderSubject.
     */
    private OrdersPresenter createOrdersPresenter() {
      return new OrdersPresenter(createGetOrdersUseCase(), createOrderSubject());
    }

    private GetOrdersUseCase createGetOrdersUseCase() {
      return new GetOrdersUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.ordersRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.ioScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * Sets the BaseFragment fields, the shared router and a new InternalWaybillSelectPresenter.
     */
    private InternalWaybillSelectFragment injectInternalWaybillSelectFragment2(
        InternalWaybillSelectFragment instance) {
      BaseFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.device()));
      BaseFragment_MembersInjector.injectAppCache(instance, Preconditions.checkNotNullFromComponent(applicationComponent.appCache()));
      BaseFragment_MembersInjector.injectUtility(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsUtility()));
      InternalWaybillSelectFragment_MembersInjector.injectRouter(instance, routerProvider.get());
      InternalWaybillSelectFragment_MembersInjector.injectPresenter(instance, createInternalWaybillSelectPresenter());
      return instance;
    }

    /**
     * The fragment is WaybillSelectFragment, but its presenter is built by
     * createSelectWaybillPresenter.
     */
    private WaybillSelectFragment injectWaybillSelectFragment2(WaybillSelectFragment instance) {
      BaseFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.device()));
      BaseFragment_MembersInjector.injectAppCache(instance, Preconditions.checkNotNullFromComponent(applicationComponent.appCache()));
      BaseFragment_MembersInjector.injectUtility(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsUtility()));
      WaybillSelectFragment_MembersInjector.injectRouter(instance, routerProvider.get());
      WaybillSelectFragment_MembersInjector.injectPresenter(instance, createSelectWaybillPresenter());
      return instance;
    }

    /**
     * Both use cases read waybillRepository; GetWaybillUseCase is also built for
     * SelectWaybillPresenter.
     */
    private InternalWaybillSelectPresenter createInternalWaybillSelectPresenter() {
      return new InternalWaybillSelectPresenter(createGetWaybillUseCase(), createGetInternalWaybillsUseCase());
    }

    private GetWaybillUseCase createGetWaybillUseCase() {
      return new GetWaybillUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.waybillRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.ioScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    private GetInternalWaybillsUseCase createGetInternalWaybillsUseCase() {
      return new GetInternalWaybillsUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.waybillRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.ioScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * The BarcodeSubject is the last argument here, whereas most presenters that take one get it
     * first.
     */
    private SelectWaybillPresenter createSelectWaybillPresenter() {
      return new SelectWaybillPresenter(createGetSupplyRequestUseCase(), createGetWaybillUseCase(), createBarcodeSubject());
    }

    /**
     * Built only for SelectWaybillPresenter.
     */
    private GetSupplyRequestUseCase createGetSupplyRequestUseCase() {
      return new GetSupplyRequestUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.waybillRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.ioScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * Sets the BaseFragment fields, the shared router and a new InventoryMainPresenter.
     */
    private InventoryMainFragment injectInventoryMainFragment2(InventoryMainFragment instance) {
      BaseFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.device()));
      BaseFragment_MembersInjector.injectAppCache(instance, Preconditions.checkNotNullFromComponent(applicationComponent.appCache()));
      BaseFragment_MembersInjector.injectUtility(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsUtility()));
      InventoryMainFragment_MembersInjector.injectRouter(instance, routerProvider.get());
      InventoryMainFragment_MembersInjector.injectPresenter(instance, createInventoryMainPresenter());
      return instance;
    }

    /**
     * Takes seven arguments: a BarcodeSubject, an InventorySubject, inventoryRepository directly,
     * then four use cases, all of them over inventoryRepository.
     */
    private InventoryMainPresenter createInventoryMainPresenter() {
      return new InventoryMainPresenter(createBarcodeSubject(), createInventorySubject(), Preconditions.checkNotNullFromComponent(applicationComponent.inventoryRepository()), createGetSuggestionUseCase(), createSaveUseCase(), createLockStorageUseCase(), createUpdateStorageStatusUseCase());
    }

    /**
     * Built only for InventoryMainPresenter.
     */
    private InventorySubject createInventorySubject() {
      return new InventorySubject(Preconditions.checkNotNullFromComponent(applicationComponent.inventoryRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * This singular GetSuggestionUseCase reads inventoryRepository and is a different type from
     * GetSuggestionsUseCase, which reads productsRepository.
     */
    private GetSuggestionUseCase createGetSuggestionUseCase() {
      return new GetSuggestionUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.inventoryRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.ioScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * Built only for InventoryMainPresenter.
     */
    private SaveUseCase createSaveUseCase() {
      return new SaveUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.inventoryRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.ioScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * Built for InventoryMainPresenter and InventoryStoragePresenter; each gets its own instance.
     */
    private LockStorageUseCase createLockStorageUseCase() {
      return new LockStorageUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.inventoryRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.ioScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    private UpdateStarageStatusUseCase createUpdateStorageStatusUseCase() {
      return new UpdateStarageStatusUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.inventoryRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.ioScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * Sets the BaseFragment fields, the shared router and a new InventoryStoragePresenter.
     */
    private InventoryStorageFragment injectInventoryStorageFragment2(
        InventoryStorageFragment instance) {
      BaseFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.device()));
      BaseFragment_MembersInjector.injectAppCache(instance, Preconditions.checkNotNullFromComponent(applicationComponent.appCache()));
      BaseFragment_MembersInjector.injectUtility(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsUtility()));
      InventoryStorageFragment_MembersInjector.injectRouter(instance, routerProvider.get());
      InventoryStorageFragment_MembersInjector.injectPresenter(instance, createInventoryStoragePresenter());
      return instance;
    }

    /**
     * inventoryRepository comes first and the BarcodeSubject second. The three use cases pair
     * LockStorageUseCase with UnlockStorageUseCase and add SetNilProductsUseCase.
     */
    private InventoryStoragePresenter createInventoryStoragePresenter() {
      return new InventoryStoragePresenter(Preconditions.checkNotNullFromComponent(applicationComponent.inventoryRepository()), createBarcodeSubject(), createSetNilProductsUseCase(), createUnlockStorageUseCase(), createLockStorageUseCase());
    }

    /**
     * Built only for InventoryStoragePresenter.
     */
    private SetNilProductsUseCase createSetNilProductsUseCase() {
      return new SetNilProductsUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.inventoryRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.ioScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * Built only for InventoryStoragePresenter.
     */
    private UnlockStorageUseCase createUnlockStorageUseCase() {
      return new UnlockStorageUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.inventoryRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.ioScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * The only helper without a scanner presenter that also injects no router; it sets just the
     * BaseFragment fields and its presenter.
     */
    private ProductInfoFragment injectProductInfoFragment2(ProductInfoFragment instance) {
      BaseFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.device()));
      BaseFragment_MembersInjector.injectAppCache(instance, Preconditions.checkNotNullFromComponent(applicationComponent.appCache()));
      BaseFragment_MembersInjector.injectUtility(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsUtility()));
      ProductInfoFragment_MembersInjector.injectPresenter(instance, createProductInfoPresenter());
      return instance;
    }

    /**
     * Takes appCache directly, a BarcodeSubject, and then five use cases whose factories other
     * screens also use: menu product, product by id, order, discount tag and price tag.
     */
    private ProductInfoPresenter createProductInfoPresenter() {
      return new ProductInfoPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.appCache()), createBarcodeSubject(), createGetMenuProductUseCase(), createGetProductByIdUseCase(), createGetOrderUseCase(), createGetDiscountTagUseCase(), createGetPriceTagUseCase());
    }

    /**
     * Sets the BaseFragment fields, the shared router and a new ProfilePresenter.
     */
    private ProfileFragment injectProfileFragment2(ProfileFragment instance) {
      BaseFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.device()));
      BaseFragment_MembersInjector.injectAppCache(instance, Preconditions.checkNotNullFromComponent(applicationComponent.appCache()));
      BaseFragment_MembersInjector.injectUtility(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsUtility()));
      ProfileFragment_MembersInjector.injectRouter(instance, routerProvider.get());
      ProfileFragment_MembersInjector.injectPresenter(instance, createProfilePresenter());
      return instance;
    }

    /**
     * Six use cases, five of them the same kinds HomePresenter receives; LogoutUseCase is built
     * only here.
     */
    private ProfilePresenter createProfilePresenter() {
      return new ProfilePresenter(createGetProfileUseCase(), createGetRatingUseCase(), createLogoutUseCase(), createPauseZoneUseCase(), createUnPauseZoneUseCase(), createGetStatusZoneUseCase());
    }

    /**
     * Reads userRepository like the other profile and zone use cases.
     */
    private LogoutUseCase createLogoutUseCase() {
      return new LogoutUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.userRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.ioScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * Sets none of the BaseFragment fields. It gets the shared router and the NavigatorHolder, and
     * it is the only fragment given the holder. Because both providers cache, this router is the
     * same object every child screen injected by this component receives.
     */
    private TabFlowFragment injectTabFlowFragment2(TabFlowFragment instance) {
      TabFlowFragment_MembersInjector.injectRouter(instance, routerProvider.get());
      TabFlowFragment_MembersInjector.injectNavigatorHolder(instance, holderProvider.get());
      return instance;
    }

    /**
     * Has no presenter: inventoryRepository and waybillRepository are injected straight into the
     * fragment after the router.
     */
    private TaskSelectFragment injectTaskSelectFragment2(TaskSelectFragment instance) {
      BaseFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.device()));
      BaseFragment_MembersInjector.injectAppCache(instance, Preconditions.checkNotNullFromComponent(applicationComponent.appCache()));
      BaseFragment_MembersInjector.injectUtility(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsUtility()));
      TaskSelectFragment_MembersInjector.injectRouter(instance, routerProvider.get());
      TaskSelectFragment_MembersInjector.injectInventoryRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.inventoryRepository()));
      TaskSelectFragment_MembersInjector.injectWaybillRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.waybillRepository()));
      return instance;
    }

    /**
     * Sets the BaseFragment fields, the shared router and a new TaskStartPresenter.
     */
    private TaskStartFragment injectTaskStartFragment2(TaskStartFragment instance) {
      BaseFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.device()));
      BaseFragment_MembersInjector.injectAppCache(instance, Preconditions.checkNotNullFromComponent(applicationComponent.appCache()));
      BaseFragment_MembersInjector.injectUtility(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsUtility()));
      TaskStartFragment_MembersInjector.injectRouter(instance, routerProvider.get());
      TaskStartFragment_MembersInjector.injectPresenter(instance, createTaskStartPresenter());
      return instance;
    }

    /**
     * Builds another GetTaskByIdUseCase, plus StartScheduleTaskUseCase, which only this presenter
     * uses.
     */
    private TaskStartPresenter createTaskStartPresenter() {
      return new TaskStartPresenter(createGetTaskByIdUseCase(), createStartScheduleTaskUseCase());
    }

    /**
     * Reads taskRepository with the same io and main-thread scheduler pair as almost every other
     * use case here.
     */
    private StartScheduleTaskUseCase createStartScheduleTaskUseCase() {
      return new StartScheduleTaskUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.taskRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.ioScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }
  }
}
