/*
 * Sets the ComboProductInfoPresenter on a ComboProductInfoDialog. Each injectMembers call takes
 * one value from the provider and writes it into the dialog's presenter field.
 */
package ru.obterel.tsd.view.dialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.presenter.ComboProductInfoPresenter;

@DaggerGenerated
@QualifierMetadata
public final class ComboProductInfoDialog_MembersInjector implements MembersInjector<ComboProductInfoDialog> {
  private final Provider<ComboProductInfoPresenter> presenterProvider;

  public ComboProductInfoDialog_MembersInjector(
      Provider<ComboProductInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ComboProductInfoDialog instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a component may pass in a presenter it resolved itself.
   */
  public static void injectPresenter(ComboProductInfoDialog instance,
      ComboProductInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
