/*
 * Builds an AddScanProductUseCase for Dagger from a ScanProductRepository and two schedulers.
 * create wraps the constructor. get resolves each stored provider once per call and forwards the
 * values to newInstance, so every get yields a new use case.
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
public final class AddScanProductUseCase_Factory implements Factory<AddScanProductUseCase> {
  private Provider<ScanProductRepository> repositoryProvider;

  // Its value is passed as subscribeScheduler.
  private Provider<Scheduler> schedulerProvider;

  // Its value is passed as postExecutionScheduler. Nothing but position separates it from
  // schedulerProvider.
  private Provider<Scheduler> scheduler1Provider;

  public AddScanProductUseCase_Factory(Provider<ScanProductRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> scheduler1Provider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.scheduler1Provider = scheduler1Provider;
  }

  // Static entry point equivalent to calling the constructor with the same providers.
  public static AddScanProductUseCase_Factory create(
      Provider<ScanProductRepository> repositoryProvider, Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> scheduler1Provider) {
    return new AddScanProductUseCase_Factory(repositoryProvider, schedulerProvider, scheduler1Provider);
  }

  @Override
  public AddScanProductUseCase get() {
    // The three providers are read in field order on every call, and no result is cached here.
    return newInstance(repositoryProvider.get(), schedulerProvider.get(), scheduler1Provider.get());
  }

  public static AddScanProductUseCase newInstance(ScanProductRepository repository,
      Scheduler subscribeScheduler, Scheduler postExecutionScheduler) {
    return new AddScanProductUseCase(repository, subscribeScheduler, postExecutionScheduler);
  }
}
