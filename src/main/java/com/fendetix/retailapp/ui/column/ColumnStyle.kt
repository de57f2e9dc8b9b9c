/*
 * Pairs the drawable resources for a column's body and header.
 */
package com.fendetix.retailapp.ui.column

import androidx.annotation.DrawableRes

class ColumnStyle(@DrawableRes val columnBody: Int, @DrawableRes val columnHeader: Int)
