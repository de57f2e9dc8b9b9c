package com.fendetix.retailapp.ui.dialogs;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.fendetix.retailapp.R;

/**
 * Non-cancelable message that a newer version is in the store. Its only button opens the app's
 * store page. It is shown without newInstance, so it fills its own arguments.
 */
public class ForceUpdateDialog extends IosStyleDialog implements BaseIosStyleDialog.OnButtonClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (getArguments() == null) {
            Bundle args = new Bundle();
            init(args, getString(R.string.force_update_title), getString(R.string.force_update_button), null, false);
            args.putString(KEY_MSG, getString(R.string.force_update_message));
            setArguments(args);
        }
        super.onCreate(savedInstanceState);
        setOnButtonClickListener(this);
    }

    @Override
    public void onClickPositiveButton() {
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + requireContext().getPackageName())));
    }

    @Override
    public void onClickNegativeButton() {
    }
}
