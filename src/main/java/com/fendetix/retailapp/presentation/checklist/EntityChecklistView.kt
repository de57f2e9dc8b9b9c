/*
 * Checklist page view contract; it adds nothing to BaseEntityView's methods.
 */
package com.fendetix.retailapp.presentation.checklist

import com.fendetix.retailapp.presentation.base.entity.BaseEntityView

interface EntityChecklistView : BaseEntityView {


}
