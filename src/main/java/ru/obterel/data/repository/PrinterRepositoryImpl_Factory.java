/*
 * Dagger factory that keeps providers for BluetoothProvider and Context. On each get it builds a
 * new PrinterRepositoryImpl from their current values.
 */
package ru.obterel.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import android.content.Context;
import ru.obterel.data.bluetoothhelper.BluetoothProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PrinterRepositoryImpl_Factory implements Factory<PrinterRepositoryImpl> {
  /**
   * These are providers, not instances, so the Bluetooth helper and the Context are looked up only
   * when get runs.
   */
  private final Provider<BluetoothProvider> bluetoothProvider;

  private final Provider<Context> contextProvider;

  public PrinterRepositoryImpl_Factory(
      Provider<BluetoothProvider> bluetoothProvider,
      Provider<Context> contextProvider) {
    this.bluetoothProvider = bluetoothProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PrinterRepositoryImpl get() {
    // Argument order matches the constructor: the Bluetooth helper first, then the Context.
    return newInstance(bluetoothProvider.get(), contextProvider.get());
  }

  public static PrinterRepositoryImpl_Factory create(
      Provider<BluetoothProvider> bluetoothProvider,
      Provider<Context> contextProvider) {
    return new PrinterRepositoryImpl_Factory(bluetoothProvider, contextProvider);
  }

  /**
   * Constructs the repository directly from dependencies the caller already has, without
   * providers.
   */
  public static PrinterRepositoryImpl newInstance(BluetoothProvider bluetooth, Context context) {
    return new PrinterRepositoryImpl(bluetooth, context);
  }
}
