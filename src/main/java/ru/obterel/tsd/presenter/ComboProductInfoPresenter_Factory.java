/*
 * Builds a new ComboProductInfoPresenter on each get, handing it a GetOrderUseCase drawn from the
 * stored provider at that moment; newInstance lets code that already holds the use case make the
 * presenter without the factory.
 */
package ru.obterel.tsd.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.domain.interator.orders.GetOrderUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ComboProductInfoPresenter_Factory implements Factory<ComboProductInfoPresenter> {
  private final Provider<GetOrderUseCase> getOrderUseCaseProvider;

  public ComboProductInfoPresenter_Factory(Provider<GetOrderUseCase> getOrderUseCaseProvider) {
    this.getOrderUseCaseProvider = getOrderUseCaseProvider;
  }

  public static ComboProductInfoPresenter_Factory create(
      Provider<GetOrderUseCase> getOrderUseCaseProvider) {
    return new ComboProductInfoPresenter_Factory(getOrderUseCaseProvider);
  }

  @Override
  public ComboProductInfoPresenter get() {
    // Two get calls make two presenters, and they share a use case only if the provider returns
    // the same object.
    return newInstance(getOrderUseCaseProvider.get());
  }

  public static ComboProductInfoPresenter newInstance(GetOrderUseCase getOrderUseCase) {
    return new ComboProductInfoPresenter(getOrderUseCase);
  }
}
