/*
 * Covers the driver information screen and the two certificate editors it opens. Name, phone, car
 * number and carrier come from the logged-in state and shared preferences, not from the server.
 * The certificate screens load through getDriverCertificateInfo, with changeType 1 for licence
 * points and 2 for the qualification certificate, and save through modifyDriverCertificateInfo. In
 * both editors the save button starts disabled and is enabled once a photo or a date is added. The
 * saved body combines the loaded values with the edited ones.
 */
package com.mitatia.otm.driver.presentation.screen.mine.info;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.presentation.screen.ServerTest;
import com.mitatia.otm.driver.presentation.screen.mine.ModifyPasswordActivity;
import com.mitatia.otm.driver.stub.FakeServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import static android.os.Looper.getMainLooper;
import static com.mitatia.otm.driver.presentation.screen.Screens.tapInPopup;
import static com.mitatia.otm.driver.presentation.screen.mine.MineFragmentTest.loggedIn;
import static com.mitatia.otm.driver.presentation.screen.mine.MineFragmentTest.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My information, driving-licence points, qualification certificate. */
@RunWith(RobolectricTestRunner.class)
public class MyInformationTest extends ServerTest {

    /**
     * Clicks an information row, checks that the started intent targets the expected class, and
     * builds that activity from it so it receives the same extras.
     */
    private static <T extends Activity> T opened(MyInformationActivity info, int row, Class<T> type) {
        click(info, row);
        Intent next = shadowOf(info).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    @Test
    public void myInformationShowsTheDriverAndOpensTheCertificates() {
        // The argument to loggedIn decides the driver type: "1" keeps the certificate rows, while
        // "0" hides them, as the next test shows.
        loggedIn("1");
        // Car number and carrier are read from shared preferences, so they are set before the
        // activity is created.
        prefs().setSharedPreferencesData("car_number", "沪A12345");
        prefs().setSharedPreferencesData("carrier_name", "安吉物流");
        MyInformationActivity a = Robolectric.setupActivity(MyInformationActivity.class);
        assertEquals("我的信息", text(a, R.id.tv_title));
        assertEquals("张三", text(a, R.id.tv_name));
        assertEquals("13800001234", text(a, R.id.tv_phone_number));
        assertEquals("沪A12345", text(a, R.id.tv_car_number));
        assertEquals("安吉物流", text(a, R.id.tv_carrier));
        // Each row only starts its activity; the test reads the next started intent after each
        // click, consuming them in order.
        click(a, R.id.rl_modify_password);
        assertEquals(ModifyPasswordActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        click(a, R.id.rl_driving_license_points);
        assertEquals(DrivingLicensePointsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        click(a, R.id.rl_qualification_certificate);
        assertEquals(QualificationCertificateActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anOutsourcedDriverHasNoCertificateRows() {
        loggedIn("0");
        MyInformationActivity a = Robolectric.setupActivity(MyInformationActivity.class);
        assertEquals(View.GONE, a.findViewById(R.id.rl_driving_license_points).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.rl_qualification_certificate).getVisibility());
    }

    @Test
    public void aDriverUpdatesTheLicencePointsWithAPhoto() throws Exception {
        put("otm-driver/getDriverCertificateInfo", "{\"drivingLicenseIntegral\":\"9\"}");
        put("otm-driver/modifyDriverCertificateInfo", "null");
        loggedIn("1");
        DrivingLicensePointsActivity a = opened(Robolectric.setupActivity(MyInformationActivity.class),
                R.id.rl_driving_license_points, DrivingLicensePointsActivity.class);
        JsonObject asked = sent("otm-driver/getDriverCertificateInfo");
        assertEquals("1", asked.get("changeType").getAsString());
        assertEquals("13800001234", asked.get("mobilePhone").getAsString());
        // The loaded points fill the field, and with nothing changed the save button stays
        // disabled.
        waitFor(() -> "9".equals(text(a, R.id.et_points)));
        assertFalse(a.findViewById(R.id.tv_sure).isEnabled());

        ((EditText) a.findViewById(R.id.et_points)).setText("12");
        // Tapping the first picture slot opens a popup, and its choose-picture option leads to the
        // picked photo, which is uploaded before the count reads 1/1.
        tapInRow(a.findViewById(R.id.recycler_view), 0, R.id.image);
        tapInPopup(R.id.tv_choose_picture);
        pickPhoto(a, "licence.jpg");
        // The upload goes to the fake server's upload path, which is why the saved photo URL
        // starts with the server's base URL.
        assertTrue(server.awaitRequest(FakeServer.UPLOAD_PATH, 10000) != null);
        waitFor(() -> text(a, R.id.tv_picture).equals("驾驶证积分照片（1/1）"));
        assertTrue(a.findViewById(R.id.tv_sure).isEnabled());

        click(a, R.id.tv_sure);
        JsonObject body = sent("otm-driver/modifyDriverCertificateInfo");
        assertEquals("12", body.get("drivingLicenseIntegral").getAsString());
        assertTrue(body.get("drivingPhoto").getAsString().startsWith(server.baseUrl()));
        waitFor(a::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDriverFillsTheQualificationCertificateDates() throws Exception {
        // The start date, deadline and one photo are loaded, leaving only the issue date to fill.
        put("otm-driver/getDriverCertificateInfo", "{\"validityStarttime\":\"2020-01-01\",\"validityDeadline\":\"2026-01-01\","
                + "\"baseResourcesResList\":[{\"resourcesUrl\":\"https://files.example/cert.jpg\"}]}");
        put("otm-driver/modifyDriverCertificateInfo", "null");
        loggedIn("1");
        QualificationCertificateActivity a = opened(Robolectric.setupActivity(MyInformationActivity.class),
                R.id.rl_qualification_certificate, QualificationCertificateActivity.class);
        // changeType 2 selects the qualification certificate.
        assertEquals("2", sent("otm-driver/getDriverCertificateInfo").get("changeType").getAsString());
        waitFor(() -> "2020-01-01".equals(text(a, R.id.et_start_date)));
        assertEquals("从业资格证照片（1/1）", text(a, R.id.tv_picture));
        assertFalse(a.findViewById(R.id.tv_sure).isEnabled());

        // Opens the date picker and confirms it without changing anything, so the date expected is
        // today's.
        click(a, R.id.et_certificate_date);
        withText(a.getWindow().getDecorView(), "确认").performClick();
        // Runs pending main-looper work so the picked date reaches the field before it is read.
        shadowOf(getMainLooper()).idle();
        // Today's date in the format the field shows, computed in the test because the picker
        // starts on it.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(today, text(a, R.id.et_certificate_date));
        assertTrue(a.findViewById(R.id.tv_sure).isEnabled());

        click(a, R.id.tv_sure);
        // The body keeps the loaded dates and photo URL and adds the picked issue date.
        JsonObject body = sent("otm-driver/modifyDriverCertificateInfo");
        assertEquals("2020-01-01", body.get("validityStarttime").getAsString());
        assertEquals("2026-01-01", body.get("validityDeadline").getAsString());
        assertEquals(today, body.get("issueDate").getAsString());
        assertEquals("https://files.example/cert.jpg", body.get("certificatePhoto").getAsString());
        waitFor(a::isFinishing);
    }

    @Test
    public void aFailedLoadShowsTheServersMessage() throws Exception {
        // An error envelope makes the load fail; the screen must toast the server's message.
        server.put("otm-driver/getDriverCertificateInfo", FakeServer.envelope("10005", "司机信息不存在", "null", 0));
        loggedIn("1");
        Robolectric.setupActivity(DrivingLicensePointsActivity.class);
        sent("otm-driver/getDriverCertificateInfo");
        waitFor(() -> "司机信息不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
