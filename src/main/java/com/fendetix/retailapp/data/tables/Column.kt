/*
 * Marker interface bounding the column enums used by BaseTableDataRepository.
 */
package com.fendetix.retailapp.data.tables

interface Column
