/*
 * Base fragment that gives each screen a set of shared services and ties them to the fragment
 * lifecycle. onCreate injects the bus, actions helper, data context, localizer and data store from
 * the application's component, and onViewCreated binds views and builds the screen tracker that
 * onResume later uses. The bus is registered only between onResume and onPause, Rx subscriptions
 * are dropped at onStop, and view bindings are released at onDestroyView. Navigation helpers pass
 * work to the host activity, either by casting it or through the NavigationRequestListener
 * captured in onAttach. The showInfoAlert overloads all end in two methods that show an
 * IosStyleDialog tagged info_dialog.
 */
package com.fendetix.retailapp.ui.fragments;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fendetix.retailapp.app.RetailApp;
import com.fendetix.retailapp.classes.MainThreadBus;
import com.fendetix.retailapp.dagger.components.DaggerComponent;
import com.fendetix.retailapp.data.DataContext;
import com.fendetix.retailapp.data.Localizer;
import com.fendetix.retailapp.data.PersistentDataStore;
import com.fendetix.retailapp.helpers.ActionsHelper;
import com.fendetix.retailapp.presentation.main.MainActivityN;
import com.fendetix.retailapp.ui.activities.BaseActivity;
import com.fendetix.retailapp.ui.dialogs.IosStyleDialog;
import com.fendetix.retailapp.utils.ScreenTracker;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import timber.log.Timber;

public class BaseAbstractFragment extends Fragment {

    /**
     * Holds Rx subscriptions made by subclasses. onStop disposes it and swaps in a fresh instance,
     * because a disposed CompositeDisposable disposes anything added to it later straight away.
     */
    protected CompositeDisposable subscriptions = new CompositeDisposable();
    @Inject public MainThreadBus bus;
    @Inject public ActionsHelper actionsHelper;
    @Inject public DataContext dataContext;
    @Inject public Localizer localizer;
    @Inject public PersistentDataStore persistentDataStore;
    /**
     * Set in onAttach only when the host context implements NavigationRequestListener, and cleared
     * in onDetach. showDialog and startActivity call through it, so they depend on such a host
     * being attached.
     */
    private NavigationRequestListener mNavigationRequestListener;
    private Unbinder unbinder;
    private ScreenTracker screenTracker;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.v("%s onCreate", getClass().getSimpleName());
        // Injection runs after super.onCreate, so the @Inject fields are null until this line.
        // Subclasses can read them in their own onCreate once they have called super.
        daggerComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The Unbinder kept here is released in onDestroyView, so each view bind is matched by one
        // unbind.
        unbinder = ButterKnife.bind(this, view);
        // onResume dereferences this tracker, so it relies on onViewCreated having run first.
        screenTracker = new ScreenTracker(requireContext());
        Timber.v("%s onViewCreated", getClass().getSimpleName());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Timber.v("%s onActivityCreated", getClass().getSimpleName());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration is paired with unregister in onPause, so bus events reach this fragment
        // only while it is resumed.
        bus.register(this);
        screenTracker.track(requireActivity(),this);
        Timber.v("%s onResume", getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        bus.unregister(this);
        Timber.v("%s onPause", getClass().getSimpleName());
    }

