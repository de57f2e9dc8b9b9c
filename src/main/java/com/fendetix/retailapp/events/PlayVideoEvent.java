/*
 * Carries one video id, fixed at construction, to the subscriber that plays it.
 */
package com.fendetix.retailapp.events;

public class PlayVideoEvent {

    public final String youtubeVideoId;

    public PlayVideoEvent(String youtubeVideoId) {
        this.youtubeVideoId = youtubeVideoId;
    }
}
