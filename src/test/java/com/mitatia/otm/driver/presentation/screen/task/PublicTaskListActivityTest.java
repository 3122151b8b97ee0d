/*
 * Tests PublicTaskListActivity, the plan table for a business centre and day, together with its
 * two pickers, AllBusinessCenterActivity and ChoiceDateActivity. open writes a logged-in driver
 * and a current centre into Preferences, then sets replies for the plan list, the thirty-day date
 * list and the centre list before starting the activity. Each picker is reached by clicking on the
 * table screen, building the picker from the started intent and feeding its result back with
 * receiveResult. The tests then check the follow-up plan query, the header texts and the empty
 * view.
 */
package com.mitatia.otm.driver.presentation.screen.task;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.application.MyApplication;
import com.mitatia.otm.driver.presentation.screen.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The h1000dp qualifier gives a tall screen, because the tests reach rows through getChildAt,
 * which only returns rows that were laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class PublicTaskListActivityTest extends ServerTest {

    /**
     * Three centres sit at list positions 0, 1 and 2. Picking position 1 selects C2, and C3 has
     * isLocation "0", which makes it the centre the last test cannot pick.
     */
    private static final String CENTERS = "{\"list\":["
            + "{\"locationGid\":\"C1\",\"locationName\":\"上海中心\",\"isLocation\":\"1\"},"
            + "{\"locationGid\":\"C2\",\"locationName\":\"北京中心\",\"isLocation\":\"1\"},"
            + "{\"locationGid\":\"C3\",\"locationName\":\"广州中心\",\"isLocation\":\"0\"}]}";

    /**
     * Yesterday serves as the single day with plans. It lies within the thirty-day window but
     * differs from the default date, which is today.
     */
    private static Calendar yesterday() {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -1);
        return day;
    }

    /**
     * Preferences are written before setupActivity, since the first queries carry the stored
     * centre code and phone. The thirty-day reply lists only yesterday, formatted yyyy-MM-dd.
     */
    private static PublicTaskListActivity open() {
        Preferences prefs = new Preferences((MyApplication) RuntimeEnvironment.getApplication());
        prefs.setSharedPreferencesData("token", "tk1");
        prefs.setSharedPreferencesData("phone_number", "13800000000");
        prefs.setSharedPreferencesData("center_code", "C1");
        prefs.setSharedPreferencesData("center_name", "上海中心");
        put("otm-driver/getTaskDetailListNew", "{\"list\":[{\"routeName\":\"沪京线\",\"sourceCity\":\"上海\",\"destCity\":\"北京\","
                + "\"carNum\":\"沪A12345\",\"driver\":\"张三\",\"carCount\":\"8\",\"supName\":\"示例物流\"}]}");
        put("otm-driver/getDriverThirtyDayTime", "{\"list\":[{\"dates\":\"" + new SimpleDateFormat("yyyy-MM-dd").format(yesterday().getTime()) + "\"}]}");
        put("otm-driver/getAllBusinessCenter", CENTERS);
        return Robolectric.setupActivity(PublicTaskListActivity.class);
    }

    /**
     * Kept so the centre picker's result can be delivered back to the table screen with the same
     * intent that started it.
     */
    private Intent centersIntent;

    /** Opens the centre list the way the user does. */
    private AllBusinessCenterActivity openCenters(PublicTaskListActivity a) throws Exception {
        // The centre list request is awaited and the looper settled before the click, so the
        // picker opens after the centre reply has been handled.
        sent("otm-driver/getAllBusinessCenter");
        settle();
        a.findViewById(R.id.ll_business_center).performClick();
        Intent intent = centersIntent = shadowOf(a).getNextStartedActivity();
        assertEquals(AllBusinessCenterActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(AllBusinessCenterActivity.class, intent).setup().get();
    }

    @Test
    public void thePlanTableShowsTodaysRowsAndFollowsThePickedCentre() throws Exception {
        PublicTaskListActivity a = open();
        JsonObject query = sent("otm-driver/getTaskDetailListNew");
        // companyCode is sent as an array whose first entry is the stored centre code, while the
        // thirty-day query later carries the code as a plain string.
        assertEquals("C1", query.getAsJsonArray("companyCode").get(0).getAsString());
        assertEquals("13800000000", query.get("currentDriver").getAsString());
        // With no picked day, the query date is today in zero-padded yyyy-MM-dd.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), query.get("departureDate").getAsString());
        RecyclerView rows = a.findViewById(R.id.recycler_content);
        waitFor(() -> rows.getChildCount() == 1);
        // The row title joins routeName, sourceCity and destCity with full-width commas.
        assertEquals("沪京线，上海，北京", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_left_title)).getText().toString());
        assertEquals("上海中心", ((TextView) a.findViewById(R.id.tv_center_name)).getText().toString());

        AllBusinessCenterActivity centers = openCenters(a);
        ListView list = centers.findViewById(R.id.lv_business_cen);
        shadowOf(getMainLooper()).idle();
        // The main looper is idled first so the ListView has laid out its rows. Position 1 is C2.
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertTrue(centers.isFinishing());
        // After the reset, empty lists are set as the replies, so the refreshed table ends on the
        // no-data view.
        server.reset();
        put("otm-driver/getTaskDetailListNew", "{\"list\":[]}");
        put("otm-driver/getDriverThirtyDayTime", "{\"list\":[]}");
        // The picker's own result code and intent are delivered. As a result, both the plan list
        // and the thirty-day list are requested again with the picked centre's code.
        shadowOf(a).receiveResult(centersIntent, shadowOf(centers).getResultCode(), shadowOf(centers).getResultIntent());
        assertEquals("C2", sent("otm-driver/getTaskDetailListNew").getAsJsonArray("companyCode").get(0).getAsString());
        assertEquals("C2", sent("otm-driver/getDriverThirtyDayTime").get("companyCode").getAsString());
        assertEquals("北京中心", ((TextView) a.findViewById(R.id.tv_center_name)).getText().toString());
        waitFor(() -> a.findViewById(R.id.rl_no_data).getVisibility() == android.view.View.VISIBLE);
    }

    /**
     * Walks the view tree depth-first and collects each enabled TextView with click listeners
     * whose text equals the given day number. Disabled cells and cells without listeners are
     * skipped, so only days the calendar lets the user tap are found.
     */
    private static java.util.List<TextView> enabledDays(View v, String text, java.util.List<TextView> found) {
        if (v instanceof TextView && v.isEnabled() && v.hasOnClickListeners() && text.equals(((TextView) v).getText().toString())) {
            found.add((TextView) v);
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                enabledDays(((android.view.ViewGroup) v).getChildAt(i), text, found);
            }
        }
        return found;
    }

    @Test
    public void aDayWithPlansIsPickedFromTheCalendar() throws Exception {
        Calendar yesterday = yesterday();
        PublicTaskListActivity a = open();
        sent("otm-driver/getDriverThirtyDayTime");
        settle();
        a.findViewById(R.id.ll_date).performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(ChoiceDateActivity.class.getName(), intent.getComponent().getClassName());
        // The date picker is opened with isSelf set to true.
        assertTrue(intent.getBooleanExtra("isSelf", false));
        ChoiceDateActivity choice = Robolectric.buildActivity(ChoiceDateActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        java.util.List<TextView> days = enabledDays(choice.findViewById(R.id.calendar_view),
                String.valueOf(yesterday.get(Calendar.DAY_OF_MONTH)), new java.util.ArrayList<>());
        // Matching by the day number alone could hit other cells showing the same number. A count
        // of exactly 1 shows that only the day from the thirty-day list is tappable.
        assertEquals(1, days.size());
        days.get(0).performClick();
        assertTrue(choice.isFinishing());
        // The picker finishes with result code 100, which is passed unchanged to receiveResult
        // below.
        assertEquals(100, shadowOf(choice).getResultCode());

        server.reset();
        put("otm-driver/getTaskDetailListNew", "{\"list\":[]}");
        shadowOf(a).receiveResult(intent, 100, shadowOf(choice).getResultIntent());
        int month = yesterday.get(Calendar.MONTH) + 1;
        int day = yesterday.get(Calendar.DAY_OF_MONTH);
        // The picked date is sent without zero padding. For example, month 3 and day 5 give
        // year-3-5.
        assertEquals(yesterday.get(Calendar.YEAR) + "-" + month + "-" + day,
                sent("otm-driver/getTaskDetailListNew").get("departureDate").getAsString());
        // The header shows the same month and day with Chinese unit characters, for example
        // "3月5日".
        assertEquals(month + "月" + day + "日", ((TextView) a.findViewById(R.id.tv_today_date)).getText().toString());
    }

    @Test
    public void aCentreWithoutPlansCannotBePicked() throws Exception {
        PublicTaskListActivity a = open();
        AllBusinessCenterActivity centers = openCenters(a);
        ListView list = centers.findViewById(R.id.lv_business_cen);
        shadowOf(getMainLooper()).idle();
        // Position 2 is C3 with isLocation "0". Clicking it shows a toast, and the picker stays
        // open.
        list.performItemClick(list.getChildAt(2), 2, 2);
        assertEquals("该业务中心没有可查看计划", ShadowToast.getTextOfLatestToast());
        assertFalse(centers.isFinishing());
    }
}
