/*
 * Gives an UploadTasksService three use cases, one to read all upload tasks and two for updates.
 * The injector holds a provider for each and, on every injectMembers call, pulls one value from
 * each in a fixed order. It passes each value to a static writer that stores it in the service's
 * field of the same name. The writers need no injector, so a component may call them directly.
 */
package ru.obterel.tsd.service;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.domain.interator.uploadtask.GetAllUploadTasksUseCase;
import ru.obterel.domain.interator.uploadtask.UpdateUploadFileUseCase;
import ru.obterel.domain.interator.uploadtask.UpdateUploadTaskUseCase;

@DaggerGenerated
@QualifierMetadata
public final class UploadTasksService_MembersInjector implements MembersInjector<UploadTasksService> {
  private final Provider<GetAllUploadTasksUseCase> getAllUploadTasksUseCaseProvider;

  private final Provider<UpdateUploadFileUseCase> updateUploadFileUseCaseProvider;

  private final Provider<UpdateUploadTaskUseCase> updateUploadTaskUseCaseProvider;

  public UploadTasksService_MembersInjector(
      Provider<GetAllUploadTasksUseCase> getAllUploadTasksUseCaseProvider,
      Provider<UpdateUploadFileUseCase> updateUploadFileUseCaseProvider,
      Provider<UpdateUploadTaskUseCase> updateUploadTaskUseCaseProvider) {
    this.getAllUploadTasksUseCaseProvider = getAllUploadTasksUseCaseProvider;
    this.updateUploadFileUseCaseProvider = updateUploadFileUseCaseProvider;
    this.updateUploadTaskUseCaseProvider = updateUploadTaskUseCaseProvider;
  }

  @Override
  public void injectMembers(UploadTasksService instance) {
    // The order is get-all, then update-file, then update-task. A provider that throws leaves the
    // earlier fields set and the later ones untouched.
    injectGetAllUploadTasksUseCase(instance, getAllUploadTasksUseCaseProvider.get());
    injectUpdateUploadFileUseCase(instance, updateUploadFileUseCaseProvider.get());
    injectUpdateUploadTaskUseCase(instance, updateUploadTaskUseCaseProvider.get());
  }

  /**
   * Assigns without any check, so a null from the provider is stored as is.
   */
  public static void injectGetAllUploadTasksUseCase(UploadTasksService instance,
      GetAllUploadTasksUseCase getAllUploadTasksUseCase) {
    instance.getAllUploadTasksUseCase = getAllUploadTasksUseCase;
  }

  public static void injectUpdateUploadFileUseCase(UploadTasksService instance,
      UpdateUploadFileUseCase updateUploadFileUseCase) {
    instance.updateUploadFileUseCase = updateUploadFileUseCase;
  }

  public static void injectUpdateUploadTaskUseCase(UploadTasksService instance,
      UpdateUploadTaskUseCase updateUploadTaskUseCase) {
    instance.updateUploadTaskUseCase = updateUploadTaskUseCase;
  }
}
