/*
 * Builds DashboardViewModel instances for Dagger from five providers, one per constructor
 * dependency. The providers are stored when the factory is created, and only read when get() is
 * called. Each get() pulls one value from every provider and hands them to newInstance. Code that
 * already holds the five values can call newInstance directly and skip the providers.
 */
package com.evvovik.app.ui;

import android.content.Context;

import com.evvovik.app.config.AppConfig;
import com.evvovik.app.data.repository.LocationRepository;
import com.evvovik.app.service.DeviceIdProvider;
import com.evvovik.app.service.DeviceStatusCollector;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<DeviceStatusCollector> deviceStatusCollectorProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<DeviceIdProvider> deviceIdProviderProvider;

  private final Provider<Context> contextProvider;

  /**
   * Private, so instances come only through create, which passes the five providers straight
   * through in the same order.
   */
  private DashboardViewModel_Factory(Provider<LocationRepository> locationRepositoryProvider,
      Provider<DeviceStatusCollector> deviceStatusCollectorProvider,
      Provider<AppConfig> appConfigProvider, Provider<DeviceIdProvider> deviceIdProviderProvider,
      Provider<Context> contextProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.deviceStatusCollectorProvider = deviceStatusCollectorProvider;
    this.appConfigProvider = appConfigProvider;
    this.deviceIdProviderProvider = deviceIdProviderProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DashboardViewModel get() {
    // Providers are read on every call, not at construction. Whether two view models share a
    // dependency therefore depends on how each provider's binding is scoped. The argument order
    // must match the DashboardViewModel constructor.
    return newInstance(locationRepositoryProvider.get(), deviceStatusCollectorProvider.get(), appConfigProvider.get(), deviceIdProviderProvider.get(), contextProvider.get());
  }

  public static DashboardViewModel_Factory create(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<DeviceStatusCollector> deviceStatusCollectorProvider,
      Provider<AppConfig> appConfigProvider, Provider<DeviceIdProvider> deviceIdProviderProvider,
      Provider<Context> contextProvider) {
    return new DashboardViewModel_Factory(locationRepositoryProvider, deviceStatusCollectorProvider, appConfigProvider, deviceIdProviderProvider, contextProvider);
  }

  /**
   * Calls the constructor directly with no Dagger lookup, so each argument is used exactly as
   * passed.
   */
  public static DashboardViewModel newInstance(LocationRepository locationRepository,
      DeviceStatusCollector deviceStatusCollector, AppConfig appConfig,
      DeviceIdProvider deviceIdProvider, Context context) {
    return new DashboardViewModel(locationRepository, deviceStatusCollector, appConfig, deviceIdProvider, context);
  }
}
