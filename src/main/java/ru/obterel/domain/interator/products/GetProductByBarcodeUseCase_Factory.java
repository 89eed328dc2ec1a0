/*
 * Builds a GetProductByBarcodeUseCase for Dagger from a ProductsRepository, an AnalyticsUtility
 * and two schedulers. The constructor or create stores four providers. get reads each of them once
 * per call, in field order, and hands the values to newInstance, which calls the use case
 * constructor, so each get returns a separate use case.
 */
package ru.obterel.domain.interator.products;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.obterel.analyticscore.base.AnalyticsUtility;
import ru.obterel.domain.repository.ProductsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetProductByBarcodeUseCase_Factory implements Factory<GetProductByBarcodeUseCase> {
  private Provider<ProductsRepository> repositoryProvider;

  // Supplies the analytics object given to the use case alongside the repository.
  private Provider<AnalyticsUtility> utilityProvider;

  private Provider<Scheduler> schedulerProvider;

  // Supplies postExecutionScheduler, while schedulerProvider supplies subscribeScheduler.
  private Provider<Scheduler> scheduler1Provider;

  public GetProductByBarcodeUseCase_Factory(Provider<ProductsRepository> repositoryProvider,
      Provider<AnalyticsUtility> utilityProvider, Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> scheduler1Provider) {
    this.repositoryProvider = repositoryProvider;
    this.utilityProvider = utilityProvider;
    this.schedulerProvider = schedulerProvider;
    this.scheduler1Provider = scheduler1Provider;
  }

  // Static counterpart of the constructor, taking the same four providers in the same order.
  public static GetProductByBarcodeUseCase_Factory create(
      Provider<ProductsRepository> repositoryProvider, Provider<AnalyticsUtility> utilityProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> scheduler1Provider) {
    return new GetProductByBarcodeUseCase_Factory(repositoryProvider, utilityProvider, schedulerProvider, scheduler1Provider);
  }

  @Override
  public GetProductByBarcodeUseCase get() {
    // The two Scheduler values are matched to their roles by position only.
    return newInstance(repositoryProvider.get(), utilityProvider.get(), schedulerProvider.get(), scheduler1Provider.get());
  }

  public static GetProductByBarcodeUseCase newInstance(ProductsRepository repository,
      AnalyticsUtility utility, Scheduler subscribeScheduler, Scheduler postExecutionScheduler) {
    // Used by get, and also callable directly with values that are already resolved.
    return new GetProductByBarcodeUseCase(repository, utility, subscribeScheduler, postExecutionScheduler);
  }
}
