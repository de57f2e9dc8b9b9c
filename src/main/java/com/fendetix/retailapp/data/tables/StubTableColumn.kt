/*
 * A column enum with no constants, so it offers no columns.
 */
package com.fendetix.retailapp.data.tables

enum class StubTableColumn : Column
