/*
 * Turns a deep link URI into navigation. Query parameter p is a screen number, e an entity id and
 * d a date in dd-MM-yyyy. Without a stored user, a top-level entity or localization data, the URI
 * is forwarded to AuthActivity. Otherwise the page must exist and be available, the entity must be
 * known and the date must fall on the report date's calendar day. On success it records the page
 * and entity and opens the main screen. On failure it opens AlertDialogActivity with a message.
 * The activity finishes in every case.
 */
package com.fendetix.retailapp.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.fendetix.retailapp.R;
import com.fendetix.retailapp.app.RetailApp;
import com.fendetix.retailapp.data.AppStateRepository;
import com.fendetix.retailapp.data.KpiDataRepository;
import com.fendetix.retailapp.data.Localizer;
import com.fendetix.retailapp.data.UserRepository;
import com.fendetix.retailapp.dataModel.EntityPageType;
import com.fendetix.retailapp.dataModel.Page;
import com.fendetix.retailapp.helpers.PageHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

public class DeepLinkingActivity extends BaseActivity {

    public static final String KEY_IS_PUSH = "is_push";

    @Inject
    KpiDataRepository kpiRepository;
    @Inject
    PageHelper pageHelper;
    @Inject
    AppStateRepository appStateRepository;
    @Inject
    UserRepository userRepository;
    @Inject
    Localizer localizer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RetailApp.component.inject(this);

        Intent intent = getIntent();
        Uri data  = intent.getData();

        // A top-level entity id of -1 counts as none being set, just like a missing user or an
        // empty localizer.
        boolean isUserFirstEntry = !dataStore.hasUser()
                || appStateRepository.getTopLevelEntityId() == -1
                || localizer.isEmpty();

        if (isUserFirstEntry) {
            Intent loginIntent = new Intent(this, AuthActivity.class);
            // The URI is passed on so the auth flow receives it as deep_link_data_uri.
            loginIntent.setData(data);
            startActivity(loginIntent);
            finish();
            return;
        }

        // Any exception, such as a URI-less intent or a non-numeric p or e, ends in the catch
        // block, which opens the main screen and then an error.
        try {
            String pageNumber = data.getQueryParameter("p");
            String entityId = data.getQueryParameter("e");
            Date date = getDate(data.getQueryParameter("d"));

            if (pageNumber == null || entityId == null) {
                showError(R.string.invalid_kpi_name);
                return;
            }
            int entityIdInt = Integer.parseInt(entityId);
            int pageNumberInt = Integer.parseInt(pageNumber);
            Page requestedPage = Page.Companion.getByScreenNumber(pageNumberInt);
            // A screen number that maps to no Page, or to a page not in the available list, is
            // treated as no access.
            boolean noSuchPage = requestedPage == null || !pageHelper.getAllAvailablePages().contains(requestedPage);
            if (noSuchPage || kpiRepository.getEntity(entityIdInt) == null) {
                showError(R.string.not_access_to_kpi);
                return;
            }

            if (date == null) {
                showError(R.string.kpi_date_error);
                return;
            }

            Date reportDate = userRepository.getCustomerReportInfo().reportDateTime;
            Calendar cl = Calendar.getInstance();
            cl.setTime(date);
            int[] selectedKpiDate = KpiDateToInt(cl);
            // Only year, month and day are compared, in the device's default time zone, so the
            // time of day in reportDateTime never affects the match.
            cl.clear();
            cl.setTime(reportDate);
            int[] reportDateInt = KpiDateToInt(cl);

            if (!CompareKpiDate(selectedKpiDate ,reportDateInt)) {
                showError(R.string.kpi_date_error);
                return;
            }

            pageHelper.setLastOpenedPage(EntityPageType.KPI, requestedPage);
            appStateRepository.setCurrentEntityId(entityIdInt);
            Intent intent1 = appStateRepository.getTopLevelEntityId() == -1
                    ? new Intent(this, AuthActivity.class)
                    : MainActivityIntentFactory.getMainActivityIntent(this);
            // CLEAR_TOP brings an existing instance of the target to the front and removes the
            // activities above it.
            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The entity id is passed as the raw String and the page as its enum ordinal.
            intent1.putExtra("entityId", entityId);
            intent1.putExtra("page", requestedPage.ordinal());
            startActivity(intent1);
        } catch (Exception e) {
            e.printStackTrace();
            startActivity(MainActivityIntentFactory.getMainActivityIntent(this));
            showError(R.string.invalid_kpi_name);
        } finally {
            // Runs on every path, including the early returns after showError, which has already
            // called finish.
            finish();
        }
    }

    /**
     * Calendar.MONTH is zero-based, which does not matter here because both dates go through the
     * same conversion.
     */
    private int[] KpiDateToInt(Calendar cl) {
        return new int[]{
            cl.get(Calendar.YEAR),
            cl.get(Calendar.MONTH),
            cl.get(Calendar.DAY_OF_MONTH)
        };
    }

    private boolean CompareKpiDate(int[] date1, int[] date2) {
        return date1[0] == date2[0] && date1[1] == date2[1] && date1[2] == date2[2];
    }
    /**
     * Opens the alert activity with the given message id and closes this one.
     */
    private void showError(int messageId) {
        Intent intent = new Intent(DeepLinkingActivity.this, AlertDialogActivity.class);
        intent.putExtra(AlertDialogActivity.KEY_MSG_ID, messageId);
        startActivity(intent);
        finish();
    }

    /**
     * Parses dd-MM-yyyy with the US locale and returns null on ParseException. The default lenient
     * parsing rolls overflow forward, for example a day of 32 becomes a day in the following
     * month.
     */
    private Date getDate(String date) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
            return sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }
}
