/*
 * Supplies a TaskStartFragment with its presenter and router under Dagger's MembersInjector
 * contract; injectMembers calls get on each stored provider and passes the result to the matching
 * static setter.
 */
package ru.obterel.tsd.view.fragment.task;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.FlowRouter;
import ru.obterel.tsd.presenter.task.TaskStartPresenter;

@QualifierMetadata
@DaggerGenerated
public final class TaskStartFragment_MembersInjector implements MembersInjector<TaskStartFragment> {
  private final Provider<TaskStartPresenter> presenterProvider;

  private final Provider<FlowRouter> routerProvider;

  public TaskStartFragment_MembersInjector(Provider<TaskStartPresenter> presenterProvider,
      Provider<FlowRouter> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(TaskStartFragment instance) {
    // The presenter is fetched first: if its provider throws, the call stops before
    // routerProvider.get runs, so router keeps its earlier value.
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectPresenter(TaskStartFragment instance, TaskStartPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(TaskStartFragment instance, FlowRouter router) {
    instance.router = router;
  }
}
