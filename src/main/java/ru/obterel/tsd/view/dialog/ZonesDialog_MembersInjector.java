/*
 * Dagger members injector for ZonesDialog. create or the constructor wraps a presenter provider,
 * and each injectMembers call takes one presenter from it and writes it into the dialog's
 * presenter field.
 */
package ru.obterel.tsd.view.dialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.presenter.ZonesPresenter;

@DaggerGenerated
@QualifierMetadata
public final class ZonesDialog_MembersInjector implements MembersInjector<ZonesDialog> {
  private final Provider<ZonesPresenter> zonesPresenterProvider;

  public ZonesDialog_MembersInjector(Provider<ZonesPresenter> zonesPresenterProvider) {
    this.zonesPresenterProvider = zonesPresenterProvider;
  }

  /**
   * Factory that does the same as calling the constructor.
   */
  public static MembersInjector<ZonesDialog> create(Provider<ZonesPresenter> zonesPresenterProvider) {
    return new ZonesDialog_MembersInjector(zonesPresenterProvider);
  }

  @Override
  public void injectMembers(ZonesDialog instance) {
    injectZonesPresenter(instance, zonesPresenterProvider.get());
  }

  /**
   * Stores the given presenter as is. It is reached from injectMembers or called directly with a
   * presenter obtained elsewhere.
   */
  public static void injectZonesPresenter(ZonesDialog instance, ZonesPresenter presenter) {
    instance.presenter = presenter;
  }
}
