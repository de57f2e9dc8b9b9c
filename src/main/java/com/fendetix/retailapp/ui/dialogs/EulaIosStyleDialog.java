/*
 * Shows the HTML licence text from the eula.html asset in a fixed-height WebView placed in the
 * base content frame. newInstance always sets the dismiss-callback flag, so the chosen button
 * reaches bus subscribers as an OnDialogDismissEvent.
 */
package com.fendetix.retailapp.ui.dialogs;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.io.IOException;
import java.io.InputStream;

public class EulaIosStyleDialog extends BaseIosStyleDialog{

    public static final String EULA_SHOWED = "eula_showed";
    public static final String TAG = "eula_dialog";
    public static final String EULA_PREFERENCES = "eula_preferences";

    public static EulaIosStyleDialog newInstance(String title, String positiveMsg, String negativeMsg){
        Bundle args = new Bundle();
        EulaIosStyleDialog dialog = new EulaIosStyleDialog();
        init(args, title, positiveMsg, negativeMsg, true);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        WebView webView = new WebView(getContext());
        // Converts 300 dp to pixels, rounded to the nearest whole pixel: at density 2.0, 300*2+0.5
        // = 600.5 truncates to 600.
        final float scale = getContext().getResources().getDisplayMetrics().density;
        int pixels = (int) (300 * scale + 0.5f);
        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, pixels));
        // Removes anything already in the content frame so the WebView is its only child.
        content.removeAllViews();
        content.addView(webView);

        // Sets the initial zoom as a percentage, here 180%.
        webView.setInitialScale(180);
        // Empty base and history URLs are passed, so the HTML is shown as inline data.
        webView.loadDataWithBaseURL("", getEulaFromAsset(), "text/html", "UTF-8","");
    }

    /**
     * Returns the asset text, or an empty string if opening or reading fails, which leaves the
     * WebView blank.
     */
    private String getEulaFromAsset(){
        String eula = "";
        try {
            InputStream is = getContext().getAssets().open("eula.html");
            // The buffer is sized from available(), and new String decodes the bytes with the
            // platform default charset.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            eula = new String(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return eula;
    }
}
