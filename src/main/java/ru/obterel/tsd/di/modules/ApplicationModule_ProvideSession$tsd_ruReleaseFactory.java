/*
 * Supplies the Session binding by passing an AppCache, taken from cacheProvider, to
 * ApplicationModule.provideSession. A Session is also one of the five inputs that
 * ApplicationModule.provideRestApi receives, alongside an AppCache.
 */
package ru.obterel.tsd.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.cache.AppCache;
import ru.obterel.data.cache.Session;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_ProvideSession$tsd_ruReleaseFactory implements Factory<Session> {
    private final ApplicationModule module;

    /**
     * Read once per get call, so the cache is looked up only when a session is requested.
     */
    private final Provider<AppCache> cacheProvider;

    public ApplicationModule_ProvideSession$tsd_ruReleaseFactory(ApplicationModule module,
        Provider<AppCache> cacheProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
    }

    public static ApplicationModule_ProvideSession$tsd_ruReleaseFactory create(
        ApplicationModule module, Provider<AppCache> cacheProvider) {
        return new ApplicationModule_ProvideSession$tsd_ruReleaseFactory(module, cacheProvider);
    }

    public static Session provideSession(ApplicationModule instance, AppCache cache) {
        // A null session from the module causes a NullPointerException here rather than later.
        return Preconditions.checkNotNullFromProvides(instance.provideSession(cache));
    }

    @Override
    public Session get() {
        // Fetches the cache, then asks the module for the session. Each call repeats both steps,
        // with no caching in this class.
        return provideSession(module, cacheProvider.get());
    }
}
