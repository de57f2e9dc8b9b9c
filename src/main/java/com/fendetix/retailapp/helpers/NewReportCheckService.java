/*
 * Runs as a started Android service that checks for new KPI data at a fixed interval while it
 * lives. onCreate injects the bus and updater, onStartCommand starts or restarts the timer, and
 * onDestroy disposes it. Each tick asks KpiDataUpdater for an update unless one is already
 * running. When the result is true, it posts KpiDataUpdatedEvent on the main thread. Every result
 * or error restarts the timer, so each check comes one interval after the previous outcome.
 */
package com.fendetix.retailapp.helpers;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.fendetix.retailapp.app.RetailApp;
import com.fendetix.retailapp.classes.MainThreadBus;
import com.fendetix.retailapp.data.KpiDataUpdater;
import com.fendetix.retailapp.events.KpiDataUpdatedEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.Timed;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class NewReportCheckService extends Service {

    /**
     * 15 * 60 * 1000 = 900000 milliseconds, the wait before each check.
     */
    private static final long PING_INTERVAL = 15 * 60 * 1000;

    @Inject
    MainThreadBus bus;

    @Inject
    public KpiDataUpdater kpiDataUpdater;

    /**
     * Timer subscription; it is replaced on every restart and disposed in onDestroy.
     */
    private Disposable subscription;

    public static void start(Context context) {
        context.startService(new Intent(context, NewReportCheckService.class));
    }

    public static void stop(Context context) {
        context.stopService(new Intent(context, NewReportCheckService.class));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection must happen here, before onStartCommand starts the timer that reads
        // kpiDataUpdater and bus.
        RetailApp.component.inject(this);
    }

    @Override
    public void onDestroy() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // Each start request disposes any running timer and begins a fresh wait, so repeated start
        // calls push back the next check.
        startNewReportChecking();
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;
    }


    /**
     * Starts a timer that requests a data update after PING_INTERVAL and then restarts itself.
     */
    private void startNewReportChecking() {
        Timber.v("Request new report checking!");

        // Disposing first keeps only one timer alive at a time. When this is called from the
        // subscriber below, it also ends the interval that just fired.
        if (subscription != null) {
            subscription.dispose();
        }

        // interval waits the full period before its first tick. The work is subscribed on the io
        // scheduler and results are observed on the Android main thread, so bus.post runs there.
        subscription = Observable.interval(PING_INTERVAL, TimeUnit.MILLISECONDS)
                .timeInterval()
                .flatMap(new Function<Timed<Long>, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(Timed<Long> longTimed) throws Exception {
                        // While an update is in progress, no new request is made and false is
                        // emitted, so that tick posts no event.
                        if (!kpiDataUpdater.isKpiDataUpdateInProgress()) {
                            return kpiDataUpdater.requestDataUpdate(false);
                        }
                        else
                        {
                            return Observable.just(false);
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean updated) throws Exception {
                        Timber.v("Request new report checking!");

                        if(updated) {
                            bus.post(new KpiDataUpdatedEvent());
                        }

                        // Restarting disposes this subscription and creates a new one, so each
                        // interval effectively fires only once.
                        startNewReportChecking();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors also restart the timer, so a failed check does not stop later
                        // checks.
                        startNewReportChecking();
                        Timber.v(throwable);
                    }
                });
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound; it is only started and stopped.
        return null;
    }
}
