/*
 * Lists the three action kinds a user can take: like, share and report.
 */
package com.fendetix.retailapp.dataModel.actions

enum class ActionType {
    LIKE, SHARE, REPORT
}
