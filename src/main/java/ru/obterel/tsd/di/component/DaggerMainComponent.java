/*
 * Assembles the object graph for one activity-level scope and fills the fields of screens, dialogs
 * and bottom sheets with their dependencies. The Builder collects an ActivityModule and an
 * ApplicationComponent, supplies a default NavigationModule, and build() passes all three to
 * MainComponentImpl. That implementation keeps three memoized providers, so the activity value,
 * Router and NavigatorHolder are each created at most once per component and shared by every
 * injection. Everything else is either fetched from the ApplicationComponent on each use or built
 * fresh by a private factory method, which combines repositories with computation and main-thread
 * schedulers into use cases and then presenters. Each public inject method forwards to a members
 * method that writes base-class fields first and subclass fields after.
 */
package ru.obterel.tsd.di.component;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.obterel.analyticscore.base.AnalyticsUtility;
import ru.obterel.data.cache.AppCache;
import ru.obterel.data.cache.Session;
import ru.obterel.data.repository.config.Config;
import ru.obterel.domain.interator.BarcodeSubject;
import ru.obterel.domain.interator.GetLatestVersionUseCase;
import ru.obterel.domain.interator.config.GetPartnersUseCase;
import ru.obterel.domain.interator.inventory.ClearInventoryUseCase;
import ru.obterel.domain.interator.orders.ChangeOrderProductCountUseCase;
import ru.obterel.domain.interator.orders.GetCompleteOrderInfoUseCase;
import ru.obterel.domain.interator.orders.GetOrderGiftsUseCase;
import ru.obterel.domain.interator.orders.GetOrderUseCase;
import ru.obterel.domain.interator.orders.SetCompleteOrderUseCase;
import ru.obterel.domain.interator.orders.SetHotOrderUseCase;
import ru.obterel.domain.interator.orders.SetOrderGiftsUseCase;
import ru.obterel.domain.interator.products.AddScanProductUseCase;
import ru.obterel.domain.interator.products.GetMenuProductUseCase;
import ru.obterel.domain.interator.products.GetProductByBarcodeUseCase;
import ru.obterel.domain.interator.products.GetProductByIdUseCase;
import ru.obterel.domain.interator.products.GetSuggestionsUseCase;
import ru.obterel.domain.interator.products.RemoveScanProductUseCase;
import ru.obterel.domain.interator.products.RemoveScanProductsUseCase;
import ru.obterel.domain.interator.products.ScanProductsSubject;
import ru.obterel.domain.interator.tags.GeneratePrintTagsLinkUseCase;
import ru.obterel.domain.interator.tags.GetDiscountTagUseCase;
import ru.obterel.domain.interator.tags.GetPriceTagUseCase;
import ru.obterel.domain.interator.task.CancelTaskUseCase;
import ru.obterel.domain.interator.user.GetDepartmentCompanyUseCase;
import ru.obterel.domain.interator.user.GetSettingsUseCase;
import ru.obterel.domain.interator.user.GetZonesUseCase;
import ru.obterel.domain.interator.user.LoginUseCase;
import ru.obterel.domain.interator.user.SelectZonesUseCase;
import ru.obterel.domain.interator.writeoff.AddProductToWriteOffActUseCase;
import ru.obterel.domain.interator.writeoff.GetWriteOffActUseCase;
import ru.obterel.domain.interator.writeoff.GetWriteOffReasonsRemoteUseCase;
import ru.obterel.domain.interator.writeoff.GetWriteOffReasonsUseCase;
import ru.obterel.domain.repository.BarcodeRepository;
import ru.obterel.domain.repository.ConfigRepository;
import ru.obterel.domain.repository.FilesRepository;
import ru.obterel.domain.repository.InventoryRepository;
import ru.obterel.domain.repository.OrdersRepository;
import ru.obterel.domain.repository.ProductsRepository;
import ru.obterel.domain.repository.ScanProductRepository;
import ru.obterel.domain.repository.TagsRepository;
import ru.obterel.domain.repository.TaskRepository;
import ru.obterel.domain.repository.UserRepository;
import ru.obterel.domain.repository.WaybillRepository;
import ru.obterel.domain.repository.WriteOffRepository;
import ru.obterel.tsd.device.Device;
import ru.obterel.tsd.di.modules.ActivityModule;
import ru.obterel.tsd.di.modules.ActivityModule_ProvideActivity$tsd_ruReleaseFactory;
import ru.obterel.tsd.di.modules.NavigationModule;
import ru.obterel.tsd.di.modules.NavigationModule_ProvideHolderFactory;
import ru.obterel.tsd.di.modules.NavigationModule_ProvideRouterFactory;
import ru.obterel.tsd.presenter.BarcodeScannerPresenter;
import ru.obterel.tsd.presenter.CancelTaskPresenter;
import ru.obterel.tsd.presenter.ComboProductInfoPresenter;
import ru.obterel.tsd.presenter.LaunchPresenter;
import ru.obterel.tsd.presenter.LoginPresenter;
import ru.obterel.tsd.presenter.ProductInfoPresenter;
import ru.obterel.tsd.presenter.ScanProductsPresenter;
import ru.obterel.tsd.presenter.SearchProductPresenter;
import ru.obterel.tsd.presenter.SelectCompanyPresenter;
import ru.obterel.tsd.presenter.WriteOffMiniDialogPresenter;
import ru.obterel.tsd.presenter.ZonesPresenter;
import ru.obterel.tsd.presenter.orders.OrderCompletePresenter;
import ru.obterel.tsd.presenter.orders.OrderGiftsEditPresenter;
import ru.obterel.tsd.presenter.orders.OrderMarkingCodeRemovalResolver;
import ru.obterel.tsd.presenter.orders.OrderProductEditPresenter;
import ru.obterel.tsd.presenter.orders.ScanMarkingCodesWithCameraPresenter;
import ru.obterel.tsd.presenter.orders.ScanningMarkingCodesPresenter;
import ru.obterel.tsd.scanner.ScannerBroadcastReceiver;
import ru.obterel.tsd.view.activity.AppActivity;
import ru.obterel.tsd.view.activity.AppActivity_MembersInjector;
import ru.obterel.tsd.view.base.BaseActivity;
import ru.obterel.tsd.view.base.BaseActivity_MembersInjector;
import ru.obterel.tsd.view.base.BaseBottomSheet;
import ru.obterel.tsd.view.base.BaseBottomSheet_MembersInjector;
import ru.obterel.tsd.view.base.BaseDialogFragment_MembersInjector;
import ru.obterel.tsd.view.base.BaseFragment_MembersInjector;
import ru.obterel.tsd.view.dialog.BarcodeScannerFragment;
import ru.obterel.tsd.view.dialog.BarcodeScannerFragment_MembersInjector;
import ru.obterel.tsd.view.dialog.ComboProductInfoDialog;
import ru.obterel.tsd.view.dialog.ComboProductInfoDialog_MembersInjector;
import ru.obterel.tsd.view.dialog.ImageViewFragment;
import ru.obterel.tsd.view.dialog.PresentInfoDialog;
import ru.obterel.tsd.view.dialog.SearchFragment;
import ru.obterel.tsd.view.dialog.SearchFragment_MembersInjector;
import ru.obterel.tsd.view.dialog.SelectCompanyDialog;
import ru.obterel.tsd.view.dialog.SelectCompanyDialog_MembersInjector;
import ru.obterel.tsd.view.dialog.WriteOffMiniDialog;
import ru.obterel.tsd.view.dialog.WriteOffMiniDialog_MembersInjector;
import ru.obterel.tsd.view.dialog.ZonesDialog;
import ru.obterel.tsd.view.dialog.ZonesDialog_MembersInjector;
import ru.obterel.tsd.view.fragment.CancelTaskFragment;
import ru.obterel.tsd.view.fragment.CancelTaskFragment_MembersInjector;
import ru.obterel.tsd.view.fragment.LaunchFragment;
import ru.obterel.tsd.view.fragment.LaunchFragment_MembersInjector;
import ru.obterel.tsd.view.fragment.LoginFragment;
import ru.obterel.tsd.view.fragment.LoginFragment_MembersInjector;
import ru.obterel.tsd.view.fragment.ProductInfoFragment;
import ru.obterel.tsd.view.fragment.ProductInfoFragment_MembersInjector;
import ru.obterel.tsd.view.fragment.orders.view.OrderCompleteDialog;
import ru.obterel.tsd.view.fragment.orders.view.OrderCompleteDialog_MembersInjector;
import ru.obterel.tsd.view.fragment.orders.view.OrderGiftsEditDialog;
import ru.obterel.tsd.view.fragment.orders.view.OrderGiftsEditDialog_MembersInjector;
import ru.obterel.tsd.view.fragment.orders.view.OrderProductEditDialog;
import ru.obterel.tsd.view.fragment.orders.view.OrderProductEditDialog_MembersInjector;
import ru.obterel.tsd.view.fragment.orders.view.ScanMarkingCodesWithCameraFragment;
import ru.obterel.tsd.view.fragment.orders.view.ScanMarkingCodesWithCameraFragment_MembersInjector;
import ru.obterel.tsd.view.fragment.orders.view.ScanningMarkingCodesDialog;
import ru.obterel.tsd.view.fragment.orders.view.ScanningMarkingCodesDialog_MembersInjector;
import ru.obterel.tsd.view.fragment.scanproduct.BaseScanProductsFragment;
import ru.obterel.tsd.view.fragment.scanproduct.BaseScanProductsFragment_MembersInjector;

