/*
 * Holds a level and its page count read from JSON, plus a left counter that is set only locally.
 * Equality looks at level and pages only.
 */
package com.fendetix.retailapp.dataModel.bigDataRefactoring;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class LevelDetail extends RealmObject {

    @SerializedName("Level")
    public int level;

    @SerializedName("Pages")
    public int pages;

    /**
     * It has no SerializedName and starts at 0 in the constructor.
     */
    public int left;

    public LevelDetail() {
        super();
        left = 0;
    }

    @Override
    public boolean equals(Object o) {

        if (o instanceof LevelDetail) {

            final LevelDetail levelDetail = (LevelDetail) o;

            return (levelDetail.pages == pages && levelDetail.level == level);
        }

        return false;
    }

    public int getCurrentPage() {

        // Adding pages back cancels the subtraction, so this always returns left: with left 2 and
        // pages 5, 2 - 5 + 5 = 2.
        return left - pages + pages;
    }
}
