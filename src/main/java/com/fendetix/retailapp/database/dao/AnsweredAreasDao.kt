/*
 * Blocking Room access to answered_areas rows: insert or replace one, list rows for an entity and
 * checklist or list all of them, and delete by id.
 */
package com.fendetix.retailapp.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.fendetix.retailapp.dataModel.database.checklist.AnsweredChecklistEntity

@Dao
interface AnsweredAreasDao {

    /**
     * REPLACE removes any row with the same primary key before inserting; the returned Long is the
     * new rowid.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(parsedAddress: AnsweredChecklistEntity): Long

    @Query("SELECT * FROM answered_areas WHERE entity = :entityId AND checklist = :checklistId")
    fun getAnsweredAreas(entityId: Int, checklistId: Int): List<AnsweredChecklistEntity>

    @Query("SELECT * FROM answered_areas")
    fun getAllAnsweredAreas(): List<AnsweredChecklistEntity>

    /**
     * Returns how many rows were removed, 0 when no id matches.
     */
    @Query("DELETE FROM answered_areas WHERE id = :id")
    fun deleteAnsweredArea(id: String): Int
}
