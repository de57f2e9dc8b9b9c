package com.fendetix.retailapp.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.IAccountAuthenticator;
import android.accounts.IAccountAuthenticatorResponse;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.fendetix.retailapp.R;
import com.fendetix.retailapp.TestApp;
import com.fendetix.retailapp.data.PersistentDataStore;
import com.fendetix.retailapp.ui.activities.AuthActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/**
 * The app's account in the system's account settings (AuthenticatorService, AccountAuthenticator,
 * NewAccountFragment) and its auth token; the calls the system's account manager makes are made here
 * through the authenticator's binder, as the system does.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private BackendServer server;
    private Application app;
    private String type;

    @Before
    public void setUp() throws Exception {
        server = TestApp.startBackend();
        app = RuntimeEnvironment.getApplication();
        type = app.getString(R.string.account_type);
        // the system's account manager holds this permission; the authenticator checks its caller for it
        shadowOf(app).grantPermissions("android.permission.ACCOUNT_MANAGER");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void addingTheAccountFromSettingsLogsInAndStoresAccountAndToken() throws Exception {
        Response response = new Response();
        authenticator().addAccount(response, type, AccountAuthenticator.AUTH_TOKEN_TYPE, null, new Bundle());
        Intent login = response.results.get(0).getParcelable(AccountManager.KEY_INTENT);

        // turning the device recreates the login screen; the request stays open until the account is added
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class, login).setup().recreate().get();
        TestApp.submitLogin(auth, TestApp.EMAIL, TestApp.PASSWORD);
        TestApp.waitUntil("account added", () -> { TestApp.acceptEula(auth); return auth.isFinishing(); }, 60000);
        TestApp.settle(100); // lets the click's follow-ups run (ButterKnife re-enables clicks app-wide)

        Account[] accounts = AccountManager.get(app).getAccountsByType(type);
        assertEquals(1, accounts.length);
        assertEquals(TestApp.EMAIL, accounts[0].name);
        assertEquals(TestApp.PASSWORD, AccountManager.get(app).getPassword(accounts[0]));
        String token = AccountManager.get(app).peekAuthToken(accounts[0], AccountAuthenticator.AUTH_TOKEN_TYPE);
        assertNotNull(token);
        assertEquals(new PersistentDataStore(app).getUserDetails().token, token);
        assertEquals(2, response.results.size());
    }

    @Test
    public void authTokenIsRenewedWithTheStoredPasswordAndRefusedOnesGoToTheLogin() throws Exception {
        TestApp.login();
        AccountManager am = AccountManager.get(app);
        Account account = am.getAccountsByType(type)[0];
        String old = am.peekAuthToken(account, AccountAuthenticator.AUTH_TOKEN_TYPE);
        am.invalidateAuthToken(type, old);

        Bundle renewed = getAuthToken(account);
        assertEquals(TestApp.EMAIL, renewed.getString(AccountManager.KEY_ACCOUNT_NAME));
        assertNotNull(renewed.getString(AccountManager.KEY_AUTHTOKEN));
        assertNotEquals(old, renewed.getString(AccountManager.KEY_AUTHTOKEN));

        // the password was changed on the server: the system is handed the login screen instead
        user(TestApp.EMAIL).addProperty("_password", "changed-elsewhere");
        Bundle refused = getAuthToken(account);
        assertNull(refused.getString(AccountManager.KEY_AUTHTOKEN));
        Intent login = refused.getParcelable(AccountManager.KEY_INTENT);
        assertEquals(AuthActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra(AccountAuthenticator.ADD_ACCOUNT_INTENT, false));
    }

    /** The system binds the authenticator service the app declares and talks to its binder. */
    private static IAccountAuthenticator authenticator() {
        AuthenticatorService service = Robolectric.buildService(AuthenticatorService.class).create().get();
        return IAccountAuthenticator.Stub.asInterface(
                service.onBind(new Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT)));
    }

    /** getAuthToken as the system calls it (on a binder thread there; Robolectric's account manager wants the main one). */
    private static Bundle getAuthToken(Account account) throws Exception {
        Response response = new Response();
        authenticator().getAuthToken(response, account, AccountAuthenticator.AUTH_TOKEN_TYPE, new Bundle());
        Bundle result = response.results.get(0);
        assertNull(result.getString(AccountManager.KEY_ERROR_MESSAGE), result.getString(AccountManager.KEY_ERROR_MESSAGE));
        return result;
    }

    private com.google.gson.JsonObject user(String email) {
        return server.table("users").stream().filter(u -> email.equals(u.get("userEmail").getAsString())).findFirst().get();
    }

    /** What the system's account manager receives back from the authenticator. */
    private static class Response extends IAccountAuthenticatorResponse.Stub {
        final List<Bundle> results = new ArrayList<>();

        @Override
        public void onResult(Bundle value) {
            results.add(value);
        }

        @Override
        public void onRequestContinued() {
        }

        @Override
        public void onError(int errorCode, String errorMessage) {
            Bundle error = new Bundle();
            error.putInt(AccountManager.KEY_ERROR_CODE, errorCode);
            error.putString(AccountManager.KEY_ERROR_MESSAGE, errorMessage);
            results.add(error);
        }
    }
}
