/*
 * Fills a TaskFragment's presenter and router fields under Dagger's MembersInjector contract: the
 * constructor stores two providers and injectMembers assigns one get result from each through the
 * static setters below.
 */
package ru.obterel.tsd.view.fragment.task;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.FlowRouter;
import ru.obterel.tsd.presenter.task.TaskPresenter;

@QualifierMetadata
@DaggerGenerated
public final class TaskFragment_MembersInjector implements MembersInjector<TaskFragment> {
  private final Provider<TaskPresenter> presenterProvider;

  private final Provider<FlowRouter> routerProvider;

  public TaskFragment_MembersInjector(Provider<TaskPresenter> presenterProvider,
      Provider<FlowRouter> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(TaskFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Plain field writes with no checks, so a null presenter is stored as is and a null instance
   * throws NullPointerException.
   */
  public static void injectPresenter(TaskFragment instance, TaskPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(TaskFragment instance, FlowRouter router) {
    instance.router = router;
  }
}
