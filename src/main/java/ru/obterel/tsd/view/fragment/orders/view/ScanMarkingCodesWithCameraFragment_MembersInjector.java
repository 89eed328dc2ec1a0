/*
 * Gives a ScanMarkingCodesWithCameraFragment its scan presenter under Dagger's MembersInjector
 * contract; this fragment depends on a single provider and takes no router.
 */
package ru.obterel.tsd.view.fragment.orders.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.presenter.orders.ScanMarkingCodesWithCameraPresenter;

@QualifierMetadata
@DaggerGenerated
public final class ScanMarkingCodesWithCameraFragment_MembersInjector implements MembersInjector<ScanMarkingCodesWithCameraFragment> {
  private final Provider<ScanMarkingCodesWithCameraPresenter> scanPresenterProvider;

  public ScanMarkingCodesWithCameraFragment_MembersInjector(
      Provider<ScanMarkingCodesWithCameraPresenter> scanPresenterProvider) {
    this.scanPresenterProvider = scanPresenterProvider;
  }

  @Override
  public void injectMembers(ScanMarkingCodesWithCameraFragment instance) {
    // get is called on each injection, so a second call replaces scanPresenter with whatever the
    // provider returns at that moment.
    injectScanPresenter(instance, scanPresenterProvider.get());
  }

  public static void injectScanPresenter(ScanMarkingCodesWithCameraFragment instance,
      ScanMarkingCodesWithCameraPresenter scanPresenter) {
    // No null check here: a null scanPresenter is stored as is.
    instance.scanPresenter = scanPresenter;
  }
}
