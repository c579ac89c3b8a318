/*
 * Keeps one process-wide Room database, built lazily and returned by getDB.
 */
package mz.co.ralnerel.mozambique.network.database

import androidx.room.Room
import mz.co.ralnerel.mozambique.global.GetContext

private lateinit var INSTANCE: AppDatabase

// Builds the shared Room database on first use.
fun getDB(): AppDatabase {
    // Locking makes the check and the build atomic, so racing first callers share one instance; a
    // null GetContext.context throws here.
    synchronized(AppDatabase::class.java) {
        if (!::INSTANCE.isInitialized) {
            val tmpInstance =   Room.databaseBuilder(
                    GetContext.context!!.applicationContext,
                    AppDatabase::class.java,
                    "mz.co.ralnerel.mozambique.debug")
                    .build()
            INSTANCE = tmpInstance
        }
    }

    return INSTANCE
}
