/*
 * Fills a SyncService with a ProductsRepository and a SyncInventoryUseCase. The constructor keeps
 * one provider per dependency. Each injectMembers call asks both providers for a value and passes
 * it to the matching static writer, which assigns the instance field directly with no null check.
 */
package ru.obterel.tsd.service;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.domain.interator.inventory.SyncInventoryUseCase;
import ru.obterel.domain.repository.ProductsRepository;

@DaggerGenerated
@QualifierMetadata
public final class SyncService_MembersInjector implements MembersInjector<SyncService> {
  private final Provider<ProductsRepository> productsRepositoryProvider;

  private final Provider<SyncInventoryUseCase> syncInventoryUseCaseProvider;

  public SyncService_MembersInjector(Provider<ProductsRepository> productsRepositoryProvider,
      Provider<SyncInventoryUseCase> syncInventoryUseCaseProvider) {
    this.productsRepositoryProvider = productsRepositoryProvider;
    this.syncInventoryUseCaseProvider = syncInventoryUseCaseProvider;
  }

  @Override
  public void injectMembers(SyncService instance) {
    // The repository is fetched and assigned before the use case. If the second get() throws, the
    // instance keeps the repository but has no use case set.
    injectProductsRepository(instance, productsRepositoryProvider.get());
    injectSyncInventoryUseCase(instance, syncInventoryUseCaseProvider.get());
  }

  /**
   * Usable on its own by a component that resolves the repository itself and skips the provider.
   */
  public static void injectProductsRepository(SyncService instance,
      ProductsRepository productsRepository) {
    instance.productsRepository = productsRepository;
  }

  public static void injectSyncInventoryUseCase(SyncService instance,
      SyncInventoryUseCase syncInventoryUseCase) {
    instance.syncInventoryUseCase = syncInventoryUseCase;
  }
}
