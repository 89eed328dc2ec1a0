/*
 * Dagger members injector for WriteOffMiniDialog. Each injectMembers call takes one presenter from
 * the provider and hands it to the static setter, so whether dialogs share an instance depends on
 * that provider.
 */
package ru.obterel.tsd.view.dialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.presenter.WriteOffMiniDialogPresenter;

/**
 * Sets WriteOffMiniDialog.writeOffMiniDialogPresenter without a null check. The field is null
 * until this injector runs.
 */
@DaggerGenerated
@QualifierMetadata
public final class WriteOffMiniDialog_MembersInjector implements MembersInjector<WriteOffMiniDialog> {
  /**
   * get is called once for each injected dialog.
   */
  private final Provider<WriteOffMiniDialogPresenter> writeOffMiniDialogPresenterProvider;

  public WriteOffMiniDialog_MembersInjector(
      Provider<WriteOffMiniDialogPresenter> writeOffMiniDialogPresenterProvider) {
    this.writeOffMiniDialogPresenterProvider = writeOffMiniDialogPresenterProvider;
  }

  @Override
  public void injectMembers(WriteOffMiniDialog instance) {
    injectWriteOffMiniDialogPresenter(instance, writeOffMiniDialogPresenterProvider.get());
  }

  /**
   * Public and static, so a caller holding a presenter can set the field without going through a
   * provider.
   */
  public static void injectWriteOffMiniDialogPresenter(WriteOffMiniDialog instance,
      WriteOffMiniDialogPresenter writeOffMiniDialogPresenter) {
    instance.writeOffMiniDialogPresenter = writeOffMiniDialogPresenter;
  }
}
