package com.evvovik.app.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.room.Room
import com.evvovik.app.data.local.DatabaseKeyProvider
import com.evvovik.app.data.local.EvvoVikDatabase
import com.evvovik.app.data.local.dao.AppLogDao
import com.evvovik.app.data.local.dao.DeviceRegistrationDao
import com.evvovik.app.data.local.dao.LocationPointDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.io.File
import javax.inject.Singleton
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory

@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    @Provides
    @Singleton
    fun provideDataStore(@ApplicationContext context: Context): DataStore<Preferences> =
        PreferenceDataStoreFactory.create(
            produceFile = { File(context.filesDir, "datastore/app_config.preferences_pb") }
        )

    @Provides
    @Singleton
    fun provideDatabase(
        @ApplicationContext context: Context,
        databaseKeyProvider: DatabaseKeyProvider
    ): EvvoVikDatabase =
        Room.databaseBuilder(context, EvvoVikDatabase::class.java, "evvovik.db")
            .openHelperFactory(SupportOpenHelperFactory(databaseKeyProvider.getOrCreateDatabaseKey()))
            .build()

    @Provides
    fun provideLocationPointDao(database: EvvoVikDatabase): LocationPointDao = database.locationPointDao()

    @Provides
    fun provideDeviceRegistrationDao(database: EvvoVikDatabase): DeviceRegistrationDao =
        database.deviceRegistrationDao()

    @Provides
    fun provideAppLogDao(database: EvvoVikDatabase): AppLogDao = database.appLogDao()
}
