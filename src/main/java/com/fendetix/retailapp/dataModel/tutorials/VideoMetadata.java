/*
 * Describes one tutorial video as Gson reads it from JSON: an id, a title, a group, a default
 * thumbnail and a tablet thumbnail, and a YouTube video id. It is Serializable so the whole object
 * can be written out as it is.
 */
package com.fendetix.retailapp.dataModel.tutorials;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VideoMetadata implements Serializable {

    /**
     * This is a primitive long, so a key missing from the JSON leaves it at 0 rather than null.
     */
    @SerializedName("MediaID")
    public long mediaID;

    @SerializedName("Title")
    public String title;

    @SerializedName("Group")
    public String group;

    @SerializedName("ThumbnailUrl")
    public String thumbnailUrl;

    @SerializedName("ThumbnailTabletUrl")
    public String thumbnailTabletUrl;

    @SerializedName("YoutubeVideoId")
    public String youtubeVideoId;
}
