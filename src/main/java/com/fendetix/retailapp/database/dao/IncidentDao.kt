/*
 * Blocking Room access to media records attached to an answer, stored in a batch and read back by
 * answerId.
 */
package com.fendetix.retailapp.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.fendetix.retailapp.dataModel.database.checklist.incident.IncidentMaterialEntity

@Dao
interface IncidentDao {

    /**
     * REPLACE lets a re-saved batch overwrite earlier rows with the same keys; the rowids come
     * back in input order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(materials: List<IncidentMaterialEntity>): List<Long>

    @Query("SELECT * FROM IncidentMaterialEntity WHERE answerId = :answerId")
    fun getIncidentMaterials(answerId: String): List<IncidentMaterialEntity>

}
