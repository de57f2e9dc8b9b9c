/*
 * Carries one checklist question's id and text, which Gson maps from JSON keys of the same names.
 */
package com.fendetix.retailapp.dataModel.network.checklist

import com.google.gson.annotations.SerializedName

class ChecklistQuestion(@SerializedName("questionId") val questionId: Int,
                        @SerializedName("questionText") val questionText: String
)
