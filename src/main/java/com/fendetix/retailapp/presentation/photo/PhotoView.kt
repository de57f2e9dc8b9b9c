/*
 * The commands the photo presenter can send: show a photo, set its title, close.
 */
package com.fendetix.retailapp.presentation.photo

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.fendetix.retailapp.presentation.base.BaseView

interface PhotoView : BaseView {

    /**
     * Run once and never replayed, so a recreated view does not close itself again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun closeScreen()

    /**
     * Uses the add-to-end strategy in PhotoView$$State, so a title set earlier is replayed.
     */
    fun setPhotoTitle(title: String)

    fun showPhoto(photoUrl: String)

}
