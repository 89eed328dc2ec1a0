/*
 * Supplies an AppActivity with six collaborators: barcode, inventory and waybill repositories, a
 * scanner broadcast receiver, a Device and a settings use case. The constructor stores one
 * provider for each. injectMembers calls get() on each provider once per injection, in the order
 * the fields are declared, and hands every value to its static writer. Some writers store into
 * fields whose names differ from the dependency, so search by field name when tracing usage.
 */
package ru.obterel.tsd.view.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.domain.interator.user.GetSettingsUseCase;
import ru.obterel.domain.repository.BarcodeRepository;
import ru.obterel.domain.repository.InventoryRepository;
import ru.obterel.domain.repository.WaybillRepository;
import ru.obterel.tsd.device.Device;
import ru.obterel.tsd.scanner.ScannerBroadcastReceiver;

@DaggerGenerated
@QualifierMetadata
public final class AppActivity_MembersInjector implements MembersInjector<AppActivity> {
  private final Provider<BarcodeRepository> barcodeRepositoryProvider;

  private final Provider<ScannerBroadcastReceiver> scannerReceiverProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<GetSettingsUseCase> getSettingsUseCaseProvider;

  private final Provider<InventoryRepository> inventoryRepositoryProvider;

  private final Provider<WaybillRepository> waybillRepositoryProvider;

  public AppActivity_MembersInjector(Provider<BarcodeRepository> barcodeRepositoryProvider,
      Provider<ScannerBroadcastReceiver> scannerReceiverProvider,
      Provider<Device> deviceProvider,
      Provider<GetSettingsUseCase> getSettingsUseCaseProvider,
      Provider<InventoryRepository> inventoryRepositoryProvider,
      Provider<WaybillRepository> waybillRepositoryProvider) {
    this.barcodeRepositoryProvider = barcodeRepositoryProvider;
    this.scannerReceiverProvider = scannerReceiverProvider;
    this.deviceProvider = deviceProvider;
    this.getSettingsUseCaseProvider = getSettingsUseCaseProvider;
    this.inventoryRepositoryProvider = inventoryRepositoryProvider;
    this.waybillRepositoryProvider = waybillRepositoryProvider;
  }

  @Override
  public void injectMembers(AppActivity instance) {
    // Each get() runs at injection time, not when the activity first uses the value. A failure
    // midway leaves the earlier fields set and the rest unset.
    injectBarcodeRepository(instance, barcodeRepositoryProvider.get());
    injectScannerReceiver(instance, scannerReceiverProvider.get());
    injectDevice(instance, deviceProvider.get());
    injectGetSettingsUseCase(instance, getSettingsUseCaseProvider.get());
    injectInventoryRepository(instance, inventoryRepositoryProvider.get());
    injectWaybillRepository(instance, waybillRepositoryProvider.get());
  }

  public static void injectBarcodeRepository(AppActivity instance,
      BarcodeRepository barcodeRepository) {
    instance.barcodeRepository = barcodeRepository;
  }

  public static void injectScannerReceiver(AppActivity instance,
      ScannerBroadcastReceiver scannerReceiver) {
    // The receiver is written to the activity's br field, not to a field named after the
    // parameter.
    instance.br = scannerReceiver;
  }

  public static void injectDevice(AppActivity instance, Device device) {
    instance.device = device;
  }

  public static void injectGetSettingsUseCase(AppActivity instance,
      GetSettingsUseCase getSettingsUseCase) {
    instance.getSettingsUseCase = getSettingsUseCase;
  }

  public static void injectInventoryRepository(AppActivity instance,
      InventoryRepository inventoryRepository) {
    // The inventory repository goes into the field named repository, separate from
    // waybillRepository below.
    instance.repository = inventoryRepository;
  }

  public static void injectWaybillRepository(AppActivity instance,
      WaybillRepository waybillRepository) {
    instance.waybillRepository = waybillRepository;
  }
}
