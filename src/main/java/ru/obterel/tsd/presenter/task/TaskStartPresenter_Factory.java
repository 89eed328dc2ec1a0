/*
 * Gives Dagger two ways to build a TaskStartPresenter. create wraps the providers in a factory
 * whose get() resolves them on each call. The static newInstance takes ready use cases and calls
 * the constructor directly. No presenter is cached here, so each get() yields a new one.
 */
package ru.obterel.tsd.presenter.task;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.domain.interator.task.GetTaskByIdUseCase;
import ru.obterel.domain.interator.task.StartScheduleTaskUseCase;

/**
 * Builds a TaskStartPresenter from the task lookup and start use cases, taking one value from each
 * provider per call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TaskStartPresenter_Factory implements Factory<TaskStartPresenter> {
  /**
   * Read on every get(); the provider's own scope, not this class, decides whether the use case is
   * shared.
   */
  private Provider<GetTaskByIdUseCase> getTaskByIdUseCaseProvider;

  private Provider<StartScheduleTaskUseCase> startScheduleTaskUseCaseProvider;

  public TaskStartPresenter_Factory(Provider<GetTaskByIdUseCase> getTaskByIdUseCaseProvider,
      Provider<StartScheduleTaskUseCase> startScheduleTaskUseCaseProvider) {
    this.getTaskByIdUseCaseProvider = getTaskByIdUseCaseProvider;
    this.startScheduleTaskUseCaseProvider = startScheduleTaskUseCaseProvider;
  }

  public static TaskStartPresenter_Factory create(
      Provider<GetTaskByIdUseCase> getTaskByIdUseCaseProvider,
      Provider<StartScheduleTaskUseCase> startScheduleTaskUseCaseProvider) {
    return new TaskStartPresenter_Factory(getTaskByIdUseCaseProvider, startScheduleTaskUseCaseProvider);
  }

  @Override
  public TaskStartPresenter get() {
    // The lookup use case is resolved before the start use case, in the constructor's parameter
    // order.
    return newInstance(getTaskByIdUseCaseProvider.get(), startScheduleTaskUseCaseProvider.get());
  }

  public static TaskStartPresenter newInstance(GetTaskByIdUseCase getTaskByIdUseCase,
      StartScheduleTaskUseCase startScheduleTaskUseCase) {
    return new TaskStartPresenter(getTaskByIdUseCase, startScheduleTaskUseCase);
  }
}
