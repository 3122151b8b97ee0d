/*
 * Tests follow the on-site check from the first screen to submission, with the position fixed by
 * the shadowed geocoder. `SiteCheckActivity` fetches the pending check and shows its summary and
 * the resolved address. Its confirm button starts `SiteCheckStepActivity` with the check, where
 * each item's inputs are filled and submitted with the address and coordinates. Other tests cover
 * a required description left empty, the empty state when there is no check, and a video picked
 * from the album.
 */
package com.mitatia.otm.driver.presentation.screen.home.check;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.LoadCheckBean;
import com.mitatia.otm.driver.presentation.screen.ServerTest;
import com.mitatia.otm.driver.presentation.screen.main.MainActivity;
import com.zhongjh.albumcamerarecorder.settings.MultiMediaSetting;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ServerTest.FixedGeocoder.class)
public class SiteCheckActivityTest extends ServerTest {

    /**
     * The pending check has `inspectStatusCode` 0 and two destinations joined by a comma. Its
     * single item, 轮胎, requires a description and no picture.
     */
    static final String CHECK = "{\"id\":\"c1\",\"plateNo\":\"沪A12345\",\"driverName\":\"张三\",\"driverPhone\":\"13800000000\","
            + "\"businessName\":\"上海业务点\",\"sourceLocationName\":\"安亭\",\"destLocationName\":\"南京,杭州\","
            + "\"inspectStatusCode\":\"0\",\"isHandCode\":\"0\",\"appInspectProjectResList\":[{\"id\":\"p1\",\"title\":\"轮胎\","
            + "\"content\":\"检查轮胎\",\"isQualified\":\"1\",\"isPicture\":\"0\",\"isDescription\":\"1\",\"pictureCount\":0}]}";

    /**
     * Fixes the position before each test, so the address shown and submitted is 上海市嘉定区安亭镇墨玉路.
     */
    @Before
    public void locateInAnting() {
        locate(31.29, 121.16);
    }

    /**
     * Returns once the location text is filled, so the step screen later receives an address.
     */
    private SiteCheckActivity openWithLocation() {
        SiteCheckActivity a = Robolectric.setupActivity(SiteCheckActivity.class);
        a.findViewById(R.id.tv_get_location).performClick();
        TextView location = a.findViewById(R.id.tv_location);
        waitFor(() -> location.getText().length() > 0);
        return a;
    }

    @Test
    public void beforeLoadingCheckIsFilledAndSubmittedWithTheLocation() throws Exception {
        put("otm-driver/getSiteCheck", CHECK);
        put("otm-driver/submitLoadCheck", null);
        SiteCheckActivity a = openWithLocation();
        TextView hint = a.findViewById(R.id.tv_hint);
        // The hint is set only after the check arrives. For status 0 it asks to start the
        // before-loading check.
        waitFor(() -> hint.getText().length() > 0);
        assertEquals("请开始装车前点检工作", hint.getText().toString());
        assertEquals("沪A12345", ((TextView) a.findViewById(R.id.tv_car_number_value)).getText().toString());
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertEquals("上海市嘉定区安亭镇墨玉路", ((TextView) a.findViewById(R.id.tv_location)).getText().toString());

        // Confirming starts the step screen, which is built from that intent so it receives the
        // check.
        a.findViewById(R.id.tv_sure).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SiteCheckStepActivity.class.getName(), next.getComponent().getClassName());

        SiteCheckStepActivity step = Robolectric.buildActivity(SiteCheckStepActivity.class, next).setup().get();
        RecyclerView items = step.findViewById(R.id.recycler_view);
        // The item list needs a layout before row 0's description field exists.
        items.measure(0, 0);
        items.layout(0, 0, 1080, 1920);
        ((EditText) items.getChildAt(0).findViewById(R.id.et_description)).setText("胎压正常");
        step.findViewById(R.id.tv_sure).performClick();
        // Submitting asks for confirmation in a popup, and `tv_right` confirms it.
        PopupWindow confirm = popup();
        confirm.getContentView().findViewById(R.id.tv_right).performClick();

