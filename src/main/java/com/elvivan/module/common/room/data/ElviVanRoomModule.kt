/*
 * Hilt installs this module in the singleton component, so the whole app shares one
 * ElviVanRoomDatabase, built once from the application context the first time it is injected.
 */
package com.elvivan.module.common.room.data

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/** Provides the one ElviVanRoomDatabase of the app. */
@Module
@InstallIn(SingletonComponent::class)
object ElviVanRoomModule {
    /**
     * The application context lets the database outlive any Activity without holding on to one.
     */
    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): ElviVanRoomDatabase = ElviVanRoomDatabase(context)
}
