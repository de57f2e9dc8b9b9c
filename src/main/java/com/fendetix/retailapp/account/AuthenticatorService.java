/*
 * Exposes the account authenticator to the system. onCreate injects ApiService and builds the
 * authenticator, and onBind returns its binder, so injection must finish before any bind.
 */
package com.fendetix.retailapp.account;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.fendetix.retailapp.app.RetailApp;
import com.fendetix.retailapp.network.ApiService;

import javax.inject.Inject;

public class AuthenticatorService extends Service {
    @Inject ApiService apiService;
    private AccountAuthenticator mAuthenticator;

    @Override
    public void onCreate() {
        RetailApp.component.inject(this);
        mAuthenticator = new AccountAuthenticator(this, apiService);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mAuthenticator.getIBinder();
    }
}
