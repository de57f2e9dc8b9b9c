/*
 * Connects the app to Android's AccountManager. Static helpers create the app's account, remove it
 * and update its token. getAuthToken returns the cached token first. If there is none, it logs in
 * again through ApiService with the stored password. If both give nothing, it returns a bundle
 * whose intent opens AuthActivity. The helpers act only on the first account of the app's type,
 * and unsupported callbacks return null.
 */
package com.fendetix.retailapp.account;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.fendetix.retailapp.R;
import com.fendetix.retailapp.dataModel.UserDetails;
import com.fendetix.retailapp.network.ApiService;
import com.fendetix.retailapp.network.requests.RetailAppLoginRequest;
import com.fendetix.retailapp.ui.activities.AuthActivity;

import java.io.IOException;

public class AccountAuthenticator extends AbstractAccountAuthenticator {
    private Context context;
    private ApiService api;

    /**
     * Boolean extra key that buildLoginBundle puts on the AuthActivity intent.
     */
    public static final String ADD_ACCOUNT_INTENT = "add_account_request";
    /**
     * Both setAuthToken calls use this type, while getAuthToken looks up whatever type its caller
     * passes.
     */
    public static final String AUTH_TOKEN_TYPE = "ra_token";

    AccountAuthenticator(Context context, ApiService api) {
        super(context);
        this.context = context;
        this.api = api;
    }

    /**
     * Stores the password so getAuthToken can log in silently later, then caches the token. Any
     * exception is printed and swallowed, so the method returns normally either way.
     */
    public static void createAccount(Context activity, String username, String password, String token) {
        try {
            Account account = new Account(username, activity.getString(R.string.account_type));
            AccountManager accountManager = AccountManager.get(activity);
            accountManager.addAccountExplicitly(account, password, null);
            accountManager.setAuthToken(account, AUTH_TOKEN_TYPE, token);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void removeAccount(Context activity) {
        AccountManager accountManager = AccountManager.get(activity);
        Account[] accounts = accountManager.getAccountsByType(activity.getString(R.string.account_type));
        if (accounts.length != 0) {
            // removeAccountExplicitly exists only from API 22. The older removeAccount is
            // asynchronous and has no callback, so removal may finish after this returns.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                accountManager.removeAccountExplicitly(accounts[0]);
            } else {
                accountManager.removeAccount(accounts[0], null, null);
            }
        }
    }

    /**
     * With no account present this does nothing, so a token obtained before createAccount is not
     * kept.
     */
    public static void updateToken(Context activity, String token) {
        AccountManager accountManager = AccountManager.get(activity);
        Account[] accounts = accountManager.getAccountsByType(activity.getString(R.string.account_type));
        if (accounts.length != 0) {
            accountManager.setAuthToken(accounts[0], AUTH_TOKEN_TYPE, token);
        }
    }

    @Override
    public Bundle editProperties(AccountAuthenticatorResponse accountAuthenticatorResponse, String s) {
        return null;
    }

    @Override
    public Bundle addAccount(AccountAuthenticatorResponse accountAuthenticatorResponse, String accountType, String authTokenType, String[] strings, Bundle bundle) {
        return buildLoginBundle(accountAuthenticatorResponse, accountType, authTokenType);
    }

    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse accountAuthenticatorResponse, Account account, Bundle bundle) {
        return null;
    }

    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse accountAuthenticatorResponse, Account account, String authTokenType, Bundle options) {
        AccountManager am = AccountManager.get(this.context);

        // peekAuthToken reads only the cache. A missing or empty entry leads to the password login
        // below.
        String authToken = am.peekAuthToken(account, authTokenType);

        if (TextUtils.isEmpty(authToken)) {
            final String password = am.getPassword(account);
            // Without a stored password there is no silent login. An IOException leaves authToken
            // null, which falls through to the login bundle.
            if (password != null) {
                try {
                    authToken = invalidateToken(account.name, password);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        if (!TextUtils.isEmpty(authToken)) {
            final Bundle result = new Bundle();
            result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
            result.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
            result.putString(AccountManager.KEY_AUTHTOKEN, authToken);
            return result;
        }

        // The caller gets a KEY_INTENT for AuthActivity instead of a token, the same as from
        // addAccount.
        return buildLoginBundle(accountAuthenticatorResponse, account.type, authTokenType);
    }

    private Bundle buildLoginBundle(AccountAuthenticatorResponse response, String accountType, String authTokenType) {
        final Intent intent = new Intent(this.context, AuthActivity.class);
        intent.putExtra(ADD_ACCOUNT_INTENT, true);
        intent.putExtra(AccountManager.KEY_ACCOUNT_TYPE, accountType);
        // This extra carries the requested token type under the KEY_AUTHTOKEN key, not a token.
        intent.putExtra(AccountManager.KEY_AUTHTOKEN, authTokenType);
        intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);

        final Bundle bundle = new Bundle();
        bundle.putParcelable(AccountManager.KEY_INTENT, intent);
        return bundle;
    }

    /**
     * Runs the login request synchronously with execute(), blocking the calling thread, and
     * returns the token from the response body. A transport failure surfaces as IOException.
     */
    private String invalidateToken(String username, String password) throws IOException {
        UserDetails userDetails = api.loginCall(new RetailAppLoginRequest(username, password)).execute().body();
        // A failed login has no body; the caller then falls back to the login screen
        return userDetails != null ? userDetails.token : null;
    }

    @Override
    public String getAuthTokenLabel(String s) {
        return null;
    }

    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse accountAuthenticatorResponse, Account account, String s, Bundle bundle) {
        return null;
    }

    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse accountAuthenticatorResponse, Account account, String[] strings) {
        return null;
    }
}
