/*
 * Gives a PrintPriceTagsFragment its PrintPriceTagsPresenter and a FlowRouter. The constructor
 * stores a provider for each. injectMembers pulls the presenter, then the router, and passes them
 * to static writers that set the fields.
 */
package ru.obterel.tsd.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.FlowRouter;
import ru.obterel.tsd.presenter.PrintPriceTagsPresenter;

@DaggerGenerated
@QualifierMetadata
public final class PrintPriceTagsFragment_MembersInjector implements MembersInjector<PrintPriceTagsFragment> {
  private final Provider<PrintPriceTagsPresenter> presenterProvider;

  private final Provider<FlowRouter> routerProvider;

  public PrintPriceTagsFragment_MembersInjector(
      Provider<PrintPriceTagsPresenter> presenterProvider,
      Provider<FlowRouter> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(PrintPriceTagsFragment instance) {
    // If the presenter provider fails, the router is never fetched.
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectPresenter(PrintPriceTagsFragment instance,
      PrintPriceTagsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(PrintPriceTagsFragment instance, FlowRouter router) {
    instance.router = router;
  }
}
