/*
 * Supplies a WriteOffProductFragment with a WriteOffProductPresenter and a FlowRouter. The
 * constructor keeps one provider per dependency. injectMembers pulls the presenter, then the
 * router, and hands each to a static writer that sets the fragment's field.
 */
package ru.obterel.tsd.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.FlowRouter;
import ru.obterel.tsd.presenter.WriteOffProductPresenter;

@DaggerGenerated
@QualifierMetadata
public final class WriteOffProductFragment_MembersInjector implements MembersInjector<WriteOffProductFragment> {
  private final Provider<WriteOffProductPresenter> presenterProvider;

  private final Provider<FlowRouter> routerProvider;

  public WriteOffProductFragment_MembersInjector(
      Provider<WriteOffProductPresenter> presenterProvider,
      Provider<FlowRouter> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(WriteOffProductFragment instance) {
    // A throwing presenter provider stops injection before the router is read.
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectPresenter(WriteOffProductFragment instance,
      WriteOffProductPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(WriteOffProductFragment instance, FlowRouter router) {
    instance.router = router;
  }
}