/**
 * Entry point for creating a MainComponent; the only way in is builder(), and the component itself
 * stays hidden behind the MainComponent interface.
 */
@DaggerGenerated
public final class DaggerMainComponent {
  /**
   * Returns a new, empty Builder on every call, so builders are never shared between components.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the inputs for one component. The two setters must be called before build(), because
   * build() rejects a missing ActivityModule or ApplicationComponent; the NavigationModule is
   * optional and defaults.
   */
  public static final class Builder {
    /**
     * Required; build() fails with an IllegalStateException naming ActivityModule when this is
     * still null.
     */
    private ActivityModule activityModule;

    /**
     * Optional; build() fills it with a default NavigationModule when it is still null.
     */
    private NavigationModule navigationModule;

    /**
     * Required; the parent scope that every repository, scheduler, cache and device value is read
     * from.
     */
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws a NullPointerException right here on null, so a bad
     * argument surfaces at the call site instead of later in build(). Returns this for chaining.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Same null rule as activityModule(): passing null throws a NullPointerException immediately
     * rather than leaving the field unset.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Validates the inputs and creates the component. Each call returns a new MainComponentImpl,
     * so calling build() twice yields two components with separate Router and NavigatorHolder
     * instances.
     */
    public MainComponent build() {
      // Checked first: if both required inputs are missing, the error names ActivityModule, not
      // ApplicationComponent.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // The default is stored in the builder field, so a second build() on the same builder reuses
      // that same NavigationModule object.
      if (navigationModule == null) {
        this.navigationModule = new NavigationModule();
      }
      // Runs after the default NavigationModule is created, so a missing ApplicationComponent
      // still throws an IllegalStateException even though the builder was partly filled in.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new MainComponentImpl(activityModule, navigationModule, applicationComponent);
    }
  }

