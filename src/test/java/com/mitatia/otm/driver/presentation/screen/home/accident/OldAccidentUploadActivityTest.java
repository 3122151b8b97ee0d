/*
 * Drives the old accident-report screen under Robolectric against a local test server and covers
 * both report kinds the screen offers. open() runs locate() first and then waits until the
 * geocoded ADDRESS shows, so every test starts from a located screen. The board-car tests choose a
 * type, type a remark and add a photo before confirming. The commodity-car test goes from the scan
 * screen to the inspection screen by feeding each started activity its result by hand. Each
 * submitting test stubs otm-driver/abnormalReport just before the confirm tap and then reads back
 * the JSON body that was sent.
 */
package com.mitatia.otm.driver.presentation.screen.home.accident;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.AbnormalReportDetailReqListBean;
import com.mitatia.otm.driver.presentation.screen.ReportTest;
import com.mitatia.otm.driver.presentation.screen.ServerTest;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionActivity;
import com.mitatia.otm.driver.presentation.screen.scanning.NewMassLossScanVinActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ServerTest.FixedGeocoder.class)
public class OldAccidentUploadActivityTest extends ReportTest {

    private OldAccidentUploadActivity open() {
        locate();
        OldAccidentUploadActivity a = Robolectric.buildActivity(OldAccidentUploadActivity.class).setup().get();
        // The focus event is delivered explicitly before the wait, and the wait returns only once
        // the location view holds ADDRESS.
        a.onWindowFocusChanged(true);
        waitFor(() -> ADDRESS.equals(text(a, R.id.tv_location)));
        return a;
    }

    @Test
    public void reportsABoardCarAccidentWithAPhoto() throws Exception {
        OldAccidentUploadActivity a = open();
        click(a, R.id.rl_board_car_accident);
        click(a, R.id.tv6);
        ((EditText) a.findViewById(R.id.et_description)).setText("高速追尾");
        // The remark is four characters, so the counter reads 4 against its 100 limit.
        assertEquals("4/100", text(a, R.id.tv_count));

        a.mPhotoRecyclerView.findViewById(R.id.image).performClick();
        click(popup().getContentView(), "从相册选择");
        pickPhoto(a, "board.jpg");
        // The counter reaches 1 of 12 once the picked photo has gone through, which is what the
        // submit check later relies on.
        waitFor(() -> "图片上传（1/12）".equals(text(a, R.id.tv_photo_upload)));

        // The reply is stubbed before the tap, so the request made by the confirm dialog gets an
        // answer and the screen can finish.
        put("otm-driver/abnormalReport", null);
        click(a, R.id.tv_sure);
        click(popup().getContentView(), "确定");
        JsonObject body = sent("otm-driver/abnormalReport");
        // Choosing the board-car row and then tv6 yields report type "4" and accident type "5"
        // with the name shown.
        assertEquals("4", body.get("reportTypeCode").getAsString());
        assertEquals("5", body.get("accidentTypeCode").getAsString());
        assertEquals("追尾/被追尾", body.get("accidentTypeName").getAsString());
        assertEquals(ADDRESS, body.get("accidentAddress").getAsString());
        assertEquals("高速追尾", body.get("remark").getAsString());
        // The resource URL points under the server's files/ path, which shows the uploaded address
        // is sent rather than the local file.
        assertTrue(body.getAsJsonArray("reportResourcesReqList").get(0).getAsJsonObject()
                .get("resourcesUrl").getAsString().startsWith(server.baseUrl() + "files/"));
        waitFor(a::isFinishing);
        assertEquals("上报成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aBoardCarAccidentNeedsAPhoto() throws Exception {
        OldAccidentUploadActivity a = open();
        click(a, R.id.rl_board_car_accident);
        // With a type chosen but no photo, the tap only shows the "请补全信息" toast.
        click(a, R.id.tv_sure);
        assertEquals("请补全信息", ShadowToast.getTextOfLatestToast());
        // No abnormalReport request reaches the server within 300 ms.
        assertNull(server.awaitRequest("otm-driver/abnormalReport", 300));
    }

    @Test
    public void reportsACommodityCarAccidentFromAScannedCar() throws Exception {
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        OldAccidentUploadActivity a = open();
        // Confirm starts disabled and is only enabled once an inspected car is listed, as the
        // check after the car row appears shows.
        assertFalse(a.findViewById(R.id.tv_sure).isEnabled());
        click(a, R.id.cl_scan_code);
        Intent scan = shadowOf(a).getNextStartedActivity();
        assertEquals(NewMassLossScanVinActivity.class.getName(), scan.getComponent().getClassName());
        // Result code 1 with a "vin" extra is how the scan screen answers; the accident screen
        // then starts InspectionActivity with type "2" straight away.
        shadowOf(a).receiveResult(scan, 1, new Intent().putExtra("vin", "LSVAM4187C2184847"));
        Intent inspect = shadowOf(a).getNextStartedActivity();
        assertEquals(InspectionActivity.class.getName(), inspect.getComponent().getClassName());
        assertEquals("2", inspect.getStringExtra("type"));

        // One inspected car with a status and a damaged part stands in for what InspectionActivity
        // returns in its "list" extra.
        ArrayList<AbnormalReportDetailReqListBean> list = new ArrayList<>();
        AbnormalReportDetailReqListBean car = new AbnormalReportDetailReqListBean();
        car.setVin("LSVAM4187C2184847");
        car.setStatus("1");
        car.setLossPartName("前保险杠");
        list.add(car);
        shadowOf(a).receiveResult(inspect, 1, new Intent().putParcelableArrayListExtra("list", list));
        waitFor(() -> findText(a.mCarInfoRecyclerView, "LSVAM4187C2184847") != null);
        assertTrue(a.findViewById(R.id.tv_sure).isEnabled());

        put("otm-driver/abnormalReport", null);
        click(a, R.id.tv_sure);
        click(popup().getContentView(), "确定");
        JsonObject body = sent("otm-driver/abnormalReport");
        // A commodity-car report is sent as type "3" and carries the scanned car in
        // abnormalReportDetailReqList.
        assertEquals("3", body.get("reportTypeCode").getAsString());
        JsonObject sentCar = body.getAsJsonArray("abnormalReportDetailReqList").get(0).getAsJsonObject();
        assertEquals("LSVAM4187C2184847", sentCar.get("vin").getAsString());
        assertEquals("前保险杠", sentCar.get("lossPartName").getAsString());
    }
}
