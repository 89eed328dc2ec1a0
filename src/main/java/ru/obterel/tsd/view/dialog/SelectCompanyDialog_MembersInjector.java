/*
 * Sets the SelectCompanyPresenter on a SelectCompanyDialog. Every injectMembers call takes one
 * value from the provider and stores it in the dialog's presenter field.
 */
package ru.obterel.tsd.view.dialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.presenter.SelectCompanyPresenter;

@DaggerGenerated
@QualifierMetadata
public final class SelectCompanyDialog_MembersInjector implements MembersInjector<SelectCompanyDialog> {
  private final Provider<SelectCompanyPresenter> presenterProvider;

  public SelectCompanyDialog_MembersInjector(Provider<SelectCompanyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SelectCompanyDialog instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns directly, so a null instance throws a NullPointerException.
   */
  public static void injectPresenter(SelectCompanyDialog instance,
      SelectCompanyPresenter presenter) {
    instance.presenter = presenter;
  }
}
