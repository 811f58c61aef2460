package com.evvovik.app.service;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NetworkCheckerImpl_Factory implements Factory<NetworkCheckerImpl> {
  private final Provider<Context> contextProvider;

  private NetworkCheckerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkCheckerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static NetworkCheckerImpl_Factory create(Provider<Context> contextProvider) {
    return new NetworkCheckerImpl_Factory(contextProvider);
  }

  public static NetworkCheckerImpl newInstance(Context context) {
    return new NetworkCheckerImpl(context);
  }
}
