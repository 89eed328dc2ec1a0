/*
 * Produces a new SelectCompanyPresenter on each get, passing it a GetPartnersUseCase fetched from
 * the single stored provider; the static newInstance builds the presenter straight from a use case
 * already in hand.
 */
package ru.obterel.tsd.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.domain.interator.config.GetPartnersUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectCompanyPresenter_Factory implements Factory<SelectCompanyPresenter> {
  private final Provider<GetPartnersUseCase> getPartnersUseCaseProvider;

  public SelectCompanyPresenter_Factory(Provider<GetPartnersUseCase> getPartnersUseCaseProvider) {
    this.getPartnersUseCaseProvider = getPartnersUseCaseProvider;
  }

  @Override
  public SelectCompanyPresenter get() {
    // The provider is asked anew on each call, so whether presenters share the use case is up to
    // that provider.
    return newInstance(getPartnersUseCaseProvider.get());
  }

  public static SelectCompanyPresenter newInstance(GetPartnersUseCase getPartnersUseCase) {
    return new SelectCompanyPresenter(getPartnersUseCase);
  }
}
