/*
 * Builds GetAlcoholInHallUseCase instances for dependency injection. It holds a hall repository
 * provider and two scheduler providers, and on each get() resolves all three and passes them
 * through newGetAlcoholInHallUseCase to the constructor.
 */
package ru.obterel.domain.interator.waybill;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.obterel.domain.repository.HallRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAlcoholInHallUseCase_Factory implements Factory<GetAlcoholInHallUseCase> {
  private Provider<HallRepository> hallRepositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  /**
   * Shares its type with schedulerProvider. The first scheduler becomes the observables scheduler
   * and this one the subscription scheduler, so swapping them still compiles but swaps their
   * roles.
   */
  private Provider<Scheduler> secondSchedulerProvider;

  public GetAlcoholInHallUseCase_Factory(
      Provider<HallRepository> hallRepositoryProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> secondSchedulerProvider) {
    this.hallRepositoryProvider = hallRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  @Override
  public GetAlcoholInHallUseCase get() {
    // Resolves the providers in argument order on every call and yields a new use case each time.
    return newGetAlcoholInHallUseCase(
        hallRepositoryProvider.get(), schedulerProvider.get(), secondSchedulerProvider.get());
  }

  /**
   * Proxies {@link GetAlcoholInHallUseCase#GetAlcoholInHallUseCase(HallRepository,
   * Scheduler, Scheduler)}.
   */
  public static GetAlcoholInHallUseCase newGetAlcoholInHallUseCase(
      HallRepository hallRepository, Scheduler observablesScheduler, Scheduler subscriptionScheduler) {
    return new GetAlcoholInHallUseCase(
        hallRepository, observablesScheduler, subscriptionScheduler);
  }
}
