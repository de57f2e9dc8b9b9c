/*
 * EntityBudgetView adds no members to BaseEntityView; it only attaches OneExecutionStateStrategy
 * as its interface-level state strategy.
 */
package com.fendetix.retailapp.presentation.entityBudget

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.fendetix.retailapp.presentation.base.entity.BaseEntityView

@StateStrategyType(OneExecutionStateStrategy::class)
interface EntityBudgetView: BaseEntityView
