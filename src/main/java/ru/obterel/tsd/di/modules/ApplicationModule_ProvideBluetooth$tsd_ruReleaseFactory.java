/*
 * Supplies the module's BluetoothProvider to anything that depends on it in the graph; the module
 * is its only input.
 */
package ru.obterel.tsd.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obterel.data.bluetoothhelper.BluetoothProvider;

/**
 * Returns the module's BluetoothProvider, calling the module method once per get(). The result
 * passes through Preconditions.checkNotNullFromProvides.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_ProvideBluetooth$tsd_ruReleaseFactory implements Factory<BluetoothProvider> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideBluetooth$tsd_ruReleaseFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public BluetoothProvider get() {
    return provideBluetooth(module);
  }

  /**
   * Captures only the module; the module method does not run until get().
   */
  public static ApplicationModule_ProvideBluetooth$tsd_ruReleaseFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideBluetooth$tsd_ruReleaseFactory(module);
  }

  public static BluetoothProvider provideBluetooth(ApplicationModule instance) {
    // checkNotNullFromProvides throws NullPointerException if provideBluetoothProvider returns
    // null, so dependents never receive a null provider.
    return Preconditions.checkNotNullFromProvides(instance.provideBluetoothProvider());
  }
}
