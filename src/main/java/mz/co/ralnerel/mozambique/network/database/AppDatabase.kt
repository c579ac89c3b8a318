/*
 * Declares the Room database that holds one strings table, reached through its strings DAO.
 */
package mz.co.ralnerel.mozambique.network.database

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [StringEntity::class], version = 1)
abstract class AppDatabase : RoomDatabase() {
    abstract fun getStringsDao(): StringsDao
}
