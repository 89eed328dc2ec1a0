/*
 * Gives an InventoryMainFragment its InventoryMainPresenter and a FlowRouter. The constructor
 * keeps a provider for each. injectMembers fetches the presenter first, then the router, and
 * passes each to a static writer that sets the field.
 */
package ru.obterel.tsd.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.FlowRouter;
import ru.obterel.tsd.presenter.InventoryMainPresenter;

@DaggerGenerated
@QualifierMetadata
public final class InventoryMainFragment_MembersInjector implements MembersInjector<InventoryMainFragment> {
  private final Provider<InventoryMainPresenter> presenterProvider;

  private final Provider<FlowRouter> routerProvider;

  public InventoryMainFragment_MembersInjector(Provider<InventoryMainPresenter> presenterProvider,
      Provider<FlowRouter> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(InventoryMainFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Static, so a component can inject the presenter without this injector instance.
   */
  public static void injectPresenter(InventoryMainFragment instance,
      InventoryMainPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(InventoryMainFragment instance, FlowRouter router) {
    instance.router = router;
  }
}
