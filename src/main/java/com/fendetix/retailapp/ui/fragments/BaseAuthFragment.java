/*
 * Base for login screens that turns a successful sign-in into loaded app data and a launched main
 * screen. A subclass supplies the credentials and the auth form. After sign-in, processUserDetails
 * saves the user and installs the token on the MobileServiceClient, and showEula checks a stored
 * agreement flag. eluaAccepted then creates an account through AccountAuthenticator and either
 * opens the forecast screen or calls loadAppData. loadAppData zips KPI loading with localization
 * loading, then navigates through onDataLoaded to the main or deep-link activity. On failure, or
 * when every screen restriction is hidden, it reports the problem, clears stored user data and
 * returns to the auth form. checkNewReportsAvailable and updateKpiLocalization give a second route
 * into onDataLoaded and fall back to the subclass's reloadAppData on error.
 */
package com.fendetix.retailapp.ui.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.microsoft.windowsazure.mobileservices.MobileServiceClient;
import com.microsoft.windowsazure.mobileservices.authentication.MobileServiceUser;
import com.squareup.otto.Subscribe;
import com.fendetix.retailapp.R;
import com.fendetix.retailapp.account.AccountAuthenticator;
import com.fendetix.retailapp.data.AlertSettingsRepository;
import com.fendetix.retailapp.data.AppStateRepository;
import com.fendetix.retailapp.data.CurrencyRepository;
import com.fendetix.retailapp.data.ForecastRepository;
import com.fendetix.retailapp.data.KpiDataRepository;
import com.fendetix.retailapp.data.KpiDataUpdater;
import com.fendetix.retailapp.data.Localizer;
import com.fendetix.retailapp.data.PersistentDataStore;
import com.fendetix.retailapp.data.UserRepository;
import com.fendetix.retailapp.dataModel.ScreenRestriction;
import com.fendetix.retailapp.dataModel.UserDetails;
import com.fendetix.retailapp.dataModel.localization.ScreenLocalization;
import com.fendetix.retailapp.events.OnDialogDismissEvent;
import com.fendetix.retailapp.helpers.PageHelper;
import com.fendetix.retailapp.helpers.RateHelper;
import com.fendetix.retailapp.network.ApiService;
import com.fendetix.retailapp.network.requests.CloverMerchant;
import com.fendetix.retailapp.presentation.forecast.ForecastActivity;
import com.fendetix.retailapp.ui.activities.DeepLinkingActivity;
import com.fendetix.retailapp.ui.activities.MainActivityIntentFactory;
import com.fendetix.retailapp.ui.dialogs.BaseIosStyleDialog;
import com.fendetix.retailapp.ui.dialogs.EulaIosStyleDialog;
import com.fendetix.retailapp.ui.dialogs.IosStyleDialog;
import com.fendetix.retailapp.utils.ErrorUtils;
import com.fendetix.retailapp.utils.ProcessTimeLogger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

public abstract class BaseAuthFragment extends BaseFragment {

