/*
 * Overview page view: it adds nothing to BaseEntityView and makes one-execution the default
 * strategy for its commands.
 */
package com.fendetix.retailapp.presentation.entityOverview

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.fendetix.retailapp.presentation.base.entity.BaseEntityView

@StateStrategyType(value = OneExecutionStateStrategy::class)
interface EntityOverviewView: BaseEntityView
