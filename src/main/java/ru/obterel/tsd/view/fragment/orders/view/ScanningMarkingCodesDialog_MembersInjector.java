/*
 * Injects a ScanningMarkingCodesDialog's presenter field under Dagger's MembersInjector contract,
 * using one stored provider whose value is fetched on every injectMembers call.
 */
package ru.obterel.tsd.view.fragment.orders.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.presenter.orders.ScanningMarkingCodesPresenter;

@QualifierMetadata
@DaggerGenerated
public final class ScanningMarkingCodesDialog_MembersInjector implements MembersInjector<ScanningMarkingCodesDialog> {
  private final Provider<ScanningMarkingCodesPresenter> presenterProvider;

  public ScanningMarkingCodesDialog_MembersInjector(
      Provider<ScanningMarkingCodesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ScanningMarkingCodesDialog instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field with no checks; a null instance raises NullPointerException and a null
   * presenter is stored unchanged.
   */
  public static void injectPresenter(ScanningMarkingCodesDialog instance,
      ScanningMarkingCodesPresenter presenter) {
    instance.presenter = presenter;
  }
}
