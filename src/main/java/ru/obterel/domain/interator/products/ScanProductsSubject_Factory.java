/*
 * Builds a ScanProductsSubject for Dagger from a ScanProductRepository and one scheduler. Each get
 * call resolves both providers and passes the values through newInstance to a new subject.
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
public final class ScanProductsSubject_Factory implements Factory<ScanProductsSubject> {
  private Provider<ScanProductRepository> repositoryProvider;

  // The only scheduler here. Its value is passed as postExecutionScheduler, and no subscribe
  // scheduler is given to the subject.
  private Provider<Scheduler> schedulerProvider;

  public ScanProductsSubject_Factory(Provider<ScanProductRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static ScanProductsSubject_Factory create(
      Provider<ScanProductRepository> repositoryProvider, Provider<Scheduler> schedulerProvider) {
    return new ScanProductsSubject_Factory(repositoryProvider, schedulerProvider);
  }

  @Override
  public ScanProductsSubject get() {
    // Both providers are read on every call, so this class never reuses a subject.
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  // Lets a subject be built from a repository and scheduler already at hand.
  public static ScanProductsSubject newInstance(ScanProductRepository repository,
      Scheduler postExecutionScheduler) {
    return new ScanProductsSubject(repository, postExecutionScheduler);
  }
}
