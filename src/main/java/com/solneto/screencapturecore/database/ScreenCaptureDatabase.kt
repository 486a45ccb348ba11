/*
 * Room database over the screenrecord table, held as one instance in the companion object. init
 * must run before instance(); a second init builds another database on screen_capture.db and
 * replaces the held reference.
 */
package com.solneto.screencapturecore.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [ScreenRecordBean::class], version = 1, exportSchema = false)
abstract class ScreenCaptureDatabase : RoomDatabase() {

    abstract fun screenRecordDao(): ScreenRecordBeanDao

    companion object {
        /**
         * Reading this before init throws UninitializedPropertyAccessException.
         */
        private lateinit var database: ScreenCaptureDatabase

        /**
         * Queries must run off the main thread (AppExecutors.runDbIO).
         */
        fun init(context: Context) {
            database = Room.databaseBuilder(
                context.applicationContext ?: context,
                ScreenCaptureDatabase::class.java,
                "screen_capture.db"
            ).build()
        }

        fun instance() = database
    }
}
