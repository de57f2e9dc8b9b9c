/*
 * View contract that declares no members of its own beyond those inherited from BaseEntityView.
 */
package com.fendetix.retailapp.presentation.status

import com.fendetix.retailapp.presentation.base.entity.BaseEntityView

interface StatusView : BaseEntityView
