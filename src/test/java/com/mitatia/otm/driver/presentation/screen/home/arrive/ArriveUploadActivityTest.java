/*
 * Exercises the waybill upload screen in two of its modes. open(type) parses a DispatchItemBean
 * from JSON and starts the screen with "type" and "dispatch_item" extras. Type 2 is shown as
 * "干线中转入库" and uploads its photos to transportListUpload. Type 1 is shown as "送货到场" and must send
 * nothing without a photo.
 */
package com.mitatia.otm.driver.presentation.screen.home.arrive;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.DispatchItemBean;
import com.mitatia.otm.driver.presentation.screen.home.DriverTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ArriveUploadActivityTest extends DriverTest {

    private ArriveUploadActivity open(int type) {
        // Gson builds the bean from the same field names the server uses, so no setters are
        // needed.
        DispatchItemBean item = new com.google.gson.Gson().fromJson("{\"dispatchId\":\"D100\",\"waybillNo\":\"W7\","
                + "\"count\":\"8\",\"sourceLocationId\":\"S1\",\"destLocationId\":\"E1\",\"destLocationName\":\"南京库\"}",
                DispatchItemBean.class);
        return Robolectric.buildActivity(ArriveUploadActivity.class,
                new Intent().putExtra("type", type).putExtra("dispatch_item", item)).setup().get();
    }

    @Test
    public void aTransferUploadsItsWaybillPhotos() throws Exception {
        ArriveUploadActivity a = open(2);
        assertEquals("干线中转入库", a.mTvTitle.getText().toString());
        // Waybill W7 and count 8 are combined into "运单号：W7（8台）".
        assertEquals("运单号：W7（8台）", a.mTvNumber.getText().toString());
        a.mRecyclerView.getChildAt(0).findViewById(R.id.image).performClick();
        click(popup().getContentView(), "从相册选择");
        pickUploadedPhoto(a, "waybill.jpg");
        waitFor(() -> "图片上传（1/12）".equals(a.mTvPicture.getText().toString()));

        put("otm-driver/transportListUpload", null);
        a.mTvSure.performClick();
        // The submit tap only opens a confirmation popup; its tv_right button sends the request.
        assertEquals("确认提交？", text(popup().getContentView(), R.id.tv_title));
        popup().getContentView().findViewById(R.id.tv_right).performClick();
        JsonObject body = sent("otm-driver/transportListUpload");
        assertEquals("W7", body.get("waybillNo").getAsString());
        // waybillOrderResourceReqList holds plain URL strings rather than objects, and the first
        // one starts with the server base.
        assertTrue(body.getAsJsonArray("waybillOrderResourceReqList").get(0).getAsString().startsWith(server.baseUrl()));
        waitFor(a::isFinishing);
        assertEquals("已上传", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nothingIsSentWithoutAPhoto() throws Exception {
        ArriveUploadActivity a = open(1);
        assertEquals("送货到场", a.mTvTitle.getText().toString());
        // Type 1 with no photo only shows "请补全信息".
        a.mTvSure.performClick();
        assertEquals("请补全信息", ShadowToast.getTextOfLatestToast());
        // No arriveConfirm request arrives within 300 ms.
        assertNull(server.awaitRequest("otm-driver/arriveConfirm", 300));
    }
}
