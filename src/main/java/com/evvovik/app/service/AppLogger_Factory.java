package com.evvovik.app.service;

import com.evvovik.app.data.local.dao.AppLogDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppLogger_Factory implements Factory<AppLogger> {
  private final Provider<AppLogDao> appLogDaoProvider;

  private AppLogger_Factory(Provider<AppLogDao> appLogDaoProvider) {
    this.appLogDaoProvider = appLogDaoProvider;
  }

  @Override
  public AppLogger get() {
    return newInstance(appLogDaoProvider.get());
  }

  public static AppLogger_Factory create(Provider<AppLogDao> appLogDaoProvider) {
    return new AppLogger_Factory(appLogDaoProvider);
  }

  public static AppLogger newInstance(AppLogDao appLogDao) {
    return new AppLogger(appLogDao);
  }
}
