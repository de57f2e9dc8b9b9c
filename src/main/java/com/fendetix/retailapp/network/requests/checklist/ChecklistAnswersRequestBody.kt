/*
 * Gson request body that identifies one answer slot by its checklist, entity, question and area
 * IDs.
 */
package com.fendetix.retailapp.network.requests.checklist

import com.google.gson.annotations.SerializedName

class ChecklistAnswersRequestBody(
    @SerializedName("ChecklistID")
    val checklistId: Int,
    @SerializedName("EntityID")
    val entityId: Int,
    @SerializedName("QuestionID")
    val questionId: Int,
    @SerializedName("AreaID")
    val areaId: Int
)
