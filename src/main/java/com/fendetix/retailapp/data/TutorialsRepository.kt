/*
 * Fetches all tutorials from the API and keeps only those whose language code matches the user's
 * locale. It then groups the matching videos into a map keyed by each video's group. The request
 * runs on the IO scheduler, and the grouping in map runs on the main thread because it comes after
 * observeOn.
 */
package com.fendetix.retailapp.data

import com.fendetix.retailapp.dataModel.tutorials.VideoMetadata
import com.fendetix.retailapp.dataModel.tutorials.Videos
import com.fendetix.retailapp.network.ApiService

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class TutorialsRepository @Inject constructor(
    private val apiService: ApiService,
    private val localizer: Localizer
) {

    fun getTutorials(): Observable<Map<String, List<VideoMetadata>>> {
        return apiService.getTutorials().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { tutorials: List<Videos> ->
                val userLocale = localizer.userLocale
                // Videos from every matching language entry are merged into one map, and within a
                // group they keep the order in which they were received.
                val videos = HashMap<String, MutableList<VideoMetadata>>()
                // The match ignores case, so a language code of EN matches a locale whose language
                // is en.
                tutorials.filter { it.languageCode.equals(userLocale.language, ignoreCase = true) }
                    .forEach {
                        for (video in it.localizedVideos) {
                            if (videos.containsKey(video.group)) {
                                videos[video.group]?.add(video)
                            } else {
                                videos[video.group] = mutableListOf(video)
                            }
                        }
                    }
                videos
            }
    }
}
