/*
 * Shows the customer logo in a view stretched from its on-screen top to the bottom of the display.
 * A one-shot layout listener sizes the view once its position is known. Meanwhile, the logo URL
 * for the stored customer id is fetched off the main thread, and the image is loaded, or a bundled
 * drawable is used when the URL is empty or the request fails. The subscription is disposed
 * together with the view.
 */
package com.fendetix.retailapp.ui.fragments;

import android.app.Activity;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.fendetix.retailapp.R;
import com.fendetix.retailapp.data.PersistentDataStore;
import com.fendetix.retailapp.dataModel.CustomerLogo;
import com.fendetix.retailapp.dataModel.UserDetails;
import com.fendetix.retailapp.network.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class LogoFragment extends BaseFragment
{

    @BindView(R.id.logo)
    ImageView    logo;

    @Inject
    ApiService apiService;

    @Inject
    PersistentDataStore persistentDataStore;

    /**
     * Holds the live logo request so that onDestroyView can stop its callbacks from reaching a
     * destroyed view.
     */
    private Disposable logoDisposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must finish before onViewCreated, which reads apiService and
        // persistentDataStore.
        daggerComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fr_logo, container, false);
    }
    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // A position on screen is valid only after layout, so the sizing waits for the first
        // global layout pass.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is removed on its first call, so the setLayoutParams below, which
                // triggers another layout, does not run this again. Before Jelly Bean only the
                // older method name exists.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                // Stretch the view from its top edge down to the bottom of the screen
                final int[] location = new int[2];
                int height = getScreenHeight();
                view.getLocationOnScreen(location);
                // For example, a display height of 1920 with the view's top at y=240 gives a
                // height of 1680.
                height = height - location[1];
                // The new params replace the old ones, so any earlier margins or gravity on this
                // view are dropped.
                final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        height);
                view.setLayoutParams(params);
            }
        });

        loadAndShowCustomerLogo();
    }

    private void loadAndShowCustomerLogo()
    {
        UserDetails userDetails = persistentDataStore.getUserDetails();
        // The request runs on the I/O scheduler, and results are delivered on the main thread
        // because both callbacks touch the ImageView.
        logoDisposable = apiService.requestClientLogoUrl(userDetails.customerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getCustomerLogoSuccessAction(), getCustomerLogoErrorAction());
    }

    @Override
    public void onDestroyView()
    {
        // Disposing stops delivery, so neither callback runs after the view is gone. Setting the
        // field to null makes a repeated call do nothing.
        if (logoDisposable != null) {
            logoDisposable.dispose();
            logoDisposable = null;
        }
        super.onDestroyView();
    }

    private int getScreenHeight()
    {
        Activity activity = getActivity();

        WindowManager windowManager = (WindowManager) activity.getSystemService(Activity.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size.y;
    }

    private Consumer<CustomerLogo> getCustomerLogoSuccessAction() {
        return new Consumer<CustomerLogo>() {
            @Override
            public void accept(CustomerLogo logo) throws Exception {
                // The response can arrive after the fragment is hidden or detached. In that case
                // the result is dropped.
                if (!isVisible()) {
                    return;
                }
                if (!TextUtils.isEmpty(logo.size400By100Px)) {
                    ImageLoader imageLoader = ImageLoader.getInstance();
                    // Universal Image Loader keeps its first configuration and ignores later init
                    // calls on the singleton, so repeating this on each success leaves the first
                    // configuration in place.
                    ImageLoaderConfiguration config = ImageLoaderConfiguration.createDefault(getActivity());
                    imageLoader.init(config);
                    imageLoader.displayImage(logo.size400By100Px, LogoFragment.this.logo);
                } else {
                    LogoFragment.this.logo.setImageResource(R.drawable.logo_xlarge);
                }
            }
        };
    }

    private Consumer<Throwable> getCustomerLogoErrorAction() {
        return new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The error is logged before the visibility check, so failures are recorded even
                // when nothing is shown.
                Timber.e(throwable, throwable.getMessage());
                if (!isVisible()) {
                    return;
                }
                LogoFragment.this.logo.setImageResource(R.drawable.logo_xlarge);
            }
        };
    }

}
