/*
 * Reads and writes rows of the strings table.
 */
package mz.co.ralnerel.mozambique.network.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query

@Dao
interface StringsDao {

    /**
     * A row whose key already exists is replaced, so inserting a response again overwrites the old
     * values.
     */
    @Insert(onConflict = REPLACE)
    fun insert(response: List<StringEntity>)

    @Query("select * from strings")
    fun getStrings(): LiveData<List<StringEntity>>
}
