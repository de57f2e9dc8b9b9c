/*
 * Declares the entity screen's view contract; it adds nothing to BaseEntityView except making
 * one-time delivery the default command strategy.
 */
package com.fendetix.retailapp.presentation.entity

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.fendetix.retailapp.presentation.base.entity.BaseEntityView

@StateStrategyType(OneExecutionStateStrategy::class)
interface EntityView : BaseEntityView
