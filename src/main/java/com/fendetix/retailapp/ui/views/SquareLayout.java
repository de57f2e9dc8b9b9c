package com.fendetix.retailapp.ui.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SquareLayout extends FrameLayout {
    public SquareLayout(Context context) {
        this(context, null);
    }

    public SquareLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SquareLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SquareLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Measures with the same spec for both sides: the smaller of the two specs,
     * or the other one if either is zero.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both sides get the same spec, so the layout always measures square.
        int squareSpec = smallerNonZeroSpec(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(squareSpec, squareSpec);
    }

    private int smallerNonZeroSpec(int sideWithMeasure, int sideToCompareWith){
        // A spec of 0 is UNSPECIFIED with size 0, so that side defers to the other.
        if(sideWithMeasure == 0) return sideToCompareWith;
        else if (sideToCompareWith == 0) return sideWithMeasure;
        // The sizes are compared without the mode bits. Two EXACTLY specs of 300 and 200 give a
        // 200 square.
        return MeasureSpec.getSize(sideWithMeasure) < MeasureSpec.getSize(sideToCompareWith) ? sideWithMeasure : sideToCompareWith;
    }

}