  /**
   * Holds the parent component and the three memoized providers. Every other dependency is
   * produced on demand: no use case or presenter is cached, so each injection gets its own
   * presenter graph.
   */
  private static final class MainComponentImpl implements MainComponent {
    /**
     * Read by nearly every factory and injector method. Each access calls the parent again, so
     * whether, for example, two calls to appCache() return the same object is decided by the
     * ApplicationComponent, not here.
     */
    private final ApplicationComponent applicationComponent;

    private final MainComponentImpl self = this;

    /**
     * Set once in initialize() and memoized like the router and holder providers.
     */
    private Provider<?> activityProvider;

    /**
     * Memoized: the first get() creates the Router and every later get() on this component returns
     * that same object. BaseActivity, AppActivity, BaseBottomSheet and SelectCompanyDialog all
     * receive it.
     */
    private Provider<Router> routerProvider;

    /**
     * Memoized like routerProvider, so every activity injected through this component registers
     * with the same NavigatorHolder.
     */
    private Provider<NavigatorHolder> holderProvider;

    /**
     * The parent is stored before initialize() runs, and initialize() wires all providers inside
     * the constructor, so any inject call made after construction finds non-null fields.
     */
    private MainComponentImpl(ActivityModule activityModuleParam,
        NavigationModule navigationModuleParam, ApplicationComponent applicationComponentParam) {
      this.applicationComponent = applicationComponentParam;
      initialize(activityModuleParam, navigationModuleParam, applicationComponentParam);
    }

