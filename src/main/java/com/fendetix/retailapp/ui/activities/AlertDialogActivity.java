/*
 * Shows one error alert whose message string resource comes from the launching intent, and closes
 * the activity once the alert is confirmed or cancelled, so the activity never stays open without
 * its dialog.
 */
package com.fendetix.retailapp.ui.activities;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.fendetix.retailapp.R;

public class AlertDialogActivity extends BaseActivity {
    /**
     * Intent extra holding a string resource id for the alert message.
     */
    public static final String KEY_MSG_ID = "message_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the extra is absent, the message falls back to the kpi_not_available string.
        int msgResId = getIntent().getIntExtra(KEY_MSG_ID, R.string.kpi_not_available);
        showAlert(msgResId);
    }

    private void showAlert(int msgResId) {
        new AlertDialog.Builder(this)
                .setMessage(msgResId)
                .setTitle(R.string.error_title)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        finish();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        // Back or an outside tap cancels rather than clicks, so finishing here is
                        // what closes the activity in that case.
                        finish();
                    }
                })
                .show();
    }
}
