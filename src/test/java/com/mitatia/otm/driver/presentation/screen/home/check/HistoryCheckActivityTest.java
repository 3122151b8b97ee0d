/*
 * Tests cover the check history list, the detail of a returned check, its editor and resubmission,
 * list failure and plate search, all against the stub server. `RETURNED` is a returned check with
 * one before-load item that needs a description. `RETURNED_NEEDING_PHOTO` adds a second item that
 * needs a photo, and several tests derive further variants from these two strings by text
 * replacement. In the main flow, the list fetches with a status filter and opening a row starts
 * the detail screen. The detail screen's modify button starts the editor, whose confirmed submit
 * sends `modifyLoadCheck` and finishes both the editor and the detail screen.
 */
package com.mitatia.otm.driver.presentation.screen.home.check;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.presentation.screen.ServerTest;
import com.zhongjh.albumcamerarecorder.settings.MultiMediaSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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
public class HistoryCheckActivityTest extends ServerTest {

    /**
     * The returned check: `approvalStatusCode` is 2 (shown as 已退回), `goodsCode` has seven digits,
     * and the single before-load item carries a description. The after-load list is present but
     * empty.
     */
    static final String RETURNED = "{\"id\":\"h1\",\"approvalStatusCode\":\"2\",\"plateNo\":\"沪A12345\",\"driverName\":\"张三\","
            + "\"driverPhone\":\"13800000000\",\"businessName\":\"上海业务点\",\"sourceLocationName\":\"安亭\",\"destLocationName\":\"南京\","
            + "\"approvalByName\":\"李四\",\"approvalTime\":\"2026-12-16 10:00\",\"approvalOpinion\":\"照片不清\",\"inspectStatusCode\":\"2\","
            + "\"isHandCode\":\"1\",\"goodsCode\":\"1234567\",\"beforeAddress\":\"上海市嘉定区\",\"appInspectProjectBeforeRecordResList\":"
            + "[{\"id\":\"p1\",\"title\":\"轮胎\",\"isQualified\":\"1\",\"qualifiedCode\":\"1\",\"isPicture\":\"0\",\"isDescription\":\"1\","
            + "\"description\":\"胎压正常\"}],\"appInspectProjectAfterRecordResList\":[]}";

    /** The returned check with a second item, 车辆固定照片, that asks for one photo and no description. */
    static final String RETURNED_NEEDING_PHOTO = RETURNED.replace("}],", "},{\"id\":\"p2\",\"title\":\"车辆固定照片\",\"isQualified\":\"0\","
            + "\"isPicture\":\"1\",\"pictureCount\":1,\"pictureCountDescribe\":\"1张\",\"unablePhotos\":\"1\",\"isDescription\":\"0\",\"resourcesResList\":[]}],");

