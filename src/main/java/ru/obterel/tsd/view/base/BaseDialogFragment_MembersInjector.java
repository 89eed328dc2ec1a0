/*
 * Sets the Device on a BaseDialogFragment: injectMembers fetches one value from the provider and
 * injectDevice writes it into the device field.
 */
package ru.obterel.tsd.view.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.device.Device;

@DaggerGenerated
@QualifierMetadata
public final class BaseDialogFragment_MembersInjector implements MembersInjector<BaseDialogFragment> {
  private final Provider<Device> deviceProvider;

  public BaseDialogFragment_MembersInjector(Provider<Device> deviceProvider) {
    this.deviceProvider = deviceProvider;
  }

  @Override
  public void injectMembers(BaseDialogFragment instance) {
    injectDevice(instance, deviceProvider.get());
  }

  /**
   * Static, so a component can assign the device without this injector.
   */
  public static void injectDevice(BaseDialogFragment instance, Device device) {
    instance.device = device;
  }
}
