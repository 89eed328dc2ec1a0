/*
 * Sets the scanPresenter field of a BaseScanProductsFragment under Dagger's MembersInjector
 * contract, taking the value from one provider each time injectMembers runs.
 */
package ru.obterel.tsd.view.fragment.scanproduct;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.presenter.ScanProductsPresenter;

@QualifierMetadata
@DaggerGenerated
public final class BaseScanProductsFragment_MembersInjector implements MembersInjector<BaseScanProductsFragment> {
  private final Provider<ScanProductsPresenter> scanPresenterProvider;

  public BaseScanProductsFragment_MembersInjector(
      Provider<ScanProductsPresenter> scanPresenterProvider) {
    this.scanPresenterProvider = scanPresenterProvider;
  }

  @Override
  public void injectMembers(BaseScanProductsFragment instance) {
    injectScanPresenter(instance, scanPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so it accepts any object whose type is BaseScanProductsFragment or
   * a subclass; the field must remain visible to this package.
   */
  public static void injectScanPresenter(BaseScanProductsFragment instance,
      ScanProductsPresenter scanPresenter) {
    instance.scanPresenter = scanPresenter;
  }
}
