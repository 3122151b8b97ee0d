/*
 * Walks the waybill screens under Robolectric against the ServerTest server. Robolectric does not
 * launch started activities, so each step reads the next started intent from the current
 * activity's shadow and builds the next activity from it: task list, route list, upload form and
 * detail. The remaining tests cover the upload icon that sends photos with the stored plate,
 * refusal of an upload form with no photos or with its photo deleted in preview, and a failed list
 * load that shows the no-network panel with the server's message.
 */
package com.mitatia.otm.driver.presentation.screen.home.transportlist;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.response.DispatchItemBean;
import com.mitatia.otm.driver.presentation.application.MyApplication;
import com.mitatia.otm.driver.presentation.screen.ServerTest;
import com.mitatia.otm.driver.stub.FakeServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static com.mitatia.otm.driver.presentation.screen.Screens.tapInPopup;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TransportListActivityTest extends ServerTest {

    /**
     * One dispatch, D100, with a single route for waybill W1 and count "2". It answers the
     * route-list lookup, which fills the line name and the route row.
     */
    private static final String DISPATCH = "{\"lineName\":\"上海-南京\",\"plateNo\":\"沪A12345\",\"dispatchId\":\"D100\","
            + "\"createdTime\":\"2026-12-01 08:00\",\"dispatchStatusCode\":\"ZTZ026\",\"routeList\":[{\"dispatchId\":\"D100\","
            + "\"waybillNo\":\"W1\",\"count\":\"2\",\"dispatchStatusCode\":\"ZTZ026\"}]}";

    @Test
    public void aWaybillIsPhotographedSubmittedAndShown() throws Exception {
        // The list holds exactly one task, so the adapter count of 1 marks the load as done.
        put("otm-driver/getTransportList", "{\"total\":1,\"list\":[{\"dispatchId\":\"D100\",\"lineName\":\"上海-南京\","
                + "\"createdTime\":\"2026-12-01 08:00\",\"dispatchStatusCode\":\"ZTZ026\"}]}");
        put("otm-driver/getTransportListUpload", DISPATCH);
        put("otm-driver/transportListUpload", null);
        TransportListActivity tasks = Robolectric.setupActivity(TransportListActivity.class);
        RecyclerView taskList = tasks.findViewById(R.id.recycler_view);
        waitFor(() -> taskList.getAdapter().getItemCount() == 1);
        tapInRow(taskList, 0, R.id.rl);

        Intent toRoutes = shadowOf(tasks).getNextStartedActivity();
        assertEquals("D100", toRoutes.getStringExtra("dispatch_id"));
        // The intent carries dispatch_id D100, which the route screen needs to request its routes.
        TransportListUploadListActivity routes = Robolectric.buildActivity(TransportListUploadListActivity.class, toRoutes).setup().get();
        TextView path = routes.findViewById(R.id.tv_path);
        waitFor(() -> "上海-南京".equals(path.getText().toString()));
        // tv_btn on the first route row opens the upload form for that route.
        tapInRow(routes.findViewById(R.id.recycler_view), 0, R.id.tv_btn);

        Intent toUpload = shadowOf(routes).getNextStartedActivity();
        TransportListUploadActivity upload = Robolectric.buildActivity(TransportListUploadActivity.class, toUpload).setup().get();
        // The label joins the route's waybill number with its count, here W1 and 2.
        assertEquals("运单号：W1（2台）", ((TextView) upload.findViewById(R.id.tv_number)).getText().toString());
        tapInRow(upload.findViewById(R.id.recycler_view), 0, R.id.image);
        tapInPopup(R.id.tv_choose_picture);
        pickPhoto(upload, "waybill.jpg");
        TextView count = upload.findViewById(R.id.tv_picture);
        // This form allows up to 12 photos, so one picked photo reads 1/12.
        waitFor(() -> "图片上传（1/12）".equals(count.getText().toString()));
        ((EditText) upload.findViewById(R.id.et_description)).setText("回单已签收");
        // Confirm opens a popup, and tv_right in it sends the upload. Without that second tap,
        // `sent` would find no request.
        click(upload, R.id.tv_sure);
        tapInPopup(R.id.tv_right);

        JsonObject body = sent("otm-driver/transportListUpload");
        assertEquals("W1", body.get("waybillNo").getAsString());
        assertEquals("D100", body.get("dispatchId").getAsString());
        assertEquals("回单已签收", body.get("remark").getAsString());
        // The first entry of waybillOrderResourceReqList is a plain URL string that must point
        // under the fake server's files path.
        String url = body.getAsJsonArray("waybillOrderResourceReqList").get(0).getAsString();
        assertTrue(url.startsWith(server.baseUrl() + "files/"));
        waitFor(upload::isFinishing);
        assertEquals("运单已上传", ShadowToast.getTextOfLatestToast());

        // The detail answer reuses the uploaded URL, so the detail's image list should hold
        // exactly one entry.
        put("otm-driver/getTransportListDetail", "{\"waybillNo\":\"W1\",\"count\":\"2\",\"remark\":\"回单已签收\","
                + "\"waybillOrderResourceRes\":[{\"url\":\"" + url + "\"}]}");
        // The detail activity comes from the intent started by the upload screen as it finished.
        TransportListDetailActivity detail = Robolectric.buildActivity(TransportListDetailActivity.class,
                shadowOf(upload).getNextStartedActivity()).setup().get();
        assertEquals("W1", sent("otm-driver/getTransportListDetail").get("waybillNo").getAsString());
        TextView remark = detail.findViewById(R.id.tv_description_value);
        waitFor(() -> "回单已签收".equals(remark.getText().toString()));
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void theUploadButtonSendsWaybillPhotosWithTheDriversVehicle() throws Exception {
        // An empty list makes the no-data panel appear, which is what the test waits for before
        // tapping the icon.
        put("otm-driver/getTransportList", "{\"total\":0,\"list\":[]}");
        put("otm-driver/waybillUpload", null);
        // The stored plate is expected back as plateNo in the upload body.
        new Preferences((MyApplication) RuntimeEnvironment.getApplication()).setSharedPreferencesData("car_number", "沪A12345");
        TransportListActivity tasks = Robolectric.setupActivity(TransportListActivity.class);
        waitFor(() -> tasks.findViewById(R.id.rl_no_data).getVisibility() == View.VISIBLE);
        click(tasks, R.id.iv_upload);

        WaybillUploadActivity upload = Robolectric.buildActivity(WaybillUploadActivity.class,
                shadowOf(tasks).getNextStartedActivity()).setup().get();
        tapInRow(upload.findViewById(R.id.recycler_view), 0, R.id.image);
        // The camera entry is used here; `pickPhoto` still delivers the file, and this form counts
        // up to 9.
        tapInPopup(R.id.tv_camera);
        pickPhoto(upload, "paper.jpg");
        TextView count = upload.findViewById(R.id.tv_picture);
        waitFor(() -> "运单图片（1/9）".equals(count.getText().toString()));
        click(upload, R.id.tv_sure);
        tapInPopup(R.id.tv_right);

        JsonObject body = sent("otm-driver/waybillUpload");
        assertEquals("沪A12345", body.get("plateNo").getAsString());
        assertTrue(body.get("url").getAsString().startsWith(server.baseUrl() + "files/"));
        waitFor(upload::isFinishing);
    }

    @Test
    public void aWaybillWithoutPhotosIsNotSubmitted() throws Exception {
        // The upload form is built directly from a DispatchItemBean parsed by Gson, skipping the
        // list screens.
        Intent intent = new Intent().putExtra("dispatch_item", new Gson().fromJson(
                "{\"dispatchId\":\"D100\",\"waybillNo\":\"W1\",\"count\":\"2\"}", DispatchItemBean.class));
        TransportListUploadActivity upload = Robolectric.buildActivity(TransportListUploadActivity.class,
                intent.setClass(RuntimeEnvironment.getApplication(), TransportListUploadActivity.class)).setup().get();
        click(upload, R.id.tv_sure);
        // Pending main-looper work runs first so any toast posted by the tap is present when it is
        // read.
        shadowOf(getMainLooper()).idle();
        assertEquals(upload.getString(R.string.missing_data), ShadowToast.getTextOfLatestToast());
        assertNull(server.awaitRequest("otm-driver/transportListUpload", 300));
    }

    @Test
    public void aPhotoDeletedInThePreviewIsNotSubmitted() throws Exception {
        Intent intent = new Intent().putExtra("dispatch_item", new Gson().fromJson(
                "{\"dispatchId\":\"D100\",\"waybillNo\":\"W1\",\"count\":\"2\"}", DispatchItemBean.class));
        TransportListUploadActivity upload = Robolectric.buildActivity(TransportListUploadActivity.class,
                intent.setClass(RuntimeEnvironment.getApplication(), TransportListUploadActivity.class)).setup().get();
        tapInRow(upload.findViewById(R.id.recycler_view), 0, R.id.image);
        tapInPopup(R.id.tv_choose_picture);
        pickPhoto(upload, "waybill.jpg");
        TextView count = upload.findViewById(R.id.tv_picture);
        waitFor(() -> "图片上传（1/12）".equals(count.getText().toString()));

        tapInRow(upload.findViewById(R.id.recycler_view), 0, R.id.image);
        Intent preview = shadowOf(upload).getNextStartedActivityForResult().intent;
        assertEquals(ImagePreviewDelActivity.class.getName(), preview.getComponent().getClassName());
        shadowOf(upload).receiveResult(preview, ImagePicker.RESULT_CODE_BACK,
                new Intent().putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, new ArrayList<ImageItem>()));
        // The counter is read right after the result with no wait, so the deletion must update it
        // synchronously.
        assertEquals("图片上传（0/12）", count.getText().toString());
        click(upload, R.id.tv_sure);
        // The deleted-photo case gets the same missing_data message as a form that never had a
        // photo.
        assertEquals(upload.getString(R.string.missing_data), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedListLoadShowsTheNoNetworkPanel() {
        // The raw envelope carries the error code 10001 and its message. The list view is then
        // expected GONE, the no-network panel VISIBLE, and the message shown as a toast.
        server.put("otm-driver/getTransportList", FakeServer.envelope("10001", "查询失败", null, 0));
        TransportListActivity tasks = Robolectric.setupActivity(TransportListActivity.class);
        waitFor(() -> tasks.findViewById(R.id.rl_no_network).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, tasks.findViewById(R.id.smart).getVisibility());
        assertEquals("查询失败", ShadowToast.getTextOfLatestToast());
    }
}
