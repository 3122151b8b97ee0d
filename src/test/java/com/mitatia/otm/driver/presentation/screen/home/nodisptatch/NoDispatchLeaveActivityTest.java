/*
 * Checks departure without a transport order. After one VIN is scanned by hand and the departure
 * is confirmed, the screen posts the plate, the carrier and the scanned cars. On success it shows
 * a done status and hides its bottom bar; when the server refuses, it toasts the server's message
 * and keeps the form. scanOne holds the shared path up to the confirm tap, granting camera and
 * storage permission first and waiting for the geocoded address.
 */
package com.mitatia.otm.driver.presentation.screen.home.nodisptatch;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.presentation.screen.ServerTest;
import com.mitatia.otm.driver.presentation.screen.home.DriverTest;
import com.mitatia.otm.driver.stub.FakeServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ServerTest.FixedGeocoder.class)
public class NoDispatchLeaveActivityTest extends DriverTest {

    /**
     * Returns with the request already sent, so callers must register the reply before calling and
     * then only check the outcome.
     */
    private NoDispatchLeaveActivity scanOne() throws Exception {
        locate();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<NoDispatchLeaveActivity> c = Robolectric.buildActivity(NoDispatchLeaveActivity.class, new Intent()).setup();
        c.get().onWindowFocusChanged(true);
        NoDispatchLeaveActivity a = c.get();
        assertEquals("车牌号：沪A12345", a.mTvCarNumber.getText().toString());
        waitFor(() -> ADDRESS.equals(a.mTvLocation.getText().toString()));
        click(a.mClScanCode, "扫描VIN码");
        // Adding the scanned car is what makes the car list visible.
        scanByHand(a, "LSVAM4187C2184847");
        assertEquals(View.VISIBLE, a.mRecyclerView.getVisibility());
        click(a.mClBottom, "发车");
        assertEquals("确认发车？", text(popup().getContentView(), R.id.tv_title));
        popup().getContentView().findViewById(R.id.tv_right).performClick();
        return a;
    }

    @Test
    public void scannedCarsDepartWithoutATransportOrder() throws Exception {
        // A null body is enough for the departure to count as done.
        put("otm-driver/noDispatchLeave", null);
        NoDispatchLeaveActivity a = scanOne();
        JsonObject body = sent("otm-driver/noDispatchLeave");
        assertEquals("沪A12345", body.get("plateNo").getAsString());
        assertEquals("承运商甲", body.get("carrierName").getAsString());
        assertEquals("LSVAM4187C2184847", body.getAsJsonArray("departureWithoutDispatchDetailReqList")
                .get(0).getAsJsonObject().get("vin").getAsString());
        waitFor(() -> a.mIvStatus.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.mClBottom.getVisibility());
    }

    @Test
    public void aRefusedDepartureShowsTheServersMessageAndKeepsTheForm() throws Exception {
        // An envelope with a non-success code and a message: the screen must toast that exact
        // message and leave the status icon hidden.
        server.put("otm-driver/noDispatchLeave", FakeServer.envelope("10001", "车辆已在途", null, 0));
        NoDispatchLeaveActivity a = scanOne();
        sent("otm-driver/noDispatchLeave");
        waitFor(() -> "车辆已在途".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, a.mIvStatus.getVisibility());
        assertEquals(View.VISIBLE, a.mClBottom.getVisibility());
    }
}
