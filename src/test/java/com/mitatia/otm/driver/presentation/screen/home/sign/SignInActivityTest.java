/*
 * Drives the sign-in screen end to end under Robolectric against the server held by ServerTest.
 * `open` stores a plate number, locates the driver and answers the storage-place lookup, then
 * waits until the form is visible and the geocoded address is shown. `fill` picks a status, types
 * an odometer reading and attaches one photo, waiting for the photo counter to show 1/1. Each test
 * then taps confirm and checks one of two outcomes: the JSON body of the sign-in request plus the
 * warning lookup and screen that follow, or a validation toast with no sign-in request arriving
 * within 300 ms.
 */
package com.mitatia.otm.driver.presentation.screen.home.sign;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.application.MyApplication;
import com.mitatia.otm.driver.presentation.screen.ServerTest;
import com.mitatia.otm.driver.presentation.screen.WebLoadContentActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static com.mitatia.otm.driver.presentation.screen.Screens.inDialog;
import static com.mitatia.otm.driver.presentation.screen.Screens.tapInDialog;
import static com.mitatia.otm.driver.presentation.screen.Screens.tapInPopup;
import static com.mitatia.otm.driver.presentation.screen.Screens.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ServerTest.FixedGeocoder.class)
public class SignInActivityTest extends ServerTest {

    /** Opens the screen for a located driver whose storage place answers with these fields. */
    private SignInActivity open(String storagePlaceFields) {
        // The application is cast to MyApplication because the Preferences constructor takes that
        // type.
        Application app = RuntimeEnvironment.getApplication();
        // The plate is stored before the activity is built, and the first test expects this same
        // value back as the no field of the sign-in body.
        new Preferences((MyApplication) app).setSharedPreferencesData("car_number", "沪A12345");
        locate();
        // `storagePlaceFields` is spliced in just before the closing brace, so it must be empty or
        // start with a comma. For example, ",\"kilometre\":\"12000\"" gives the storage place a
        // last odometer reading of 12000.
        put("otm-driver/getStoragePlace", "{\"name\":\"上海库\",\"businessCode\":\"B1\",\"businessName\":\"上海业务点\","
                + "\"bdLongitude\":121.47,\"bdLatitude\":31.23" + storagePlaceFields + "}");
        SignInActivity a = Robolectric.buildActivity(SignInActivity.class).setup().windowFocusChanged(true).get();
        TextView location = a.findViewById(R.id.tv_location);
        // The storage place and the address both arrive asynchronously, so both are awaited.
        // Acting earlier would tap into a hidden form or compare against an empty address.
        waitFor(() -> a.findViewById(R.id.NestedScrollView).getVisibility() == View.VISIBLE
                && "上海市浦东新区世纪大道".equals(location.getText().toString()));
        return a;
    }

    /** Chooses a status, types the odometer reading and uploads its photo. */
    private static void fill(SignInActivity a, int status, String kilometers) throws Exception {
        // `status` is the view id of a status option. In these tests R.id.tv1 leads to status
        // "00", and R.id.tv2 leads to "01" and shows the stop-transport section.
        click(a, status);
        ((EditText) a.findViewById(R.id.et_kilometers)).setText(kilometers);
        // Tapping the image of the empty first grid row opens the popup whose choose-picture entry
        // hands over to `pickPhoto`.
        tapInRow(a.findViewById(R.id.recycler_view), 0, R.id.image);
        tapInPopup(R.id.tv_choose_picture);
        pickPhoto(a, "odometer.jpg");
        TextView photos = a.findViewById(R.id.tv_photo_upload);
        // The counter allows a single odometer photo, so 1/1 means the form is complete before any
        // test taps confirm.
        waitFor(() -> "公里数照片（1/1）".equals(photos.getText().toString()));
    }

