/*
 * Yields a WriteOffRepository on demand: get draws a WriteOffRepositoryImpl from the stored
 * provider and sends it, along with the stored ApplicationModule, through the static
 * provideWriteOffRepository, where the module converts it into the repository. Creating the
 * factory through create or the constructor records only those two inputs, and every get repeats
 * the full lookup.
 */
package ru.obterel.tsd.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.repository.WriteOffRepositoryImpl;
import ru.obterel.domain.repository.WriteOffRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideWriteOffRepository$tsd_ruReleaseFactory implements Factory<WriteOffRepository> {
  private final ApplicationModule module;

  private final Provider<WriteOffRepositoryImpl> writeOffRepositoryProvider;

  public ApplicationModule_ProvideWriteOffRepository$tsd_ruReleaseFactory(ApplicationModule module,
      Provider<WriteOffRepositoryImpl> writeOffRepositoryProvider) {
    this.module = module;
    this.writeOffRepositoryProvider = writeOffRepositoryProvider;
  }

  @Override
  public WriteOffRepository get() {
    // The implementation is fetched before the module is called, so if that provider throws, the
    // module's method never runs.
    return provideWriteOffRepository(module, writeOffRepositoryProvider.get());
  }

  public static ApplicationModule_ProvideWriteOffRepository$tsd_ruReleaseFactory create(
      ApplicationModule module,
      Provider<WriteOffRepositoryImpl> writeOffRepositoryProvider) {
    return new ApplicationModule_ProvideWriteOffRepository$tsd_ruReleaseFactory(module, writeOffRepositoryProvider);
  }

  /**
   * Usable without a factory instance; a null from the module becomes a NullPointerException
   * instead of a returned null.
   */
  public static WriteOffRepository provideWriteOffRepository(ApplicationModule instance,
      WriteOffRepositoryImpl writeOffRepository) {
    // The module's return value goes through Preconditions.checkNotNullFromProvides, then is cast to WriteOffRepository.
    return (WriteOffRepository) Preconditions.checkNotNullFromProvides(instance.provideWriteOffRepository(writeOffRepository));
  }
}
