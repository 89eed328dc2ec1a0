/*
 * Supplies SocketClient objects through Dagger's Factory interface; one shared factory object
 * builds a new client on every get call.
 */
package ru.obterel.data.socket;

import dagger.internal.Factory;

public final class SocketClient_Factory implements Factory<SocketClient> {
  @Override
  public SocketClient get() {
    return newInstance();
  }

  public static SocketClient_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SocketClient newInstance() {
    return new SocketClient();
  }

  /**
   * The JVM initializes this holder only on first use, so the shared factory is created when
   * create is first called.
   */
  private static final class InstanceHolder {
    private static final SocketClient_Factory INSTANCE = new SocketClient_Factory();
  }
}
