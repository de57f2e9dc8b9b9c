/*
 * Builds the explicit intent for the main screen, MainActivityN, for callers such as
 * DeepLinkingActivity.
 */
package com.fendetix.retailapp.ui.activities;

import android.content.Context;
import android.content.Intent;

import com.fendetix.retailapp.presentation.main.MainActivityN;

public class MainActivityIntentFactory {

    public static Intent getMainActivityIntent(Context context) {
        return new Intent(context, MainActivityN.class);
        }
    }
