/*
 * Supplies a WaybillRepository when get runs: a WaybillRepositoryImpl is taken from the stored
 * provider and, with the stored ApplicationModule, handed to the static provideWaybillRepository,
 * which has the module produce the repository. Both create and the constructor merely store the
 * two inputs, so the provider is first touched on the first get.
 */
package ru.obterel.tsd.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.repository.WaybillRepositoryImpl;
import ru.obterel.domain.repository.WaybillRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideWaybillRepository$tsd_ruReleaseFactory implements Factory<WaybillRepository> {
  private final ApplicationModule module;

  private final Provider<WaybillRepositoryImpl> waybillRepositoryProvider;

  public ApplicationModule_ProvideWaybillRepository$tsd_ruReleaseFactory(ApplicationModule module,
      Provider<WaybillRepositoryImpl> waybillRepositoryProvider) {
    this.module = module;
    this.waybillRepositoryProvider = waybillRepositoryProvider;
  }

  @Override
  public WaybillRepository get() {
    return provideWaybillRepository(module, waybillRepositoryProvider.get());
  }

  public static ApplicationModule_ProvideWaybillRepository$tsd_ruReleaseFactory create(
      ApplicationModule module, Provider<WaybillRepositoryImpl> waybillRepositoryProvider) {
    return new ApplicationModule_ProvideWaybillRepository$tsd_ruReleaseFactory(module, waybillRepositoryProvider);
  }

  /**
   * Calling this directly skips the provider entirely; a null from the module's
   * provideWaybillRepository ends in a NullPointerException rather than a null result.
   */
  public static WaybillRepository provideWaybillRepository(ApplicationModule instance,
      WaybillRepositoryImpl waybillRepository) {
    // The module's result passes through Preconditions.checkNotNullFromProvides before the cast to WaybillRepository.
    return (WaybillRepository) Preconditions.checkNotNullFromProvides(instance.provideWaybillRepository(waybillRepository));
  }
}
