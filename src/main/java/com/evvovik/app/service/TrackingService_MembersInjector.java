package com.evvovik.app.service;

import com.evvovik.app.config.AppConfig;
import com.evvovik.app.data.repository.LocationRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TrackingService_MembersInjector implements MembersInjector<TrackingService> {
  private final Provider<LocationCollector> locationCollectorProvider;

  private final Provider<DeviceStatusCollector> deviceStatusCollectorProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<LocationSyncManager> syncManagerProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<DeviceIdProvider> deviceIdProviderProvider;

  private final Provider<ConfigSyncManager> configSyncManagerProvider;

  private final Provider<LogSyncManager> logSyncManagerProvider;

  private final Provider<AppLogger> appLoggerProvider;

  private TrackingService_MembersInjector(Provider<LocationCollector> locationCollectorProvider,
      Provider<DeviceStatusCollector> deviceStatusCollectorProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<LocationSyncManager> syncManagerProvider, Provider<AppConfig> appConfigProvider,
      Provider<DeviceIdProvider> deviceIdProviderProvider,
      Provider<ConfigSyncManager> configSyncManagerProvider,
      Provider<LogSyncManager> logSyncManagerProvider, Provider<AppLogger> appLoggerProvider) {
    this.locationCollectorProvider = locationCollectorProvider;
    this.deviceStatusCollectorProvider = deviceStatusCollectorProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.deviceIdProviderProvider = deviceIdProviderProvider;
    this.configSyncManagerProvider = configSyncManagerProvider;
    this.logSyncManagerProvider = logSyncManagerProvider;
    this.appLoggerProvider = appLoggerProvider;
  }

  @Override
  public void injectMembers(TrackingService instance) {
    injectLocationCollector(instance, locationCollectorProvider.get());
    injectDeviceStatusCollector(instance, deviceStatusCollectorProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
    injectSyncManager(instance, syncManagerProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectDeviceIdProvider(instance, deviceIdProviderProvider.get());
    injectConfigSyncManager(instance, configSyncManagerProvider.get());
    injectLogSyncManager(instance, logSyncManagerProvider.get());
    injectAppLogger(instance, appLoggerProvider.get());
  }

  public static MembersInjector<TrackingService> create(
      Provider<LocationCollector> locationCollectorProvider,
      Provider<DeviceStatusCollector> deviceStatusCollectorProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<LocationSyncManager> syncManagerProvider, Provider<AppConfig> appConfigProvider,
      Provider<DeviceIdProvider> deviceIdProviderProvider,
      Provider<ConfigSyncManager> configSyncManagerProvider,
      Provider<LogSyncManager> logSyncManagerProvider, Provider<AppLogger> appLoggerProvider) {
    return new TrackingService_MembersInjector(locationCollectorProvider, deviceStatusCollectorProvider, locationRepositoryProvider, syncManagerProvider, appConfigProvider, deviceIdProviderProvider, configSyncManagerProvider, logSyncManagerProvider, appLoggerProvider);
  }

  public static void injectLocationCollector(TrackingService instance,
      LocationCollector locationCollector) {
    instance.locationCollector = locationCollector;
  }

  public static void injectDeviceStatusCollector(TrackingService instance,
      DeviceStatusCollector deviceStatusCollector) {
    instance.deviceStatusCollector = deviceStatusCollector;
  }

  public static void injectLocationRepository(TrackingService instance,
      LocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }

  public static void injectSyncManager(TrackingService instance, LocationSyncManager syncManager) {
    instance.syncManager = syncManager;
  }

  public static void injectAppConfig(TrackingService instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectDeviceIdProvider(TrackingService instance,
      DeviceIdProvider deviceIdProvider) {
    instance.deviceIdProvider = deviceIdProvider;
  }

  public static void injectConfigSyncManager(TrackingService instance,
      ConfigSyncManager configSyncManager) {
    instance.configSyncManager = configSyncManager;
  }

  public static void injectLogSyncManager(TrackingService instance, LogSyncManager logSyncManager) {
    instance.logSyncManager = logSyncManager;
  }

  public static void injectAppLogger(TrackingService instance, AppLogger appLogger) {
    instance.appLogger = appLogger;
  }
}
