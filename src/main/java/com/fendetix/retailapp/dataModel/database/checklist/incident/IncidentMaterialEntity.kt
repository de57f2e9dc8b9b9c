/*
 * Describes one incident material by type, name and path, tied to an answer through answerId.
 */
package com.fendetix.retailapp.dataModel.database.checklist.incident

class IncidentMaterialEntity(
    var id: Int = 0,
    var answerId: String = "",
    var materialType: Int = 0,
    var name: String = "",
    var path: String = ""
) {}
