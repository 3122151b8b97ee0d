/*
 * Robolectric tests of scan departure. open grants camera and storage, stages the no-plan-place
 * reply and waits for the location, and scan enters each VIN by hand through the manual-entry
 * screen. The first test departs one car and checks the scanLeave body and the detail that opens.
 * The second test sets a dealer minimum of two: it checks the remaining-count text, the refusal of
 * a repeated VIN, and that departing short of the minimum asks for a reason and sends nothing. The
 * last test checks that the home tab's two scan entries start their screens.
 */
package com.mitatia.otm.driver.presentation.screen.home.Leave;

import android.Manifest;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.presentation.screen.ServerTest;
import com.mitatia.otm.driver.presentation.screen.home.DriverTest;
import com.mitatia.otm.driver.presentation.screen.home.arrive.ScanArriveActivity;
import com.mitatia.otm.driver.presentation.screen.home.nodisptatch.NewNoDispatchScanVinActivity;
import com.mitatia.otm.driver.presentation.screen.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ServerTest.FixedGeocoder.class)
public class ScanLeaveActivityTest extends DriverTest {

    private ScanLeaveActivity open(String noPlanPlace) {
        // Location and permissions are set before the activity is built, so the screen has both
        // while it sets up.
        locate();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A null noPlanPlace stages an empty reply. The second test passes a dealer with
        // minLoadingNum 2 instead.
        put("otm-driver/getNoPlanPlace", noPlanPlace);
        ActivityController<ScanLeaveActivity> c = Robolectric.buildActivity(ScanLeaveActivity.class).setup();
        c.get().onWindowFocusChanged(true);
        ScanLeaveActivity a = c.get();
        waitFor(() -> ADDRESS.equals(text(a.mClRoot, R.id.tv_location)));
        return a;
    }

    /** Scans one VIN the way the driver does when the camera cannot read it: typed by hand. */
    private void scan(ScanLeaveActivity a, String vin) throws Exception {
        // The title-bar right icon leads to manual entry. scanByHand must report the manual-entry
        // screen as the one started.
        a.findViewById(R.id.iv_right).performClick();
        assertEquals(NewNoDispatchScanVinActivity.class.getName(),
                scanByHand(a, vin).intent.getComponent().getClassName());
    }

    @Test
    public void scannedCarsDepartAndTheDetailOpens() throws Exception {
        ScanLeaveActivity a = open(null);
        scan(a, "LSVAM4187C2184847");
        // With no dealer minimum, one scanned car is enough to depart.
        assertEquals("车辆信息（已扫描1台，可发车）", text(a.mClRoot, R.id.tv_car_info));

        put("otm-driver/scanLeave", "{\"id\":\"L1\"}");
        click(a.mClRoot, "发车");
        click(a.getWindow().getDecorView(), "确认");
        JsonObject body = sent("otm-driver/scanLeave");
        assertEquals("2", body.get("scaningType").getAsString());
        // count matches the single scanned VIN, which is also the only entry in the detail list.
        assertEquals(1, body.get("count").getAsInt());
        assertEquals(ADDRESS, body.get("address").getAsString());
        assertEquals("LSVAM4187C2184847",
                body.getAsJsonArray("appScaningDepartureDetailReqs").get(0).getAsJsonObject().get("vin").getAsString());
        waitFor(a::isFinishing);
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(LeaveDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("L1", detail.getStringExtra("id"));
    }

    @Test
    public void fewerCarsThanTheDealersMinimumNeedAReason() throws Exception {
        ScanLeaveActivity a = open("{\"minLoadingNum\":2,\"dealerName\":\"甲经销商\",\"dealerCode\":\"K1\",\"checkOrder\":\"0\"}");
        // The dealer name is shown with its minimum of 2 cars.
        waitFor(() -> "甲经销商（2台）".equals(text(a.mClRoot, R.id.tv_start_place_value)));
        scan(a, "LSVAM4187C2184847");
        // Scanned 1 and still to scan 1, which is the minimum of 2 minus 1.
        assertEquals("车辆信息（已扫描1台，待扫描1台）", text(a.mClRoot, R.id.tv_car_info));
        // Entering the same VIN again is refused with a toast, so the scanned count stays at 1.
        scan(a, "LSVAM4187C2184847");
        assertEquals("该商品车VIN已扫描过，不可重复扫描", ShadowToast.getTextOfLatestToast());

        click(a.mClRoot, "发车");
        // Departing one car short of the minimum needs a reason, and the toast asks for one.
        assertEquals("请填写原因", ShadowToast.getTextOfLatestToast());
        // No scanLeave request appears within the 300 ms wait.
        assertNull(server.awaitRequest("otm-driver/scanLeave", 300));
    }

    @Test
    public void theHomeTabOpensBothScans() {
        MainActivity m = Robolectric.setupActivity(MainActivity.class);
        shadowOf(getMainLooper()).idle();
        // dropStarted runs after the main screen has settled, so the getNextStartedActivity checks
        // below refer only to the two scan clicks.
        dropStarted(m);
        m.findViewById(R.id.tv_scan_leave).performClick();
        assertEquals(ScanLeaveActivity.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
        // The looper is idled between the two clicks so the first click's work finishes before the
        // second entry is pressed.
        shadowOf(getMainLooper()).idle();
        m.findViewById(R.id.tv_scan_arrive).performClick();
        assertEquals(ScanArriveActivity.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
    }
}
