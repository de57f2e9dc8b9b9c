/*
 * Drives the tutorials screen. The presenter is injected here and then handed to the MVP library
 * through providePresenter. The library calls the view methods below, which switch between an
 * empty message and the list, show or hide the progress bar, toast errors and start the video
 * player. Each list update builds a new adapter whose clicks go back to the presenter.
 */
package com.fendetix.retailapp.presentation.tutorials

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fendetix.retailapp.R
import com.fendetix.retailapp.app.RetailApp
import com.fendetix.retailapp.hide
import com.fendetix.retailapp.presentation.base.BaseFragmentN
import com.fendetix.retailapp.presentation.tutorials.adapters.TutorialsAdapter
import com.fendetix.retailapp.presentation.tutorials.adapters.TutorialsListItem
import com.fendetix.retailapp.setVisible
import com.fendetix.retailapp.show
import com.fendetix.retailapp.toast
import com.fendetix.retailapp.ui.activities.PlayVideoActivity
import com.fendetix.retailapp.ui.views.TypefaceTextView
import javax.inject.Inject

class TutorialsFragment : BaseFragmentN(), TutorialsView {

  /**
   * Dagger fills this field first, and the library's binder later writes in the presenter instance
   * it keeps for this view.
   */
  @InjectPresenter
  @Inject
  lateinit var presenter: TutorialsPresenter

  @ProvidePresenter
  fun providePresenter(): TutorialsPresenter = presenter

  override val layoutId: Int
    get() = R.layout.fr_tutorial_list

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection runs before super.onCreate so the field is set before the base class runs, because
    // providePresenter reads this lateinit field and throws if it is unset.
    RetailApp.component.inject(this)
    super.onCreate(savedInstanceState)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setTitle(getString(R.string.training))
  }

  override fun showEmptyMessage() {
    view!!.findViewById<TypefaceTextView>(R.id.tutorialsEmptyListMsgTextView).show()
    view!!.findViewById<RecyclerView>(R.id.tutorialsRecyclerView).hide()
  }

  override fun showData(data: List<TutorialsListItem>) {
    view!!.findViewById<TypefaceTextView>(R.id.tutorialsEmptyListMsgTextView).hide()
    view!!.findViewById<RecyclerView>(R.id.tutorialsRecyclerView).apply {
      val adapter = TutorialsAdapter(data) {
        presenter.onVideoClicked(it)
      }
      // Passing false lets the RecyclerView keep its current view holders for the new adapter,
      // rather than removing and recycling them.
      swapAdapter(adapter, false)
      show()
    }
  }

  override fun showErrorMsg() {
    requireContext().toast(getString(R.string.something_goes_wrong_msg))
  }

  override fun showVideo(youtubeVideoId: String, mediaId: Long) {
    // newIntent takes the media id before the video id, which is the reverse of this method's
    // parameter order.
    startActivity(PlayVideoActivity.newIntent(requireContext(), mediaId, youtubeVideoId))
  }

  override fun showLoadingIndicator(show: Boolean) {
    view!!.findViewById<ProgressBar>(R.id.tutorialsProgressbar).setVisible(show)
  }

  companion object {
    fun newInstance() = TutorialsFragment()
  }
}
