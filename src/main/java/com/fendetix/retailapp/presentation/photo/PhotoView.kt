package com.fendetix.retailapp.presentation.photo

import com.fendetix.retailapp.presentation.base.BaseView

/**
 * showLoadingIndicator comes from BaseView and is relayed by the view state as well.
 */
interface PhotoView : BaseView {

    fun closeScreen()

    fun setPhotoTitle(title: String)

    fun showPhoto(photoUrl: String)

}
