/*
 * Robolectric tests of the departure screen for one dispatch. open stages a one-route dispatch,
 * launches the screen with its id and waits until the route name is shown. The first test adds a
 * location and a staged GPS time, then goes through the departure button, a popup choice and a
 * confirm dialog until leaveConfirm is sent and the dispatch detail starts. The second test shows
 * that without a location the button only shows a toast and sends nothing. The FixedGeocoder
 * shadow is installed for both tests, and the location line is compared with ADDRESS.
 */
package com.mitatia.otm.driver.presentation.screen.home.Leave;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.presentation.screen.ServerTest;
import com.mitatia.otm.driver.presentation.screen.home.DriverTest;
import com.mitatia.otm.driver.presentation.screen.home.dispatch.DispatchDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ServerTest.FixedGeocoder.class)
public class LeaveActivityTest extends DriverTest {

    private LeaveActivity open() {
        // The dispatch reply is staged before the activity is built because the screen asks for it
        // while starting. The route's sourceLocationId S1 is the value the departure lookup sends
        // later.
        put("otm-driver/getDispatch", "{\"lineName\":\"上海-南京\",\"plateNo\":\"沪A12345\",\"dispatchId\":\"D100\","
                + "\"createdTime\":\"2026-12-16 09:00:00\",\"totalMileage\":\"300\",\"totalAmount\":\"450\","
                + "\"routeList\":[{\"dispatchId\":\"D100\",\"sourceLocationId\":\"S1\",\"sourceLocationName\":\"上海库\","
                + "\"destLocationId\":\"E1\",\"destLocationName\":\"南京库\",\"count\":\"8\",\"dispatchStatusCode\":\"ZTZ024\"}]}");
        ActivityController<LeaveActivity> c = Robolectric.buildActivity(LeaveActivity.class,
                new Intent().putExtra("dispatch_id", "D100")).setup();
        // Window focus is signalled explicitly so that any work the screen does on gaining focus
        // runs before the test starts waiting.
        c.get().onWindowFocusChanged(true);
        LeaveActivity a = c.get();
        // The route name appearing shows that the staged dispatch has been bound to the views.
        waitFor(() -> "上海-南京".equals(text(a.mClRoot, R.id.tv_path)));
        return a;
    }

    @Test
    public void departingSendsTheLocationAndThePickedTime() throws Exception {
        // The location is set up before open, so the screen has one when it starts; the second
        // test leaves out this call.
        locate();
        LeaveActivity a = open();
        assertEquals("300km", text(a.mClRoot, R.id.tv_total_mileage_value));
        waitFor(() -> ADDRESS.equals(text(a.mClRoot, R.id.tv_location)));

        // The staged GPS time is one hour (3,600,000 ms) before now, in the same yyyy-MM-dd
        // HH:mm:ss form the body carries, and it must come back unchanged as triggerDate.
        String gpsTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 3600_000));
        put("otm-driver/getGpsDepartureTime", "\"" + gpsTime + "\"");
        put("otm-driver/leaveConfirm", null);
        // Both replies are staged before the click, because the GPS-time request goes out as soon
        // as the button is pressed.
        click(a.mRecyclerView, "发车");
        assertEquals("S1", sent("otm-driver/getGpsDepartureTime").get("sourceLocationId").getAsString());
        waitFor(() -> popup() != null && popup().isShowing());
        // The GPS reply brings up a popup; choosing its option leads to a confirm dialog on the
        // decor view.
        click(popup().getContentView(), "暂无运单发车");
        click(a.getWindow().getDecorView(), "确认");

        JsonObject body = sent("otm-driver/leaveConfirm");
        assertEquals("D100", body.get("dispatchId").getAsString());
        assertEquals(ADDRESS, body.get("locationAddr").getAsString());
        assertEquals(gpsTime, body.get("triggerDate").getAsString());
        // The detail screen is checked only after the departure screen is finishing, so it is the
        // activity started after the confirm.
        waitFor(a::isFinishing);
        assertEquals(DispatchDetailActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noDepartureWithoutALocation() throws Exception {
        LeaveActivity a = open();
        click(a.mRecyclerView, "发车");
        assertEquals("未获取到当前定位，请点击“重新定位”获取最新的定位信息后，再点击“发车”。", ShadowToast.getTextOfLatestToast());
        // awaitRequest returning null within the 300 ms wait shows that no GPS-time request was
        // made.
        assertNull(server.awaitRequest("otm-driver/getGpsDepartureTime", 300));
    }
}
