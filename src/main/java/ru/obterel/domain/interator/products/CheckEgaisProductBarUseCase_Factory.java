/*
 * Builds a CheckEgaisProductBarUseCase for Dagger from a ProductsRepository and two schedulers.
 * The stored providers are read on each get, and their values go through newInstance to the use
 * case constructor, giving a new object per call.
 */
package ru.obterel.domain.interator.products;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.obterel.domain.repository.ProductsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckEgaisProductBarUseCase_Factory implements Factory<CheckEgaisProductBarUseCase> {
  // Supplies the repository that becomes the use case's first constructor argument.
  private Provider<ProductsRepository> repositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  // Its scheduler is passed as postExecutionScheduler, and the first scheduler provider's value is
  // passed as subscribeScheduler.
  private Provider<Scheduler> scheduler1Provider;

  public CheckEgaisProductBarUseCase_Factory(Provider<ProductsRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> scheduler1Provider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.scheduler1Provider = scheduler1Provider;
  }

  public static CheckEgaisProductBarUseCase_Factory create(
      Provider<ProductsRepository> repositoryProvider, Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> scheduler1Provider) {
    return new CheckEgaisProductBarUseCase_Factory(repositoryProvider, schedulerProvider, scheduler1Provider);
  }

  @Override
  public CheckEgaisProductBarUseCase get() {
    // Passing the two scheduler values in the opposite order would still compile but would
    // exchange the two scheduler roles.
    return newInstance(repositoryProvider.get(), schedulerProvider.get(), scheduler1Provider.get());
  }

  // Usable without providers when the repository and both schedulers are already at hand.
  public static CheckEgaisProductBarUseCase newInstance(ProductsRepository repository,
      Scheduler subscribeScheduler, Scheduler postExecutionScheduler) {
    return new CheckEgaisProductBarUseCase(repository, subscribeScheduler, postExecutionScheduler);
  }
}
