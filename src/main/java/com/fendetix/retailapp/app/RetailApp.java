/*
 * Sets up process-wide state at startup: the crash-reporting log tree, the dependency component
 * that services inject from, and the default Realm configuration. The static instance and
 * component fields are filled only in onCreate, so code using them must run after the application
 * is created. The current activity is whatever callers last set, and is null until then.
 */
package com.fendetix.retailapp.app;

import android.app.Activity;
import android.content.Context;

import androidx.multidex.MultiDexApplication;

import com.fendetix.retailapp.BuildConfig;
import com.fendetix.retailapp.classes.CrashReportingTree;
import com.fendetix.retailapp.dagger.components.DaggerComponent;
import com.fendetix.retailapp.dagger.components.DaggerDaggerComponent;
import com.fendetix.retailapp.dagger.modules.BaseModule;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import timber.log.Timber;

public class RetailApp extends MultiDexApplication {
    public static DaggerComponent component;
    public static RetailApp instance;
    private Activity mCurrentActivity = null;

    public static RetailApp getInstance() {
        return instance;
    }

    public static Context getContext() {
        return RetailApp.instance;
    }

    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    public void setCurrentActivity(Activity mCurrentActivity) {
        this.mCurrentActivity = mCurrentActivity;
    }

    @Override
    public void onCreate() {
        // Assigned before super.onCreate, so getInstance and getContext already return it for the
        // rest of startup.
        instance = this;
        super.onCreate();
        prepareTrackers();
        component = DaggerDaggerComponent.builder()
                .baseModule(new BaseModule(this))
                .build();
        Realm.init(this);
        RealmConfiguration config = new RealmConfiguration.Builder()
                .name(BuildConfig.REALM_PRIMARY_DB_NAME)
                .schemaVersion(BuildConfig.REALM_VERSION)
                .deleteRealmIfMigrationNeeded()
                .build();
        Realm.setDefaultConfiguration(config);
    }

    private void prepareTrackers() {
        Timber.plant(new CrashReportingTree());
    }

}
