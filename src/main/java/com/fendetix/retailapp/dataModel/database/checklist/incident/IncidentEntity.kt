/*
 * Holds an incident's id, comment and list of materials, all empty by default.
 */
package com.fendetix.retailapp.dataModel.database.checklist.incident

class IncidentEntity(
    var incidentId: String = "",
    var comment: String = "",
    var materials: List<IncidentMaterialEntity> = emptyList()
) {}
