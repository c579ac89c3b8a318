/*
 * Defines a row of the strings table, keyed by its string key, whose value may be null.
 */
package mz.co.ralnerel.mozambique.network.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "strings")
data class StringEntity(
        @PrimaryKey
        val key: String,
        @ColumnInfo(name = "value")
        val value: String?
)