    @Test
    public void aDriverSignsInWithStatusOdometerAndLocationAndSeesTheWarning() throws Exception {
        // The last reading here is 12000 and the new one is 12345, so the check that refuses a
        // smaller reading passes.
        SignInActivity a = open(",\"kilometre\":\"12000\"");
        assertEquals("当前入库地：上海库", ((TextView) a.findViewById(R.id.tv_destination)).getText().toString());
        fill(a, R.id.tv1, "12345");
        // Both answers are queued before confirm because one tap leads to the sign-in call and
        // then the warning lookup.
        put("otm-driver/signIn", null);
        put("otm-driver/getWarnInfo", "{\"title\":\"安全提醒\",\"detail\":\"<p>连续驾驶请注意休息</p>\"}");
        click(a, R.id.tv_sure);

        JsonObject body = sent("otm-driver/signIn");
        assertEquals("00", body.get("status").getAsString());
        assertEquals("12345", body.get("kilometre").getAsString());
        assertEquals("上海市浦东新区世纪大道", body.get("signInAddr").getAsString());
        assertEquals("沪A12345", body.get("no").getAsString());
        // The photo URL points under the fake server's files path, which shows the image was
        // uploaded before the sign-in body was built.
        assertTrue(body.get("kilometreUrl").getAsString().startsWith(server.baseUrl() + "files/"));
        waitFor(() -> server.lastRequest("otm-driver/getWarnInfo") != null);
        // B1 comes from the storage-place answer given in `open`, so the warning lookup reuses the
        // business code loaded at startup.
        assertEquals("B1", sent("otm-driver/getWarnInfo").get("businessCode").getAsString());
        waitFor(a::isFinishing);
        // After the screen finishes, the next started activity is the web content page, titled
        // with the title field of the warning answer.
        Intent warning = shadowOf(a).getNextStartedActivity();
        assertEquals(WebLoadContentActivity.class.getName(), warning.getComponent().getClassName());
        assertEquals("安全提醒", warning.getStringExtra("html_title"));
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anOdometerReadingBelowTheLastOneIsRefused() throws Exception {
        // The last reading is 20000 and the typed reading is 12345, so the comparison refuses it.
        SignInActivity a = open(",\"kilometre\":\"20000\"");
        fill(a, R.id.tv4, "12345");
        click(a, R.id.tv_sure);
        assertEquals("本次公里数不可小于上次公里数", ShadowToast.getTextOfLatestToast());
        // `awaitRequest` returns null when no request reaches the endpoint within 300 ms, which
        // proves sign-in was never sent.
        assertNull(server.awaitRequest("otm-driver/signIn", 300));
    }

    @Test
    public void anOdometerReadingThatIsNoNumberIsRefused() throws Exception {
        SignInActivity a = open(",\"kilometre\":\"20000\"");
        // A lone "." gets its own number-format message, not the comparison message, even though a
        // last reading of 20000 is present.
        fill(a, R.id.tv1, ".");
        click(a, R.id.tv_sure);
        assertEquals("请输入正确的公里数", ShadowToast.getTextOfLatestToast());
        assertNull(server.awaitRequest("otm-driver/signIn", 300));
    }

    @Test
    public void aPhotoDeletedInThePreviewIsNotSent() throws Exception {
        SignInActivity a = open("");
        fill(a, R.id.tv1, "12345");
        // With a photo already attached, tapping the same cell opens the preview-and-delete
        // activity for a result rather than the popup.
        tapInRow(a.findViewById(R.id.recycler_view), 0, R.id.image);
        Intent preview = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(ImagePreviewDelActivity.class.getName(), preview.getComponent().getClassName());
        // Returning an empty image list with the back code stands for deleting the only photo in
        // the preview, which drops the counter to 0/1.
        shadowOf(a).receiveResult(preview, ImagePicker.RESULT_CODE_BACK,
                new Intent().putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, new ArrayList<ImageItem>()));
        assertEquals("公里数照片（0/1）", text(a, R.id.tv_photo_upload));
        click(a, R.id.tv_sure);
        assertEquals("公里数照片不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(server.awaitRequest("otm-driver/signIn", 300));
    }

    @Test
    public void aParkedDriverMustGiveTheStopReason() throws Exception {
        SignInActivity a = open("");
        fill(a, R.id.tv2, "12345");
        // Choosing the tv2 status reveals the stop-transport section, whose reason is then
        // required.
        assertEquals(View.VISIBLE, a.findViewById(R.id.cl_stop_transport).getVisibility());
        click(a, R.id.tv_sure);
        assertEquals("请选择停运事由", ShadowToast.getTextOfLatestToast());
        assertNull(server.awaitRequest("otm-driver/signIn", 300));
    }

    @Test
    public void aParkedDriverSendsTheStopReasonKeepingAndReturnDate() throws Exception {
        // Adds leaveFlag to the storage place. With it, this test expects the self-parking radio
        // group to appear once a keep type is chosen.
        SignInActivity a = open(",\"leaveFlag\":true");
        fill(a, R.id.tv2, "12345");
        // The base-code answer is a list of groups whose children are the choices; confirming the
        // dialog without scrolling takes the first child, R1.
        put("otm-driver/getBaseCode", "[{\"children\":[{\"name\":\"车辆维修\",\"code\":\"R1\"}]}]");
        click(a, R.id.et_stop_transport_reason);
        assertEquals("LEAVE_REASONS", sent("otm-driver/getBaseCode").getAsJsonArray("typeCodeList").get(0).getAsString());
        waitFor(() -> inDialog("停运事由") != null);
        tapInDialog("确定");
        // The answer is replaced before the second tap so the keep-type dialog receives K1 instead
        // of the reasons list.
        put("otm-driver/getBaseCode", "[{\"children\":[{\"name\":\"业务点存放\",\"code\":\"K1\"}]}]");
        click(a, R.id.et_keep_type);
        waitFor(() -> inDialog("车辆保管方式") != null);
        tapInDialog("确定");
        assertEquals(View.VISIBLE, a.findViewById(R.id.rg_whether_cj_park).getVisibility());
        // rb1 is the option that the body later reports as selfParking "1".
        click(a, R.id.rb1);
        click(a, R.id.et_return_date);
        // The date picker's own confirm button has different text from the list dialogs' button.
        // Accepting its default date yields a one-day stop, shown as 1 day and sent as leaveDays
        // 1.
        tapText(a.getWindow().getDecorView(), "确认");
        assertEquals("1天", ((TextView) a.findViewById(R.id.tv_stop_transport_days_value)).getText().toString());
        ((EditText) a.findViewById(R.id.et_stop_transport_description)).setText("车辆送修");
        put("otm-driver/signIn", null);
        put("otm-driver/getWarnInfo", "{}");
        click(a, R.id.tv_sure);

        JsonObject body = sent("otm-driver/signIn");
        // Status "01" is the code sent for the tv2 option.
        assertEquals("01", body.get("status").getAsString());
        assertEquals("R1", body.get("leaveReasonCode").getAsString());
        assertEquals("K1", body.get("storageMethodCode").getAsString());
        assertEquals("1", body.get("selfParking").getAsString());
        assertEquals(1, body.get("leaveDays").getAsInt());
        assertEquals("车辆送修", body.get("leaveRemark").getAsString());
        waitFor(a::isFinishing);
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
    }
}
