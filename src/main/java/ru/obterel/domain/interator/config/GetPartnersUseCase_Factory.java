/*
 * Builds a GetPartnersUseCase for Dagger's injection graph. create or the constructor stores three
 * providers. get pulls one value from each and passes them to newInstance, which calls the use
 * case constructor, so each get call makes a new use case object.
 */
package ru.obterel.domain.interator.config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.obterel.domain.repository.ConfigRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetPartnersUseCase_Factory implements Factory<GetPartnersUseCase> {
  private Provider<ConfigRepository> repositoryProvider;

  // Supplies the scheduler handed on as subscribeScheduler. The two scheduler providers share a
  // type, so only argument position tells them apart.
  private Provider<Scheduler> schedulerProvider;

  // Supplies the scheduler handed on as postExecutionScheduler.
  private Provider<Scheduler> scheduler1Provider;

  public GetPartnersUseCase_Factory(Provider<ConfigRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> scheduler1Provider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.scheduler1Provider = scheduler1Provider;
  }

  public static GetPartnersUseCase_Factory create(Provider<ConfigRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> scheduler1Provider) {
    return new GetPartnersUseCase_Factory(repositoryProvider, schedulerProvider, scheduler1Provider);
  }

  @Override
  public GetPartnersUseCase get() {
    // Providers are queried in parameter order. Swapping the two scheduler arguments would still
    // compile but would switch which scheduler each role receives.
    return newInstance(repositoryProvider.get(), schedulerProvider.get(), scheduler1Provider.get());
  }

  // Lets callers that already hold plain values build the use case without going through
  // providers.
  public static GetPartnersUseCase newInstance(ConfigRepository repository,
      Scheduler subscribeScheduler, Scheduler postExecutionScheduler) {
    return new GetPartnersUseCase(repository, subscribeScheduler, postExecutionScheduler);
  }
}
