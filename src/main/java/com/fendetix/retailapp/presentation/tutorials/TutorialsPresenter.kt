/*
 * Loads the tutorials from the repository and turns each map entry into a list item. It sends the
 * view either the list sorted by title or the empty message. A tapped video is passed on to the
 * view as a one-shot play command.
 */
package com.fendetix.retailapp.presentation.tutorials

import com.arellomobile.mvp.InjectViewState
import com.fendetix.retailapp.data.TutorialsRepository
import com.fendetix.retailapp.dataModel.tutorials.VideoMetadata
import com.fendetix.retailapp.presentation.base.BasePresenter
import com.fendetix.retailapp.presentation.tutorials.adapters.TutorialsListItem
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber
import javax.inject.Inject

@InjectViewState
class TutorialsPresenter @Inject constructor(
    private val tutorialsRepository: TutorialsRepository
) : BasePresenter<TutorialsView>() {

  /**
   * This runs once per presenter, so a view that attaches later gets the queued state replayed
   * instead of a new request.
   */
  override fun onFirstViewAttach() {
    super.onFirstViewAttach()
    disposables += tutorialsRepository.getTutorials()
        .composeLoading()
        .map { it.entries.map { TutorialsListItem(it.key, it.value) } }
        .subscribe({ data ->
          if (data.isEmpty())
            viewState.showEmptyMessage()
          else
            viewState.showData(data.sortedBy { it.title })
        }, {
          // On failure, the empty message stays queued as state, while the error toast is
          // delivered only once.
          Timber.e(it)
          viewState.showEmptyMessage()
          viewState.showErrorMsg()
        })
  }

  fun onVideoClicked(data: VideoMetadata) {
    showVideo(data.youtubeVideoId, data.mediaID)
  }

  private fun showVideo(youtubeVideoId: String, mediaId: Long) {
    viewState.showVideo(youtubeVideoId, mediaId)
  }

}
