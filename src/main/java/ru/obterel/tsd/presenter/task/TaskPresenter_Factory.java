/*
 * Builds TaskPresenter objects from three use cases: one fetches a task by id, one inserts an
 * upload task and one completes a schedule task. The factory stores a provider for each of them,
 * and get() resolves all three and passes the values through newInstance to the presenter
 * constructor, so each call returns a new presenter.
 */
package ru.obterel.tsd.presenter.task;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.domain.interator.task.CompleteScheduleTaskUseCase;
import ru.obterel.domain.interator.task.GetTaskByIdUseCase;
import ru.obterel.domain.interator.uploadtask.InsertUploadTaskUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TaskPresenter_Factory implements Factory<TaskPresenter> {
  /**
   * Each of the three fields holds a Provider, so lookups happen on every get() rather than once
   * when the factory is built, and this class never caches a result.
   */
  private Provider<GetTaskByIdUseCase> getTaskByIdUseCaseProvider;

  private Provider<InsertUploadTaskUseCase> insertUploadTaskUseCaseProvider;

  private Provider<CompleteScheduleTaskUseCase> completeScheduleTaskUseCaseProvider;

  public TaskPresenter_Factory(Provider<GetTaskByIdUseCase> getTaskByIdUseCaseProvider,
      Provider<InsertUploadTaskUseCase> insertUploadTaskUseCaseProvider,
      Provider<CompleteScheduleTaskUseCase> completeScheduleTaskUseCaseProvider) {
    this.getTaskByIdUseCaseProvider = getTaskByIdUseCaseProvider;
    this.insertUploadTaskUseCaseProvider = insertUploadTaskUseCaseProvider;
    this.completeScheduleTaskUseCaseProvider = completeScheduleTaskUseCaseProvider;
  }

  public static TaskPresenter_Factory create(
      Provider<GetTaskByIdUseCase> getTaskByIdUseCaseProvider,
      Provider<InsertUploadTaskUseCase> insertUploadTaskUseCaseProvider,
      Provider<CompleteScheduleTaskUseCase> completeScheduleTaskUseCaseProvider) {
    return new TaskPresenter_Factory(getTaskByIdUseCaseProvider, insertUploadTaskUseCaseProvider, completeScheduleTaskUseCaseProvider);
  }

  /**
   * Resolves the providers left to right in constructor order; if any of them throws, the
   * remaining providers are skipped and no presenter is produced.
   */
  @Override
  public TaskPresenter get() {
    return newInstance(getTaskByIdUseCaseProvider.get(), insertUploadTaskUseCaseProvider.get(), completeScheduleTaskUseCaseProvider.get());
  }

  /**
   * Lets a caller that already holds the three use cases build a presenter without providers; the
   * arguments are forwarded in the order the TaskPresenter constructor expects, so both must
   * change together.
   */
  public static TaskPresenter newInstance(GetTaskByIdUseCase getTaskByIdUseCase,
      InsertUploadTaskUseCase insertUploadTaskUseCase,
      CompleteScheduleTaskUseCase completeScheduleTaskUseCase) {
    return new TaskPresenter(getTaskByIdUseCase, insertUploadTaskUseCase, completeScheduleTaskUseCase);
  }
}
