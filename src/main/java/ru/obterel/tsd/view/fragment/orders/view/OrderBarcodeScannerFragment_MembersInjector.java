/*
 * The constructor keeps a Provider of OrderBarcodePresenter. Each injectMembers call pulls an
 * instance from it and passes it to injectOrderPresenter, which only assigns orderPresenter, so
 * the field holds the latest injected value.
 */
package ru.obterel.tsd.view.fragment.orders.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.presenter.orders.OrderBarcodePresenter;

/**
 * Sets the presenter of the OrderBarcodeScannerFragment from its Provider.
 */
@QualifierMetadata
@DaggerGenerated
public final class OrderBarcodeScannerFragment_MembersInjector implements MembersInjector<OrderBarcodeScannerFragment> {
  /**
   * This provider is read on each injectMembers call, and the instance it returns decides which
   * presenter the fragment holds.
   */
  private final Provider<OrderBarcodePresenter> orderPresenterProvider;

  public OrderBarcodeScannerFragment_MembersInjector(Provider<OrderBarcodePresenter> orderPresenterProvider) {
    this.orderPresenterProvider = orderPresenterProvider;
  }

  @Override
  public void injectMembers(OrderBarcodeScannerFragment instance) {
    injectOrderPresenter(instance, orderPresenterProvider.get());
  }

  public static void injectOrderPresenter(OrderBarcodeScannerFragment instance, OrderBarcodePresenter orderPresenter) {
    instance.orderPresenter = orderPresenter;
  }
}
