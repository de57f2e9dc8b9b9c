/*
 * Blocking Room access to saved answers, keyed by a String id and grouped by entity, checklist and
 * area.
 */
package com.fendetix.retailapp.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.fendetix.retailapp.dataModel.database.checklist.AnswerEntity

@Dao
interface AnswersDao {

    /**
     * REPLACE overwrites an answer with the same primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(answer: AnswerEntity): Long

    @Query("SELECT * FROM answers WHERE id = :id")
    fun getAnswer(id: String): AnswerEntity

    /**
     * creationDate is matched as a text prefix, so any stored value that starts with currentDate
     * matches; a % or _ inside currentDate acts as a LIKE wildcard.
     */
    @Query(
        "SELECT * FROM answers WHERE creationDate LIKE :currentDate || '%' AND " +
                "entity = :entityId AND checklist = :checklistId AND area = :areaId"
    )
    fun getAreaAnswers(
        currentDate: String,
        entityId: Int,
        checklistId: Int,
        areaId: Int
    ): List<AnswerEntity>

    /**
     * Rows are matched on each entity's primary key; the result is the count actually deleted.
     */
    @Delete
    fun deleteAnswers(answers: List<AnswerEntity>): Int
}
