/*
 * Shows an alert icon for one KPI of one entity and reports taps to a listener. init records the
 * KPI type, the entity and an optional existing alert setting, and computes the KPI's current
 * value. It then picks MISSING or CREATED from whether a setting was given, and that state also
 * picks the icon. A tap asks the listener either to create a new alert or to edit the existing
 * one, passing the value computed in init. The layout must be inflated and bound in
 * onFinishInflate before init can set the icon.
 */
package com.fendetix.retailapp.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fendetix.retailapp.R;
import com.fendetix.retailapp.app.RetailApp;
import com.fendetix.retailapp.data.CurrencyRepository;
import com.fendetix.retailapp.data.KpiDataRepository;
import com.fendetix.retailapp.data.PersistentDataStore;
import com.fendetix.retailapp.dataModel.KpiAlertSetting;
import com.fendetix.retailapp.dataModel.KpiType;
import com.fendetix.retailapp.dataModel.bigDataRefactoring.ClassicSimpleEntity;

import javax.inject.Inject;

public class AlertIconView extends FrameLayout implements View.OnClickListener {

    @BindView(R.id.alert_icon)
    ImageView alertIcon;

    @Inject
    PersistentDataStore persistentDataStore;
    @Inject
    KpiDataRepository kpiRepository;
    @Inject
    CurrencyRepository currencyRepository;


    /**
     * Optional; taps are ignored while it is null.
     */
    private AlertIconClickListener listener;

    /**
     * Starts as MISSING and is replaced from getAlertState in init; onClick decides by this stored
     * field, not by a fresh check.
     */
    private AlertState state;
    private KpiAlertSetting alertSetting;
    private ClassicSimpleEntity entity;
    private KpiType kpiType;

    /**
     * Stored once in init and not recomputed if the entity's data changes later.
     */
    private double currentKpiValue;

    public AlertIconView(Context context) {
        this(context, null);
    }

    public AlertIconView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlertIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Set before injection so that a view tapped before init counts as having no alert.
        state = AlertState.MISSING;
        // Pulls the three @Inject fields from the app-wide component; currencyRepository must be
        // set before init calls getKpiCurrentValue.
        RetailApp.component.inject(this);
    }

    public AlertIconView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        state = AlertState.MISSING;
        RetailApp.component.inject(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Inflates v_alert into this view itself, so ButterKnife can find alertIcon among its
        // children.
        inflate(getContext(), R.layout.v_alert, this);
        ButterKnife.bind(this);

        // The whole frame reacts to taps, not only the icon.
        setOnClickListener(this);
        setClickable(true);
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            if (state == AlertState.MISSING) {
                // In MISSING state entity must be non-null, so init must have run with an entity.
                listener.onCreateNewAlert(kpiType, entity.realmGet$id(), currentKpiValue);
            } else {
                // CREATED means alertSetting was non-null in init, so the edit callback receives
                // the stored setting.
                listener.onEditAlert(alertSetting, currentKpiValue);
            }
        }
    }

    public void init(KpiType kpiType, ClassicSimpleEntity entity, KpiAlertSetting setting) {
        alertSetting = setting;
        this.entity = entity;
        this.kpiType = kpiType;
        // Must follow the three assignments above, since it reads entity.
        currentKpiValue = getKpiCurrentValue(kpiType);

        state = getAlertState();
        // Needs alertIcon to be bound already by onFinishInflate.
        alertIcon.setImageResource(state.iconDrawableId);
    }

    public void setAlertIconClickListener(AlertIconClickListener listener) {
        this.listener = listener;
    }

    public AlertState getAlertState() {
        // Derived fresh from alertSetting on each call; for example, init with a null setting
        // gives MISSING and the ic_alert_available icon.
        return alertSetting == null ? AlertState.MISSING : AlertState.CREATED;
    }

    private double getKpiCurrentValue(KpiType type) {
        // Returns 0 unless entity and type are both present.
        if (entity == null || type == null) return 0;

        // The currency flag is read once here, so switching currency later does not update
        // currentKpiValue until init runs again.
        return type.getCurrentValue(entity, currencyRepository.isLocalCurrency());
    }

    /**
     * Each state carries the drawable that init puts into alertIcon.
     */
    public enum AlertState {
        MISSING(R.drawable.ic_alert_available),
        CREATED(R.drawable.ic_alert_created);

        public final int iconDrawableId;

        AlertState(int iconDrawableId) {
            this.iconDrawableId = iconDrawableId;
        }
    }

    /**
     * Receives the KPI, entity id and current value to start a new alert, or the existing setting
     * and current value to edit one.
     */
    public interface AlertIconClickListener {
        void onCreateNewAlert(KpiType type, int entityId, double currentValue);

        void onEditAlert(KpiAlertSetting alertSetting, double currentValue);
    }
}
