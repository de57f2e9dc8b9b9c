/*
 * Holds the material arguments and turns them into view commands. It sends the photo first and
 * then the title on the first attach, and a close request on a click.
 */
package com.fendetix.retailapp.presentation.photo

import com.arellomobile.mvp.InjectViewState
import com.fendetix.retailapp.data.Localizer
import com.fendetix.retailapp.data.arguments.MaterialArguments
import com.fendetix.retailapp.presentation.base.BasePresenter
import javax.inject.Inject

@InjectViewState
class PhotoPresenter @Inject constructor(
    private val localizer: Localizer
) : BasePresenter<PhotoView>() {

    /**
     * lateinit: setData must run before onFirstViewAttach, or reading it throws.
     */
    private lateinit var args: MaterialArguments

    fun setData(args: MaterialArguments) {
        this.args = args
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The photo URL is sent before the title, and both are recorded so a later view gets them
        // in that order.
        viewState.showPhoto(args.url)
        viewState.setPhotoTitle(args.title)
    }

    fun onOutsideClicked() {
        // Goes through the view state, where this command is delivered once.
        viewState.closeScreen()
    }

}
