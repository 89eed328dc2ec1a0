/*
 * Builds WaybillTotalPresenter instances for Dagger from six providers, one per constructor
 * argument. create wraps the providers in a factory. get asks every provider for a value at that
 * moment and passes the values to newInstance, which calls the constructor directly. Whether two
 * get calls share the same dependencies depends only on what the providers return.
 */
package ru.obterel.tsd.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.domain.interator.waybill.AddPhotoWaybillUseCase;
import ru.obterel.domain.interator.waybill.CancelWaybillUseCase;
import ru.obterel.domain.interator.waybill.RemovePhotoWaybillUseCase;
import ru.obterel.domain.interator.waybill.SaveWaybillUseCase;
import ru.obterel.domain.interator.waybill.SendPhotosUseCase;
import ru.obterel.domain.repository.WaybillRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WaybillTotalPresenter_Factory implements Factory<WaybillTotalPresenter> {
  /**
   * Providers are kept instead of values, so dependencies are resolved at each get call rather
   * than when the factory is made.
   */
  private Provider<WaybillRepository> waybillRepositoryProvider;

  private Provider<CancelWaybillUseCase> cancelWaybillUseCaseProvider;

  private Provider<SaveWaybillUseCase> saveWaybillUseCaseProvider;

  private Provider<AddPhotoWaybillUseCase> addPhotoWaybillUseCaseProvider;

  private Provider<RemovePhotoWaybillUseCase> removePhotoWaybillUseCaseProvider;

  private Provider<SendPhotosUseCase> sendPhotosUseCaseProvider;

  /**
   * The parameter order matches the presenter's constructor and is repeated in create, get and
   * newInstance; changing the presenter's parameters means changing all four.
   */
  public WaybillTotalPresenter_Factory(Provider<WaybillRepository> waybillRepositoryProvider,
      Provider<CancelWaybillUseCase> cancelWaybillUseCaseProvider,
      Provider<SaveWaybillUseCase> saveWaybillUseCaseProvider,
      Provider<AddPhotoWaybillUseCase> addPhotoWaybillUseCaseProvider,
      Provider<RemovePhotoWaybillUseCase> removePhotoWaybillUseCaseProvider,
      Provider<SendPhotosUseCase> sendPhotosUseCaseProvider) {
    this.waybillRepositoryProvider = waybillRepositoryProvider;
    this.cancelWaybillUseCaseProvider = cancelWaybillUseCaseProvider;
    this.saveWaybillUseCaseProvider = saveWaybillUseCaseProvider;
    this.addPhotoWaybillUseCaseProvider = addPhotoWaybillUseCaseProvider;
    this.removePhotoWaybillUseCaseProvider = removePhotoWaybillUseCaseProvider;
    this.sendPhotosUseCaseProvider = sendPhotosUseCaseProvider;
  }

  /**
   * Static entry point that does the same as the constructor, with no extra checks on the
   * providers.
   */
  public static WaybillTotalPresenter_Factory create(
      Provider<WaybillRepository> waybillRepositoryProvider,
      Provider<CancelWaybillUseCase> cancelWaybillUseCaseProvider,
      Provider<SaveWaybillUseCase> saveWaybillUseCaseProvider,
      Provider<AddPhotoWaybillUseCase> addPhotoWaybillUseCaseProvider,
      Provider<RemovePhotoWaybillUseCase> removePhotoWaybillUseCaseProvider,
      Provider<SendPhotosUseCase> sendPhotosUseCaseProvider) {
    return new WaybillTotalPresenter_Factory(waybillRepositoryProvider, cancelWaybillUseCaseProvider, saveWaybillUseCaseProvider, addPhotoWaybillUseCaseProvider, removePhotoWaybillUseCaseProvider, sendPhotosUseCaseProvider);
  }

  @Override
  public WaybillTotalPresenter get() {
    // Each provider's get runs on every call, in the order of the constructor parameters.
    return newInstance(waybillRepositoryProvider.get(), cancelWaybillUseCaseProvider.get(), saveWaybillUseCaseProvider.get(), addPhotoWaybillUseCaseProvider.get(), removePhotoWaybillUseCaseProvider.get(), sendPhotosUseCaseProvider.get());
  }

  /**
   * Lets callers build the presenter from ready values, without any provider.
   */
  public static WaybillTotalPresenter newInstance(WaybillRepository waybillRepository,
      CancelWaybillUseCase cancelWaybillUseCase, SaveWaybillUseCase saveWaybillUseCase,
      AddPhotoWaybillUseCase addPhotoWaybillUseCase,
      RemovePhotoWaybillUseCase removePhotoWaybillUseCase, SendPhotosUseCase sendPhotosUseCase) {
    return new WaybillTotalPresenter(waybillRepository, cancelWaybillUseCase, saveWaybillUseCase, addPhotoWaybillUseCase, removePhotoWaybillUseCase, sendPhotosUseCase);
  }
}
