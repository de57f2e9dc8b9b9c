/*
 * Message dialog: on top of the base title and buttons, it inflates a message layout into the
 * content frame and sets its text from the KEY_MSG argument. newInstance stores KEY_MSG next to
 * the base keys.
 */
package com.fendetix.retailapp.ui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fendetix.retailapp.R;

public class IosStyleDialog extends BaseIosStyleDialog{

    public static final String KEY_MSG = "dialog_msg";

    public static final String TAG = "info_dialog";
    TextView tvMessage;

    /**
     * requiredCallback decides whether dismissing posts an OnDialogDismissEvent with the chosen
     * answer.
     */
    public static IosStyleDialog newInstance(String title, String msg, String positiveMsg, String negativeMsg, boolean requiredCallback){
        IosStyleDialog dialog = new IosStyleDialog();
        Bundle args = new Bundle();
        init(args, title, positiveMsg, negativeMsg, requiredCallback);
        args.putString(KEY_MSG, msg);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A missing message falls back to an empty string.
        String msg = getArguments().getString(KEY_MSG, "");

        // Inflating with content as root attaches the layout to the frame, so findViewById on
        // content finds the message view.
        LayoutInflater.from(getContext()).inflate(R.layout.d_message_layout, content);

        tvMessage = content.findViewById(R.id.dialog_message);
        tvMessage.setText(msg);
    }
}
