/*
 * Dagger calls injectMembers, which takes one OrderAddProductPresenter from the stored provider
 * and writes it to the fragment's orderPresenter field through the static injectOrderPresenter.
 * That static method can also be called directly when a presenter is already in hand.
 */
package ru.obterel.tsd.view.fragment.orders.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.presenter.orders.OrderAddProductPresenter;

/**
 * Sets the presenter of the OrderAddProductFragment from its Provider.
 */
@QualifierMetadata
@DaggerGenerated
public final class OrderAddProductFragment_MembersInjector implements MembersInjector<OrderAddProductFragment> {
  private final Provider<OrderAddProductPresenter> orderPresenterProvider;

  public OrderAddProductFragment_MembersInjector(Provider<OrderAddProductPresenter> orderPresenterProvider) {
    this.orderPresenterProvider = orderPresenterProvider;
  }

  @Override
  public void injectMembers(OrderAddProductFragment instance) {
    // The provider is asked on every injection, not once at construction.
    injectOrderPresenter(instance, orderPresenterProvider.get());
  }

  public static void injectOrderPresenter(OrderAddProductFragment instance, OrderAddProductPresenter orderPresenter) {
    instance.orderPresenter = orderPresenter;
  }
}
