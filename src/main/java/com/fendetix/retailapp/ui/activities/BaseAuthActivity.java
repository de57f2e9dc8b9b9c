/*
 * Hosts authentication. When the intent carries add_account_request, it shows NewAccountFragment
 * with the account authenticator response. Otherwise regularLaunch either asks SecureManager for
 * the device auth screen or shows AuthFragment directly, then starts the relogin alarm. The auth
 * screen's outcome returns through onActivityResult, which re-initialises or shows the kept
 * AuthFragment. The screen is kept on from create until destroy.
 */
package com.fendetix.retailapp.ui.activities;

import android.accounts.AccountAuthenticatorResponse;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.fendetix.retailapp.R;
import com.fendetix.retailapp.app.RetailApp;
import com.fendetix.retailapp.data.DataContext;
import com.fendetix.retailapp.data.PersistentDataStore;
import com.fendetix.retailapp.helpers.relogin.ReloginAlarmManager;
import com.fendetix.retailapp.ui.fragments.AuthFragment;
import com.fendetix.retailapp.ui.fragments.NewAccountFragment;

import javax.inject.Inject;

public class BaseAuthActivity extends BaseActivity {

    @Inject
    DataContext dataContext;

    /**
     * Assigned only in regularLaunch, so in the add-account flow it stays null and
     * onActivityResult leaves the fragments alone.
     */
    public AuthFragment mAuthFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_base);
        // Cleared again in onDestroy.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        if (isAddAccountRequest()) {
            addNewAccount();
        } else {
            regularLaunch();
        }
    }

    @Override
    public void onDestroy() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (isAddAccountRequest() && !isChangingConfigurations()) {
            AccountAuthenticatorResponse authenticatorResponse = getIntent()
                    .getParcelableExtra("accountAuthenticatorResponse");
            // An add-account request gets a null result when this activity is destroyed, except
            // when it is recreated for a configuration change such as a rotation.
            authenticatorResponse.onResult(null);
        }
        super.onDestroy();
    }

    /**
     * The superclass runs first and may already have started a new auth screen and finished this
     * activity on a failed base auth.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (secureManager.checkAuthRequestResult(requestCode)) {
            if (mAuthFragment != null) {
                if (!secureManager.checkBaseAuthResult(resultCode)) {
                    Bundle args = mAuthFragment.getArguments();
                    // The failure is recorded in the fragment's existing arguments before it is
                    // re-initialised or shown.
                    args.putBoolean("fingerprint_key", true);
                    mAuthFragment.setArguments(args);
                }
                // Only a successful auth with the fragment already visible re-initialises it in
                // place. Every other case puts the fragment into the container.
                if (mAuthFragment.isVisible() && secureManager.checkBaseAuthResult(resultCode)) {
                    mAuthFragment.init(false);
                } else {
                    onReplaceFragment(mAuthFragment, false);
                }
            }
        }
    }

    public PersistentDataStore getDataStore() {
        return dataStore;
    }

    public DataContext getDataContext() {
        return dataContext;
    }

    /**
     * The flag defaults to false, so an intent without the extra takes the regular launch path.
     */
    private boolean isAddAccountRequest() {
        return getIntent().getBooleanExtra("add_account_request", false);
    }

    /**
     * Builds NewAccountFragment's arguments from the intent: the deep link URI, fingerprint_key
     * forced to false and the authenticator response. onDestroy later answers that response with
     * null.
     */
    private void addNewAccount() {
        Bundle args = new Bundle();
        args.putParcelable("deep_link_data_uri", getIntent().getData());
        args.putBoolean("fingerprint_key", false);
        AccountAuthenticatorResponse authenticatorResponse = getIntent()
                .getParcelableExtra("accountAuthenticatorResponse");
        args.putParcelable("accountAuthenticatorResponse", authenticatorResponse);


        Fragment oAccountFragment = new NewAccountFragment();
        oAccountFragment.setArguments(args);
        onReplaceFragment(oAccountFragment, false);
    }

    /**
     * checkAuth runs before the orientation check, so it runs even when the rest of the launch is
     * skipped.
     */
    private void regularLaunch() {
        secureManager.checkAuth(false);
        if (super.getChangingOrientation()) {
            return;
        }

        boolean isFingerprint = secureManager.isShowFingerPrint(this, getIntent());

        // This call has the static type BaseAuthActivity, so it is the one that can reach
        // dataContext. The call in BaseActivity.onCreate is resolved against BaseActivity.
        RetailApp.component.inject(this);

        Bundle args = new Bundle();
        args.putParcelable("deep_link_data_uri", getIntent().getData());
        args.putBoolean("fingerprint_key", isFingerprint);

        mAuthFragment = new AuthFragment();
        Fragment fragmentMain = mAuthFragment;
        fragmentMain.setArguments(args);
        // With a stored user, available secure auth and no fingerprint flag, the device auth
        // screen comes first. AuthFragment is then shown from onActivityResult instead of here.
        if (dataStore.hasUser() && secureManager.isAvailable(this) && !isFingerprint) {
            secureManager.requestAuthScreen(BaseAuthActivity.this);
        } else {
            onReplaceFragment(fragmentMain, false);
        }

        // start alarm to relogin user
        ReloginAlarmManager alarmManager = new ReloginAlarmManager(this);
        // Started on every regular launch, whichever branch above was taken.
        alarmManager.startReloginAlarm();
    }
}
