/*
 * Covers the SD departure and arrival screen, whose mode follows the status in its load reply.
 * Status 1 gives departure, with VIN scanning and a source and destination picker. Status 2 gives
 * arrival, which the tests show is refused while a car is not yet departed. open registers the
 * batch and location replies, builds the screen, and waits for the location request before idling
 * the looper so both loads reach the views. Cars come from CAR, whose combine value 0 blocks
 * arrival and 1 allows it in these tests.
 */
package com.mitatia.otm.driver.presentation.screen.home.shenda;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.presentation.screen.home.DriverTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SDLeaveArriveActivityTest extends DriverTest {

    /**
     * A format template; its %s fills combine.
     */
    private static final String CAR = "{\"vin\":\"LSVAM4187C2184847\",\"batchId\":\"B1\",\"combine\":\"%s\"}";

    private ActivityController<SDLeaveArriveActivity> open(String status, String cars) throws Exception {
        put("otm-driver/getSDLeaveArrive", "{\"status\":\"" + status + "\",\"batchId\":\"B1\",\"list\":[" + cars + "]}");
        put("otm-driver/getSDStartEnd", "{\"sourceList\":[{\"code\":\"SY\",\"name\":\"沈阳库\"}],"
                + "\"destList\":[{\"code\":\"DL\",\"name\":\"大连港\"}]}");
        ActivityController<SDLeaveArriveActivity> c = Robolectric.buildActivity(SDLeaveArriveActivity.class, new Intent()).setup();
        // Waits up to 10 s for the location list to be requested, then idles the main looper so
        // its reply is applied.
        server.awaitRequest("otm-driver/getSDStartEnd", 10000);
        shadowOf(getMainLooper()).idle();
        return c;
    }

    @Test
    public void aScannedBatchDepartsToThePickedDestination() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<SDLeaveArriveActivity> c = open("1", "");
        SDLeaveArriveActivity a = c.get();
        waitFor(() -> a.mClScanCode.getVisibility() == View.VISIBLE);
        assertEquals("沈大发车", a.mTvTitle.getText().toString());

        click(a.mClScanCode, "扫描VIN码");
        // The scan screen is started for a result and given the batch id, which it forwards in its
        // lookup.
        ShadowActivity.IntentForResult scan = shadowOf(a).getNextStartedActivityForResult();
        assertEquals("B1", scan.intent.getStringExtra("batchId"));
        put("otm-driver/getSDScanInfo", "{}");
        NewSDScanVinActivity s = Robolectric.buildActivity(NewSDScanVinActivity.class, scan.intent).setup().get();
        typeVin(s, "LSVAM4187C2184847");
        JsonObject lookup = sent("otm-driver/getSDScanInfo");
        assertEquals("B1", lookup.get("batchId").getAsString());
        assertEquals("LSVAM4187C2184847", lookup.get("vin").getAsString());
        // The VIN screen finishes after its lookup. No result is delivered back here, so the main
        // screen learns of the car by reloading.
        waitFor(s::isFinishing);

        // The reloaded batch now holds the scanned car; pausing and resuming triggers the reload,
        // and the car count confirms it.
        put("otm-driver/getSDLeaveArrive", "{\"status\":\"1\",\"batchId\":\"B1\",\"list\":[" + String.format(CAR, "0") + "]}");
        c.pause().resume();
        waitFor(() -> "车辆信息（1台）".equals(a.mTvCarInfo.getText().toString()));
        put("otm-driver/leaveSD", null);
        click(a.mClBottom, "发车");
        assertEquals("商品车台数为1台，是否要发车？", text(popup().getContentView(), R.id.tv_title));
        popup().getContentView().findViewById(R.id.tv_right).performClick();
        // Confirming leaves the picker to open on the looper; idling first makes popup() return
        // the picker instead of the confirm dialog.
        shadowOf(getMainLooper()).idle();
        View picker = popup().getContentView();
        click(picker, "确定");
        // Confirming with no source picked is refused before any request is made.
        assertEquals("请选择始发地", ShadowToast.getTextOfLatestToast());
        click(picker, "沈阳库");
        click(picker, "大连港");
        click(picker, "确定");
        JsonObject body = sent("otm-driver/leaveSD");
        assertEquals("B1", body.get("batchId").getAsString());
        // The source is sent by code and the destination by name.
        assertEquals("SY", body.get("sourceLocationId").getAsString());
        assertEquals("大连港", body.get("destLocationName").getAsString());
    }

    @Test
    public void aBatchArrivesOnlyWhenEveryCarHasDeparted() throws Exception {
        SDLeaveArriveActivity a = open("2", String.format(CAR, "0")).get();
        waitFor(() -> "沈大运抵".equals(a.mTvTitle.getText().toString()));
        click(a.mClBottom, "全部运抵");
        assertEquals("存在未发车的商品车，无法运抵", ShadowToast.getTextOfLatestToast());
        // Waiting 300 ms shows that no arrival request went out.
        assertNull(server.awaitRequest("otm-driver/arriveSD", 300));
    }

    @Test
    public void aDepartedBatchArrives() throws Exception {
        SDLeaveArriveActivity a = open("2", String.format(CAR, "1")).get();
        waitFor(() -> "沈大运抵".equals(a.mTvTitle.getText().toString()));
        put("otm-driver/arriveSD", null);
        click(a.mClBottom, "全部运抵");
        assertEquals("确认运抵？", text(popup().getContentView(), R.id.tv_title));
        popup().getContentView().findViewById(R.id.tv_right).performClick();
        assertEquals("B1", sent("otm-driver/arriveSD").get("batchId").getAsString());
        // A successful arrival hides the bottom bar.
        waitFor(() -> a.mClBottom.getVisibility() == View.GONE);
    }
}
