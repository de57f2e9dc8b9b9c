/*
 * Drives two background jobs under Robolectric against a BackendServer started fresh for each
 * test: the daily relogin alarm, fired through the shadow AlarmManager, and the new-report check
 * service, whose timers run on an RxJava TestScheduler. Each test logs in first. The results are
 * read from the session token in PersistentDataStore, the token in AccountManager and the entity
 * names stored in Realm. Tests change the server's answers by editing the rows its tables return.
 * tearDown resets the RxJava hooks before it stops the server.
 */
package com.fendetix.retailapp.background;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.AlarmManager;
import android.app.Application;

import com.fendetix.retailapp.R;
import com.fendetix.retailapp.TestApp;
import com.fendetix.retailapp.account.AccountAuthenticator;
import com.fendetix.retailapp.data.PersistentDataStore;
import com.fendetix.retailapp.dataModel.bigDataRefactoring.ClassicSimpleEntity;
import com.fendetix.retailapp.helpers.NewReportCheckService;
import com.fendetix.retailapp.helpers.relogin.ReloginAlarmReceiver;
import com.fendetix.retailapp.presentation.entity.EntityFragment;
import com.fendetix.retailapp.presentation.main.MainActivityN;
import com.google.gson.JsonObject;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import io.realm.Realm;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;

import backend.BackendServer;
import retrofit2.HttpException;

