/*
 * Holds one entity's id, parent id and title for the hierarchy list.
 */
package com.fendetix.retailapp.presentation.base.entity

class IerarchyItem(val entityId: Int, val parentId: Int, val title: String)