    /**
     * Each factory method like this builds a new use case on every call with no caching.
     * checkNotNullFromComponent throws a NullPointerException if the parent returns null, so a
     * null dependency fails while the object graph is built rather than inside the use case later.
     * The arguments are positional: repository, then computation scheduler, then main-thread
     * scheduler. Both schedulers have the type Scheduler, so swapping them would still compile but
     * would invert which thread does the work.
     */
    private CancelTaskUseCase newCancelTaskUseCase() {
      return new CancelTaskUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.taskRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.computationScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * Unlike most use cases here, this one takes only the main-thread scheduler and no computation
     * scheduler. ScanProductsPresenter, ScanningMarkingCodesPresenter and ProductInfoPresenter
     * each receive their own instance.
     */
    private BarcodeSubject newBarcodeSubject() {
      return new BarcodeSubject(Preconditions.checkNotNullFromComponent(applicationComponent.barcodeRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * Shared by three presenters (scan products, product info, order product edit), but each
     * presenter gets a separate instance from its own call.
     */
    private GetMenuProductUseCase newGetMenuProductUseCase() {
      return new GetMenuProductUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.productsRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.computationScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * The plural removal use case; RemoveScanProductUseCase near the end is the singular one. Both
     * are built on scanProductRepository, and ScanProductsPresenter receives both, plural last.
     */
    private RemoveScanProductsUseCase newRemoveScanProductsUseCase() {
      return new RemoveScanProductsUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.scanProductRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.computationScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * The most widely used factory here: seven presenters call it (camera marking codes, combo
     * info, scanning marking codes, order complete, product info, gifts edit, order product edit),
     * and each gets its own instance.
     */
    private GetOrderUseCase newGetOrderUseCase() {
      return new GetOrderUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.ordersRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.computationScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * Takes the analytics utility between the repository and the schedulers, so this constructor
     * has four parameters instead of three.
     */
    private ChangeOrderProductCountUseCase newChangeOrderProductCountUseCase() {
      return new ChangeOrderProductCountUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.ordersRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.analyticsUtility()), Preconditions.checkNotNullFromComponent(applicationComponent.computationScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * The resolver is created with a plain no-argument constructor rather than through the parent,
     * so each presenter owns a separate OrderMarkingCodeRemovalResolver. The same happens for the
     * scanning and order product edit presenters.
     */
    private ScanMarkingCodesWithCameraPresenter newScanMarkingCodesWithCameraPresenter() {
      return new ScanMarkingCodesWithCameraPresenter(newGetOrderUseCase(), new OrderMarkingCodeRemovalResolver());
    }

    /**
     * Reads five repositories (inventory, write-off, waybill, files, orders) and passes them in
     * this fixed order before the two schedulers. Its only consumer here is LoginPresenter.
     */
    private ClearInventoryUseCase newClearInventoryUseCase() {
      return new ClearInventoryUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.inventoryRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.writeOffRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.waybillRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.filesRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.ordersRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.computationScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * One call runs eight factory methods and yields eight fresh objects in the order the
     * constructor expects: barcode subject, product-by-barcode, menu product, print-tags link,
     * scan products subject, add, remove one, remove many. Adding a constructor parameter means
     * inserting a matching factory call at the same position.
     */
    private ScanProductsPresenter newScanProductsPresenter() {
      return new ScanProductsPresenter(newBarcodeSubject(), newGetProductByBarcodeUseCase(), newGetMenuProductUseCase(), newGeneratePrintTagsLinkUseCase(), newScanProductsSubject(), newAddScanProductUseCase(), newRemoveScanProductUseCase(), newRemoveScanProductsUseCase());
    }

    /**
     * Needs only the order lookup; the dialog that uses it gets its device separately through the
     * dialog base injector.
     */
    private ComboProductInfoPresenter newComboProductInfoPresenter() {
      return new ComboProductInfoPresenter(newGetOrderUseCase());
    }

    /**
     * Like BarcodeSubject, this takes the main-thread scheduler only, together with the same
     * scanProductRepository the add and remove use cases use.
     */
    private ScanProductsSubject newScanProductsSubject() {
      return new ScanProductsSubject(Preconditions.checkNotNullFromComponent(applicationComponent.scanProductRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * Built on tagsRepository alone; consumed only by ScanProductsPresenter.
     */
    private GeneratePrintTagsLinkUseCase newGeneratePrintTagsLinkUseCase() {
      return new GeneratePrintTagsLinkUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.tagsRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.computationScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * Unlike the camera variant at newScanMarkingCodesWithCameraPresenter, this presenter receives
     * a BarcodeSubject as its second argument. The camera fragment instead gets barcode input
     * through a separate BarcodeScannerPresenter.
     */
    private ScanningMarkingCodesPresenter newScanningMarkingCodesPresenter() {
      return new ScanningMarkingCodesPresenter(newGetOrderUseCase(), newBarcodeSubject(), new OrderMarkingCodeRemovalResolver());
    }

    /**
     * Consumed only by OrderCompletePresenter, as its third argument.
     */
    private GetCompleteOrderInfoUseCase newGetCompleteOrderInfoUseCase() {
      return new GetCompleteOrderInfoUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.ordersRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.computationScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * Single dependency: each SearchFragment injection gets a fresh suggestions use case.
     */
    private SearchProductPresenter newSearchProductPresenter() {
      return new SearchProductPresenter(newGetSuggestionsUseCase());
    }

    /**
     * Built on userRepository; its only consumer here is WriteOffMiniDialogPresenter, as the last
     * argument.
     */
    private GetDepartmentCompanyUseCase newGetDepartmentCompanyUseCase() {
      return new GetDepartmentCompanyUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.userRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.computationScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * Takes the partners use case, which reads configRepository rather than userRepository.
     */
    private SelectCompanyPresenter newSelectCompanyPresenter() {
      return new SelectCompanyPresenter(newGetPartnersUseCase());
    }

    /**
     * Takes two repositories, tags then products, ahead of the schedulers. GetPriceTagUseCase has
     * the same shape, so the two are easy to mix up when editing.
     */
    private GetDiscountTagUseCase newGetDiscountTagUseCase() {
      return new GetDiscountTagUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.tagsRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.productsRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.computationScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * Paired with GetZonesUseCase inside ZonesPresenter; both read userRepository.
     */
    private SelectZonesUseCase newSelectZonesUseCase() {
      return new SelectZonesUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.userRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.computationScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * Built on userRepository; consumed by LoginPresenter as its fourth argument.
     */
    private GetLatestVersionUseCase newGetLatestVersionUseCase() {
      return new GetLatestVersionUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.userRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.computationScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * Consumed by OrderCompletePresenter as its last argument; like the other order use cases, it
     * reads ordersRepository.
     */
    private SetCompleteOrderUseCase newSetCompleteOrderUseCase() {
      return new SetCompleteOrderUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.ordersRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.computationScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * Consumed by OrderCompletePresenter as its second argument.
     */
    private SetHotOrderUseCase newSetHotOrderUseCase() {
      return new SetHotOrderUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.ordersRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.computationScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * Read side of the gifts pair; OrderGiftsEditPresenter receives it second, before the setter.
     */
    private GetOrderGiftsUseCase newGetOrderGiftsUseCase() {
      return new GetOrderGiftsUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.ordersRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.computationScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * Write side of the gifts pair; passed last to OrderGiftsEditPresenter.
     */
    private SetOrderGiftsUseCase newSetOrderGiftsUseCase() {
      return new SetOrderGiftsUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.ordersRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.computationScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * Receives writeOffRepository directly as well as five use cases that are themselves built on
     * writeOffRepository, plus the department company use case. writeOffRepository() is called
     * once per consumer; whether those calls return one object depends on the parent.
     */
    private WriteOffMiniDialogPresenter newWriteOffMiniDialogPresenter() {
      return new WriteOffMiniDialogPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.writeOffRepository()), newGetProductByIdUseCase(), newGetWriteOffActUseCase(), newGetWriteOffReasonsUseCase(), newGetWriteOffReasonsRemoteUseCase(), newAddProductToWriteOffActUseCase(), newGetDepartmentCompanyUseCase());
    }

    /**
     * Reads configRepository; its only consumer is SelectCompanyPresenter.
     */
    private GetPartnersUseCase newGetPartnersUseCase() {
      return new GetPartnersUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.configRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.computationScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * Argument order is select first, then get; both use cases are created fresh for each
     * ZonesDialog.
     */
    private ZonesPresenter newZonesPresenter() {
      return new ZonesPresenter(newSelectZonesUseCase(), newGetZonesUseCase());
    }

    /**
     * Same shape as GetDiscountTagUseCase: tags repository, products repository, then schedulers.
     * ProductInfoPresenter takes it as its last argument.
     */
    private GetPriceTagUseCase newGetPriceTagUseCase() {
      return new GetPriceTagUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.tagsRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.productsRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.computationScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * Adds the analytics utility as its second argument; consumed by ScanProductsPresenter.
     */
    private GetProductByBarcodeUseCase newGetProductByBarcodeUseCase() {
      return new GetProductByBarcodeUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.productsRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.analyticsUtility()), Preconditions.checkNotNullFromComponent(applicationComponent.computationScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * Used by WriteOffMiniDialogPresenter and ProductInfoPresenter, each with its own instance.
     */
    private GetProductByIdUseCase newGetProductByIdUseCase() {
      return new GetProductByIdUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.productsRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.computationScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * Its only consumer is AppActivity, which receives the use case itself as a field rather than
     * through a presenter.
     */
    private GetSettingsUseCase newGetSettingsUseCase() {
      return new GetSettingsUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.userRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.computationScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * Reads productsRepository; wrapped by SearchProductPresenter.
     */
    private GetSuggestionsUseCase newGetSuggestionsUseCase() {
      return new GetSuggestionsUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.productsRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.computationScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * One of four write-off use cases on writeOffRepository; passed second among the use cases to
     * WriteOffMiniDialogPresenter.
     */
    private GetWriteOffActUseCase newGetWriteOffActUseCase() {
      return new GetWriteOffActUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.writeOffRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.computationScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * The remote reasons variant; WriteOffMiniDialogPresenter receives the plain reasons use case
     * first and this one right after it.
     */
    private GetWriteOffReasonsRemoteUseCase newGetWriteOffReasonsRemoteUseCase() {
      return new GetWriteOffReasonsRemoteUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.writeOffRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.computationScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * The non-remote reasons variant, built the same way as the remote one from
     * writeOffRepository.
     */
    private GetWriteOffReasonsUseCase newGetWriteOffReasonsUseCase() {
      return new GetWriteOffReasonsUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.writeOffRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.computationScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * Read side of the zones pair; passed second to ZonesPresenter.
     */
    private GetZonesUseCase newGetZonesUseCase() {
      return new GetZonesUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.userRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.computationScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * Wraps each module factory in DoubleCheck.provider, which calls the underlying module method
     * at most once and caches the result, even when get() is called from several threads. The
     * unchecked suppression covers the wildcard-typed activity provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ActivityModule activityModuleParam,
        final NavigationModule navigationModuleParam,
        final ApplicationComponent applicationComponentParam) {
      // The module is captured now, so changes to the builder after build() do not affect this
      // component.
      this.activityProvider = DoubleCheck.provider(ActivityModule_ProvideActivity$tsd_ruReleaseFactory.create(activityModuleParam));
      // Router and NavigatorHolder use two separate memoized providers over the same
      // NavigationModule, so how the two are linked is decided inside NavigationModule.
      this.routerProvider = DoubleCheck.provider(NavigationModule_ProvideRouterFactory.create(navigationModuleParam));
      this.holderProvider = DoubleCheck.provider(NavigationModule_ProvideHolderFactory.create(navigationModuleParam));
    }

    /**
     * Each public inject method delegates to a private members method and discards its return
     * value; callers see only the side effect of filled fields.
     */
    @Override
    public void injectBaseScanProductsFragment(BaseScanProductsFragment fragment) {
      injectBaseScanProductsFragmentMembers(fragment);
    }

    @Override
    public void injectBarcodeScannerFragment(BarcodeScannerFragment fragment) {
      injectBarcodeScannerFragmentMembers(fragment);
    }

    @Override
    public void injectProductInfoFragment(ProductInfoFragment fragment) {
      injectProductInfoFragmentMembers(fragment);
    }

    @Override
    public void injectScanMarkingCodesWithCameraFragment(ScanMarkingCodesWithCameraFragment fragment) {
      injectScanMarkingCodesWithCameraFragmentMembers(fragment);
    }

    /**
     * Fills only the four BaseActivity fields; AppActivity has its own entry point that repeats
     * these and adds more.
     */
    @Override
    public void injectBaseActivity(BaseActivity activity) {
      injectBaseActivityMembers(activity);
    }

    @Override
    public void injectAppActivity(AppActivity activity) {
      injectAppActivityMembers(activity);
    }

    @Override
    public void injectOrderGiftsEditDialog(OrderGiftsEditDialog dialog) {
      injectOrderGiftsEditDialogMembers(dialog);
    }

    @Override
    public void injectScanningMarkingCodesDialog(ScanningMarkingCodesDialog dialog) {
      injectScanningMarkingCodesDialogMembers(dialog);
    }

    @Override
    public void injectComboProductInfoDialog(ComboProductInfoDialog dialog) {
      injectComboProductInfoDialogMembers(dialog);
    }

    @Override
    public void injectOrderProductEditDialog(OrderProductEditDialog dialog) {
      injectOrderProductEditDialogMembers(dialog);
    }

    @Override
    public void injectCancelTaskFragment(CancelTaskFragment fragment) {
      injectCancelTaskFragmentMembers(fragment);
    }

    @Override
    public void injectLoginFragment(LoginFragment fragment) {
      injectLoginFragmentMembers(fragment);
    }

    @Override
    public void injectSearchFragment(SearchFragment fragment) {
      injectSearchFragmentMembers(fragment);
    }

    /**
     * Leads to the shortest injection here: the dialog gets only its device, with no presenter.
     */
    @Override
    public void injectPresentInfoDialog(PresentInfoDialog dialog) {
      injectPresentInfoDialogMembers(dialog);
    }

    /**
     * Bottom sheets take a separate path: they receive analytics and the shared Router, but no
     * device.
     */
    @Override
    public void injectBaseBottomSheet(BaseBottomSheet sheet) {
      injectBaseBottomSheetMembers(sheet);
    }

    @Override
    public void injectLaunchFragment(LaunchFragment fragment) {
      injectLaunchFragmentMembers(fragment);
    }

    @Override
    public void injectZonesDialog(ZonesDialog dialog) {
      injectZonesDialogMembers(dialog);
    }

    @Override
    public void injectSelectCompanyDialog(SelectCompanyDialog dialog) {
      injectSelectCompanyDialogMembers(dialog);
    }

    @Override
    public void injectWriteOffMiniDialog(WriteOffMiniDialog dialog) {
      injectWriteOffMiniDialogMembers(dialog);
    }

    @Override
    public void injectImageViewFragment(ImageViewFragment fragment) {
      injectImageViewFragmentMembers(fragment);
    }

    @Override
    public void injectOrderCompleteDialog(OrderCompleteDialog dialog) {
      injectOrderCompleteDialogMembers(dialog);
    }

    /**
     * Writes fields in superclass-first order: the three BaseFragment fields, then the presenter
     * field set by BarcodeScannerFragment's injector, then the scan presenter. The fragment thus
     * holds two independent presenter graphs; BarcodeScannerPresenter reads barcodeRepository
     * directly, while ScanProductsPresenter gets a BarcodeSubject built on that repository.
     */
    private BaseScanProductsFragment injectBaseScanProductsFragmentMembers(
        BaseScanProductsFragment instance) {
      BaseFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.device()));
      BaseFragment_MembersInjector.injectAppCache(instance, Preconditions.checkNotNullFromComponent(applicationComponent.appCache()));
      BaseFragment_MembersInjector.injectUtility(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsUtility()));
      BarcodeScannerFragment_MembersInjector.injectPresenter(instance, newBarcodeScannerPresenter());
      BaseScanProductsFragment_MembersInjector.injectScanPresenter(instance, newScanProductsPresenter());
      return instance;
    }

    /**
     * Fills the three BaseFragment fields and a fresh BarcodeScannerPresenter; each injection
     * creates a new presenter.
     */
    private BarcodeScannerFragment injectBarcodeScannerFragmentMembers(
        BarcodeScannerFragment instance) {
      BaseFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.device()));
      BaseFragment_MembersInjector.injectAppCache(instance, Preconditions.checkNotNullFromComponent(applicationComponent.appCache()));
      BaseFragment_MembersInjector.injectUtility(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsUtility()));
      BarcodeScannerFragment_MembersInjector.injectPresenter(instance, newBarcodeScannerPresenter());
      return instance;
    }

    /**
     * The ProductInfoPresenter built here brings its own seven-argument graph, including a
     * BarcodeSubject and GetOrderUseCase.
     */
    private ProductInfoFragment injectProductInfoFragmentMembers(ProductInfoFragment instance) {
      BaseFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.device()));
      BaseFragment_MembersInjector.injectAppCache(instance, Preconditions.checkNotNullFromComponent(applicationComponent.appCache()));
      BaseFragment_MembersInjector.injectUtility(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsUtility()));
      ProductInfoFragment_MembersInjector.injectPresenter(instance, newProductInfoPresenter());
      return instance;
    }

    /**
     * Like injectBaseScanProductsFragmentMembers, this also fills the BarcodeScannerFragment
     * presenter field before its own scan presenter, so camera scanning and marking-code handling
     * have separate presenters.
     */
    private ScanMarkingCodesWithCameraFragment injectScanMarkingCodesWithCameraFragmentMembers(
        ScanMarkingCodesWithCameraFragment instance) {
      BaseFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.device()));
      BaseFragment_MembersInjector.injectAppCache(instance, Preconditions.checkNotNullFromComponent(applicationComponent.appCache()));
      BaseFragment_MembersInjector.injectUtility(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsUtility()));
      BarcodeScannerFragment_MembersInjector.injectPresenter(instance, newBarcodeScannerPresenter());
      ScanMarkingCodesWithCameraFragment_MembersInjector.injectScanPresenter(instance, newScanMarkingCodesWithCameraPresenter());
      return instance;
    }

    /**
     * Router and NavigatorHolder come from memoized providers, so every activity injected through
     * this component shares them; appCache and session are read from the parent on each call.
     */
    private BaseActivity injectBaseActivityMembers(BaseActivity instance) {
      BaseActivity_MembersInjector.injectRouter(instance, routerProvider.get());
      BaseActivity_MembersInjector.injectNavigatorHolder(instance, holderProvider.get());
      BaseActivity_MembersInjector.injectAppCache(instance, Preconditions.checkNotNullFromComponent(applicationComponent.appCache()));
      BaseActivity_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(applicationComponent.session()));
      return instance;
    }

    /**
     * Repeats the BaseActivity fields first, in the same order, then adds six AppActivity fields.
     * The three repositories are handed over directly rather than through use cases; only
     * GetSettingsUseCase is built here.
     */
    private AppActivity injectAppActivityMembers(AppActivity instance) {
      BaseActivity_MembersInjector.injectRouter(instance, routerProvider.get());
      BaseActivity_MembersInjector.injectNavigatorHolder(instance, holderProvider.get());
      BaseActivity_MembersInjector.injectAppCache(instance, Preconditions.checkNotNullFromComponent(applicationComponent.appCache()));
      BaseActivity_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(applicationComponent.session()));
      AppActivity_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.device()));
      AppActivity_MembersInjector.injectScannerReceiver(instance, Preconditions.checkNotNullFromComponent(applicationComponent.scannerBroadcastReceiver()));
      AppActivity_MembersInjector.injectInventoryRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.inventoryRepository()));
      AppActivity_MembersInjector.injectWaybillRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.waybillRepository()));
      AppActivity_MembersInjector.injectBarcodeRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.barcodeRepository()));
      AppActivity_MembersInjector.injectGetSettingsUseCase(instance, newGetSettingsUseCase());
      return instance;
    }

    /**
     * Dialog-style targets use BaseDialogFragment's injector, which sets only the device; they
     * receive no app cache or analytics utility, unlike BaseFragment targets.
     */
    private OrderGiftsEditDialog injectOrderGiftsEditDialogMembers(OrderGiftsEditDialog instance) {
      BaseDialogFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.device()));
      OrderGiftsEditDialog_MembersInjector.injectPresenter(instance, newOrderGiftsEditPresenter());
      return instance;
    }

    /**
     * Gets the presenter variant that carries a BarcodeSubject, since this dialog has no separate
     * scanner presenter.
     */
    private ScanningMarkingCodesDialog injectScanningMarkingCodesDialogMembers(
        ScanningMarkingCodesDialog instance) {
      BaseDialogFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.device()));
      ScanningMarkingCodesDialog_MembersInjector.injectPresenter(instance, newScanningMarkingCodesPresenter());
      return instance;
    }

    /**
     * Device plus a ComboProductInfoPresenter that wraps only GetOrderUseCase.
     */
    private ComboProductInfoDialog injectComboProductInfoDialogMembers(
        ComboProductInfoDialog instance) {
      BaseDialogFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.device()));
      ComboProductInfoDialog_MembersInjector.injectPresenter(instance, newComboProductInfoPresenter());
      return instance;
    }

    /**
     * The presenter created here owns its own OrderMarkingCodeRemovalResolver, separate from those
     * in the two marking-code presenters.
     */
    private OrderProductEditDialog injectOrderProductEditDialogMembers(
        OrderProductEditDialog instance) {
      BaseDialogFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.device()));
      OrderProductEditDialog_MembersInjector.injectPresenter(instance, newOrderProductEditPresenter());
      return instance;
    }

