/*
 * Drives the scan-to-arrive screen end to end. The test locates the device, grants camera and
 * storage permissions, builds the screen and waits for ADDRESS. It checks that the right-hand
 * action opens the record list and adds one car by a hand-entered VIN. It then confirms through
 * the button and the dialog. The scanArrive reply id "A9" is passed to ArriveDetailActivity with
 * is_arrive set.
 */
package com.mitatia.otm.driver.presentation.screen.home.arrive;

import android.Manifest;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.mitatia.otm.driver.presentation.screen.ServerTest;
import com.mitatia.otm.driver.presentation.screen.home.DriverTest;
import com.mitatia.otm.driver.presentation.screen.home.nodisptatch.NewNoDispatchScanVinActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ServerTest.FixedGeocoder.class)
public class ScanArriveActivityTest extends DriverTest {

    @Test
    public void scannedCarsArriveAndTheDetailOpens() throws Exception {
        locate();
        // Permissions are granted before the screen is built, since the scan button leads to a
        // camera screen.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<ScanArriveActivity> c = Robolectric.buildActivity(ScanArriveActivity.class).setup();
        c.get().onWindowFocusChanged(true);
        ScanArriveActivity a = c.get();
        waitFor(() -> ADDRESS.equals(a.mTvLocation.getText().toString()));
        a.mTvRight.performClick();
        assertEquals(ArriveRecordActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // Drains posted main-thread work before the scan tap.
        shadowOf(getMainLooper()).idle();
        a.mTvScanCode.performClick();
        assertEquals(NewNoDispatchScanVinActivity.class.getName(),
                scanByHand(a, "LSVAM4187C2184847").intent.getComponent().getClassName());
        assertEquals(1, a.mRecyclerView.getAdapter().getItemCount());

        put("otm-driver/scanArrive", "{\"id\":\"A9\"}");
        // Idling before and after the tap lets the confirmation dialog show before "确认" is
        // searched.
        shadowOf(getMainLooper()).idle();
        a.mTvSure.performClick();
        shadowOf(getMainLooper()).idle();
        click(a.getWindow().getDecorView(), "确认");
        JsonObject body = sent("otm-driver/scanArrive");
        // count equals the one scanned row, and the VIN is sent in appScaningArrivalDetailReqs.
        assertEquals(1, body.get("count").getAsInt());
        assertEquals(ADDRESS, body.get("address").getAsString());
        assertEquals("LSVAM4187C2184847", body.getAsJsonArray("appScaningArrivalDetailReqs")
                .get(0).getAsJsonObject().get("vin").getAsString());
        waitFor(a::isFinishing);
        assertEquals("已运抵", ShadowToast.getTextOfLatestToast());
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(ArriveDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("A9", detail.getStringExtra("id"));
        assertTrue(detail.getBooleanExtra("is_arrive", false));
    }
}
