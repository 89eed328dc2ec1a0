/*
 * Builds TagsRepositoryImpl instances for Dagger from four providers, which are stored at
 * construction and read only when get() runs. Each get() asks every provider for a value once and
 * passes the results to newInstance. newInstance calls the repository constructor with the same
 * argument order. The factory keeps no built repository, so each get() call constructs a new one.
 * The static create method only wraps the providers and resolves nothing.
 */
package ru.obterel.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.cache.AppCache;
import ru.obterel.data.repository.tags.TagsDataStoreFactory;
import ru.obterel.domain.repository.FilesRepository;
import ru.obterel.domain.repository.PrinterRepository;

/**
 * ScopeMetadata and QualifierMetadata carry no values, so no scope is recorded for this binding
 * and no dependency is qualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TagsRepositoryImpl_Factory implements Factory<TagsRepositoryImpl> {
  private final Provider<TagsDataStoreFactory> factoryProvider;

  private final Provider<FilesRepository> filesProvider;

  private final Provider<PrinterRepository> printerRepositoryProvider;

  private final Provider<AppCache> cacheProvider;

  public TagsRepositoryImpl_Factory(
      Provider<TagsDataStoreFactory> factoryProvider,
      Provider<FilesRepository> filesProvider,
      Provider<PrinterRepository> printerRepositoryProvider,
      Provider<AppCache> cacheProvider) {
    this.factoryProvider = factoryProvider;
    this.filesProvider = filesProvider;
    this.printerRepositoryProvider = printerRepositoryProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public TagsRepositoryImpl get() {
    // The providers are asked in constructor order: the store factory, files, printer, then cache.
    // Every call asks all four again.
    return newInstance(factoryProvider.get(), filesProvider.get(), printerRepositoryProvider.get(), cacheProvider.get());
  }

  public static TagsRepositoryImpl_Factory create(
      Provider<TagsDataStoreFactory> factoryProvider,
      Provider<FilesRepository> filesProvider,
      Provider<PrinterRepository> printerRepositoryProvider,
      Provider<AppCache> cacheProvider) {
    return new TagsRepositoryImpl_Factory(factoryProvider, filesProvider, printerRepositoryProvider, cacheProvider);
  }

  /**
   * This builds the repository from values the caller already holds, with no providers involved.
   */
  public static TagsRepositoryImpl newInstance(TagsDataStoreFactory factory, FilesRepository files, PrinterRepository printerRepository, AppCache cache) {
    return new TagsRepositoryImpl(factory, files, printerRepository, cache);
  }
}
