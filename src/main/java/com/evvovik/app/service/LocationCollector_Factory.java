package com.evvovik.app.service;

import android.content.Context;

import com.evvovik.app.config.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LocationCollector_Factory implements Factory<LocationCollector> {
  private final Provider<Context> contextProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<AppLogger> appLoggerProvider;

  private LocationCollector_Factory(Provider<Context> contextProvider,
      Provider<AppConfig> appConfigProvider, Provider<AppLogger> appLoggerProvider) {
    this.contextProvider = contextProvider;
    this.appConfigProvider = appConfigProvider;
    this.appLoggerProvider = appLoggerProvider;
  }

  @Override
  public LocationCollector get() {
    return newInstance(contextProvider.get(), appConfigProvider.get(), appLoggerProvider.get());
  }

  public static LocationCollector_Factory create(Provider<Context> contextProvider,
      Provider<AppConfig> appConfigProvider, Provider<AppLogger> appLoggerProvider) {
    return new LocationCollector_Factory(contextProvider, appConfigProvider, appLoggerProvider);
  }

  public static LocationCollector newInstance(Context context, AppConfig appConfig,
      AppLogger appLogger) {
    return new LocationCollector(context, appConfig, appLogger);
  }
}
