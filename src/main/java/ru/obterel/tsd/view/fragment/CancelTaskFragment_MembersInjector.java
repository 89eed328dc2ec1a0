/*
 * Dagger members injector for CancelTaskFragment. Each injectMembers call takes one presenter from
 * the provider and passes it to the static setter, which also serves callers that already hold a
 * presenter.
 */
package ru.obterel.tsd.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.presenter.CancelTaskPresenter;

/**
 * Sets the presenter of the cancel dialog from its Provider, writing the field directly.
 */
@DaggerGenerated
@QualifierMetadata
public final class CancelTaskFragment_MembersInjector implements MembersInjector<CancelTaskFragment> {
  /**
   * get is called once for each injected fragment.
   */
  private final Provider<CancelTaskPresenter> cancelTaskPresenterProvider;

  public CancelTaskFragment_MembersInjector(
      Provider<CancelTaskPresenter> cancelTaskPresenterProvider) {
    this.cancelTaskPresenterProvider = cancelTaskPresenterProvider;
  }

  @Override
  public void injectMembers(CancelTaskFragment instance) {
    injectCancelTaskPresenter(instance, cancelTaskPresenterProvider.get());
  }

  /**
   * After this assignment, reading the lateinit cancelTaskPresenter no longer throws.
   */
  public static void injectCancelTaskPresenter(CancelTaskFragment instance,
      CancelTaskPresenter cancelTaskPresenter) {
    instance.cancelTaskPresenter = cancelTaskPresenter;
  }
}
