/*
 * Drives the empty-run departure and arrival screens against the test server. Each test queues
 * answers with put(), opens a screen with task number E1 (and, for arrival, a type), then reads
 * the JSON body the screen sent and waits for the views the answer fills in. Departure requests
 * the task detail with the driver's phone and, on confirm, sends the GPS fix with the task.
 * Arrival does the same on its own path. Without a fix no time picker appears, and an arrival of
 * type 2 opens already done.
 */
package com.mitatia.otm.driver.presentation.screen.empty;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Empty-run departure and empty-run arrival, started with the extras TaskFragment and NoticeFragment send. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class EmptyRunTest extends ServerTest {

    /**
     * One detail answers every path here, so the times and addresses shown after departing or
     * arriving are these same values.
     */
    private static final String DETAIL = "{\"taskNo\":\"E1\",\"carNumber\":\"沪A12345\",\"transportRoutes\":\"北京-天津\","
            + "\"destLocationName\":\"天津库\",\"deliveryTime\":\"2026-12-17 08:00\",\"departLocationAddr\":\"北京库\","
            + "\"arrivalTime\":\"2026-12-17 12:00\",\"arriveLocationAddr\":\"天津库\"}";

    /** A driver with location permission and a GPS fix, as on the road. */
    private static void onTheRoad(boolean fix) {
        // Sets only the phone number, through the app's own Preferences; the detail request sends
        // it as driverPhone.
        new Preferences((MyApplication) RuntimeEnvironment.getApplication()).setSharedPreferencesData("phone_number", "13800000000");
        grantLocation();
        // Without a fix only the permission is granted, which leaves noDepartureWithoutALocation
        // with nothing to send.
        if (fix) {
            giveFix(39.9, 116.4);
        }
    }

    private static <T extends Activity> T open(Class<T> type, Integer arriveType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("task_no", "E1");
        // Null leaves the type extra out, as for EmptyLeaveActivity; EmptyArriveActivity is opened
        // with 1 or 2.
        if (arriveType != null) {
            intent.putExtra("type", arriveType);
        }
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        // Gives the window focus, as a shown screen would have, then idles so that anything this
        // posts runs before the test reads the screen.
        c.windowFocusChanged(true);
        shadowOf(getMainLooper()).idle();
        return c.get();
    }

    /** Taps the confirm button and takes the picker's preset time (now). */
    private static void confirmNow(Activity a) {
        a.findViewById(R.id.tv_sure).performClick();
        shadowOf(getMainLooper()).idle();
        // The picker's 确认 is searched in the activity's own decor view, and withText matches it
        // whether or not it counts as shown.
        View confirm = withText(a.getWindow().getDecorView(), "确认");
        assertNotNull(confirm);
        confirm.performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void anEmptyRunDepartsFromHere() throws Exception {
        put("otm-driver/getEmptyTaskDetail", DETAIL);
        put("otm-driver/emptyLeave", DETAIL);
        onTheRoad(true);
        EmptyLeaveActivity a = open(EmptyLeaveActivity.class, null);
        JsonObject detail = sent("otm-driver/getEmptyTaskDetail");
        assertEquals("E1", detail.get("dispatchId").getAsString());
        assertEquals("13800000000", detail.get("driverPhone").getAsString());
        waitFor(() -> "北京-天津".equals(text(a, R.id.tv_path)));
        assertEquals("目的地：天津库", text(a, R.id.tv_destination));

        confirmNow(a);
        JsonObject leave = sent("otm-driver/emptyLeave");
        assertEquals("E1", leave.get("dispatchId").getAsString());
        // These are the fix onTheRoad gave (39.9, 116.4), read back as strings from the request
        // body.
        assertEquals("39.9", leave.get("latitude").getAsString());
        assertEquals("116.4", leave.get("longitude").getAsString());
        // The bottom bar hiding marks that the departure answer arrived; only after that do the
        // address row and leave time show the answer's values.
        waitFor(() -> a.findViewById(R.id.ll_bottom).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_address).getVisibility());
        assertEquals("发车时间：2026-12-17 08:00", text(a, R.id.tv_leave_time));
        assertEquals("北京库", text(a, R.id.tv_leave_address_value));
    }

    @Test
    public void noDepartureWithoutALocation() throws Exception {
        put("otm-driver/getEmptyTaskDetail", DETAIL);
        onTheRoad(false);
        EmptyLeaveActivity a = open(EmptyLeaveActivity.class, null);
        sent("otm-driver/getEmptyTaskDetail");
        a.findViewById(R.id.tv_sure).performClick();
        shadowOf(getMainLooper()).idle();
        // With no fix the tap shows this toast and no time picker, as the missing 确认 proves.
        assertEquals("未能获取到您当前定位，请点击“重新定位”获取最新的定位信息后，再点击“发车”", ShadowToast.getTextOfLatestToast());
        assertNull(withText(a.getWindow().getDecorView(), "确认"));
    }

    @Test
    public void anEmptyRunArrivesHere() throws Exception {
        put("otm-driver/getEmptyTaskDetail", DETAIL);
        put("otm-driver/emptyArrive", DETAIL);
        onTheRoad(true);
        // Type 1 is an arrival not yet made: the leave time fills in while the arrive time stays
        // hidden until confirmed.
        EmptyArriveActivity a = open(EmptyArriveActivity.class, 1);
        waitFor(() -> "发车时间：2026-12-17 08:00".equals(text(a, R.id.tv_leave_time)));
        assertEquals(View.GONE, a.findViewById(R.id.tv_arrive_time).getVisibility());

        confirmNow(a);
        JsonObject arrive = sent("otm-driver/emptyArrive");
        assertEquals("E1", arrive.get("dispatchId").getAsString());
        assertEquals("39.9", arrive.get("latitude").getAsString());
        waitFor(() -> a.findViewById(R.id.ll_bottom).getVisibility() == View.GONE);
        assertEquals("运抵时间：2026-12-17 12:00", text(a, R.id.tv_arrive_time));
        assertEquals("天津库", text(a, R.id.tv_arrive_address_value));
    }

    @Test
    public void anArrivedRunOnlyShowsItsArrival() throws Exception {
        put("otm-driver/getEmptyTaskDetail", DETAIL);
        onTheRoad(true);
        // Type 2 is an arrival already made. No emptyArrive answer is queued, yet the bottom bar
        // and location row hide without any confirm.
        EmptyArriveActivity a = open(EmptyArriveActivity.class, 2);
        waitFor(() -> a.findViewById(R.id.ll_bottom).getVisibility() == View.GONE);
        assertEquals(View.GONE, a.findViewById(R.id.rl_location).getVisibility());
        assertEquals("运抵时间：2026-12-17 12:00", text(a, R.id.tv_arrive_time));
    }
}
