/*
 * Builds a RemoveScanProductsUseCase for Dagger. The constructor or create stores a provider for
 * the ScanProductRepository and two scheduler providers. get reads all three and forwards them
 * through newInstance to the use case constructor, creating a new instance per call.
 */
package ru.obterel.domain.interator.products;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.obterel.domain.repository.ScanProductRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoveScanProductsUseCase_Factory implements Factory<RemoveScanProductsUseCase> {
  // Provider for the repository passed as the use case's first argument.
  private Provider<ScanProductRepository> repositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  // Supplies the postExecutionScheduler value, while schedulerProvider supplies
  // subscribeScheduler.
  private Provider<Scheduler> scheduler1Provider;

  public RemoveScanProductsUseCase_Factory(Provider<ScanProductRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> scheduler1Provider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.scheduler1Provider = scheduler1Provider;
  }

  public static RemoveScanProductsUseCase_Factory create(
      Provider<ScanProductRepository> repositoryProvider, Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> scheduler1Provider) {
    // Gives the same result as the constructor, offered as a static factory method.
    return new RemoveScanProductsUseCase_Factory(repositoryProvider, schedulerProvider, scheduler1Provider);
  }

  @Override
  public RemoveScanProductsUseCase get() {
    // The argument order here decides which scheduler fills which role.
    return newInstance(repositoryProvider.get(), schedulerProvider.get(), scheduler1Provider.get());
  }

  // Builds the use case directly from resolved values.
  public static RemoveScanProductsUseCase newInstance(ScanProductRepository repository,
      Scheduler subscribeScheduler, Scheduler postExecutionScheduler) {
    return new RemoveScanProductsUseCase(repository, subscribeScheduler, postExecutionScheduler);
  }
}
