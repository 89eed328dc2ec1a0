/*
 * Builds a RemoveScanProductUseCase for Dagger from a ScanProductRepository and two schedulers.
 * create or the constructor keeps the three providers, and each get call resolves them and passes
 * the values through newInstance to a new use case.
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
public final class RemoveScanProductUseCase_Factory implements Factory<RemoveScanProductUseCase> {
  private Provider<ScanProductRepository> repositoryProvider;

  // Becomes subscribeScheduler in the use case.
  private Provider<Scheduler> schedulerProvider;

  // Becomes postExecutionScheduler. It has the same type as schedulerProvider, so mixing the two
  // up is not caught at compile time.
  private Provider<Scheduler> scheduler1Provider;

  public RemoveScanProductUseCase_Factory(Provider<ScanProductRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> scheduler1Provider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.scheduler1Provider = scheduler1Provider;
  }

  public static RemoveScanProductUseCase_Factory create(
      Provider<ScanProductRepository> repositoryProvider, Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> scheduler1Provider) {
    return new RemoveScanProductUseCase_Factory(repositoryProvider, schedulerProvider, scheduler1Provider);
  }

  @Override
  public RemoveScanProductUseCase get() {
    // A fresh provider lookup happens on each call, so whatever each provider returns at that
    // moment is used.
    return newInstance(repositoryProvider.get(), schedulerProvider.get(), scheduler1Provider.get());
  }

  // Static builder that skips the providers entirely.
  public static RemoveScanProductUseCase newInstance(ScanProductRepository repository,
      Scheduler subscribeScheduler, Scheduler postExecutionScheduler) {
    return new RemoveScanProductUseCase(repository, subscribeScheduler, postExecutionScheduler);
  }
}
