/*
 * Dagger members injector that writes a BarcodeScannerPresenter into the fragment's presenter
 * field. Each injectMembers call takes one presenter from the provider and hands it to the static
 * setter.
 */
package ru.obterel.tsd.view.dialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.presenter.BarcodeScannerPresenter;

@QualifierMetadata
@DaggerGenerated
public final class BarcodeScannerFragment_MembersInjector implements MembersInjector<BarcodeScannerFragment> {
  private final Provider<BarcodeScannerPresenter> presenterProvider;

  public BarcodeScannerFragment_MembersInjector(Provider<BarcodeScannerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(BarcodeScannerFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly with the presenter as given. It can also be called with a presenter
   * obtained without the provider.
   */
  public static void injectPresenter(BarcodeScannerFragment instance, BarcodeScannerPresenter presenter) {
    instance.presenter = presenter;
  }
}
