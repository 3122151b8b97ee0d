/*
 * Exercises the mass-loss inspection flow: choosing an origin place, scanning a VIN, recording
 * damage on a per-car inspection screen and submitting the abnormality report. The main screen
 * starts the scanner and then the inspection screen for result. The test plays Android's part by
 * feeding each result back with receiveResult, passing intents through parceled so only what
 * survives a parcel reaches the other side. The other tests cover the inspection screen's
 * refusals, the origin-place search popup and a submit without an origin place.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspection;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.AbnormalReportDetailReqListBean;
import com.mitatia.otm.driver.presentation.screen.scanning.NewMassLossScanVinActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MassLossInspectionActivityTest extends JobTest {

    /**
     * Base codes grouped under F00065; its children become the damage-part choices, so tapping 左前门
     * should put its code Q2 into the report.
     */
    private static final String BASE_CODES = "[{\"code\":\"F00065\",\"name\":\"质损部位\","
            + "\"children\":[{\"code\":\"Q1\",\"name\":\"前保险杠\"},{\"code\":\"Q2\",\"name\":\"左前门\"}]}]";

    @Test
    public void aScannedCarWithDamageIsReported() throws Exception {
        // The position set up here is what the origin-place match request is expected to carry as
        // lat.
        locate();
        // Camera and storage are granted first so that the scan and photo steps are not held up by
        // a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        put("otm-driver/originPlaceMatching", "{\"id\":\"P1\",\"sourceLocationId\":\"S1\",\"sourceLocationName\":\"上海库\","
                + "\"userName\":\"李四\",\"phone\":\"13900000000\"}");
        put("otm-driver/getBaseCode", BASE_CODES);
        // A null body makes the report endpoint answer success with no data.
        put("otm-driver/abnormalReport", null);
        // Home grid cell 6 must open the mass-loss inspection screen, as the class-name check
        // confirms.
        Intent start = fromHomeCell(6);
        assertEquals(MassLossInspectionActivity.class.getName(), start.getComponent().getClassName());
        MassLossInspectionActivity a = Robolectric.buildActivity(MassLossInspectionActivity.class, start).setup().get();
        View root = a.getWindow().getDecorView();
        waitFor(() -> "上海库".equals(text(root, R.id.et_origin_place)));
        assertTrue(sent("otm-driver/originPlaceMatching").has("lat"));

        root.findViewById(R.id.cl_scan_code).performClick();
        shadowOf(getMainLooper()).idle();
        Intent scan = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(NewMassLossScanVinActivity.class.getName(), scan.getComponent().getClassName());
        // Answering the scanner with result code 1 and a vin extra makes the screen start the
        // inspection screen for result, which is captured next.
        shadowOf(a).receiveResult(scan, 1, new Intent().putExtra("vin", "LVIN0000000000001"));
        ShadowActivity.IntentForResult entry = shadowOf(a).getNextStartedActivityForResult();

        // The inspection screen reads its extras from a parcelled copy, as Android would deliver
        // them.
        InspectionActivity i = Robolectric.buildActivity(InspectionActivity.class, parceled(entry.intent)).setup().get();
        View iRoot = i.getWindow().getDecorView();
        assertEquals("LVIN0000000000001", text(iRoot, R.id.et_vin_value));
        waitFor(() -> findText(iRoot, "左前门") != null);
        click(iRoot, "左前门");
        addPhoto(i, iRoot.findViewById(R.id.photo_recycler_view));
        // The counter reads 1 of 12 after the single picked photo.
        waitFor(() -> "请上传质损及配件图片（1/12）".equals(text(iRoot, R.id.tv_photo_upload)));
        ((EditText) iRoot.findViewById(R.id.et_text_description)).setText("左前门划痕");
        click(iRoot, "确认");
        assertTrue(i.isFinishing());
        // The inspection screen's result is also passed through a parcel; once this one car is
        // listed, the submit button must become enabled.
        shadowOf(a).receiveResult(entry.intent, shadowOf(i).getResultCode(), parceled(shadowOf(i).getResultIntent()));
        shadowOf(getMainLooper()).idle();
        assertTrue(root.findViewById(R.id.tv_sure).isEnabled());

        click(root, "确认提交");
        // Submitting first shows a confirm popup, and the report is sent only after 确定 is tapped.
        confirm();
        JsonObject body = sent("otm-driver/abnormalReport");
        assertEquals("S1", body.get("sourceLocationId").getAsString());
        // Each car entry must carry the scanned VIN, the code of the tapped part, the typed
        // description and status 1.
        JsonObject car = body.getAsJsonArray("abnormalReportDetailReqList").get(0).getAsJsonObject();
        assertEquals("LVIN0000000000001", car.get("vin").getAsString());
        assertEquals("Q2", car.get("qualityLossPartCode").getAsString());
        assertEquals("左前门划痕", car.get("otherQualityLossDesc").getAsString());
        assertEquals("1", car.get("status").getAsString());
        // The attachment url must start with the test server's base URL, so the photo was uploaded
        // before the report was built.
        assertTrue(car.getAsJsonArray("attachmentList").get(0).getAsJsonObject().get("url").getAsString()
                .startsWith(server.baseUrl()));
        waitFor(a::isFinishing);
        assertEquals("验车完成", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aVinShorterThanSevenIsRefused() throws Exception {
        put("otm-driver/getBaseCode", BASE_CODES);
        // An empty list extra means no car is recorded yet, so only the VIN's length can cause the
        // refusal.
        InspectionActivity i = Robolectric.buildActivity(InspectionActivity.class,
                new Intent().putParcelableArrayListExtra("list", new ArrayList<>())).setup().get();
        View iRoot = i.getWindow().getDecorView();
        addPhoto(i, iRoot.findViewById(R.id.photo_recycler_view));
        waitFor(() -> iRoot.findViewById(R.id.tv_sure).isEnabled());
        ((EditText) iRoot.findViewById(R.id.et_vin_value)).setText("123456");
        click(iRoot, "确认");
        assertEquals("至少输入VIN码后7位", ShadowToast.getTextOfLatestToast());
        assertFalse(i.isFinishing());
    }

    @Test
    public void theOriginPlaceCanBeSearched() throws Exception {
        put("otm-driver/getOriginPlaceList", "{\"list\":[{\"id\":\"P2\",\"sourceLocationId\":\"S2\","
                + "\"sourceLocationName\":\"南京库\",\"userName\":\"王五\",\"phone\":\"13700000000\"}]}");
        MassLossInspectionActivity a = Robolectric.buildActivity(MassLossInspectionActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        root.findViewById(R.id.et_origin_place).performClick();
        shadowOf(getMainLooper()).idle();
        View pop = popup().getContentView();
        ((EditText) pop.findViewById(R.id.et_search)).setText("南京");
        // Typing can send more than one request, so the test waits until the last one carries the
        // typed text.
        waitFor(() -> server.lastRequest("otm-driver/getOriginPlaceList") != null
                && server.lastRequest("otm-driver/getOriginPlaceList").bodyString().contains("南京"));
        assertEquals("1", sent("otm-driver/getOriginPlaceList").get("statusCode").getAsString());
        android.widget.NumberPicker wheel = (android.widget.NumberPicker) ((android.view.ViewGroup) pop.findViewById(R.id.wheel_view)).getChildAt(0);
        // Each wheel entry joins place name, contact name and phone with single spaces.
        waitFor(() -> "南京库 王五 13700000000".equals(wheel.getDisplayedValues()[0]));
        click(pop, "确定");
        assertEquals("南京库", text(root, R.id.et_origin_place));
    }

    @Test
    public void aReportNeedsAnOriginPlace() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MassLossInspectionActivity a = Robolectric.buildActivity(MassLossInspectionActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        root.findViewById(R.id.cl_scan_code).performClick();
        shadowOf(getMainLooper()).idle();
        // The first result gives a scanned VIN and the second answers the inspection screen with a
        // one-car list, so a car is present and only the missing origin place can block the
        // submit.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, 1,
                new Intent().putExtra("vin", "LVIN0000000000001"));
        ShadowActivity.IntentForResult entry = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).receiveResult(entry.intent, 1, parceled(new Intent().putParcelableArrayListExtra("list", cars("LVIN0000000000001"))));
        shadowOf(getMainLooper()).idle();

        click(root, "确认提交");
        assertEquals("请选择始发地", ShadowToast.getTextOfLatestToast());
        // Waits up to 300 ms for a report request and expects none.
        assertNull(server.awaitRequest("otm-driver/abnormalReport", 300));
    }

    @Test
    public void aVinAlreadyInspectedIsRefused() throws Exception {
        // The list handed in already holds this VIN, so entering the same VIN must be refused as a
        // duplicate.
        InspectionActivity i = Robolectric.buildActivity(InspectionActivity.class,
                new Intent().putParcelableArrayListExtra("list", cars("LVIN0000000000001"))).setup().get();
        View iRoot = i.getWindow().getDecorView();
        addPhoto(i, iRoot.findViewById(R.id.photo_recycler_view));
        waitFor(() -> iRoot.findViewById(R.id.tv_sure).isEnabled());
        ((EditText) iRoot.findViewById(R.id.et_vin_value)).setText("LVIN0000000000001");
        click(iRoot, "确认");
        assertEquals("该VIN码验车数据已存在，请核实VIN码是否重复", ShadowToast.getTextOfLatestToast());
        assertFalse(i.isFinishing());
    }

    /**
     * Builds a one-element list holding a bean with only its VIN set, the form in which cars pass
     * between the two screens here.
     */
    private static ArrayList<AbnormalReportDetailReqListBean> cars(String vin) {
        AbnormalReportDetailReqListBean car = new AbnormalReportDetailReqListBean();
        car.setVin(vin);
        ArrayList<AbnormalReportDetailReqListBean> list = new ArrayList<>();
        list.add(car);
        return list;
    }
}
