package com.evvovik.app.service;

import com.evvovik.app.config.AppConfig;
import com.evvovik.app.data.repository.LocationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LocationSyncManager_Factory implements Factory<LocationSyncManager> {
  private final Provider<LocationRepository> repositoryProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<AppLogger> appLoggerProvider;

  private final Provider<NetworkChecker> networkCheckerProvider;

  private LocationSyncManager_Factory(Provider<LocationRepository> repositoryProvider,
      Provider<AppConfig> appConfigProvider, Provider<AppLogger> appLoggerProvider,
      Provider<NetworkChecker> networkCheckerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appConfigProvider = appConfigProvider;
    this.appLoggerProvider = appLoggerProvider;
    this.networkCheckerProvider = networkCheckerProvider;
  }

  @Override
  public LocationSyncManager get() {
    return newInstance(repositoryProvider.get(), appConfigProvider.get(), appLoggerProvider.get(), networkCheckerProvider.get());
  }

  public static LocationSyncManager_Factory create(
      Provider<LocationRepository> repositoryProvider, Provider<AppConfig> appConfigProvider,
      Provider<AppLogger> appLoggerProvider, Provider<NetworkChecker> networkCheckerProvider) {
    return new LocationSyncManager_Factory(repositoryProvider, appConfigProvider, appLoggerProvider, networkCheckerProvider);
  }

  public static LocationSyncManager newInstance(LocationRepository repository,
      AppConfig appConfig, AppLogger appLogger, NetworkChecker networkChecker) {
    return new LocationSyncManager(repository, appConfig, appLogger, networkChecker);
  }
}
