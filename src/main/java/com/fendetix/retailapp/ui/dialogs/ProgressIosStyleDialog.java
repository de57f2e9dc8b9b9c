/*
 * Progress dialog with only a title: no button labels are passed, so both buttons stay hidden and
 * no dismiss event is posted, and a progress layout fills the content frame.
 */
package com.fendetix.retailapp.ui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.fendetix.retailapp.R;

public class ProgressIosStyleDialog extends BaseIosStyleDialog{

    public static final String TAG = "progress_dialog";

    public static ProgressIosStyleDialog newInstance(String title){
        ProgressIosStyleDialog dialog = new ProgressIosStyleDialog();
        Bundle args = new Bundle();
        // Null labels reach the base as empty strings, so both buttons and the divider are hidden.
        init(args, title, null, null, false);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LayoutInflater.from(getContext()).inflate(R.layout.d_progress, content);
        // The button row and its divider are hidden too; since the base dialog cannot be
        // cancelled, it closes only when dismiss is called.
        view.findViewById(R.id.dialog_bottom_divider).setVisibility(View.GONE);
        view.findViewById(R.id.dialog_btn_container).setVisibility(View.GONE);
    }
}
