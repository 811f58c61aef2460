package com.evvovik.app;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.ViewModel;

import com.evvovik.app.config.AppConfig;
import com.evvovik.app.data.local.DatabaseKeyProvider;
import com.evvovik.app.data.local.EvvoVikDatabase;
import com.evvovik.app.data.local.dao.AppLogDao;
import com.evvovik.app.data.local.dao.LocationPointDao;
import com.evvovik.app.data.remote.DynamicBaseUrlInterceptor;
import com.evvovik.app.data.remote.api.ConfigApi;
import com.evvovik.app.data.remote.api.LocationApi;
import com.evvovik.app.data.remote.api.LogApi;
import com.evvovik.app.data.repository.LocationRepository;
import com.evvovik.app.data.repository.LocationRepositoryImpl;
import com.evvovik.app.data.repository.LogRepository;
import com.evvovik.app.data.repository.LogRepositoryImpl;
import com.evvovik.app.di.AppModule;
import com.evvovik.app.di.NetworkModule;
import com.evvovik.app.service.AppLogger;
import com.evvovik.app.service.AppLogger_Factory;
import com.evvovik.app.service.ConfigSyncManager;
import com.evvovik.app.service.ConfigSyncManager_Factory;
import com.evvovik.app.service.DeviceIdProvider;
import com.evvovik.app.service.DeviceIdProvider_Factory;
import com.evvovik.app.service.DeviceStatusCollector;
import com.evvovik.app.service.DeviceStatusCollector_Factory;
import com.evvovik.app.service.LocationCollector;
import com.evvovik.app.service.LocationCollector_Factory;
import com.evvovik.app.service.LocationSyncManager;
import com.evvovik.app.service.LocationSyncManager_Factory;
import com.evvovik.app.service.LogSyncManager;
import com.evvovik.app.service.LogSyncManager_Factory;
import com.evvovik.app.service.NetworkChecker;
import com.evvovik.app.service.NetworkCheckerImpl_Factory;
import com.evvovik.app.service.TrackingService;
import com.evvovik.app.service.TrackingService_GeneratedInjector;
import com.evvovik.app.service.TrackingService_MembersInjector;
import com.evvovik.app.service.UpdateManager;
import com.evvovik.app.service.UpdateManager_Factory;
import com.evvovik.app.ui.DashboardViewModel_Factory;
import com.evvovik.app.ui.DashboardViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.evvovik.app.ui.MainActivity;
import com.evvovik.app.ui.MainActivity_GeneratedInjector;
import com.evvovik.app.ui.SetupViewModel_Factory;
import com.evvovik.app.ui.SetupViewModel_HiltModules_BindsModule_Binds_LazyMapKey;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The singleton component of {@link EvvoVikApp}, written by hand in the shape Hilt generates it
 * (no annotation processor runs): one instance of each @Singleton binding, built from the
 * *_Factory classes and the di modules.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerEvvoVikApp_HiltComponents_SingletonC implements TrackingService_GeneratedInjector, MainActivity_GeneratedInjector {
  final Provider<Context> provideContextProvider;

  final Provider<DataStore<Preferences>> provideDataStoreProvider;

  final Provider<AppConfig> appConfigProvider;

  final Provider<DatabaseKeyProvider> databaseKeyProvider;

  final Provider<EvvoVikDatabase> provideDatabaseProvider;

  final Provider<LocationPointDao> provideLocationPointDaoProvider;

  final Provider<AppLogDao> provideAppLogDaoProvider;

  final Provider<AppLogger> appLoggerProvider;

  final Provider<DynamicBaseUrlInterceptor> dynamicBaseUrlInterceptorProvider;

  final Provider<OkHttpClient> provideOkHttpClientProvider;

  final Provider<Retrofit> provideRetrofitProvider;

  final Provider<ConfigApi> provideConfigApiProvider;

  final Provider<LocationApi> provideLocationApiProvider;

  final Provider<LogApi> provideLogApiProvider;

  final Provider<LocationRepository> locationRepositoryImplProvider;

  final Provider<LogRepository> logRepositoryImplProvider;

  final Provider<NetworkChecker> networkCheckerImplProvider;

  final Provider<UpdateManager> updateManagerProvider;

  final Provider<ConfigSyncManager> configSyncManagerProvider;

  final Provider<LocationSyncManager> locationSyncManagerProvider;

  final Provider<LogSyncManager> logSyncManagerProvider;

  final Provider<LocationCollector> locationCollectorProvider;

  final Provider<DeviceStatusCollector> deviceStatusCollectorProvider;

  final Provider<DeviceIdProvider> deviceIdProvider;

  private DaggerEvvoVikApp_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam) {
    this.provideContextProvider = ApplicationContextModule_ProvideContextFactory.create(applicationContextModuleParam);
    this.provideDataStoreProvider = singleton(() -> AppModule.INSTANCE.provideDataStore(provideContextProvider.get()));
    this.appConfigProvider = singleton(() -> new AppConfig(provideDataStoreProvider.get()));
    this.databaseKeyProvider = singleton(() -> new DatabaseKeyProvider(provideContextProvider.get()));
    this.provideDatabaseProvider = singleton(() -> AppModule.INSTANCE.provideDatabase(provideContextProvider.get(), databaseKeyProvider.get()));
    this.provideLocationPointDaoProvider = () -> AppModule.INSTANCE.provideLocationPointDao(provideDatabaseProvider.get());
    this.provideAppLogDaoProvider = () -> AppModule.INSTANCE.provideAppLogDao(provideDatabaseProvider.get());
    this.appLoggerProvider = DoubleCheck.provider(AppLogger_Factory.create(provideAppLogDaoProvider));
    this.dynamicBaseUrlInterceptorProvider = singleton(() -> new DynamicBaseUrlInterceptor(provideContextProvider.get()));
    this.provideOkHttpClientProvider = singleton(() -> NetworkModule.INSTANCE.provideOkHttpClient(dynamicBaseUrlInterceptorProvider.get()));
    this.provideRetrofitProvider = singleton(() -> NetworkModule.INSTANCE.provideRetrofit(provideOkHttpClientProvider.get()));
    this.provideConfigApiProvider = singleton(() -> NetworkModule.INSTANCE.provideConfigApi(provideRetrofitProvider.get()));
    this.provideLocationApiProvider = singleton(() -> NetworkModule.INSTANCE.provideLocationApi(provideRetrofitProvider.get()));
    this.provideLogApiProvider = singleton(() -> NetworkModule.INSTANCE.provideLogApi(provideRetrofitProvider.get()));
    this.locationRepositoryImplProvider = singleton(() -> new LocationRepositoryImpl(provideLocationPointDaoProvider.get(), provideLocationApiProvider.get()));
    this.logRepositoryImplProvider = singleton(() -> new LogRepositoryImpl(provideAppLogDaoProvider.get(), provideLogApiProvider.get()));
    this.networkCheckerImplProvider = (Provider) NetworkCheckerImpl_Factory.create(provideContextProvider);
    this.updateManagerProvider = UpdateManager_Factory.create(provideContextProvider, provideOkHttpClientProvider, appLoggerProvider, networkCheckerImplProvider);
    this.configSyncManagerProvider = DoubleCheck.provider(ConfigSyncManager_Factory.create(provideConfigApiProvider, appConfigProvider, appLoggerProvider, networkCheckerImplProvider, updateManagerProvider));
    this.locationSyncManagerProvider = DoubleCheck.provider(LocationSyncManager_Factory.create(locationRepositoryImplProvider, appConfigProvider, appLoggerProvider, networkCheckerImplProvider));
    this.logSyncManagerProvider = DoubleCheck.provider(LogSyncManager_Factory.create(logRepositoryImplProvider, appConfigProvider, networkCheckerImplProvider));
    this.locationCollectorProvider = DoubleCheck.provider(LocationCollector_Factory.create(provideContextProvider, appConfigProvider, appLoggerProvider));
    this.deviceStatusCollectorProvider = DeviceStatusCollector_Factory.create(provideContextProvider);
    this.deviceIdProvider = DoubleCheck.provider(DeviceIdProvider_Factory.create(provideContextProvider));
  }

  public static DaggerEvvoVikApp_HiltComponents_SingletonC create(
      ApplicationContextModule applicationContextModule) {
    return new DaggerEvvoVikApp_HiltComponents_SingletonC(applicationContextModule);
  }

  private static <T> Provider<T> singleton(Provider<T> delegate) {
    return DoubleCheck.provider(delegate);
  }

  @Override
  public void injectTrackingService(TrackingService trackingService) {
    TrackingService_MembersInjector.create(locationCollectorProvider, deviceStatusCollectorProvider, locationRepositoryImplProvider, locationSyncManagerProvider, appConfigProvider, deviceIdProvider, configSyncManagerProvider, logSyncManagerProvider, appLoggerProvider).injectMembers(trackingService);
  }

  @Override
  public void injectMainActivity(MainActivity mainActivity) {
  }

  /** The @HiltViewModel bindings, keyed by the lazyClassKeyName of each ViewModel. */
  public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
    Map<String, javax.inject.Provider<ViewModel>> map = new HashMap<>();
    map.put(DashboardViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) DashboardViewModel_Factory.create(locationRepositoryImplProvider, deviceStatusCollectorProvider, appConfigProvider, deviceIdProvider, provideContextProvider));
    map.put(SetupViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) SetupViewModel_Factory.create(provideContextProvider, dynamicBaseUrlInterceptorProvider));
    return map;
  }
}