    /**
     * Injected through the dialog-fragment base injector, so among base fields it receives only
     * the device.
     */
    private CancelTaskFragment injectCancelTaskFragmentMembers(CancelTaskFragment instance) {
      BaseDialogFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.device()));
      CancelTaskFragment_MembersInjector.injectCancelTaskPresenter(instance, newCancelTaskPresenter());
      return instance;
    }

    /**
     * config() is read twice, once for the fragment field and once inside newLoginPresenter();
     * both receive whatever the parent returns on each call.
     */
    private LoginFragment injectLoginFragmentMembers(LoginFragment instance) {
      BaseFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.device()));
      BaseFragment_MembersInjector.injectAppCache(instance, Preconditions.checkNotNullFromComponent(applicationComponent.appCache()));
      BaseFragment_MembersInjector.injectUtility(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsUtility()));
      LoginFragment_MembersInjector.injectConfig(instance, Preconditions.checkNotNullFromComponent(applicationComponent.config()));
      LoginFragment_MembersInjector.injectPresenter(instance, newLoginPresenter());
      return instance;
    }

    /**
     * Dialog-fragment base path: device, then a search presenter with a fresh suggestions use
     * case.
     */
    private SearchFragment injectSearchFragmentMembers(SearchFragment instance) {
      BaseDialogFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.device()));
      SearchFragment_MembersInjector.injectPresenter(instance, newSearchProductPresenter());
      return instance;
    }

    /**
     * No presenter is set for this dialog, only the device.
     */
    private PresentInfoDialog injectPresentInfoDialogMembers(PresentInfoDialog instance) {
      BaseDialogFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.device()));
      return instance;
    }

    /**
     * No device field is set here; bottom sheets rely on the analytics utility and the shared
     * Router only.
     */
    private BaseBottomSheet injectBaseBottomSheetMembers(BaseBottomSheet instance) {
      BaseBottomSheet_MembersInjector.injectAnalyticsUtility(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsUtility()));
      BaseBottomSheet_MembersInjector.injectRouter(instance, routerProvider.get());
      return instance;
    }

    /**
     * BaseFragment fields first, then a LaunchPresenter that holds the app cache and inventory
     * repository directly.
     */
    private LaunchFragment injectLaunchFragmentMembers(LaunchFragment instance) {
      BaseFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.device()));
      BaseFragment_MembersInjector.injectAppCache(instance, Preconditions.checkNotNullFromComponent(applicationComponent.appCache()));
      BaseFragment_MembersInjector.injectUtility(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsUtility()));
      LaunchFragment_MembersInjector.injectLaunchPresenter(instance, newLaunchPresenter());
      return instance;
    }

    /**
     * Device plus a ZonesPresenter with fresh select and get use cases.
     */
    private ZonesDialog injectZonesDialogMembers(ZonesDialog instance) {
      BaseDialogFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.device()));
      ZonesDialog_MembersInjector.injectZonesPresenter(instance, newZonesPresenter());
      return instance;
    }

    /**
     * Takes the bottom sheet path, so the shared Router and analytics are written before the
     * dialog's own presenter.
     */
    private SelectCompanyDialog injectSelectCompanyDialogMembers(SelectCompanyDialog instance) {
      BaseBottomSheet_MembersInjector.injectAnalyticsUtility(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsUtility()));
      BaseBottomSheet_MembersInjector.injectRouter(instance, routerProvider.get());
      SelectCompanyDialog_MembersInjector.injectPresenter(instance, newSelectCompanyPresenter());
      return instance;
    }

    /**
     * Building this presenter runs seven factory calls, six of them on the write-off side.
     */
    private WriteOffMiniDialog injectWriteOffMiniDialogMembers(WriteOffMiniDialog instance) {
      BaseDialogFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.device()));
      WriteOffMiniDialog_MembersInjector.injectWriteOffMiniDialogPresenter(instance, newWriteOffMiniDialogPresenter());
      return instance;
    }

    /**
     * Like PresentInfoDialog, only the device is set; no presenter.
     */
    private ImageViewFragment injectImageViewFragmentMembers(ImageViewFragment instance) {
      BaseDialogFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.device()));
      return instance;
    }

    /**
     * Device plus an OrderCompletePresenter built from four order use cases.
     */
    private OrderCompleteDialog injectOrderCompleteDialogMembers(OrderCompleteDialog instance) {
      BaseDialogFragment_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.device()));
      OrderCompleteDialog_MembersInjector.injectPresenter(instance, newOrderCompletePresenter());
      return instance;
    }

    /**
     * The only presenter here that takes no use case: it receives the app cache and inventory
     * repository straight from the parent.
     */
    private LaunchPresenter newLaunchPresenter() {
      return new LaunchPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.appCache()), Preconditions.checkNotNullFromComponent(applicationComponent.inventoryRepository()));
    }

    /**
     * Five positional arguments: config, app cache, then login, latest-version and clear-inventory
     * use cases, each created fresh.
     */
    private LoginPresenter newLoginPresenter() {
      return new LoginPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.config()), Preconditions.checkNotNullFromComponent(applicationComponent.appCache()), newLoginUseCase(), newGetLatestVersionUseCase(), newClearInventoryUseCase());
    }

    /**
     * Includes the analytics utility as its second argument, like GetProductByBarcodeUseCase and
     * ChangeOrderProductCountUseCase.
     */
    private LoginUseCase newLoginUseCase() {
      return new LoginUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.userRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.analyticsUtility()), Preconditions.checkNotNullFromComponent(applicationComponent.computationScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    private AddProductToWriteOffActUseCase newAddProductToWriteOffActUseCase() {
      return new AddProductToWriteOffActUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.writeOffRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.computationScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * Argument order is fixed by the constructor: get order, set hot, get complete info, set
     * complete. The two setters share a signature shape, so a swap would still compile.
     */
    private OrderCompletePresenter newOrderCompletePresenter() {
      return new OrderCompletePresenter(newGetOrderUseCase(), newSetHotOrderUseCase(), newGetCompleteOrderInfoUseCase(), newSetCompleteOrderUseCase());
    }

    /**
     * Wraps a fresh CancelTaskUseCase, the only use case here built on taskRepository.
     */
    private CancelTaskPresenter newCancelTaskPresenter() {
      return new CancelTaskPresenter(newCancelTaskUseCase());
    }

    /**
     * Seven arguments: app cache from the parent, then barcode subject, menu product, product by
     * id, order, discount tag and price tag use cases, each created fresh.
     */
    private ProductInfoPresenter newProductInfoPresenter() {
      return new ProductInfoPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.appCache()), newBarcodeSubject(), newGetMenuProductUseCase(), newGetProductByIdUseCase(), newGetOrderUseCase(), newGetDiscountTagUseCase(), newGetPriceTagUseCase());
    }

    /**
     * Counterpart of RemoveScanProductUseCase; both use scanProductRepository and the same
     * scheduler order.
     */
    private AddScanProductUseCase newAddScanProductUseCase() {
      return new AddScanProductUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.scanProductRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.computationScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }

    /**
     * Order lookup first, then gifts read, then gifts write.
     */
    private OrderGiftsEditPresenter newOrderGiftsEditPresenter() {
      return new OrderGiftsEditPresenter(newGetOrderUseCase(), newGetOrderGiftsUseCase(), newSetOrderGiftsUseCase());
    }

    /**
     * Takes barcodeRepository directly instead of a BarcodeSubject, so it is the only presenter
     * here that holds that repository itself.
     */
    private BarcodeScannerPresenter newBarcodeScannerPresenter() {
      return new BarcodeScannerPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.barcodeRepository()));
    }

    /**
     * Second argument is the analytics-carrying count use case; the resolver is a new object
     * created here, not shared with other presenters.
     */
    private OrderProductEditPresenter newOrderProductEditPresenter() {
      return new OrderProductEditPresenter(newGetOrderUseCase(), newChangeOrderProductCountUseCase(), newGetMenuProductUseCase(), new OrderMarkingCodeRemovalResolver());
    }

    /**
     * Singular removal use case, passed as the seventh argument to ScanProductsPresenter, just
     * before the plural one.
     */
    private RemoveScanProductUseCase newRemoveScanProductUseCase() {
      return new RemoveScanProductUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.scanProductRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.computationScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainThreadScheduler()));
    }
  }
}
