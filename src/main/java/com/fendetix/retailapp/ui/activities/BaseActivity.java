/*
 * Base for the app's activities. onCreate injects the bus and data store through the app component
 * and keeps the application object. onResume registers with the bus and records this activity as
 * the app's current activity, and onPause undoes both. Rx work collected in subscriptions is
 * disposed at every stop. Navigation requests from fragments are routed into the R.id.container
 * view, and a progress dialog is tracked by the tag "progress_dialog", which the show, hide and
 * check methods all use.
 */
package com.fendetix.retailapp.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.fendetix.retailapp.R;
import com.fendetix.retailapp.app.RetailApp;
import com.fendetix.retailapp.classes.MainThreadBus;
import com.fendetix.retailapp.data.PersistentDataStore;
import com.fendetix.retailapp.helpers.SecureManager;
import com.fendetix.retailapp.ui.dialogs.ForceUpdateDialog;
import com.fendetix.retailapp.ui.dialogs.ProgressIosStyleDialog;
import com.fendetix.retailapp.ui.fragments.NavigationRequestListener;
import com.fendetix.retailapp.utils.AppVersionChecker;
import com.fendetix.retailapp.utils.FragmentUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class BaseActivity extends AppCompatActivity implements NavigationRequestListener {

    protected RetailApp mRetailApp;
    /**
     * Replaced at each onStop because a disposed CompositeDisposable disposes anything added to it
     * later, which would kill subscriptions made after the activity restarts.
     */
    protected CompositeDisposable subscriptions;
    private boolean mChangingOrientation;
    @Inject
    MainThreadBus bus;
    @Inject
    PersistentDataStore dataStore;
    private Disposable versionCheckDisposable;
    protected SecureManager secureManager;


    {
        // Runs before any constructor body, so subscriptions exists before onCreate and mRetailApp
        // stays null until onCreate casts the application context.
        subscriptions = new CompositeDisposable();
        mRetailApp = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        secureManager = new SecureManager();
        if (mChangingOrientation) {
            return;
        }
        // Injection must happen here, before onResume, because onResume registers the injected
        // bus.
        RetailApp.component.inject(this);
        mRetailApp = (RetailApp) getApplicationContext();
    }


    @Override
    public void onResume() {
        super.onResume();
        secureManager.onResume(this);
        // bus is null if onCreate returned before injection, so registration is skipped then.
        if ( null != bus ) {
            bus.register(this);
        }

        if (mRetailApp != null) {
            mRetailApp.setCurrentActivity(this);
        }
    }

    @Override
    public void onPause() {
        // The current-activity reference is dropped before the superclass pause runs.
        clearReferences();
        super.onPause();
        secureManager.onPause(this);
        if ( null == bus ) {
            return;
        }
        bus.unregister(this);
    }

    @Override
    public void onStop() {
        subscriptions.dispose();
        subscriptions.clear();
        subscriptions = new CompositeDisposable();
        // The version-check subscription is held outside subscriptions, so it is disposed
        // separately.
        if (versionCheckDisposable != null && !versionCheckDisposable.isDisposed()) {
            versionCheckDisposable.dispose();
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        clearReferences();
        super.onDestroy();
    }

    /**
     * Replaces the fragment in R.id.container through FragmentUtils, so every subclass layout that
     * navigates must contain that view id.
     */
    @Override
    public void onReplaceFragment(Fragment fragment, boolean clearBackStack) {
        FragmentUtils.commitFragment(getSupportFragmentManager(), R.id.container, fragment, clearBackStack);
    }

    @Override
    public void onAddFragment(Fragment fragment, boolean clearBackStack) {
        FragmentUtils.addFragment(getSupportFragmentManager(), R.id.container, fragment, clearBackStack);
    }

    @Override
    public void onStartActivity(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void onGoBack() {
        onBackPressed();
    }

    @Override
    public void showDialogFragment(DialogFragment dialogFragment) {
        // The tag is the dialog's simple class name, so two dialogs of the same class share one
        // tag.
        dialogFragment.show(getSupportFragmentManager(), dialogFragment.getClass().getSimpleName());
    }
    /**
     * When the result belongs to SecureManager's auth request and the base auth check fails, a
     * fresh auth screen is launched and this activity finishes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (secureManager.checkAuthRequestResult(requestCode)) {
            if (!secureManager.checkBaseAuthResult(resultCode)) {
                    startActivity(secureManager.getAuthIntent(this));
                    finish();
            }
        }
    }
    /**
     * The reference is cleared only when it still points at this activity. When an old activity is
     * destroyed after a newer one has already resumed and registered itself, the newer entry is
     * kept.
     */
    private void clearReferences() {
        if (mRetailApp == null) {
            return;
        }

        Activity currentActivity = mRetailApp.getCurrentActivity();
        if (currentActivity != null && currentActivity.equals(this)) {
            mRetailApp.setCurrentActivity(null);
        }
    }

    private void setCorrectOrientation() {
        int currentOrientation = this.getResources().getConfiguration().orientation;
        mChangingOrientation = isTablet() && currentOrientation == Configuration.ORIENTATION_PORTRAIT;

        if (mChangingOrientation) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * Read from a boolean resource, so the answer follows the device's resource qualifiers.
     */
    public boolean isTablet() {
        return getResources().getBoolean(R.bool.is_tablet);
    }

    public boolean getChangingOrientation() {
        return mChangingOrientation;
    }

    /**
     * Shows the progress dialog only when isDialogFragmentDisplayed reports none, so repeated
     * calls never stack dialogs under the same tag.
     */
    protected void showDataUpdateDialog(String message) {
        if (!isDialogFragmentDisplayed()) {
            ProgressIosStyleDialog newFragment = ProgressIosStyleDialog.newInstance(message);
            newFragment.show(getSupportFragmentManager(), "progress_dialog");
        }
    }

    /**
     * The cast relies on isDialogFragmentDisplayed having checked the type of the fragment under
     * "progress_dialog".
     */
    protected void hideDataUpdatingDialog() {
        if (isDialogFragmentDisplayed()) {
            ProgressIosStyleDialog fragment = (ProgressIosStyleDialog) getSupportFragmentManager().findFragmentByTag("progress_dialog");
            fragment.dismiss();
        }
    }

    /**
     * True only when a fragment under "progress_dialog" exists, is a ProgressIosStyleDialog and
     * its dialog is currently showing. A dialog that was added but has stopped showing counts as
     * not displayed.
     */
    protected boolean isDialogFragmentDisplayed() {
        boolean isDialogOnTop = false;
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("progress_dialog");
        if (fragment != null && fragment instanceof ProgressIosStyleDialog
                && ((ProgressIosStyleDialog)fragment).getDialog().isShowing()) {
            isDialogOnTop = true;
        }
        return isDialogOnTop;
    }

    private void checkAppVersion() {
        versionCheckDisposable = new AppVersionChecker()
                .isNewVersionAvailable(getPackageName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isNewVersionAvailable -> {
                            if (isNewVersionAvailable) {
                                Fragment toppedFragment = getSupportFragmentManager()
                                        .findFragmentByTag("ForceUpdate");
                                if (toppedFragment == null || (toppedFragment instanceof ForceUpdateDialog &&  !((ForceUpdateDialog)toppedFragment).getDialog().isShowing()) ) {
                                    new ForceUpdateDialog().show(
                                            getSupportFragmentManager(), "ForceUpdate");
                                }
                            }
                        },
                        error -> Timber.e(error));
    }
}
