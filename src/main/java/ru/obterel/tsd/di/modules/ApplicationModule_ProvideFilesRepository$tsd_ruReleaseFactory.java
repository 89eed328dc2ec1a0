/*
 * Produces the FilesRepository binding by handing a FilesRepositoryImpl from implProvider to
 * ApplicationModule.provideFilesRepository. The interface type is what injected classes see.
 */
package ru.obterel.tsd.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.repository.FilesRepositoryImpl;
import ru.obterel.domain.repository.FilesRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_ProvideFilesRepository$tsd_ruReleaseFactory implements Factory<FilesRepository> {
    private final ApplicationModule module;

    /**
     * A Provider is held instead of an instance, so the implementation is obtained only when get
     * runs, not when the factory is created.
     */
    private final Provider<FilesRepositoryImpl> implProvider;

    public ApplicationModule_ProvideFilesRepository$tsd_ruReleaseFactory(ApplicationModule module,
        Provider<FilesRepositoryImpl> implProvider) {
        this.module = module;
        this.implProvider = implProvider;
    }

    public static ApplicationModule_ProvideFilesRepository$tsd_ruReleaseFactory create(
        ApplicationModule module, Provider<FilesRepositoryImpl> implProvider) {
        return new ApplicationModule_ProvideFilesRepository$tsd_ruReleaseFactory(module, implProvider);
    }

    public static FilesRepository provideFilesRepository(ApplicationModule instance,
        FilesRepositoryImpl impl) {
        // Rejects a null result from the module with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideFilesRepository(impl));
    }

    @Override
    public FilesRepository get() {
        // implProvider.get() is evaluated before the module method is entered. A failure while
        // building the implementation therefore surfaces before the module is called at all.
        return provideFilesRepository(module, implProvider.get());
    }
}
