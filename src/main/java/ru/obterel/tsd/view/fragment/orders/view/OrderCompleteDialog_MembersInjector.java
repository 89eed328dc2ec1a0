/*
 * injectMembers draws an OrderCompletePresenter from the provider given at construction and sets
 * the dialog's presenter field through injectPresenter. Injecting again overwrites the field with
 * whatever the provider returns next.
 */
package ru.obterel.tsd.view.fragment.orders.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.presenter.orders.OrderCompletePresenter;

/**
 * Sets the presenter of the OrderCompleteDialog from its Provider.
 */
@QualifierMetadata
@DaggerGenerated
public final class OrderCompleteDialog_MembersInjector implements MembersInjector<OrderCompleteDialog> {
  private final Provider<OrderCompletePresenter> presenterProvider;

  public OrderCompleteDialog_MembersInjector(Provider<OrderCompletePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(OrderCompleteDialog instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This is a plain assignment with no check, so a null argument is stored as is.
   */
  public static void injectPresenter(OrderCompleteDialog instance, OrderCompletePresenter presenter) {
    instance.presenter = presenter;
  }
}
