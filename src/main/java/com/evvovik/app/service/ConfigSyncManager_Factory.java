package com.evvovik.app.service;

import com.evvovik.app.config.AppConfig;
import com.evvovik.app.data.remote.api.ConfigApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConfigSyncManager_Factory implements Factory<ConfigSyncManager> {
  private final Provider<ConfigApi> configApiProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<AppLogger> appLoggerProvider;

  private final Provider<NetworkChecker> networkCheckerProvider;

  private final Provider<UpdateManager> updateManagerProvider;

  private ConfigSyncManager_Factory(Provider<ConfigApi> configApiProvider,
      Provider<AppConfig> appConfigProvider, Provider<AppLogger> appLoggerProvider,
      Provider<NetworkChecker> networkCheckerProvider,
      Provider<UpdateManager> updateManagerProvider) {
    this.configApiProvider = configApiProvider;
    this.appConfigProvider = appConfigProvider;
    this.appLoggerProvider = appLoggerProvider;
    this.networkCheckerProvider = networkCheckerProvider;
    this.updateManagerProvider = updateManagerProvider;
  }

  @Override
  public ConfigSyncManager get() {
    return newInstance(configApiProvider.get(), appConfigProvider.get(), appLoggerProvider.get(), networkCheckerProvider.get(), updateManagerProvider.get());
  }

  public static ConfigSyncManager_Factory create(Provider<ConfigApi> configApiProvider,
      Provider<AppConfig> appConfigProvider, Provider<AppLogger> appLoggerProvider,
      Provider<NetworkChecker> networkCheckerProvider,
      Provider<UpdateManager> updateManagerProvider) {
    return new ConfigSyncManager_Factory(configApiProvider, appConfigProvider, appLoggerProvider, networkCheckerProvider, updateManagerProvider);
  }

  public static ConfigSyncManager newInstance(ConfigApi configApi, AppConfig appConfig,
      AppLogger appLogger, NetworkChecker networkChecker, UpdateManager updateManager) {
    return new ConfigSyncManager(configApi, appConfig, appLogger, networkChecker, updateManager);
  }
}