        // The submit moves `inspectStatusCode` from 0 to 1. It sends the resolved address and the
        // fixed latitude 31.29, compared within 1e-6, along with the typed description and
        // `qualifiedCode` 1.
        JsonObject body = sent("otm-driver/submitLoadCheck");
        assertEquals("c1", body.get("id").getAsString());
        assertEquals("1", body.get("inspectStatusCode").getAsString());
        assertEquals("上海市嘉定区安亭镇墨玉路", body.get("beforeAddress").getAsString());
        assertEquals(31.29, body.get("beforeLatitude").getAsDouble(), 1e-6);
        JsonObject item = body.getAsJsonArray("appInspectProjectRecordReqs").get(0).getAsJsonObject();
        assertEquals("胎压正常", item.get("description").getAsString());
        assertEquals("1", item.get("qualifiedCode").getAsString());
        // The main screen is started after the reply arrives, so the test waits for it before
        // reading.
        waitFor(() -> shadowOf(step).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(step).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRequiredDescriptionLeftEmptyStopsTheSubmission() throws Exception {
        put("otm-driver/getSiteCheck", CHECK);
        SiteCheckActivity a = openWithLocation();
        waitFor(() -> ((TextView) a.findViewById(R.id.tv_hint)).getText().length() > 0);
        a.findViewById(R.id.tv_sure).performClick();
        SiteCheckStepActivity step = Robolectric.buildActivity(SiteCheckStepActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        // With 轮胎's description empty, the toast joins 请输入 with the item title to give 请输入轮胎. No
        // confirmation popup opens.
        step.findViewById(R.id.tv_sure).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("请输入轮胎", ShadowToast.getTextOfLatestToast());
        assertNull(popup());
    }

    @Test
    public void noCheckToDoShowsTheEmptyPage() {
        // A null check in the reply shows the empty page and hides the bottom bar.
        put("otm-driver/getSiteCheck", null);
        SiteCheckActivity a = Robolectric.setupActivity(SiteCheckActivity.class);
        waitFor(() -> a.findViewById(R.id.rl_no_data).getVisibility() == android.view.View.VISIBLE);
        assertEquals(android.view.View.GONE, a.findViewById(R.id.cl_bottom).getVisibility());
    }

    /** A video chosen from the album for an item that asks for one is uploaded and left on the phone. */
    @Test
    public void anAlbumVideoIsKeptAfterItsUpload() throws Exception {
        // Parses the fixture with `isPicture` set to 2 and starts the step screen directly. The
        // bean goes in as the `LoadCheckBean` extra, alongside `ADDRESS`, so the first screen is
        // skipped.
        LoadCheckBean check = new Gson().fromJson(CHECK.replace("\"isPicture\":\"0\"", "\"isPicture\":\"2\""), LoadCheckBean.class);
        SiteCheckStepActivity step = Robolectric.buildActivity(SiteCheckStepActivity.class,
                new Intent().putExtra("LoadCheckBean", check).putExtra("address", ADDRESS)).setup().get();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA);
        RecyclerView items = step.findViewById(R.id.recycler_view);
        // Taps cell 0 of the item's grid to start the media activity for a result.
        tapInRow(row(items, 0).findViewById(R.id.recycler_view), 0, R.id.image);
        File video = photo("clip.mp4");
        // Returns the video path as the selection, with media type 1.
        shadowOf(step).receiveResult(shadowOf(step).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent()
                .putExtra(MultiMediaSetting.EXTRA_MULTIMEDIA_TYPES, 1)
                .putStringArrayListExtra(MultiMediaSetting.EXTRA_RESULT_SELECTION_PATH, new ArrayList<>(Collections.singletonList(video.getPath()))));
        waitFor(() -> ((RecyclerView) row(items, 0).findViewById(R.id.recycler_view)).getAdapter().getItemCount() == 2);
        // After the grid gains the upload, the picked file still exists on disk.
        assertTrue(video.exists());
    }
}