/** The daily relogin alarm and the periodic new-report check, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {

    /**
     * Started anew in setUp and stopped in tearDown; its tables are what the tests read and edit.
     */
    private BackendServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = TestApp.startBackend();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // Undoes the computation-scheduler hook that the report test installs, so a TestScheduler
        // never carries over into the next test run in the same process.
        RxJavaPlugins.reset();
        server.stop();
    }

    @Test
    public void reloginAlarmAtThreeRenewsTheSessionAndTheAccountToken() {
        TestApp.login();
        ShadowAlarmManager.ScheduledAlarm alarm = reloginAlarm();
        // The hour and minute are read back through a Calendar in local time, so the alarm must
        // fall on 03:00 while its seconds are not checked.
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.triggerAtTime);
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
        assertEquals(3, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, at.get(Calendar.MINUTE));
        // Kept so the wait below can tell when the relogin has stored a different token.
        String old = token();

        // Firing runs the receiver through the alarm's PendingIntent. The relogin completes later,
        // so the test polls for the token change instead of asserting at once.
        shadowOf(app.getSystemService(AlarmManager.class)).fireAlarm(alarm);

        TestApp.waitUntil("new session stored", () -> !old.equals(token()));
        assertEquals(TestApp.EMAIL, new PersistentDataStore(app).getUserDetails().userEmail);
        // The account token must follow the new session token, so the two stores stay in step.
        assertEquals(token(), accountToken());
    }

    @Test
    public void reloginThatTheServerRefusesKeepsTheStoredSession() {
        TestApp.login();
        String old = token();
        // Changing the password on the server row makes it reject the credentials the app saved at
        // login.
        user(TestApp.EMAIL).addProperty("_password", "changed-elsewhere");

        shadowOf(app.getSystemService(AlarmManager.class)).fireAlarm(reloginAlarm());

        // The refusal is recognized only by a logged HttpException with code 401, not by any
        // change on screen.
        TestApp.waitUntil("refusal reported", () -> ShadowLog.getLogs().stream().anyMatch(
                l -> l.throwable instanceof HttpException && ((HttpException) l.throwable).code() == 401));
        // Gives a late write a short window to appear before checking that nothing changed.
        TestApp.settle(200);
        assertEquals(old, token());
        assertEquals(old, accountToken());
        // The saved password stays as entered at login, although the server no longer accepts it.
        assertEquals(TestApp.PASSWORD, new PersistentDataStore(app).getUserDetails().password);
    }

    @Test
    public void newReportCheckReloadsTheDataWhenTheServerHasANewerReport() {
        TestScheduler clock = new TestScheduler();
        // Every request for the computation scheduler gets this TestScheduler, so the check's
        // timers move only when passTime advances it.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        MainActivityN main = TestApp.login();

        // the main screen starts the check; the OS then runs it
        Robolectric.buildService(NewReportCheckService.class, TestApp.startedService(NewReportCheckService.class)).create().startCommand(0, 1);
        TestApp.settle(300); // the check's timer is set up from an io thread
        // Waiting for the entity screen confirms that login loaded the first report before the
        // clock is advanced.
        TestApp.waitForScreen(main, EntityFragment.class);
        assertEquals("2 Jun 00:00", TestApp.reportDate(main));

        // the server publishes a newer run of the report, with the top entity renamed
        latestReport().addProperty("ReportDateTime", "2025-06-02T06:00:00");
        // The server answers from these same rows, so the next request sees the newer report time
        // and the new name.
        entity(1).addProperty("Name", "Demo Retail Group");
        // Fourteen minutes do not trigger the check, so the entity stored in Realm still has its
        // old name.
        passTime(clock, 14);
        TestApp.settle(300);
        assertEquals("Demo Retail Co.", storedName(1));

        // One more minute, 15 in all, triggers the check; it sees the newer report, reloads the
        // entities and updates the shown report date.
        passTime(clock, 1);
        TestApp.waitUntil("reloaded data", () -> "Demo Retail Group".equals(storedName(1)));
        TestApp.waitUntil("new report date shown", () -> "2 Jun 06:00".equals(TestApp.reportDate(main)));
    }

    /** Lets minutes pass on the clock of the app's timers, which fire on a worker thread. */
    private static void passTime(TestScheduler clock, int minutes) {
        // advanceTimeBy runs each timer due within those minutes on the calling thread, so it runs
        // on its own thread and the test waits for that thread to end.
        Thread worker = new Thread(() -> clock.advanceTimeBy(minutes, TimeUnit.MINUTES));
        worker.start();
        TestApp.waitUntil("timers run", () -> !worker.isAlive());
    }

    private ShadowAlarmManager.ScheduledAlarm reloginAlarm() {
        // Takes the earliest scheduled alarm and asserts that its PendingIntent targets
        // ReloginAlarmReceiver, so any other alarm scheduled earlier fails the tests here.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(app.getSystemService(AlarmManager.class)).peekNextScheduledAlarm();
        assertEquals(ReloginAlarmReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        return alarm;
    }

    private String token() {
        return new PersistentDataStore(app).getUserDetails().token;
    }

    private String accountToken() {
        AccountManager am = AccountManager.get(app);
        // Uses the first account of the app's type; with no account the array index throws, so a
        // login must have created one.
        return am.peekAuthToken(am.getAccountsByType(app.getString(R.string.account_type))[0],
                AccountAuthenticator.AUTH_TOKEN_TYPE);
    }

    private JsonObject user(String email) {
        // findFirst().get() throws NoSuchElementException when no row has that email, failing the
        // test early.
        return server.table("users").stream().filter(u -> email.equals(u.get("userEmail").getAsString())).findFirst().get();
    }

    private JsonObject entity(int id) {
        return server.table("entities").stream().filter(e -> e.get("Id").getAsInt() == id).findFirst().get();
    }

    private JsonObject latestReport() {
        // Picks the newest report row by the start of its date text.
        return server.table("reportInfo").stream().filter(r -> r.get("ReportDateTime").getAsString().startsWith("2025-06-02"))
                .findFirst().get();
    }

    private static String storedName(int id) {
        // Returns null while the entity is not yet in Realm, which the wait conditions treat as no
        // match.
        ClassicSimpleEntity e = Realm.getDefaultInstance().where(ClassicSimpleEntity.class).equalTo("id", id).findFirst();
        return e == null ? null : e.name;
    }
}
