/*
 * Rating dialog that shrinks the title to 16sp and inflates a rating-bar layout into the base
 * content frame. Callers read the chosen value through getRate while the view exists.
 */
package com.fendetix.retailapp.ui.dialogs;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RatingBar;

import com.fendetix.retailapp.R;

public class RateAppDialog extends BaseIosStyleDialog{

    public static final String TAG = "info_dialog";

    public static RateAppDialog newInstance(String title, String positiveMsg, String negativeMsg, boolean requiredCallback){
        RateAppDialog dialog = new RateAppDialog();
        Bundle args = new Bundle();
        init(args, title, positiveMsg, negativeMsg, requiredCallback);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after the base has set the title text, so only the text size changes here.
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

        LayoutInflater.from(getContext()).inflate(R.layout.d_rate_layout, content);
    }

    /**
     * Returns the bar's progress value rather than getRating(). getView() is non-null only while
     * the view exists, so call this before the view is destroyed, for example from the button
     * listener.
     */
    public int getRate(){
        RatingBar ratingBar = getView().findViewById(R.id.rating_bar);
        return ratingBar.getProgress();
    }
}
