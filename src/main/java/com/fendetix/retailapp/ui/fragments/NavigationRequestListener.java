/*
 * Callbacks through which a fragment asks its host to replace or add a fragment, show a dialog,
 * start an activity or go back. The boolean chooses whether the change goes on the back stack.
 */
package com.fendetix.retailapp.ui.fragments;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

public interface NavigationRequestListener
    {
        void onReplaceFragment(Fragment fragment, boolean addToBackStack);

        void onAddFragment(Fragment fragment, boolean addToBackStack);

        void showDialogFragment(final DialogFragment dialogFragment);

        void onStartActivity(Intent intent);
        
        void onGoBack();
    }
