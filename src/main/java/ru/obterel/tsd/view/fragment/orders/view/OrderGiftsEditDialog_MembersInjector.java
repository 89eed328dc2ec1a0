/*
 * The constructor stores the Provider; each injectMembers call asks it for one presenter and hands
 * that to injectPresenter, which is static and public so a presenter can be set without building
 * an injector.
 */
package ru.obterel.tsd.view.fragment.orders.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.presenter.orders.OrderGiftsEditPresenter;

/**
 * Sets the presenter of the OrderGiftsEditDialog from its Provider.
 */
@QualifierMetadata
@DaggerGenerated
public final class OrderGiftsEditDialog_MembersInjector implements MembersInjector<OrderGiftsEditDialog> {
  private final Provider<OrderGiftsEditPresenter> presenterProvider;

  public OrderGiftsEditDialog_MembersInjector(Provider<OrderGiftsEditPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(OrderGiftsEditDialog instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OrderGiftsEditDialog instance, OrderGiftsEditPresenter presenter) {
    // Plain field write, so the dialog's presenter field must not be private.
    instance.presenter = presenter;
  }
}
