/*
 * Builds TakeOutToHallUseCase instances for dependency injection, in the same way as the
 * hall-alcohol factory: three providers are stored at construction, resolved on each get(), and
 * forwarded through newTakeOutToHallUseCase to the constructor.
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
public final class TakeOutToHallUseCase_Factory implements Factory<TakeOutToHallUseCase> {
  private Provider<HallRepository> hallRepositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  private Provider<Scheduler> secondSchedulerProvider;

  public TakeOutToHallUseCase_Factory(
      Provider<HallRepository> hallRepositoryProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> secondSchedulerProvider) {
    this.hallRepositoryProvider = hallRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  /**
   * Returns a new TakeOutToHallUseCase on every call, since the providers are queried again and
   * the constructor is invoked directly without caching.
   */
  @Override
  public TakeOutToHallUseCase get() {
    return newTakeOutToHallUseCase(
        hallRepositoryProvider.get(), schedulerProvider.get(), secondSchedulerProvider.get());
  }

  /**
   * Proxies {@link TakeOutToHallUseCase#TakeOutToHallUseCase(HallRepository, Scheduler,
   * Scheduler)}.
   */
  public static TakeOutToHallUseCase newTakeOutToHallUseCase(
      HallRepository hallRepository, Scheduler observablesScheduler, Scheduler subscriptionScheduler) {
    // Argument order matters here: the two Scheduler parameters share a type, so the compiler
    // cannot catch them being swapped.
    return new TakeOutToHallUseCase(hallRepository, observablesScheduler, subscriptionScheduler);
  }
}
