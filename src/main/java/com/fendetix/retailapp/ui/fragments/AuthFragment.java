/*
 * Runs the login screen: on view creation it either skips the credential form for a stored user or
 * shows it, optionally with a fingerprint button. Submitting validates the input, swaps the form
 * and contacts views for the loading view, checks connectivity, then calls apiService.login on an
 * io thread and handles the result on the main thread. Success passes the user details on and
 * shows the EULA; failure clears user data, shows the error and restores the form. showAuthForm
 * and hideAuthForm keep the form, loading and contacts views in step. The credential getters fall
 * back to stored details when fields are empty or unbound.
 */
package com.fendetix.retailapp.ui.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;
import com.fendetix.retailapp.R;
import com.fendetix.retailapp.dataModel.UserDetails;
import com.fendetix.retailapp.events.OnDialogDismissEvent;
import com.fendetix.retailapp.helpers.SecureManager;
import com.fendetix.retailapp.network.UuidUtils;
import com.fendetix.retailapp.network.requests.RetailAppLoginRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class AuthFragment extends BaseAuthFragment {

    @BindView(R.id.auth_form_container)
    View authFormContainer;

    @BindView(R.id.auth_form_loading_container)
    View authFormLoadingContainer;

    @BindView(R.id.authContactsLinearLayout)
    View authContactsLinearLayout;

    @BindView(R.id.auth_email) EditText emailField;
    @BindView(R.id.auth_password) EditText passwordField;

    @BindView(R.id.fingerprint)
    View fingerprint;

    @BindView(R.id.support_email)
    View supportEmail;
    @BindView(R.id.usaMexRestPhone)
    View usaMexRestPhone;
    @BindView(R.id.brasilPhone)
    View brasilPhone;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String uuid = UuidUtils.getInstallationId(getContext());
        Timber.tag("TokenTest").d("inst id = " + uuid);
        // getArguments() is null when the fragment was created without arguments, which would
        // throw here; a missing key defaults to false.
        init(getArguments().getBoolean("fingerprint_key", false));
    }

    public void init(boolean fingerprintKey) {
        // Example: a stored user with the flag false hides the form and goes on to the report
        // check; the same user with the flag true gets the form plus the fingerprint button.
        if (persistentDataStore.hasUser() && !fingerprintKey) {
            hideAuthForm();
            checkNewReportsAvailable();
        } else {
            showAuthForm();
            showFingerprint(fingerprintKey);
        }
    }

    @OnClick(R.id.auth_login)
    public void onLogin() {
        String email = emailField.getText().toString();
        String password = passwordField.getText().toString();

        // Both checks run before any view changes, so bad input leaves the form as it was. An
        // empty email fails in isValidEmail before the pattern is tried.
        if (TextUtils.isEmpty(password) || !isValidEmail(email)) {
            showInfoAlert(R.string.login_error_title, R.string.login_input_wrong_message, getString(android.R.string.ok), null);
            return;
        }

        // The loading view is shown before the request starts; every failure path reverses this
        // through showAuthForm.
        authFormContainer.setVisibility(View.GONE);
        authContactsLinearLayout.setVisibility(View.GONE);
        authFormLoadingContainer.setVisibility(View.VISIBLE);

        authenticateIfOnline(email, password);
    }

    private void authenticateIfOnline(final String email, final String password) {
        // When offline, no request is made: user data is cleared and the form comes back.
        if (!isOnline()) {
            showInfoAlert(R.string.login_error_message, R.string.server_connection_error_msg, getString(android.R.string.ok), null);
            clearUserData();
            showAuthForm();
            return;
        }

        authenticate(email, password);
    }

    // Обработчик события нажатия на кнопку "Вход по отпечатку"
    @OnClick(R.id.fingerprint)
    public void onFingerprintClick() {
        new SecureManager().requestAuthScreen(getActivity());
    }

    // обработчик события клика на адрес почты и телефона поддержчи
    @OnClick(R.id.support_email)
    public void OnSupportEmailClick() {
        try {
            // The address comes from a string resource. If no app handles the mailto view intent,
            // startActivity throws and the toast is shown instead.
            Intent emailIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:" + getString(R.string.support_email)));
            requireActivity().startActivity(emailIntent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(getContext(), R.string.email_app_not_installed, Toast.LENGTH_SHORT).show();
        }
    }
    @OnClick(R.id.usaMexRestPhone)
    public void OnUsaMexRestPhoneClick() {
        callNumber(getString(R.string.contact_phone_usa_mex_rest));
    }

    @OnClick(R.id.brasilPhone)
    public void OnBrasilPhoneClick() {
        callNumber(getString(R.string.contact_phone_brasil));
    }

    private void callNumber(String phoneNumber) {
        PackageManager pack = getContext().getPackageManager();
        try {
            // getPackageInfo throws NameNotFoundException when the messaging app package is
            // absent, so the link is opened only when it is installed.
            pack.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            Intent sendIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=" + phoneNumber));
            requireActivity().startActivity(sendIntent);
        } catch (PackageManager.NameNotFoundException ex) {
            Toast.makeText(getContext(), R.string.whatsapp_not_installed, Toast.LENGTH_SHORT).show();
        }
    }

    private void authenticate(String email, String password) {
        RetailAppLoginRequest authService = new RetailAppLoginRequest(email, password);

        // subscribeOn moves the network call off the main thread and observeOn returns both
        // callbacks to it, so they may touch views. The disposable goes into the subscriptions
        // field inherited from the base class.
        Disposable disposable = apiService.login(authService)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserDetails>() {

                    @Override
                    public void accept(UserDetails userDetails) {
                        // processUserDetails runs before showEula, so the details are handled
                        // before the EULA step begins.
                        processUserDetails(userDetails);
                        showEula();
                    }
                }, new Consumer<Throwable>() {

                    @Override
                    public void accept(final Throwable t) {
                        // An error that arrives while the fragment is not visible is dropped, so
                        // no alert or form change happens then.
                        if (isVisible()) {
                            clearUserData();
                            showError(t);
                            showAuthForm();
                        }
                    }
                });

        subscriptions.add(disposable);
    }

    @OnClick(R.id.auth_forgot_password)
    public void onForgotPassword() {
        replaceFragment(new PasswordRecoveryFragment(), true);
    }

    @Override
    protected void showAuthForm() {
        // The guard keeps repeated calls from restarting the fade-in. After onLogin sets the form
        // to GONE, the next call does act.
        if (authFormContainer.getVisibility() != View.VISIBLE) {
            authFormLoadingContainer.setVisibility(View.GONE);
            authContactsLinearLayout.setVisibility(View.VISIBLE);
            Animation anim = AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in);
            authFormContainer.startAnimation(anim);
            authFormContainer.setVisibility(View.VISIBLE);
        }
    }

    private void hideAuthForm() {
        // Mirrors showAuthForm: it acts only while the form is visible and leaves the loading view
        // showing.
        if (authFormContainer.getVisibility() == View.VISIBLE) {
            authFormLoadingContainer.setVisibility(View.VISIBLE);
            authContactsLinearLayout.setVisibility(View.GONE);
            authFormContainer.setVisibility(View.GONE);
        }
    }

    // Отображение кнопки для входа по отпечатку
    private void showFingerprint(boolean fingerprintKey) {
        // This only ever makes the button visible and never hides it, so its default visibility
        // comes from the layout.
        if(fingerprintKey) fingerprint.setVisibility(View.VISIBLE);
    }

    @Override
    protected String getUserPassword() {
        // The field is null once the view binding is cleared. Example: an empty field with a
        // stored password returns the stored one.
        if (passwordField != null) {
            String password = passwordField.getText().toString();
            if (TextUtils.isEmpty(password))
                password = persistentDataStore.getUserDetails().password;
            return password;
        }

        return persistentDataStore.getUserDetails().password;
    }

    @Override
    protected String getUserEmail() {
        if (emailField != null) {
            String email = emailField.getText().toString();
            if (TextUtils.isEmpty(email))
                email = persistentDataStore.getUserDetails().userEmail;
            return email;
        }

        return persistentDataStore.getUserDetails().userEmail;
    }

    @Override
    @Subscribe
    public String onDialogEvent(OnDialogDismissEvent event) {
        // Registered as a bus subscriber. It returns the event's message unchanged.
        return event.message;
    }

    private boolean isValidEmail(String email) {
        // The emptiness check short-circuits, so a null or empty email never reaches the matcher.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    @Override
    public void reloadAppData() {
        if (persistentDataStore.hasUser()) {
            // The credentials are copied into locals before clearUserData runs, so the login below
            // uses the values read here.
            UserDetails details = persistentDataStore.getUserDetails();
            String userEmail = details.userEmail;
            String password = details.password;

            // Fields are filled only while views are bound. The re-login below runs whether or not
            // they are.
            if (passwordField != null && emailField != null) {
                passwordField.setText(details.password);
                emailField.setText(details.userEmail);
            }

            clearUserData();
            authenticateIfOnline(userEmail, password);
        } else {
            clearUserData();
            showAuthForm();
        }
    }
}
