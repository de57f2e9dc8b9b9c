/*
 * Once the agreement is accepted, saves an account from the entered credentials and token, answers
 * the account manager's pending request with an empty result, and closes the host activity.
 */
package com.fendetix.retailapp.ui.fragments;

import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.app.Activity;
import android.os.Bundle;

import com.fendetix.retailapp.account.AccountAuthenticator;

public class NewAccountFragment extends AuthFragment {

    @Override
    protected void eluaAccepted() {
        AccountAuthenticator.createAccount(getContext(), getUserEmail(), getUserPassword(), userDetails.token);

        final Activity activity = getActivity();
        // Any failure, such as missing arguments or no response among them, is swallowed so the
        // activity still finishes.
        try {
            ((AccountAuthenticatorResponse) getArguments().getParcelable(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE)).onResult(new Bundle());
        } catch (Exception e) {
            // Ignored when no authenticator response was passed in the arguments.
        }

        if (activity != null) {
            activity.finish();
        }
    }
}
