/*
 * Builds LoginUseCase instances for dependency injection. The constructor stores four providers,
 * and each get() call pulls a value from every provider and hands them to the static
 * newLoginUseCase, which calls the LoginUseCase constructor.
 */
package ru.obterel.domain.interator.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.obterel.analyticscore.base.AnalyticsUtility;
import ru.obterel.domain.repository.UserRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  private Provider<UserRepository> userRepositoryProvider;

  private Provider<AnalyticsUtility> analyticsUtilityProvider;

  private Provider<Scheduler> schedulerProvider;

  /**
   * Has the same type as schedulerProvider, so only argument position tells them apart; this one
   * feeds the subscription scheduler.
   */
  private Provider<Scheduler> secondSchedulerProvider;

  public LoginUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsUtility> analyticsUtilityProvider, Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> secondSchedulerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyticsUtilityProvider = analyticsUtilityProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  @Override
  public LoginUseCase get() {
    // Each call asks every provider anew and constructs a new LoginUseCase; nothing is cached
    // here, so any sharing depends on what the providers return.
    return newLoginUseCase(
        userRepositoryProvider.get(),
        analyticsUtilityProvider.get(),
        schedulerProvider.get(),
        secondSchedulerProvider.get());
  }

  /** Proxies {@link LoginUseCase#LoginUseCase(UserRepository, AnalyticsUtility, Scheduler, Scheduler)}. */
  public static LoginUseCase newLoginUseCase(UserRepository userRepository,
      AnalyticsUtility analyticsUtility, Scheduler observablesScheduler,
      Scheduler subscriptionScheduler) {
    return new LoginUseCase(
        userRepository, analyticsUtility, observablesScheduler, subscriptionScheduler);
  }
}
