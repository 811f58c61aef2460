package com.evvovik.app.di

import com.evvovik.app.data.repository.LocationRepository
import com.evvovik.app.data.repository.LocationRepositoryImpl
import com.evvovik.app.data.repository.LogRepository
import com.evvovik.app.data.repository.LogRepositoryImpl
import com.evvovik.app.service.NetworkChecker
import com.evvovik.app.service.NetworkCheckerImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {
    @Binds
    abstract fun bindLocationRepository(impl: LocationRepositoryImpl): LocationRepository

    @Binds
    abstract fun bindLogRepository(impl: LogRepositoryImpl): LogRepository

    @Binds
    abstract fun bindNetworkChecker(impl: NetworkCheckerImpl): NetworkChecker
}
