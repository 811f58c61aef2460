package com.evvovik.app.service;

import com.evvovik.app.config.AppConfig;
import com.evvovik.app.data.repository.LogRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogSyncManager_Factory implements Factory<LogSyncManager> {
  private final Provider<LogRepository> repositoryProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<NetworkChecker> networkCheckerProvider;

  private LogSyncManager_Factory(Provider<LogRepository> repositoryProvider,
      Provider<AppConfig> appConfigProvider, Provider<NetworkChecker> networkCheckerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appConfigProvider = appConfigProvider;
    this.networkCheckerProvider = networkCheckerProvider;
  }

  @Override
  public LogSyncManager get() {
    return newInstance(repositoryProvider.get(), appConfigProvider.get(), networkCheckerProvider.get());
  }

  public static LogSyncManager_Factory create(Provider<LogRepository> repositoryProvider,
      Provider<AppConfig> appConfigProvider, Provider<NetworkChecker> networkCheckerProvider) {
    return new LogSyncManager_Factory(repositoryProvider, appConfigProvider, networkCheckerProvider);
  }

  public static LogSyncManager newInstance(LogRepository repository, AppConfig appConfig,
      NetworkChecker networkChecker) {
    return new LogSyncManager(repository, appConfig, networkChecker);
  }
}
