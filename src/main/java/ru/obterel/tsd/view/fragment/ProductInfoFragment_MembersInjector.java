/*
 * Injects ProductInfoFragment.presenter. injectMembers draws one presenter from the Provider given
 * to the constructor and hands it to injectPresenter, which assigns the field.
 */
package ru.obterel.tsd.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.presenter.ProductInfoPresenter;

@QualifierMetadata
@DaggerGenerated
public final class ProductInfoFragment_MembersInjector implements MembersInjector<ProductInfoFragment> {
  private final Provider<ProductInfoPresenter> presenterProvider;

  public ProductInfoFragment_MembersInjector(Provider<ProductInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ProductInfoFragment instance) {
    // The provider is queried on each call, so injecting twice fetches twice.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ProductInfoFragment instance, ProductInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
