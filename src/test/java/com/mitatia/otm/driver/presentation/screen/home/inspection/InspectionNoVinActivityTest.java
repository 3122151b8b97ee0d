/*
 * Tests the no-VIN car inspection flow. open() reaches the screen the way a driver does: through
 * the inspection confirmation list, by expanding the waybill and tapping its one car. In the first
 * test, the brand is picked for result, a damage part and a photo are added, the destination is
 * chosen on the info screen, and the submitted body and the screens started afterwards are
 * checked. The second test checks that an empty chassis number is refused.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspection;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.presentation.screen.home.car.CarBrandActivity;
import com.mitatia.otm.driver.presentation.screen.main.MainActivity;
import com.mitatia.otm.driver.presentation.screen.mine.maintenance.MaintenanceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InspectionNoVinActivityTest extends JobTest {

    /** Opens the no-VIN inspection of the task's car from the inspection confirmation list. */
    private InspectionNoVinActivity open() {
        // The stored task number matches T1, so the requirements popup stays closed. The one car
        // carries K1 as its check-car id.
        app.getSharedPreferences("otm_driver_SP", 0).edit().putString("task_number", "T1").commit();
        put("otm-driver/appInitialIdentification/listIdentification", "{\"identify\":\"1\",\"taskNo\":\"T1\",\"orderType\":\"1\"}");
        put("otm-driver/getInspectionConfirm", "{\"taskNo\":\"T1\",\"orderType\":\"1\",\"listWaybill\":[{\"taskNo\":\"T1\","
                + "\"destination\":\"南京\",\"commercialCount\":1,\"listCommercialRes\":[{\"vin\":\"DP123456\","
                + "\"brand\":\"东风\",\"listCheckCarIds\":[\"K1\"]}]}]}");
        // The base-code tree supplies the damage part Q1, shown as "前保险杠" and sent as
        // qualityLossPartCode.
        put("otm-driver/getBaseCode", "[{\"code\":\"F00065\",\"children\":[{\"code\":\"Q1\",\"name\":\"前保险杠\"}]}]");
        InspectionConfirmActivity c = Robolectric.buildActivity(InspectionConfirmActivity.class,
                new Intent().putExtra("orderId", "O1")).setup().get();
        View root = c.getWindow().getDecorView();
        waitFor(() -> "T1".equals(text(root, R.id.tv_head_left)));
        RecyclerView waybills = root.findViewById(R.id.recycler_view);
        tapInRow(waybills, 0, R.id.rl_item);
        tapInRow(waybills.getLayoutManager().findViewByPosition(0).findViewById(R.id.recycler_view), 0, R.id.rl);
        Intent next = shadowOf(c).getNextStartedActivity();
        // The car row must route to the no-VIN screen. The screen is then built from the started
        // Intent through parceled.
        assertEquals(InspectionNoVinActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(InspectionNoVinActivity.class, parceled(next)).setup().get();
    }

    @Test
    public void aCarWithoutVinIsInspectedAndGivenADestination() throws Exception {
        // Two destinations are stubbed before open, because the info screen requests them later.
        put("otm-driver/appFindDestination/findDestination", "[{\"destination\":\"南京\"},{\"destination\":\"合肥\"}]");
        put("otm-driver/appDriverCheckCar/noVinCheckCar", null);
        InspectionNoVinActivity a = open();
        View root = a.getWindow().getDecorView();
        assertEquals("DP123456", text(root, R.id.et_vin_value));
        assertEquals("东风", text(root, R.id.tv_brand));

        root.findViewById(R.id.tv_brand).performClick();
        // The brand is chosen through a screen started for result. The reply gives brand and
        // model, the label joins them as "东风 天龙", and only the model "天龙" is sent.
        ShadowActivity.IntentForResult brand = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(CarBrandActivity.class.getName(), brand.intent.getComponent().getClassName());
        shadowOf(a).receiveResult(brand.intent, 1, new Intent().putExtra("brand", "东风").putExtra("model", "天龙"));
        assertEquals("东风 天龙", text(root, R.id.tv_brand));
        waitFor(() -> findText(root, "前保险杠") != null);
        click(root, "前保险杠");
        addPhoto(a, root.findViewById(R.id.photo_recycler_view));
        // The photo enables confirm asynchronously, so the test waits before clicking.
        waitFor(() -> root.findViewById(R.id.tv_sure).isEnabled());
        click(root, "确认");

        CommodityCarInfoActivity info = Robolectric.buildActivity(CommodityCarInfoActivity.class,
                parceled(shadowOf(a).getNextStartedActivity())).setup().get();
        View iRoot = info.getWindow().getDecorView();
        // The destination lookup is scoped by the task number.
        assertEquals("T1", sent("otm-driver/appFindDestination/findDestination").get("taskNo").getAsString());
        waitFor(() -> findText(iRoot, "合肥") != null);
        // Confirm stays disabled until a destination row is tapped, and row 1 picks "合肥".
        assertFalse(iRoot.findViewById(R.id.tv_sure).isEnabled());
        tapInRow(iRoot.findViewById(R.id.recycler_view), 1, R.id.rl);
        // Earlier starts are cleared so that only the activities started after submitting are read
        // below.
        shadowOf(info).clearNextStartedActivities();
        click(iRoot, "确认");

        JsonObject body = sent("otm-driver/appDriverCheckCar/noVinCheckCar");
        assertEquals("DP123456", body.get("vin").getAsString());
        assertEquals("天龙", body.get("model").getAsString());
        assertEquals("合肥", body.get("destination").getAsString());
        // id is the car's first check-car id, K1, and taskType is sent as the number 1.
        assertEquals("K1", body.get("id").getAsString());
        assertEquals("Q1", body.get("qualityLossPartCode").getAsString());
        assertEquals(1, body.get("taskType").getAsInt());
        waitFor(() -> shadowOf(info).peekNextStartedActivity() != null);
        // Two activities are started after success, in either order, so they are collected into a
        // set.
        java.util.Set<String> started = new java.util.HashSet<>();
        started.add(shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        started.add(shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        assertTrue(started.toString(), started.contains(MainActivity.class.getName()));
        assertTrue(started.contains(InspectionConfirmActivity.class.getName()));
        // The manifest launch modes are pinned: InspectionConfirmActivity and MaintenanceActivity
        // are singleTask, so an existing instance is reused, while MainActivity is standard.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.getPackageManager().getActivityInfo(
                new ComponentName(info, InspectionConfirmActivity.class), 0).launchMode);
        assertEquals(ActivityInfo.LAUNCH_MULTIPLE, info.getPackageManager().getActivityInfo(
                new ComponentName(info, MainActivity.class), 0).launchMode);
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.getPackageManager().getActivityInfo(
                new ComponentName(info, MaintenanceActivity.class), 0).launchMode);
    }

    @Test
    public void anEmptyChassisNumberIsRefused() throws Exception {
        InspectionNoVinActivity a = open();
        View root = a.getWindow().getDecorView();
        addPhoto(a, root.findViewById(R.id.photo_recycler_view));
        waitFor(() -> root.findViewById(R.id.tv_sure).isEnabled());
        ((EditText) root.findViewById(R.id.et_vin_value)).setText("");
        shadowOf(a).clearNextStartedActivities();
        click(root, "确认");
        assertEquals("请输入底盘号", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
