/*
 * Shows an email field and sends a password recovery request for the typed address. A tap on the
 * recovery button first checks connectivity. It then calls the injected PasswordRecoveryApiService
 * on an IO thread and handles the reply on the main thread while a shared ProgressDialog spins.
 * Success and failure both hide the dialog and show an info alert, and any OnDialogDismissEvent
 * delivered here takes the user back. The @Inject fields must be filled in onCreate before a click
 * can reach apiService.
 */
package com.fendetix.retailapp.ui.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;
import com.fendetix.retailapp.R;
import com.fendetix.retailapp.events.OnDialogDismissEvent;
import com.fendetix.retailapp.network.PasswordRecoveryApiService;
import com.fendetix.retailapp.network.responce.PasswordRecoveryResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class PasswordRecoveryFragment extends BaseFragment {

    @BindView(R.id.screen_reordering_toolbar)
    Toolbar toolbar;
    @BindView(R.id.auth_email)
    EditText email;
    @Inject
    PasswordRecoveryApiService apiService;

    /**
     * Created on the first showProgress and reused for later requests; it stays null until then,
     * which hideProgress checks for.
     */
    private ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Inject fields, apiService among them, before any view or click can use them.
        daggerComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fr_password_recovery, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white);
        // The toolbar's back arrow leaves the screen through goBack, the same way a dismiss event
        // does.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goBack();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismisses a spinner left showing when the screen pauses mid-request; a reply that
        // arrives afterwards is dropped by the isVisible checks below.
        hideProgress();
    }

    //views

    @OnClick(R.id.recovery_password)
    public void onRecoveryPassword() {
        // Read before the connectivity check; the text is sent exactly as typed, including an
        // empty string.
        final String emailText = email.getText().toString();

        // With no active network the request is never made and no spinner appears; only the
        // connection alert is shown.
        if (!isOnline()) {
            showInfoAlert(R.string.login_error_message, R.string.server_connection_error_msg, getString(android.R.string.ok), null);
            return;
        }

        // The call runs on an IO thread and its result comes back on the main thread, which the
        // dialog and alert calls in both callbacks need.
        apiService.recoveryPassword(emailText)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PasswordRecoveryResponse>() {
                    @Override
                    public void accept(PasswordRecoveryResponse response) throws Exception {
                        // Drops the reply if the fragment is no longer visible, so no dialog work
                        // is done for a hidden or detached screen.
                        if (!isVisible()) {
                            return;
                        }
                        // The server can answer with success false, in which case its errorMsg
                        // becomes the alert text.
                        if (response.success) {
                            onRecoverySuccess();
                        } else {
                            onRecoveryError(response.errorMsg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Logged before the visibility check, so errors are recorded even when the
                        // screen is gone.
                        Timber.e(throwable, throwable.getMessage());
                        if (!isVisible()) {
                            return;
                        }
                        // Every error from the call is shown as one generic connection message;
                        // the throwable's own text is not displayed.
                        onRecoveryError(getString(R.string.connection_failed));
                    }
                });

        // Shown after subscribing; results are posted to the main thread, so neither callback can
        // hide the dialog before this line has shown it.
        showProgress();
    }

    //utils

    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network; a connecting network
        // counts as online, so a request may start before the link is fully up.
        return cm.getActiveNetworkInfo() != null &&
                cm.getActiveNetworkInfo().isConnectedOrConnecting();
    }

    //events

    @Subscribe
    public void onDialogDismissEvent(OnDialogDismissEvent event) {
        // Any OnDialogDismissEvent delivered here leaves the screen, whichever dialog posted it.
        goBack();
    }

    private void onRecoverySuccess() {
        // Hides the spinner before the alert so the two dialogs are not shown together.
        hideProgress();
        showInfoAlert(getString(R.string.success_title), getString(R.string.password_recovery_success_msg), getString(android.R.string.ok), null, true);
    }

    public void onRecoveryError(String errorMsg) {
        hideProgress();
        // errorMsg may come straight from the server reply and is shown unchanged.
        showInfoAlert(getString(R.string.error_title), errorMsg, getString(android.R.string.ok), null);
    }


    //progress
    private void showProgress() {
        if (progressDialog == null) {
            // Built once with the activity as context; later calls only show it again.
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setMessage(getString(R.string.please_wait));
        }
        progressDialog.show();
    }

    private void hideProgress() {
        // Does nothing if no request has ever shown the dialog.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
