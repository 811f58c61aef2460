package com.evvovik.app.service;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeviceStatusCollector_Factory implements Factory<DeviceStatusCollector> {
  private final Provider<Context> contextProvider;

  private DeviceStatusCollector_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceStatusCollector get() {
    return newInstance(contextProvider.get());
  }

  public static DeviceStatusCollector_Factory create(Provider<Context> contextProvider) {
    return new DeviceStatusCollector_Factory(contextProvider);
  }

  public static DeviceStatusCollector newInstance(Context context) {
    return new DeviceStatusCollector(context);
  }
}
