/*
 * Dagger factory for IoSocketImpl, whose constructor takes no arguments, so one shared factory
 * object serves every caller.
 */
package ru.obterel.data.socket;

import dagger.internal.Factory;

public final class IoSocketImpl_Factory implements Factory<IoSocketImpl> {
  @Override
  public IoSocketImpl get() {
    // Creates a new IoSocketImpl on each call.
    return newInstance();
  }

  public static IoSocketImpl_Factory create() {
    // The holder class is initialised only on first access, so the single factory is made lazily
    // and only once.
    return InstanceHolder.INSTANCE;
  }

  public static IoSocketImpl newInstance() {
    return new IoSocketImpl();
  }

  private static final class InstanceHolder {
    private static final IoSocketImpl_Factory INSTANCE = new IoSocketImpl_Factory();
  }
}
