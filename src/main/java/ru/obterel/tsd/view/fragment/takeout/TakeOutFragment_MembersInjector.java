/*
 * Fills a TakeOutFragment's takeOutPresenter and router fields under Dagger's MembersInjector
 * contract. The constructor keeps the two providers, and each injectMembers call fetches from them
 * in turn, setting the presenter before the router.
 */
package ru.obterel.tsd.view.fragment.takeout;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.FlowRouter;
import ru.obterel.tsd.presenter.TakeOutPresenter;

@QualifierMetadata
@DaggerGenerated
public final class TakeOutFragment_MembersInjector implements MembersInjector<TakeOutFragment> {
  private final Provider<TakeOutPresenter> takeOutPresenterProvider;

  private final Provider<FlowRouter> routerProvider;

  public TakeOutFragment_MembersInjector(Provider<TakeOutPresenter> takeOutPresenterProvider,
      Provider<FlowRouter> routerProvider) {
    this.takeOutPresenterProvider = takeOutPresenterProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(TakeOutFragment instance) {
    // If the presenter provider throws, the router is never fetched or set, leaving that field as
    // it was.
    injectTakeOutPresenter(instance, takeOutPresenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectTakeOutPresenter(TakeOutFragment instance,
      TakeOutPresenter takeOutPresenter) {
    instance.takeOutPresenter = takeOutPresenter;
  }

  /**
   * Can be called on its own to replace the router without touching the presenter.
   */
  public static void injectRouter(TakeOutFragment instance, FlowRouter router) {
    instance.router = router;
  }
}
