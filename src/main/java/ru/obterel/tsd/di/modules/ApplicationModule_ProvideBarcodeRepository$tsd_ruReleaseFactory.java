/*
 * Binds the BarcodeRepository interface to a BarcodeRepositoryImpl: get() takes an implementation
 * from barcodeRepositoryImplProvider and passes it through the module's provideBarcodeRepository,
 * whose return value becomes the interface binding. Nothing is cached here, so whether callers
 * share one repository depends on the implementation's provider and on any wrapper around this
 * factory.
 */
package ru.obterel.tsd.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.repository.BarcodeRepositoryImpl;
import ru.obterel.domain.repository.BarcodeRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_ProvideBarcodeRepository$tsd_ruReleaseFactory implements Factory<BarcodeRepository> {
  private final ApplicationModule module;

  private final Provider<BarcodeRepositoryImpl> barcodeRepositoryImplProvider;

  public ApplicationModule_ProvideBarcodeRepository$tsd_ruReleaseFactory(ApplicationModule module,
      Provider<BarcodeRepositoryImpl> barcodeRepositoryImplProvider) {
    this.module = module;
    this.barcodeRepositoryImplProvider = barcodeRepositoryImplProvider;
  }

  @Override
  public BarcodeRepository get() {
    // The implementation is requested before the module method runs, so a failure while building
    // BarcodeRepositoryImpl surfaces from this get().
    return provideBarcodeRepository(module, barcodeRepositoryImplProvider.get());
  }

  public static ApplicationModule_ProvideBarcodeRepository$tsd_ruReleaseFactory create(
      ApplicationModule module,
      Provider<BarcodeRepositoryImpl> barcodeRepositoryImplProvider) {
    return new ApplicationModule_ProvideBarcodeRepository$tsd_ruReleaseFactory(module, barcodeRepositoryImplProvider);
  }

  public static BarcodeRepository provideBarcodeRepository(ApplicationModule instance,
      BarcodeRepositoryImpl barcodeRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideBarcodeRepository(barcodeRepositoryImpl));
  }
}
