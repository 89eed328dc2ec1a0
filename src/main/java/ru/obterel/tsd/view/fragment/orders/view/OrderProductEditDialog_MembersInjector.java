/*
 * Stores the Provider at construction; injectMembers then asks it for a presenter on every call
 * and passes it to the static injectPresenter, which can also be used on its own with a presenter
 * already in hand.
 */
package ru.obterel.tsd.view.fragment.orders.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.presenter.orders.OrderProductEditPresenter;

/**
 * Sets the presenter of the OrderProductEditDialog from its Provider.
 */
@QualifierMetadata
@DaggerGenerated
public final class OrderProductEditDialog_MembersInjector implements MembersInjector<OrderProductEditDialog> {
  private final Provider<OrderProductEditPresenter> presenterProvider;

  public OrderProductEditDialog_MembersInjector(Provider<OrderProductEditPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(OrderProductEditDialog instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OrderProductEditDialog instance, OrderProductEditPresenter presenter) {
    // Assigns the field directly, so OrderProductEditDialog.presenter has to stay non-private.
    instance.presenter = presenter;
  }
}
