/*
 * Adds a fixed gap below every RecyclerView item; the float size is truncated to whole pixels, so
 * 8.7 becomes 8.
 */
package com.fendetix.retailapp.ui.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PaddingDecorator extends RecyclerView.ItemDecoration {

    private final int paddingSize;

    public PaddingDecorator(float paddingSize) {
        this.paddingSize = (int) paddingSize;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, paddingSize);
    }
}
