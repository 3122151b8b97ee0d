/*
 * Walks the arrival flow from a transport order to the arrival screen and checks what
 * arriveConfirm receives. open() stubs getDispatch with one route, builds ArriveConfirmActivity,
 * taps that route's "运抵" button, and builds ArriveActivity from the intent it started, so the
 * screen gets the same extras it would in the app. The tests then add a site photo, and in one
 * case twelve car photos, before confirming through the button and the dialog. A missing site
 * photo must stop the request.
 */
package com.mitatia.otm.driver.presentation.screen.home.arrive;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ServerTest.FixedGeocoder.class)
public class ArriveActivityTest extends DriverTest {

    /** From the transport order's arrive button to the arrival screen, located. */
    private ArriveActivity open() {
        locate();
        // One route of 8 cars to 南京库 with status ZTZ025; the destination label joins the name and
        // count as "南京库（8台）".
        put("otm-driver/getDispatch", "{\"lineName\":\"上海-南京\",\"plateNo\":\"沪A12345\",\"dispatchId\":\"D100\","
                + "\"createdTime\":\"2026-12-16 09:00:00\",\"routeList\":[{\"dispatchId\":\"D100\",\"sourceLocationId\":\"S1\","
                + "\"sourceLocationName\":\"上海库\",\"destLocationId\":\"E1\",\"destLocationName\":\"南京库\",\"count\":\"8\","
                + "\"dispatchStatusCode\":\"ZTZ025\"}]}");
        ArriveConfirmActivity c = Robolectric.buildActivity(ArriveConfirmActivity.class,
                new Intent().putExtra("dispatch_id", "D100")).setup().get();
        // The route row must exist before the "运抵" text can be found and tapped.
        waitFor(() -> c.mRecyclerView.getChildCount() == 1);
        click(c.mRecyclerView, "运抵");
        Intent next = shadowOf(c).getNextStartedActivity();
        assertEquals(ArriveActivity.class.getName(), next.getComponent().getClassName());
        // Built from the started intent so dispatch_id and route data reach the arrival screen
        // unchanged.
        ActivityController<ArriveActivity> ac = Robolectric.buildActivity(ArriveActivity.class, next).setup();
        ac.get().onWindowFocusChanged(true);
        ArriveActivity a = ac.get();
        assertEquals("南京库（8台）", a.mTvDestinationValue.getText().toString());
        // Location comes from the fixed geocoder shadow, so ADDRESS is the only expected value.
        waitFor(() -> ADDRESS.equals(a.mTvLocation.getText().toString()));
        return a;
    }

    @Test
    public void arrivalSendsTheSitePhotoAndOpensTheOrder() throws Exception {
        ArriveActivity a = open();
        a.mArriveSiteRecyclerView.getChildAt(0).findViewById(R.id.image).performClick();
        click(popup().getContentView(), "从相册选择");
        pickUploadedPhoto(a, "site.jpg");
        waitFor(() -> "运抵现场照片：包括车辆（1/12）".equals(a.mTvArriveSite.getText().toString()));

        // needReceiptCertificate is false in this reply, and with it the screen finishes and opens
        // DispatchDetailActivity.
        put("otm-driver/arriveConfirm", "{\"dispatchId\":\"D100\",\"needReceiptCertificate\":false}");
        click(a.mClRoot, "运抵");
        // The confirmation is a dialog, so its "确认" is found on the window's decor view, not in a
        // popup.
        click(a.getWindow().getDecorView(), "确认");
        JsonObject body = sent("otm-driver/arriveConfirm");
        assertEquals("D100", body.get("dispatchId").getAsString());
        assertEquals(ADDRESS, body.get("locationAddr").getAsString());
        // The site photo is sent as an arrivedFieldList entry whose URL starts with the server
        // base, which shows it was uploaded first.
        assertTrue(body.getAsJsonArray("arrivedFieldList").get(0).getAsJsonObject()
                .get("resourcesUrl").getAsString().startsWith(server.baseUrl()));
        waitFor(a::isFinishing);
        assertEquals("已运抵", ShadowToast.getTextOfLatestToast());
        assertEquals(DispatchDetailActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noArrivalWithoutASitePhoto() throws Exception {
        ArriveActivity a = open();
        // Without a site photo the tap only shows "请补全信息".
        click(a.mClRoot, "运抵");
        assertEquals("请补全信息", ShadowToast.getTextOfLatestToast());
        // No arriveConfirm request arrives within 300 ms.
        assertNull(server.awaitRequest("otm-driver/arriveConfirm", 300));
    }

    @Test
    public void arrivalSendsEveryCarPhoto() throws Exception {
        ArriveActivity a = open();
        a.mArriveSiteRecyclerView.getChildAt(0).findViewById(R.id.image).performClick();
        click(popup().getContentView(), "从相册选择");
        pickUploadedPhoto(a, "site.jpg");
        waitFor(() -> "运抵现场照片：包括车辆（1/12）".equals(a.mTvArriveSite.getText().toString()));

        // Twelve car photos: the grid shows the last eleven and keeps the first behind "more".
        a.mArriveCarRecyclerView.getChildAt(0).findViewById(R.id.image).performClick();
        click(popup().getContentView(), "从相册选择");
        ArrayList<ImageItem> cars = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            File photo = photo("car" + i + ".jpg");
            ImageItem item = new ImageItem();
            item.name = photo.getName();
            item.path = photo.getPath();
            cars.add(item);
        }
        // The pending picker request is answered with all twelve items at once under ImagePicker's
        // result code.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, cars));
        // The dialog shown while the photos are handled must close before confirming, or the
        // upload would not be finished.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());

        put("otm-driver/arriveConfirm", "{\"dispatchId\":\"D100\",\"needReceiptCertificate\":false}");
        click(a.mClRoot, "运抵");
        click(a.getWindow().getDecorView(), "确认");
        // All twelve car photos are sent, including the one the grid hides.
        assertEquals(12, sent("otm-driver/arriveConfirm").getAsJsonArray("arrivedVehicleList").size());
    }
}