    @Override
    public void onStop() {
        subscriptions.dispose();
        subscriptions.clear();
        // Replaces the disposed container so that subscriptions added after the fragment restarts
        // stay alive instead of being disposed as soon as they are added.
        subscriptions = new CompositeDisposable();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Timber.v("%s onDestroyView", getClass().getSimpleName());
        unbinder.unbind();
        this.actionsHelper.clear();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof NavigationRequestListener) {
            mNavigationRequestListener = (NavigationRequestListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.mNavigationRequestListener = null;
        Timber.v("%s onDetach", getClass().getSimpleName());
    }

    public ContentResolver getContentResolver() {
        return getActivity().getContentResolver();
    }

    /**
     * Go to the previous view
     */
    public void goBack() {
        // Closes the soft keyboard before passing the back press to the activity. getView() may be
        // null, and hideKeyboard ignores a null view.
        hideKeyboard(getView());
        getActivity().onBackPressed();
    }

    /**
     * Replaces current child view by another
     *
     * @param fragment
     */
    public void replaceFragment(Fragment fragment, boolean backStack) {
        // MainActivityN gets its own replaceFragment, and any other host is cast to BaseActivity.
        // The fragment must therefore live in one of those two activity types, or the cast throws
        // ClassCastException.
        if (getActivity() instanceof MainActivityN) {
            ( (MainActivityN) getActivity() ).replaceFragment(fragment, backStack);
        } else {
            ( (BaseActivity) getActivity() ).onReplaceFragment(fragment, backStack);
        }
    }

    /**
     * Works only when the host is MainActivityN, since the activity is cast without a check.
     */
    public void addFragment(Fragment fragment, boolean backStack) {
        ( (MainActivityN) getActivity() ).addFragment(fragment, backStack);
    }

    public void showDialog(DialogFragment dialogFragment) {
        this.mNavigationRequestListener.showDialogFragment(dialogFragment);
    }

    /**
     * Overrides the framework behaviour: intents go to the host's NavigationRequestListener
     * instead of being started by the fragment itself.
     */
    @Override
    public void startActivity(Intent intent) {
        mNavigationRequestListener.onStartActivity(intent);
    }

    /**
     * A null view is ignored. Otherwise the keyboard attached to that view's window is hidden,
     * with no flags.
     */
    public void hideKeyboard(View fromView) {
        if (fromView != null) {
            InputMethodManager imm =
                    (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(fromView.getWindowToken(), 0);
        }
    }

    protected DaggerComponent daggerComponent() {
        return RetailApp.component;
    }

    /**
     * Resolves both string resources, then falls through to the four-string overload, which makes
     * the dialog cancelable.
     */
    public void showInfoAlert(final int titleId,
                              final int messageId,
                              final String positiveButtonText,
                              final String negativeButtonText) {
        showInfoAlert(getString(titleId),
                      getString(messageId),
                      positiveButtonText,
                      negativeButtonText);
    }

    public void showInfoAlert(final String title,
                              final String message,
                              final String positiveButtonText,
                              final String negativeButtonText) {
        boolean cancelable = true;
        showInfoAlert(title, message, positiveButtonText, negativeButtonText, cancelable);
    }

    /**
     * This form has no negative button and defaults to cancelable. It ends in the
     * isVisible-guarded overload, while the four-string form ends in the isAdded-guarded one.
     */
    public void showInfoAlert(final String title,
                              final String message,
                              final String positiveButtonText) {
        boolean cancelable = true;
        showInfoAlert(title, message, positiveButtonText, cancelable);
    }

    public void showInfoAlert(final String title,
                              final String message,
                              final String positiveButton,
                              final String negativeButton,
                              boolean cancelable) {
        // Shows the dialog only while the fragment is added, so the activity and its fragment
        // manager exist.
        if (isAdded()) {
            try {
                IosStyleDialog.newInstance(title, message, positiveButton, negativeButton, cancelable)
                              .show(this
                                        .getActivity()
                                        .getSupportFragmentManager(), "info_dialog");
            } catch (Exception e) {}
        }
    }

    public void showInfoAlert(final String title, final String message, String positiveButton, boolean cancelable) {
        // Stricter guard than the five-argument overload: the dialog appears only while the
        // fragment is visible, so a call made while it is added but hidden shows nothing.
        if (isVisible()) {
            IosStyleDialog.newInstance(title, message, positiveButton, null, cancelable)
                          .show(this
                                        .getActivity()
                                        .getSupportFragmentManager(), "info_dialog");
        }
    }

    /**
     * Empty hooks for subclasses to override; nothing in this class calls them.
     */
    public void onBecameVisible() { }

    public void onBecameInvisible() { }

}
