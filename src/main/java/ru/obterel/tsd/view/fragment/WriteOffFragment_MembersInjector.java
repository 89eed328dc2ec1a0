/*
 * Gives a WriteOffFragment its WriteOffPresenter and a FlowRouter. Each injectMembers call reads
 * both stored providers, presenter first, and writes the values into the fragment through static
 * writers.
 */
package ru.obterel.tsd.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.FlowRouter;
import ru.obterel.tsd.presenter.WriteOffPresenter;

@DaggerGenerated
@QualifierMetadata
public final class WriteOffFragment_MembersInjector implements MembersInjector<WriteOffFragment> {
  private final Provider<WriteOffPresenter> presenterProvider;

  private final Provider<FlowRouter> routerProvider;

  public WriteOffFragment_MembersInjector(Provider<WriteOffPresenter> presenterProvider,
      Provider<FlowRouter> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(WriteOffFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Static, so a component can set the presenter without this injector.
   */
  public static void injectPresenter(WriteOffFragment instance, WriteOffPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(WriteOffFragment instance, FlowRouter router) {
    instance.router = router;
  }
}
