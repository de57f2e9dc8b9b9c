/*
 * Room access to orders rows through RxJava Single, keyed by id and the isLocal flag, with
 * children found through a dash-delimited path column.
 */
package com.fendetix.retailapp.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.fendetix.retailapp.dataModel.database.orders.OrdersEntity

import io.reactivex.Single

@Dao
interface OrdersDao {

    /**
     * Runs at once and blocks the caller, unlike the Single-based methods.
     */
    @Query("DELETE FROM orders")
    fun clearTable()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(materials: OrdersEntity): Single<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(materials: List<OrdersEntity>): Single<List<Long>>

    /**
     * Fails with EmptyResultSetException when no row matches both id and isLocal.
     */
    @Query("SELECT * FROM orders WHERE id = :id AND isLocal = :isLocal")
    fun get(id: Int, isLocal: Boolean): Single<OrdersEntity>

    /**
     * parentId 12 matches any path containing "-12-", so each id in path needs a dash on both
     * sides, and descendants at any depth match, not only direct children.
     */
    @Query("SELECT * FROM orders WHERE path LIKE '%-' || :parentId || '-%' AND isLocal = :isLocal")
    fun getChildren(parentId: Int, isLocal: Boolean): Single<List<OrdersEntity>>
}
