/*
 * Room access to gross_profit rows, where inserts and reads return RxJava Single and so run only
 * when subscribed; rows are split by the isLocal flag and linked to their parent through parentId.
 */
package com.fendetix.retailapp.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.fendetix.retailapp.dataModel.database.grossProfit.GrossProfitEntity

import io.reactivex.Single

@Dao
interface GrossProfitDao {

    /**
     * Unlike the other methods, this runs as soon as it is called, blocks the caller, and returns
     * nothing.
     */
    @Query("DELETE FROM gross_profit")
    fun clearTable()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: GrossProfitEntity): Single<Long>

    /**
     * Emits the rowids in the same order as the input list.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: List<GrossProfitEntity>): Single<List<Long>>

    /**
     * When no row matches both id and isLocal, the Single fails with Room's
     * EmptyResultSetException instead of emitting.
     */
    @Query("SELECT * FROM gross_profit WHERE id = :id AND isLocal = :isLocal")
    fun get(id: Int, isLocal: Boolean): Single<GrossProfitEntity>

    /**
     * Matches only direct children whose parentId equals the given id; it emits an empty list when
     * there are none.
     */
    @Query("SELECT * FROM gross_profit WHERE parentId = :parentId AND isLocal = :isLocal")
    fun getChildren(parentId: Int, isLocal: Boolean): Single<List<GrossProfitEntity>>

}
