/*
 * Room database that registers five entity tables and exposes one DAO per data area; Room
 * generates the concrete class, and RoomConverters supplies conversions for column types Room
 * cannot store directly.
 */
package com.fendetix.retailapp.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.fendetix.retailapp.dataModel.database.checklist.AnswerEntity
import com.fendetix.retailapp.dataModel.database.checklist.AnsweredChecklistEntity
import com.fendetix.retailapp.dataModel.database.checklist.incident.IncidentMaterialEntity
import com.fendetix.retailapp.dataModel.database.grossProfit.GrossProfitEntity
import com.fendetix.retailapp.dataModel.database.orders.OrdersEntity
import com.fendetix.retailapp.database.dao.AnsweredAreasDao
import com.fendetix.retailapp.database.dao.AnswersDao
import com.fendetix.retailapp.database.dao.GrossProfitDao
import com.fendetix.retailapp.database.dao.IncidentDao
import com.fendetix.retailapp.database.dao.OrdersDao

/**
 * Raising version is required whenever an entity's schema changes, and Room then needs a migration
 * or a destructive fallback to open an existing database; exportSchema = false means no schema
 * JSON is written.
 */
@Database(
    entities = [
        AnsweredChecklistEntity::class,
        AnswerEntity::class,
        IncidentMaterialEntity::class,
        GrossProfitEntity::class,
        OrdersEntity::class
   ],
    version = 2, exportSchema = false
)
@TypeConverters(value = [RoomConverters::class])
abstract class RetailAppDatabase : RoomDatabase() {

    /**
     * Reads and writes AnsweredChecklistEntity rows, which the DAO's queries address as the
     * answered_areas table.
     */
    abstract fun answeredAreasDao(): AnsweredAreasDao

    abstract fun answersDao(): AnswersDao

    abstract fun incidentDao(): IncidentDao

    abstract fun grossProfitDao(): GrossProfitDao

    abstract fun ordersDao(): OrdersDao
}
