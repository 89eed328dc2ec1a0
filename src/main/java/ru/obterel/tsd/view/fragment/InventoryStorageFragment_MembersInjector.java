/*
 * Supplies an InventoryStorageFragment with an InventoryStoragePresenter and a FlowRouter. The
 * constructor keeps one provider for each. injectMembers reads the presenter, then the router, and
 * hands each to a static writer.
 */
package ru.obterel.tsd.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.FlowRouter;
import ru.obterel.tsd.presenter.InventoryStoragePresenter;

@DaggerGenerated
@QualifierMetadata
public final class InventoryStorageFragment_MembersInjector implements MembersInjector<InventoryStorageFragment> {
  private final Provider<InventoryStoragePresenter> presenterProvider;

  private final Provider<FlowRouter> routerProvider;

  public InventoryStorageFragment_MembersInjector(
      Provider<InventoryStoragePresenter> presenterProvider,
      Provider<FlowRouter> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(InventoryStorageFragment instance) {
    // A provider that throws here stops injection before the router is fetched.
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectPresenter(InventoryStorageFragment instance,
      InventoryStoragePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(InventoryStorageFragment instance, FlowRouter router) {
    instance.router = router;
  }
}
