/*
 * Hands out a TagsRepository on request: get takes a TagsRepositoryImpl from the stored provider
 * and passes it, with the stored ApplicationModule, to the static provideTagsRepository, which
 * asks the module to turn it into the repository. Building the factory through create or the
 * constructor only stores the two inputs, and nothing is resolved until get runs.
 */
package ru.obterel.tsd.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.repository.TagsRepositoryImpl;
import ru.obterel.domain.repository.TagsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideTagsRepository$tsd_ruReleaseFactory implements Factory<TagsRepository> {
  private final ApplicationModule module;

  private final Provider<TagsRepositoryImpl> tagsRepositoryProvider;

  public ApplicationModule_ProvideTagsRepository$tsd_ruReleaseFactory(ApplicationModule module,
      Provider<TagsRepositoryImpl> tagsRepositoryProvider) {
    this.module = module;
    this.tagsRepositoryProvider = tagsRepositoryProvider;
  }

  @Override
  public TagsRepository get() {
    // Every call asks the provider again, so whether two callers share one repository is decided
    // by that provider and the module.
    return provideTagsRepository(module, tagsRepositoryProvider.get());
  }

  public static ApplicationModule_ProvideTagsRepository$tsd_ruReleaseFactory create(
      ApplicationModule module, Provider<TagsRepositoryImpl> tagsRepositoryProvider) {
    return new ApplicationModule_ProvideTagsRepository$tsd_ruReleaseFactory(module, tagsRepositoryProvider);
  }

  public static TagsRepository provideTagsRepository(ApplicationModule instance,
      TagsRepositoryImpl tagsRepository) {
    // The module's result passes through Preconditions.checkNotNullFromProvides before it is cast to the interface type.
    return (TagsRepository) Preconditions.checkNotNullFromProvides(instance.provideTagsRepository(tagsRepository));
  }
}
