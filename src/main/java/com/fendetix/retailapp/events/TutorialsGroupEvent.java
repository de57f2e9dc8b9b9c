/*
 * Mutable holder pairing a group name with its list of video metadata. The constructor stores the
 * list reference as passed, without copying it.
 */
package com.fendetix.retailapp.events;

import com.fendetix.retailapp.dataModel.tutorials.VideoMetadata;

import java.util.List;

public class TutorialsGroupEvent {
    public String group;
    public List<VideoMetadata> videos;

    public TutorialsGroupEvent(String group, List<VideoMetadata> videos) {
        this.group = group;
        this.videos = videos;
    }
}