    /**
     * Measures and lays out a list so its rows exist before `getChildAt` reads them.
     */
    private static void lay(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void aReturnedCheckIsOpenedFromTheHistoryAndResubmitted() throws Exception {
        put("otm-driver/getHistoryCheckList", "{\"total\":1,\"list\":[" + RETURNED + "]}");
        put("otm-driver/getLoadCheckDetail", RETURNED_NEEDING_PHOTO);
        put("otm-driver/modifyLoadCheck", null);
        HistoryCheckActivity history = Robolectric.setupActivity(HistoryCheckActivity.class);
        // The history screen first fetches with `approvalStatusCode` 0, before any tab is tapped.
        assertEquals("0", sent("otm-driver/getHistoryCheckList").get("approvalStatusCode").getAsString());
        history.findViewById(R.id.tv_rejected).performClick();
        // The regex keeps only the digit after `approvalStatusCode` in the latest request body.
        // For example, `{"approvalStatusCode":"2","page":1}` reduces to 2, which ends the wait. A
        // body without that field stays unchanged and never equals 2.
        waitFor(() -> "2".equals(server.lastRequest("otm-driver/getHistoryCheckList").bodyString().replaceAll(".*\"approvalStatusCode\":\"(\\d)\".*", "$1")));
        RecyclerView list = history.findViewById(R.id.recycler_view);
        // Waits for the rejected-tab reply to fill the adapter before laying out, so row 0 is the
        // returned check.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        lay(list);
        list.getChildAt(0).findViewById(R.id.cl_item).performClick();
        // Opening a row starts the detail screen with the check's id h1 as the `id` extra.
        Intent open = shadowOf(history).getNextStartedActivity();
        assertEquals(LoadCheckDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("h1", open.getStringExtra("id"));

        // The detail screen loads by that id, and the reply it gets is `RETURNED_NEEDING_PHOTO`.
        LoadCheckDetailActivity detail = Robolectric.buildActivity(LoadCheckDetailActivity.class, open).setup().get();
        // The item rows hold views with the same ids, so the audit block is searched on its own.
        View audit = detail.findViewById(R.id.cl_audit_result);
        TextView status = audit.findViewById(R.id.tv_audit_status);
        // The status text is empty until the detail reply arrives, so the test waits for it before
        // comparing.
        waitFor(() -> status.getText().length() > 0);
        assertEquals("审核状态：已退回", status.getText().toString());
        assertEquals("退回原因：照片不清", ((TextView) audit.findViewById(R.id.tv_audit_opinion)).getText().toString());
        // The check's `goodsCode` is what the VIN field shows.
        assertEquals("1234567", ((TextView) detail.findViewById(R.id.cl_vin).findViewById(R.id.tv_vin_value)).getText().toString());
        // For this returned check, the detail screen shows the modify button.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_modify_info).getVisibility());
        detail.findViewById(R.id.tv_modify_info).performClick();
        Intent edit = shadowOf(detail).getNextStartedActivity();
        assertEquals("h1", edit.getStringExtra("id"));

        // The editor gets the same id and loads the check again. The wait until the VIN field is
        // filled shows the reply has been applied. 7654321 is then typed, which is seven digits
        // and so passes the length check the short-VIN test exercises.
        LoadCheckDetailEditActivity editor = Robolectric.buildActivity(LoadCheckDetailEditActivity.class, edit).setup().get();
        EditText vin = editor.findViewById(R.id.et_vin);
        waitFor(() -> vin.getText().length() > 0);
        vin.setText("7654321");
        // 车辆固定照片 asks for a photo and no description: its grid's add tile offers the camera, which gives one
        RecyclerView items = editor.findViewById(R.id.rv_before_load_check_info);
        // Row 1 is the photo item, the second entry in the before-load list. Its `image` view is
        // checked as shown before it is tapped.
        View addTile = row(items, 1).findViewById(R.id.image);
        assertTrue(addTile.isShown());
        addTile.performClick();
        // The add tile opens a popup, and choosing 拍照 there asks for the camera.
        click(popup().getContentView(), "拍照");
        // `pickPhoto` returns fixing.jpg to the editor as the camera's result.
        pickPhoto(editor, "fixing.jpg");
        // Waits until the photo item's own grid adapter reports two entries after the photo
        // arrives.
        waitFor(() -> ((RecyclerView) row(items, 1).findViewById(R.id.recycler_view)).getAdapter().getItemCount() == 2);
        editor.findViewById(R.id.tv_submit).performClick();
        // Submitting opens a confirmation popup, and `tv_right` confirms it.
        PopupWindow confirm = popup();
        confirm.getContentView().findViewById(R.id.tv_right).performClick();

        // The body keeps the id, carries the edited VIN, and keeps item 0's description. Item 1's
        // resource URL is the server base plus `files/` plus the first upload's name, so the photo
        // is uploaded before the check is sent and its server URL is what gets submitted.
        JsonObject body = sent("otm-driver/modifyLoadCheck");
        assertEquals("h1", body.get("id").getAsString());
        assertEquals("7654321", body.get("goodsCode").getAsString());
        assertEquals("胎压正常", body.getAsJsonArray("appInspectProjectRecordReqs").get(0).getAsJsonObject().get("description").getAsString());
        assertEquals(server.baseUrl() + "files/" + server.uploads().get(0).getName(), body.getAsJsonArray("appInspectProjectRecordReqs").get(1)
                .getAsJsonObject().getAsJsonArray("appResourcesReqList").get(0).getAsJsonObject().get("resourcesUrl").getAsString());
        // After a successful resubmit, both the editor and the detail screen that opened it are
        // finishing.
        waitFor(editor::isFinishing);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aShortVinIsRefusedBeforeResubmitting() throws Exception {
        put("otm-driver/getLoadCheckDetail", RETURNED);
        LoadCheckDetailEditActivity editor = Robolectric.buildActivity(LoadCheckDetailEditActivity.class,
                new Intent().putExtra("id", "h1")).setup().get();
        EditText vin = editor.findViewById(R.id.et_vin);
        waitFor(() -> vin.getText().length() > 0);
        // 765432 has only six digits. Submitting shows the toast asking for the VIN's last 7
        // digits and opens no confirmation popup, so nothing is sent.
        vin.setText("765432");
        editor.findViewById(R.id.tv_submit).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("请输入VIN码的后7位", ShadowToast.getTextOfLatestToast());
        assertNull(popup());
    }

    @Test
    public void aFailedListShowsTheRetryPage() throws Exception {
        // The list reply is built with code 50000 and message 系统繁忙 instead of success data.
        server.put("otm-driver/getHistoryCheckList", com.mitatia.otm.driver.stub.FakeServer.envelope("50000", "系统繁忙", null, 0));
        HistoryCheckActivity history = Robolectric.setupActivity(HistoryCheckActivity.class);
        // Confirms the list request was made before waiting on the screen.
        sent("otm-driver/getHistoryCheckList");
        // On failure, the retry view `rl_no_network` appears and the view with id `smart` is gone.
        waitFor(() -> history.findViewById(R.id.rl_no_network).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, history.findViewById(R.id.smart).getVisibility());
    }

    @Test
    public void checksAreSearchedByPlateNumber() throws Exception {
        put("otm-driver/getHistoryCheckList", "{\"total\":1,\"list\":[" + RETURNED + "]}");
        HistoryCheckActivity history = Robolectric.setupActivity(HistoryCheckActivity.class);
        // The right-hand icon starts the search screen, which is built from the started intent.
        history.findViewById(R.id.iv_right).performClick();
        SearchHistoryCheckActivity search = Robolectric.buildActivity(SearchHistoryCheckActivity.class,
                shadowOf(history).getNextStartedActivity()).setup().get();
        // After `reset`, the reply is put again so `sent` reads the search screen's request rather
        // than the history screen's first fetch.
        server.reset();
        put("otm-driver/getHistoryCheckList", "{\"total\":1,\"list\":[" + RETURNED + "]}");
        ((EditText) search.findViewById(R.id.et_search)).setText("沪A");
        assertEquals("沪A", sent("otm-driver/getHistoryCheckList").get("plateNo").getAsString());
        waitFor(() -> ((RecyclerView) search.findViewById(R.id.recycler_view)).getAdapter().getItemCount() == 1);
    }

    /** A check made before loading only, with no after-load items, is resubmitted. */
    @Test
    public void aCheckWithoutAfterLoadItemsIsResubmitted() throws Exception {
        // Removes the after-load key entirely, so the field is absent rather than an empty array.
        // Resubmitting then still sends exactly one record, the before-load item.
        put("otm-driver/getLoadCheckDetail", RETURNED.replace(",\"appInspectProjectAfterRecordResList\":[]", ""));
        put("otm-driver/modifyLoadCheck", null);
        LoadCheckDetailEditActivity editor = Robolectric.buildActivity(LoadCheckDetailEditActivity.class,
                new Intent().putExtra("id", "h1")).setup().get();
        EditText vin = editor.findViewById(R.id.et_vin);
        waitFor(() -> vin.getText().length() > 0);
        // The loaded seven-digit VIN is submitted unchanged.
        editor.findViewById(R.id.tv_submit).performClick();
        popup().getContentView().findViewById(R.id.tv_right).performClick();
        assertEquals(1, sent("otm-driver/modifyLoadCheck").getAsJsonArray("appInspectProjectRecordReqs").size());
    }

    /** The returned check's fixing item asks for a video instead: the one recorded is resubmitted with it. */
    @Test
    public void aRecordedVideoIsResubmittedWithItsItem() throws Exception {
        // Only the photo item's `isPicture` value changes, from 1 to 2. Item 0 keeps its 0 because
        // the replace string includes the quotes around 1.
        put("otm-driver/getLoadCheckDetail", RETURNED_NEEDING_PHOTO.replace("\"isPicture\":\"1\"", "\"isPicture\":\"2\""));
        put("otm-driver/modifyLoadCheck", null);
        LoadCheckDetailEditActivity editor = Robolectric.buildActivity(LoadCheckDetailEditActivity.class,
                new Intent().putExtra("id", "h1")).setup().get();
        EditText vin = editor.findViewById(R.id.et_vin);
        waitFor(() -> vin.getText().length() > 0);
        // Grants storage, audio and camera permissions up front, so tapping the tile starts the
        // media activity directly.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA);
        RecyclerView items = editor.findViewById(R.id.rv_before_load_check_info);
        // Cell 0 of the item's grid is the tile that starts the media activity for a result.
        tapInRow(row(items, 1).findViewById(R.id.recycler_view), 0, R.id.image);
        File video = photo("fixing.mp4");
        // The result intent carries media type 1 and a one-entry selection path list holding the
        // video file's path, in the shape the `MultiMediaSetting` result keys describe.
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent()
                .putExtra(MultiMediaSetting.EXTRA_MULTIMEDIA_TYPES, 1)
                .putStringArrayListExtra(MultiMediaSetting.EXTRA_RESULT_SELECTION_PATH, new ArrayList<>(Collections.singletonList(video.getPath()))));
        waitFor(() -> ((RecyclerView) row(items, 1).findViewById(R.id.recycler_view)).getAdapter().getItemCount() == 2);
        editor.findViewById(R.id.tv_submit).performClick();
        popup().getContentView().findViewById(R.id.tv_right).performClick();
        // The uploaded video's server URL is sent as item 1's first resource.
        assertEquals(server.baseUrl() + "files/" + server.uploads().get(0).getName(), sent("otm-driver/modifyLoadCheck")
                .getAsJsonArray("appInspectProjectRecordReqs").get(1).getAsJsonObject().getAsJsonArray("appResourcesReqList")
                .get(0).getAsJsonObject().get("resourcesUrl").getAsString());
    }
}
