/*
 * Supplies LogUtils objects. create() returns one shared factory, built lazily by the holder
 * class, while each get() makes a new LogUtils.
 */
package com.landevo.utils;

import dagger.internal.Factory;

public final class LogUtils_Factory implements Factory<LogUtils> {
  @Override
  public LogUtils get() {
    return newInstance();
  }

  public static LogUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LogUtils newInstance() {
    return new LogUtils();
  }

  private static final class InstanceHolder {
    private static final LogUtils_Factory INSTANCE = new LogUtils_Factory();
  }
}
