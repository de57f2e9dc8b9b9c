/*
 * Shows one material's photo and title full screen and closes on a click on its root view.
 * newInstance packs the arguments into the bundle, and onCreate unpacks them into the presenter
 * before the presenter's first view attach reads them. The presenter sends its display and close
 * commands back through the PhotoView methods below. While the fragment is started, the window is
 * kept awake.
 */
package com.fendetix.retailapp.presentation.photo

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.fendetix.retailapp.R
import com.fendetix.retailapp.app.RetailApp
import com.fendetix.retailapp.data.arguments.MaterialArguments
import com.fendetix.retailapp.goBack
import com.fendetix.retailapp.presentation.base.BaseFragmentN
import kotlinx.android.synthetic.main.fr_photo.view.*
import javax.inject.Inject

class PhotoFragment : BaseFragmentN(), PhotoView {

    /**
     * Filled by the Dagger component in onCreate and then handed to Moxy through providePresenter,
     * so both refer to the same instance.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: PhotoPresenter

    companion object {
        fun newInstance(args: MaterialArguments): PhotoFragment {
            val fragment = PhotoFragment::class.java.newInstance()
            fragment.arguments = Bundle().apply {
                // The key must match the one read in onCreate, or setData is never called.
                putParcelable("args", args)
            }
            return fragment
        }
    }

    /**
     * Moxy calls this instead of building its own presenter, so the field must already be injected
     * when it does.
     */
    @ProvidePresenter
    fun providePresenter(): PhotoPresenter = presenter

    override val layoutId: Int
        get() = R.layout.fr_photo

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the presenter exists when the base class asks
        // for it. setData runs there too, ahead of the first view attach that reads the arguments.
        RetailApp.component.inject(this)
        // Without an "args" parcelable, setData is skipped and the presenter's lateinit args stay
        // unset.
        arguments?.getParcelable<MaterialArguments>("args")?.let {
            presenter.setData(it)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop, so the screen stays awake only while this fragment is started and
        // the flag does not outlive it on the activity window.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onStop() {
        super.onStop()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onViewCreated(view: View, state: Bundle?) {
        super.onViewCreated(view, state)

        // A click on the root view goes through the presenter and comes back as closeScreen,
        // rather than closing directly.
        view.setOnClickListener {
            presenter.onOutsideClicked()
        }

    }

    override fun setPhotoTitle(title: String) {
        // requireView throws if the command arrives while no view exists.
        requireView().photoTitleTextView.text = title
    }

    override fun showPhoto(photoUrl: String) {
        // centerCrop scales the image to fill the view and crops the overflow rather than letting
        // it box.
        Glide.with(requireContext())
            .load(photoUrl)
            .apply(RequestOptions.centerCropTransform())
            .into(requireView().photoImageView)
    }

    override fun closeScreen() {
        // Reached only via the presenter's closeScreen command.
        goBack()
    }
}
