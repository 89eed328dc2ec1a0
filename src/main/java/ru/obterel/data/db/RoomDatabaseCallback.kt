/*
 * When Room rebuilds the database through destructive migration, this callback sets the cached
 * timestamp to 0 before Room's default handling runs.
 */
package ru.obterel.data.db

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

import ru.obterel.data.cache.AppCache

class RoomDatabaseCallback(
        private val appCache: AppCache,
) : RoomDatabase.Callback() {

    override fun onDestructiveMigration(db: SupportSQLiteDatabase) {
        appCache.setTimestamp(0)
        super.onDestructiveMigration(db)
    }
}
