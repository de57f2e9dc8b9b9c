package com.fendetix.retailapp.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fendetix.retailapp.BuildConfig;
import com.fendetix.retailapp.R;
import com.fendetix.retailapp.app.RetailApp;
import com.fendetix.retailapp.data.PersistentDataStore;

import javax.inject.Inject;

/**
 * KPI stoplight whose triangle is the stoplight_triangle child from its layout. It shows only in
 * builds with BuildConfig.STOPLIGHT_ENABLED.
 */
public class StoplightView extends FrameLayout {

    @BindView(R.id.stoplight_triangle)
    TextView triangleView;

    @Inject
    PersistentDataStore persistentDataStore;

    public StoplightView(Context context) {
        this(context, null);
    }

    public StoplightView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StoplightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // RetailApp.component must be set before the view is built.
        RetailApp.component.inject(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        setVisibility(BuildConfig.STOPLIGHT_ENABLED ? VISIBLE : GONE);
    }
}
