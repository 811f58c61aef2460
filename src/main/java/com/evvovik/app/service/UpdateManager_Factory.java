package com.evvovik.app.service;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class UpdateManager_Factory implements Factory<UpdateManager> {
  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<AppLogger> appLoggerProvider;

  private final Provider<NetworkChecker> networkCheckerProvider;

  private UpdateManager_Factory(Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<AppLogger> appLoggerProvider,
      Provider<NetworkChecker> networkCheckerProvider) {
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.appLoggerProvider = appLoggerProvider;
    this.networkCheckerProvider = networkCheckerProvider;
  }

  @Override
  public UpdateManager get() {
    return newInstance(contextProvider.get(), okHttpClientProvider.get(), appLoggerProvider.get(), networkCheckerProvider.get());
  }

  public static UpdateManager_Factory create(Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<AppLogger> appLoggerProvider,
      Provider<NetworkChecker> networkCheckerProvider) {
    return new UpdateManager_Factory(contextProvider, okHttpClientProvider, appLoggerProvider, networkCheckerProvider);
  }

  public static UpdateManager newInstance(Context context, OkHttpClient okHttpClient,
      AppLogger appLogger, NetworkChecker networkChecker) {
    return new UpdateManager(context, okHttpClient, appLogger, networkChecker);
  }
}
