/*
 * Groups the tutorial videos for one language code. Gson fills the list from the Videos key.
 */
package com.fendetix.retailapp.dataModel.tutorials;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Videos {

    @SerializedName("LanguageCode")
    public String languageCode;

    @SerializedName("Videos")
    public List<VideoMetadata> localizedVideos;
}
