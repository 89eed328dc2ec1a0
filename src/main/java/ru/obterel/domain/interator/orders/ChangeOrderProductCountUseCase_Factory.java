/*
 * Builds a ChangeOrderProductCountUseCase for Dagger. The constructor stores four providers, and
 * each get call reads one value from each and passes them through newInstance to a fresh use case.
 */
package ru.obterel.domain.interator.orders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.obterel.analyticscore.base.AnalyticsUtility;
import ru.obterel.domain.repository.OrdersRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangeOrderProductCountUseCase_Factory implements Factory<ChangeOrderProductCountUseCase> {
  private Provider<OrdersRepository> repositoryProvider;

  // Supplies the AnalyticsUtility passed as the second constructor argument.
  private Provider<AnalyticsUtility> utilityProvider;

  private Provider<Scheduler> schedulerProvider;

  // Second scheduler provider. Its value becomes postExecutionScheduler, while schedulerProvider's
  // value becomes subscribeScheduler.
  private Provider<Scheduler> scheduler1Provider;

  public ChangeOrderProductCountUseCase_Factory(Provider<OrdersRepository> repositoryProvider,
      Provider<AnalyticsUtility> utilityProvider, Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> scheduler1Provider) {
    this.repositoryProvider = repositoryProvider;
    this.utilityProvider = utilityProvider;
    this.schedulerProvider = schedulerProvider;
    this.scheduler1Provider = scheduler1Provider;
  }

  @Override
  public ChangeOrderProductCountUseCase get() {
    // Argument order must match newInstance's parameters. Both scheduler providers have the same
    // type, so a swap here would compile silently.
    return newInstance(repositoryProvider.get(), utilityProvider.get(), schedulerProvider.get(), scheduler1Provider.get());
  }

  // Builds the use case from values that are already resolved, bypassing the providers.
  public static ChangeOrderProductCountUseCase newInstance(OrdersRepository repository,
      AnalyticsUtility utility, Scheduler subscribeScheduler, Scheduler postExecutionScheduler) {
    return new ChangeOrderProductCountUseCase(repository, utility, subscribeScheduler, postExecutionScheduler);
  }
}