    /**
     * Argument key for the deep-link Uri read in onCreate. When the argument is absent,
     * deepLinkData stays null and onDataLoaded goes to the main activity.
     */
    public static final String DEEP_LINK_DATA_URI = "deep_link_data_uri";
    /**
     * Request code for ForecastActivity. onActivityResult reloads data only when this code comes
     * back with RESULT_OK, so a cancelled forecast leaves the fragment where it is.
     */
    public final static int REQUEST_KODE_FORECAST = 101;
    @BindView(R.id.auth_forgot_password) TextView forgotPasswordBtn;
    protected Uri deepLinkData;
    /**
     * Set by processUserDetails. eluaAccepted reads its token, so it must be set before the EULA
     * path runs.
     */
    protected UserDetails userDetails;
    @Inject ApiService apiService;
    @Inject MobileServiceClient mobileServiceClient;
    @Inject PersistentDataStore persistentDataStore;
    @Inject KpiDataRepository kpiDataRepository;
    @Inject Localizer localizer;
    @Inject UserRepository userRepository;
    @Inject CurrencyRepository currencyRepository;
    @Inject AppStateRepository appStateRepository;
    @Inject PageHelper pageHelper;
    @Inject ForecastRepository forecastRepository;
    @Inject KpiDataUpdater kpiDataUpdater;
    @Inject RateHelper rateHelper;
    @Inject AlertSettingsRepository alertSettingsRepository;
    @Inject ProcessTimeLogger processTimeLogger;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        daggerComponent().inject(this);
        // getArguments() is dereferenced without a check, so the fragment must be created with an
        // arguments bundle, even one that holds no deep link.
        deepLinkData = getArguments().getParcelable(DEEP_LINK_DATA_URI);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fr_auth, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ORs in the underline flag so the view's other paint flags are kept.
        forgotPasswordBtn.setPaintFlags(forgotPasswordBtn.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_KODE_FORECAST) {
            loadAppData();
        }
    }

    protected void startMainActivity() {
        try {
            // Records the login with the rating helper before navigating. Any exception in this
            // block is logged rather than thrown.
            rateHelper.trackLogin();
            // The main-activity intent receives every extra of the intent that launched the auth
            // screen, so data handed to login travels on.
            Intent intent = MainActivityIntentFactory.getMainActivityIntent(getContext());
            /* Pass the launching intent's extras on to the main activity */
            if (getActivity().getIntent() != null && getActivity().getIntent().getExtras() != null)
                intent.putExtras(getActivity().getIntent().getExtras());
            getActivity().startActivity(intent);
            // Finishing the auth activity keeps the back button from returning to the login
            // screen.
            getActivity().finish();
        } catch (Exception ex) {
            Timber.e(ex, ex.getMessage());
        }
    }

    protected void startDeepLinkingActivity() {
        try{
            Intent intent = new Intent(getActivity(), DeepLinkingActivity.class);
            // The stored deep-link Uri becomes the intent data, and DeepLinkingActivity opens in
            // place of the main activity.
            intent.setData(deepLinkData);
            getActivity().startActivity(intent);
            getActivity().finish();
        } catch (Exception ex) {
            Timber.e(ex, ex.getMessage());
        }
    }

    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns false when there is no active network at all, and otherwise reports whether it
        // is connected or connecting.
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting();
    }

    @Subscribe
    public String onDialogEvent(OnDialogDismissEvent event) {
        Toast.makeText(getActivity(), "BAF " + event.message, Toast.LENGTH_LONG).show();
        return event.message;
    }

    protected void processUserDetails(UserDetails userDetails) {
        this.userDetails = userDetails;
        // The password always comes from the subclass. The email comes from the subclass only when
        // the response left it empty.
        this.userDetails.password = getUserPassword();
        if (TextUtils.isEmpty(this.userDetails.userEmail))
            this.userDetails.userEmail = getUserEmail();
        // Falls back to a store built on the activity if injection left the field null.
        if (persistentDataStore == null)
            persistentDataStore = new PersistentDataStore(getActivity());
        persistentDataStore.saveUserData(this.userDetails);

        pageHelper.setupPages(userDetails.screenRestrictions);
        // The user id is an empty string; only the token from the details is carried. Setting this
        // object as the current user makes the client send that token with later requests.
        MobileServiceUser msu = new MobileServiceUser("");
        msu.setAuthenticationToken(userDetails.token);
        mobileServiceClient.setCurrentUser(msu);
    }

    protected void loadAppData(){
        loadClassicKpisData();
    }

    private void loadClassicKpisData(){
        persistentDataStore.getUserDetails();
        // zip waits for one emission from each source and pairs them. An error from either source
        // goes to the error consumer and disposes the other. The paired boolean is not read in
        // onNext, so any emission moves on to the restriction check.
        Disposable disposable = Observable.zip(kpiDataRepository.loadClassicKpiData(),
                                               loadAdditionalData(),
                                               (result, result2) -> result && result2)
                                          .subscribeOn(Schedulers.io())
                                          .observeOn(AndroidSchedulers.mainThread())
                                          .subscribe(new Consumer<Object>() {
                                              @Override
                                              public void accept(Object result) {
                                                  persistentDataStore.setupNotifications();
                                                  // Example: restrictions [Visible=false,
                                                  // Visible=false] make hasScreenRestrictions false,
                                                  // so the wrong-access dialog is shown, stored data
                                                  // is wiped and the auth form returns. An empty list,
                                                  // or one with a visible entry, continues to
                                                  // onDataLoaded.
                                                  if(hasScreenRestrictions()) {
                                                      processTimeLogger.processFinished(false);
                                                      onDataLoaded();
                                                  }else {
                                                      IosStyleDialog.newInstance(getString(R.string.failure),
                                                                                 getString(R.string.wrong_app_access_msg),
                                                                                 getString(android.R.string.ok),
                                                                                 null,
                                                                                 false)
                                                                    .show(BaseAuthFragment.this
                                                                                  .getActivity()
                                                                                  .getSupportFragmentManager(), "info_dialog");
                                                      clearUserData();
                                                      showAuthForm();
                                                  }
                                              }
                                          }, new Consumer<Throwable>() {
                                              @Override
                                              public void accept(Throwable throwable) {
                                                  // Both steps are reported to the process logger as
                                                  // failed before the shared error handling clears
                                                  // data and shows the auth form.
                                                  processTimeLogger.onSubProcessFinishedWithError("Additional data processing", true);
                                                  processTimeLogger.processFinished(true);
                                                  Timber.e(throwable);
                                                  onDataLoadingError(throwable);
                                              }
                                          });
        subscriptions.add(disposable);
    }

    private void loadWarrantyKpisData() {
        UserDetails details = persistentDataStore.getUserDetails();
        Disposable disposable = Observable.zip(apiService.requestWarrantyKpis(details.level),
                                               localizer.loadLocalization(requireContext()),
                                               (data, localization) -> {
                                                persistentDataStore.setupNotifications();
                                                return true;
                                               })
                                          .subscribeOn(Schedulers.io())
                                          .observeOn(AndroidSchedulers.mainThread())
                                          .subscribe(result -> onDataLoaded(), this::onDataLoadingError);
        subscriptions.add(disposable);
    }

    /**
     * Maps the localization list to true so it can be zipped with the KPI result. The processing
     * sub-step is started and finished immediately once loading completes.
     */
    private Observable<Boolean> loadAdditionalData() {
        processTimeLogger.onSubprocessStarted("Additional data loading");
        return localizer.loadLocalization(requireContext())
                        .map(ignored -> true)
                        .doOnNext(ignored -> {
                            processTimeLogger.onSubProcessFinished("Additional data loading", true);
                            processTimeLogger.onSubprocessStarted("Additional data processing");
                            processTimeLogger.onSubProcessFinished("Additional data processing", true);
                        })
                        .doOnError(ignored -> processTimeLogger.onSubProcessFinishedWithError("Additional data loading", true));
    }

    protected void onDataLoaded() {

        // A null deep link sends the user to the main activity; a stored Uri opens
        // DeepLinkingActivity instead.
        if (deepLinkData == null)
            startMainActivity();
        else
            startDeepLinkingActivity();
    }

    protected void onDataLoadingError(Throwable throwable) {
        // The alert is requested first, then stored data is wiped and the subclass restores the
        // auth form.
        showError(throwable);
        clearUserData();
        showAuthForm();
    }

    protected void clearUserData() {
        Timber.tag("DATA_RELOADING_DEBUG").v("Clear app data");
        // The locale is read before clearing and written back afterwards, so the language in use
        // before the wipe is kept.
        Locale currentLocale = persistentDataStore.getUserLocale(requireContext());
        persistentDataStore.clear();
        appStateRepository.clear();
        currencyRepository.clear();
        kpiDataRepository.clear();
        userRepository.clear();
        persistentDataStore.setUserLocale(currentLocale);
        // Logging out of the client last drops the current user installed in processUserDetails.
        this.mobileServiceClient.logout();
    }

    protected void showError(Throwable throwable) {
        CloverMerchant cloverMerchant = persistentDataStore.getCloverMerchant();
        // When a merchant record is stored, the logged exception wraps the original with the
        // merchant's toString and message; otherwise the throwable is logged as is.
        if (cloverMerchant != null) {
            Timber.e(new Exception("Clover exception!\nUser " + cloverMerchant.toString() + "\nError msg: "
                    + throwable.getMessage(), throwable));
        } else {
            Timber.e(throwable);
        }
        // ErrorUtils turns the throwable into user-facing text, which is shown with an OK button
        // and no negative button.
        String errorMessage = ErrorUtils.getErrorMessage(getActivity(), throwable);
        showInfoAlert(getString(R.string.login_error_title),
                errorMessage,
                getString(android.R.string.ok),
                null);
    }

    @SuppressWarnings("SimplifiableIfStatement")
    private boolean hasScreenRestrictions() {
        // Returns true for a null or empty list, or when at least one entry is Visible; it returns
        // false only when every entry is hidden. Example: entries with Visible false, false, true
        // return true at the third.
        List<ScreenRestriction> screenRestrictions = persistentDataStore.getUserDetails().screenRestrictions;
        if (screenRestrictions == null || screenRestrictions.isEmpty())
            return true;
        for (ScreenRestriction screenRestriction:screenRestrictions) {
            if (screenRestriction.Visible) {
                return true;
            }
        }
        return false;
    }

    public void showEula() {
        // The tag lookup stops a second EULA dialog from stacking if this runs again while one is
        // showing. Nothing happens while the fragment is not visible.
        if (isVisible() && getActivity().getSupportFragmentManager().findFragmentByTag("eula_dialog") == null) {
            SharedPreferences pref = getContext().getSharedPreferences("eula_preferences", Context.MODE_PRIVATE);
            // Only the positive button writes eula_showed in the eula_preferences file, so
            // declining leaves it false and the dialog comes back at the next login.
            if (!pref.getBoolean("eula_showed", false)) {
                EulaIosStyleDialog dialog = EulaIosStyleDialog.newInstance(getString(R.string.eula_agreenment),
                        getString(R.string.agree),
                        getString(R.string.cancel));
                dialog.setOnButtonClickListener(new BaseIosStyleDialog.OnButtonClickListener() {
                        @Override
                        public void onClickPositiveButton() {
                            pref.edit().putBoolean("eula_showed", true).apply();
                            eluaAccepted();
                        }

                        @Override
                        public void onClickNegativeButton() {
                            clearUserData();
                            showAuthForm();
                        }
                });
                dialog.show(getActivity().getSupportFragmentManager(), "eula_dialog");
            } else
                eluaAccepted();
        }
    }

    protected void eluaAccepted() {
        // Reads userDetails.token, so processUserDetails must have run first.
        AccountAuthenticator.createAccount(getContext(),
                                           getUserEmail(),
                                           getUserPassword(),
                                           this.userDetails.token);
        // When a forecast is needed, data loading waits for ForecastActivity to return RESULT_OK
        // through onActivityResult.
        if (forecastRepository.isForecastRequired())
            startActivityForResult(new Intent(getActivity(), ForecastActivity.class), REQUEST_KODE_FORECAST);
        else
            loadAppData();
    }

    @SuppressLint("CheckResult")
    protected void updateKpiLocalization(){
        // A successful localization reload goes straight to navigation; on failure, the subclass's
        // reloadAppData decides how to recover.
        Disposable disposable = localizer.loadLocalization(getContext())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ScreenLocalization>>()   {
                    @Override
                    public void accept(List<ScreenLocalization> screenLocalizationList) {
                        onDataLoaded();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        reloadAppData();
                    }
                });
        subscriptions.add(disposable);
    }
    @SuppressLint("CheckResult")
    protected void checkNewReportsAvailable() {
        Disposable disposable;
        Observable<Boolean> updateProcessObservable;
        // If an update is already running, the code follows the updater's progress subject,
        // negating each in-progress flag, instead of starting a second request.
        if(kpiDataUpdater.isKpiDataUpdateInProgress()){
            updateProcessObservable = kpiDataUpdater.getUpdateInProgressStateSubject()
                    .map(new Function<Boolean, Boolean>() {
                @Override
                public Boolean apply(Boolean updateInProgress) {
                    return !updateInProgress;
                }
            });
        }else {
            updateProcessObservable = kpiDataUpdater.requestDataUpdate(false);
        }
        disposable = updateProcessObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean updated) {
                        updateKpiLocalization();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Timber.e(throwable);
                        reloadAppData();
                    }
                });
        subscriptions.add(disposable);
    }

    /**
     * Subclass hooks. reloadAppData is the fallback after a failed refresh, showAuthForm returns
     * the UI to the login form, and the two getters supply the credentials used by
     * processUserDetails and eluaAccepted.
     */
    protected abstract void reloadAppData();

    protected abstract void showAuthForm();
    protected abstract String getUserEmail();
    protected abstract String getUserPassword();
}
