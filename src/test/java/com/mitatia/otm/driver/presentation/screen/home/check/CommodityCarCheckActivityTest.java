/*
 * Tests the commodity-car check flow across three screens. The list screen loads the cars for the
 * truck number saved in preferences. openFirstCar() taps the first row and builds the content
 * screen from the intent it started. That screen loads CONFIG, with its required key parameter and
 * a three-level check-item tree. Tapping "add check item" starts SelectCheckItemActivity for a
 * result. The test drives that screen on its own, feeds its result back to the content screen, and
 * the content screen then asks getCommodityCarCheckContent for the chosen codes. Each save is
 * checked through the commodityCarCheckContentSave body. A missing key parameter and unchecked
 * cars must block submission.
 */
package com.mitatia.otm.driver.presentation.screen.home.check;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.application.MyApplication;
import com.mitatia.otm.driver.presentation.screen.ServerTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommodityCarCheckActivityTest extends ServerTest {

    /**
     * One car whose checkStatus "0" leaves it unchecked, which the batch-check test depends on.
     */
    static final String CARS = "{\"carProLoadCheckResList\":[{\"id\":\"v1\",\"vin\":\"LSV00000000000001\",\"checkCarType\":\"0\","
            + "\"checkStatus\":\"0\",\"goodsModeCode\":\"M1\",\"goodsModeName\":\"轿车\",\"truckNumber\":\"沪A12345\"}]}";
    /**
     * One required key parameter K1 (里程数) and a tree 外观 → 车门 → 划痕 (D1); its three levels fill
     * recycler_view1 to recycler_view3 of the picker.
     */
    static final String CONFIG = "{\"requiredList\":[{\"itemCode\":\"K1\",\"vehicleGoodName\":\"里程数\"}],\"treeResList\":[{\"itemName\":\"外观\","
            + "\"selected\":false,\"childList\":[{\"itemName\":\"车门\",\"selected\":false,\"childList\":[{\"itemCode\":\"D1\",\"itemName\":\"划痕\","
            + "\"selected\":false,\"childList\":[]}]}]}]}";

    @Before
    public void signedIn() {
        // Stored before each test; the batch check later sends it as truckNumber.
        new Preferences((MyApplication) RuntimeEnvironment.getApplication()).setSharedPreferencesData("car_number", "沪A12345");
    }

    /**
     * RecyclerView rows only exist after measure and layout, which nothing else runs here, so a
     * 1080×1920 layout makes getChildAt(0) non-null.
     */
    private static RecyclerView laid(Activity a, int id) {
        RecyclerView list = a.findViewById(id);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static CommodityCarCheckContentActivity openFirstCar() {
        CommodityCarCheckActivity cars = Robolectric.setupActivity(CommodityCarCheckActivity.class);
        // The list must hold the car before it is laid out, or there would be no row to tap.
        waitFor(() -> ((RecyclerView) cars.findViewById(R.id.recycler_view)).getAdapter().getItemCount() == 1);
        laid(cars, R.id.recycler_view).getChildAt(0).findViewById(R.id.cl_content).performClick();
        Intent open = shadowOf(cars).getNextStartedActivity();
        CommodityCarCheckContentActivity content = Robolectric.buildActivity(CommodityCarCheckContentActivity.class, open).setup().get();
        // Waits until the key-parameter row built from CONFIG exists.
        waitFor(() -> ((RecyclerView) content.findViewById(R.id.rv_key_parameter)).getAdapter().getItemCount() == 1);
        return content;
    }

    @Test
    public void aCarIsCheckedWithItsKeyParameterAndAChosenCheckItem() throws Exception {
        put("otm-driver/getCommodityCarCheck", CARS);
        put("otm-driver/getCommodityCarCheckContentConfig", CONFIG);
        put("otm-driver/getCommodityCarCheckContent", "[{\"itemCode\":\"D1\",\"itemName\":\"划痕\",\"vehicleBodyPart\":\"车门\"}]");
        put("otm-driver/commodityCarCheckContentSave", null);
        CommodityCarCheckContentActivity content = openFirstCar();
        assertEquals("LSV00000000000001", ((TextView) content.findViewById(R.id.tv_vin_value)).getText().toString());
        ((EditText) laid(content, R.id.rv_key_parameter).getChildAt(0).findViewById(R.id.et)).setText("1200");

        content.findViewById(R.id.cl_add_check_item).performClick();
        // Idling lets the click start the picker, so the for-result intent is recorded.
        shadowOf(getMainLooper()).idle();
        ShadowActivity.IntentForResult pick = shadowOf(content).getNextStartedActivityForResult();
        SelectCheckItemActivity items = Robolectric.buildActivity(SelectCheckItemActivity.class, pick.intent).setup().get();
        // Taps the first entry of each level in turn: category, body part, then item D1.
        laid(items, R.id.recycler_view1).getChildAt(0).findViewById(R.id.tv_content).performClick();
        laid(items, R.id.recycler_view2).getChildAt(0).findViewById(R.id.tv_content).performClick();
        laid(items, R.id.recycler_view3).getChildAt(0).findViewById(R.id.cl_item).performClick();
        // The button counts selected items, so one pick shows "确定(1)".
        assertEquals("确定(1)", ((TextView) items.findViewById(R.id.tv_sure)).getText().toString());
        items.findViewById(R.id.tv_sure).performClick();
        shadowOf(getMainLooper()).idle();
        // The picker's result code and intent are handed to the content screen by hand, because
        // the two activities were built separately.
        shadowOf(content).receiveResult(pick.intent, shadowOf(items).getResultCode(), shadowOf(items).getResultIntent());

        // The chosen code D1 is sent in itemCodes.
        assertEquals("D1", sent("otm-driver/getCommodityCarCheckContent").getAsJsonArray("itemCodes").get(0).getAsString());
        waitFor(() -> ((RecyclerView) content.findViewById(R.id.rv_check_content)).getAdapter().getItemCount() == 1);
        laid(content, R.id.rv_check_content).getChildAt(0).findViewById(R.id.tv_qualified).performClick();
        content.findViewById(R.id.tv_sure).performClick();

        JsonObject body = sent("otm-driver/commodityCarCheckContentSave");
        assertEquals("LSV00000000000001", body.get("vin").getAsString());
        assertEquals("轿车", body.get("goodsModeName").getAsString());
        // Only the key parameter K1 with "1200" is listed; the item marked qualified adds no entry
        // here, while the unqualified item in the next test does.
        assertEquals(1, body.getAsJsonArray("carCheckDetailReqList").size());
        JsonObject key = body.getAsJsonArray("carCheckDetailReqList").get(0).getAsJsonObject();
        assertEquals("K1", key.get("itemCode").getAsString());
        assertEquals("1200", key.get("checkResult").getAsString());
        waitFor(content::isFinishing);
    }

    @Test
    public void removingOnePictureKeepsThePathsOfTheOthers() throws Exception {
        put("otm-driver/getCommodityCarCheck", CARS);
        put("otm-driver/getCommodityCarCheckContentConfig", CONFIG);
        // The item comes back already unqualified, with a remark, a result P1 and two photos
        // "a.jpg,b.jpg".
        put("otm-driver/getCommodityCarCheckContent", "[{\"itemCode\":\"D1\",\"itemName\":\"划痕\",\"vehicleBodyPart\":\"车门\","
                + "\"qualified\":false,\"remark\":\"掉漆\",\"checkResult\":\"P1:划伤\",\"fileUrl\":\"a.jpg,b.jpg\","
                + "\"checkItemInfoList\":[{\"code\":\"P1\",\"name\":\"划伤\"}],\"checkResultList\":[{\"code\":\"P1\",\"name\":\"划伤\"}]}]");
        put("otm-driver/commodityCarCheckContentSave", null);
        CommodityCarCheckContentActivity content = openFirstCar();
        ((EditText) laid(content, R.id.rv_key_parameter).getChildAt(0).findViewById(R.id.et)).setText("1200");

        content.findViewById(R.id.cl_add_check_item).performClick();
        shadowOf(getMainLooper()).idle();
        ShadowActivity.IntentForResult pick = shadowOf(content).getNextStartedActivityForResult();
        SelectCheckItemActivity items = Robolectric.buildActivity(SelectCheckItemActivity.class, pick.intent).setup().get();
        laid(items, R.id.recycler_view1).getChildAt(0).findViewById(R.id.tv_content).performClick();
        laid(items, R.id.recycler_view2).getChildAt(0).findViewById(R.id.tv_content).performClick();
        laid(items, R.id.recycler_view3).getChildAt(0).findViewById(R.id.cl_item).performClick();
        items.findViewById(R.id.tv_sure).performClick();
        shadowOf(getMainLooper()).idle();
        shadowOf(content).receiveResult(pick.intent, shadowOf(items).getResultCode(), shadowOf(items).getResultIntent());
        waitFor(() -> ((RecyclerView) content.findViewById(R.id.rv_check_content)).getAdapter().getItemCount() == 1);
        // The photo grid is nested inside the row, so it needs its own measure and layout before
        // its children exist.
        RecyclerView photos = laid(content, R.id.rv_check_content).getChildAt(0).findViewById(R.id.rv_photo_upload);
        photos.measure(0, 0);
        photos.layout(0, 0, 1080, 1920);
        // Removes the first photo, a.jpg.
        photos.getChildAt(0).findViewById(R.id.iv_close).performClick();
        shadowOf(getMainLooper()).idle();
        content.findViewById(R.id.tv_sure).performClick();

        JsonObject body = sent("otm-driver/commodityCarCheckContentSave");
        // Two entries: the key parameter first, then the unqualified item.
        assertEquals(2, body.getAsJsonArray("carCheckDetailReqList").size());
        // Only b.jpg remains in the item's fileUrl after a.jpg is removed.
        assertEquals("b.jpg", body.getAsJsonArray("carCheckDetailReqList").get(1).getAsJsonObject().get("fileUrl").getAsString());
    }

    @Test
    public void anEmptyKeyParameterStopsTheSave() throws Exception {
        put("otm-driver/getCommodityCarCheck", CARS);
        put("otm-driver/getCommodityCarCheckContentConfig", CONFIG);
        CommodityCarCheckContentActivity content = openFirstCar();
        // Saving with the key-parameter field empty builds the toast from "请输入" and the name from
        // CONFIG, giving "请输入里程数".
        content.findViewById(R.id.tv_sure).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("请输入里程数", ShadowToast.getTextOfLatestToast());
        // No save request arrives within 300 ms.
        assertNull(server.awaitRequest("otm-driver/commodityCarCheckContentSave", 300));
    }

    @Test
    public void uncheckedCarsStopTheSubmissionAndAreBatchCheckedAsNormal() throws Exception {
        put("otm-driver/getCommodityCarCheck", CARS);
        put("otm-driver/commodityCarBatchCheck", null);
        CommodityCarCheckActivity cars = Robolectric.setupActivity(CommodityCarCheckActivity.class);
        waitFor(() -> ((RecyclerView) cars.findViewById(R.id.recycler_view)).getAdapter().getItemCount() == 1);
        // With the one car still unchecked, submitting only shows "请完成所有车辆的点检".
        cars.findViewById(R.id.tv_sure).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("请完成所有车辆的点检", ShadowToast.getTextOfLatestToast());

        cars.findViewById(R.id.tv_batch_check).performClick();
        // Batch check asks for confirmation first; tv_right confirms it.
        popup().getContentView().findViewById(R.id.tv_right).performClick();
        JsonObject body = sent("otm-driver/commodityCarBatchCheck");
        assertEquals("沪A12345", body.get("truckNumber").getAsString());
        // The unchecked car is sent by its id v1.
        assertEquals("v1", body.getAsJsonArray("carProLoadCheckReqList").get(0).getAsJsonObject().get("id").getAsString());
        waitFor(() -> "点检成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
