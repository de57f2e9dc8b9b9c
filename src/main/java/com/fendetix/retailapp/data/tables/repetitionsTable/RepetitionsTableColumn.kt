/*
 * Entity, company and item column keys, declared without implementing Column.
 */
package com.fendetix.retailapp.data.tables.repetitionsTable

enum class RepetitionsTableColumn { ENTITY, COMPANY, ITEM }
