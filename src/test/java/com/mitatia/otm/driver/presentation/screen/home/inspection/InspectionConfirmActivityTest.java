/*
 * Tests the inspection and loading confirmation screens, which load a task according to the
 * identification reply and confirm it. Waybill tasks confirm inspection with status "2" and
 * loading with status "4", and move on to loading and then leave. Tasks without a waybill use the
 * noTask endpoints and stay on screen after loading. Other tests cover opening a VIN car from its
 * row, blocking a waybill that has no cars, the requirements popup for a new task number, and a
 * refused confirmation. @Before stores the current task number and stubs the identification reply.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspection;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.presentation.screen.home.Leave.LeaveActivity;
import com.mitatia.otm.driver.stub.FakeServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InspectionConfirmActivityTest extends JobTest {

    /**
     * Task template: %s is filled with orderType through String.format, and tests vary the single
     * waybill and car by string replace.
     */
    private static final String TASK = "{\"taskNo\":\"T1\",\"carNumber\":\"沪A12345\",\"transportRoutes\":\"上海-南京\","
            + "\"orderType\":\"%s\",\"isSkip\":\"Y\",\"listWaybill\":[{\"taskNo\":\"T1\",\"waybillNo\":\"W1\","
            + "\"destination\":\"南京\",\"commercialCount\":1,\"listCommercialRes\":[{\"vin\":\"LVIN0000000000001\","
            + "\"isNormal\":\"1\"}]}]}";

    @Before
    public void seenTask() {
        // The stored "task_number" equals the loaded taskNo T1, so the requirements popup, tested
        // below with T0, stays closed here.
        app.getSharedPreferences("otm_driver_SP", 0).edit().putString("task_number", "T1").commit();
        put("otm-driver/appInitialIdentification/listIdentification",
                "{\"identify\":\"1\",\"taskNo\":\"T1\",\"orderType\":\"1\"}");
    }

    @Test
    public void inspectionThenLoadingLeadToDeparture() throws Exception {
        // orderType "1" loads the inspection step, and the loading step below uses "3".
        put("otm-driver/getInspectionConfirm", String.format(TASK, "1"));
        put("otm-driver/inspectionLoadingConfirm", null);
        InspectionConfirmActivity a = Robolectric.buildActivity(InspectionConfirmActivity.class,
                new Intent().putExtra("orderId", "O1")).setup().get();
        View root = a.getWindow().getDecorView();
        // tv_head_left shows the taskNo once the reply is bound, so it serves as the load signal.
        waitFor(() -> "T1".equals(text(root, R.id.tv_head_left)));
        assertEquals("O1", sent("otm-driver/getInspectionConfirm").get("orderId").getAsString());
        assertEquals("目的地：南京", text(root, R.id.tv_destination));

        click(root, "验车完成");
        // confirm answers the popup that "验车完成" opens. The inspection step then sends status "2".
        confirm();
        JsonObject body = sent("otm-driver/inspectionLoadingConfirm");
        assertEquals("T1", body.get("taskNo").getAsString());
        assertEquals("2", body.get("status").getAsString());
        // On success the screen finishes, toasts, and starts the loading screen.
        waitFor(a::isFinishing);
        assertEquals("验车完成", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(LoadingConfirmActivity.class.getName(), next.getComponent().getClassName());

        // The server is reset so that the loading screen's requests are read from a clean state,
        // and identification now reports orderType "3".
        server.reset();
        put("otm-driver/appInitialIdentification/listIdentification",
                "{\"identify\":\"1\",\"taskNo\":\"T1\",\"orderType\":\"3\"}");
        put("otm-driver/getLoadingConfirm", String.format(TASK, "3"));
        put("otm-driver/inspectionLoadingConfirm", null);
        // The loading screen is built from the Intent the inspection screen started, which is how
        // orderId O1 carries over.
        LoadingConfirmActivity l = Robolectric.buildActivity(LoadingConfirmActivity.class, next).setup().get();
        View lRoot = l.getWindow().getDecorView();
        waitFor(() -> "T1".equals(text(lRoot, R.id.tv_head_left)));
        assertEquals("O1", sent("otm-driver/getLoadingConfirm").get("orderId").getAsString());
        click(lRoot, "装车完成");
        confirm();
        assertEquals("4", sent("otm-driver/inspectionLoadingConfirm").get("status").getAsString());
        waitFor(l::isFinishing);
        // A successful loading step sends status "4", finishes, and opens the leave screen.
        assertEquals(LeaveActivity.class.getName(), shadowOf(l).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aVinCarIsInspectedFromItsRow() throws Exception {
        // With identify "0" and a car carrying listCheckCarIds in place of isNormal, tapping the
        // car row opens the VIN inspection screen.
        put("otm-driver/appInitialIdentification/listIdentification", "{\"identify\":\"0\",\"taskNo\":\"T1\",\"orderType\":\"1\"}");
        put("otm-driver/getInspectionConfirm", String.format(TASK, "1").replace("\"isNormal\":\"1\"", "\"listCheckCarIds\":[\"K1\",\"K2\"]"));
        put("otm-driver/getBaseCode", "[]");
        put("otm-driver/appNoPlanCheck/noPlanCheckCar", null);
        InspectionConfirmActivity a = Robolectric.buildActivity(InspectionConfirmActivity.class,
                new Intent().putExtra("orderId", "O1")).setup().get();
        View root = a.getWindow().getDecorView();
        waitFor(() -> "T1".equals(text(root, R.id.tv_head_left)));
        RecyclerView waybills = root.findViewById(R.id.recycler_view);
        // The first tap expands the waybill row, and the second taps the car inside the waybill's
        // nested list.
        tapInRow(waybills, 0, R.id.rl_item);
        tapInRow(waybills.getLayoutManager().findViewByPosition(0).findViewById(R.id.recycler_view), 0, R.id.rl);
        InspectionActivity i = Robolectric.buildActivity(InspectionActivity.class, parceled(shadowOf(a).getNextStartedActivity())).setup().get();
        View iRoot = i.getWindow().getDecorView();
        assertEquals("LVIN0000000000001", text(iRoot, R.id.et_vin_value));
        addPhoto(i, iRoot.findViewById(R.id.photo_recycler_view));
        waitFor(() -> iRoot.findViewById(R.id.tv_sure).isEnabled());
        click(iRoot, "确认");
        JsonObject body = sent("otm-driver/appNoPlanCheck/noPlanCheckCar");
        assertEquals("LVIN0000000000001", body.get("vin").getAsString());
        // The check-car ids are sent as the same JSON array, unchanged.
        assertEquals("[\"K1\",\"K2\"]", body.get("listCheckCarIds").toString());
        waitFor(i::isFinishing);
        assertEquals("验车完成", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWaybillWithoutCarsBlocksTheSubmission() throws Exception {
        // The replace sets commercialCount to 0 and empties the car list, and a waybill with no
        // cars keeps confirm disabled.
        put("otm-driver/getInspectionConfirm", String.format(TASK, "1").replace("1,\"listCommercialRes\":[{\"vin\":\"LVIN0000000000001\",\"isNormal\":\"1\"}]", "0,\"listCommercialRes\":[]"));
        InspectionConfirmActivity a = Robolectric.buildActivity(InspectionConfirmActivity.class,
                new Intent().putExtra("orderId", "O1")).setup().get();
        View root = a.getWindow().getDecorView();
        waitFor(() -> "T1".equals(text(root, R.id.tv_head_left)));
        assertFalse(root.findViewById(R.id.tv_sure).isEnabled());
    }

    @Test
    public void aNewTasksRequirementsMustBeReadBeforeTheyClose() throws Exception {
        // Storing T0 differs from the loaded T1, which makes the requirements popup appear.
        app.getSharedPreferences("otm_driver_SP", 0).edit().putString("task_number", "T0").commit();
        put("otm-driver/getInspectionConfirm", String.format(TASK, "1"));
        InspectionConfirmActivity a = Robolectric.buildActivity(InspectionConfirmActivity.class,
                new Intent().putExtra("orderId", "O1")).setup().get();
        waitFor(() -> "T1".equals(text(a.getWindow().getDecorView(), R.id.tv_head_left)));
        View pop = popup().getContentView();
        View know = pop.findViewById(R.id.tv_know);
        ((android.widget.CheckBox) pop.findViewById(R.id.check_box)).setChecked(true);
        // Ticking the box alone does not enable the button, because a countdown must run out
        // first. Idling the looper for six seconds passes that countdown.
        assertFalse(know.isEnabled());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        assertEquals("知道了", text(pop, R.id.tv_know));
        know.performClick();
        // Closing the popup stores the new task number, so the popup is not shown again for T1.
        assertEquals("T1", app.getSharedPreferences("otm_driver_SP", 0).getString("task_number", null));
        assertFalse(popup().isShowing());
    }

    @Test
    public void aTaskWithoutWaybillsIsInspectedAndLoadedByItsOwnNumber() throws Exception {
        // A task with no waybill: its cars are listed at the top level, oldTaskNo is T0, and
        // isSkip is "N". identify "2" routes both screens to the noTask endpoints.
        String noTask = "{\"taskNo\":\"N1\",\"oldTaskNo\":\"T0\",\"carNumber\":\"沪A12345\",\"orderType\":\"%s\","
                + "\"isSkip\":\"N\",\"listCommercialRes\":[{\"vin\":\"LVIN0000000000001\"}]}";
        put("otm-driver/appInitialIdentification/listIdentification", "{\"identify\":\"2\",\"taskNo\":\"T1\",\"orderType\":\"1\"}");
        put("otm-driver/getNoTaskInspectionConfirm", String.format(noTask, "1"));
        put("otm-driver/noTaskInspectionLoadingConfirm", null);
        InspectionConfirmActivity a = Robolectric.buildActivity(InspectionConfirmActivity.class,
                new Intent().putExtra("orderId", "O1")).setup().get();
        View root = a.getWindow().getDecorView();
        waitFor(() -> "N1".equals(text(root, R.id.tv_head_left)));
        // The header counts the top-level cars: one car gives "车辆信息(1台)".
        assertEquals("车辆信息(1台)", text(root, R.id.tv_car_info));
        assertEquals(View.VISIBLE, root.findViewById(R.id.iv_question_mark).getVisibility());
        click(root, "验车完成");
        // The confirm popup states the same car count before submitting.
        assertEquals("共1台车辆已验车完成，信息提交后不可修改，确认提交？", text(popup().getContentView(), R.id.tv_title));
        confirm();
        JsonObject body = sent("otm-driver/noTaskInspectionLoadingConfirm");
        assertEquals("N1", body.get("taskNo").getAsString());
        assertEquals("2", body.get("status").getAsString());
        waitFor(a::isFinishing);

        server.reset();
        put("otm-driver/appInitialIdentification/listIdentification", "{\"identify\":\"2\",\"taskNo\":\"T1\",\"orderType\":\"3\"}");
        put("otm-driver/getNoTaskLoadingConfirm", String.format(noTask, "3"));
        put("otm-driver/noTaskInspectionLoadingConfirm", null);
        LoadingConfirmActivity l = Robolectric.buildActivity(LoadingConfirmActivity.class,
                new Intent().putExtra("orderId", "O1")).setup().get();
        View lRoot = l.getWindow().getDecorView();
        waitFor(() -> "N1".equals(text(lRoot, R.id.tv_head_left)));
        assertEquals("O1", sent("otm-driver/getNoTaskLoadingConfirm").get("orderId").getAsString());
        click(lRoot, "装车完成");
        confirm();
        assertEquals("4", sent("otm-driver/noTaskInspectionLoadingConfirm").get("status").getAsString());
        // Unlike the waybill path, a successful loading confirm here keeps the screen open and
        // changes the button to "装车结果点检中".
        waitFor(() -> "装车结果点检中".equals(text(lRoot, R.id.tv_sure)));
        assertFalse(l.isFinishing());
    }

    @Test
    public void aRefusedConfirmationKeepsTheScreen() throws Exception {
        put("otm-driver/getInspectionConfirm", String.format(TASK, "1"));
        // The envelope carries code 50000 and the message "存在未验车辆". The screen shows that message,
        // stays open, and starts nothing.
        server.put("otm-driver/inspectionLoadingConfirm", FakeServer.envelope("50000", "存在未验车辆", null, 0));
        InspectionConfirmActivity a = Robolectric.buildActivity(InspectionConfirmActivity.class,
                new Intent().putExtra("orderId", "O1")).setup().get();
        View root = a.getWindow().getDecorView();
        waitFor(() -> "T1".equals(text(root, R.id.tv_head_left)));
        click(root, "验车完成");
        confirm();
        waitFor(() -> "存在未验车辆".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }
}
