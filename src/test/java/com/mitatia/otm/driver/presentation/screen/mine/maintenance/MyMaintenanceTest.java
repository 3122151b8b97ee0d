/*
 * Walks the maintenance screens reached from the Mine page. The tests cover confirming a finished
 * repair with a signature, a refused cancel, add-on requests that are cancelled or reopened,
 * modifying an order still under review, and retrying a failed list load. The ORDER JSON is reused
 * across tests, with string replace switching examineType or orderType, and those two fields
 * decide the row's action button. Screens are chained by taking the next started intent with next
 * and building the target activity from it, so extras set by one screen are checked or used by the
 * next. Stubs must be in place before a screen starts or before the action that sends its request.
 */
package com.mitatia.otm.driver.presentation.screen.mine.maintenance;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.presentation.screen.OrderJobTest;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.CompleteMaintenanceInfoActivity;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.CompleteReplenishMaintenanceInfoActivity;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.MaintenanceDetailActivity;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.SelectProjectActivity;
import com.mitatia.otm.driver.stub.FakeServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyMaintenanceTest extends OrderJobTest {

    /**
     * One repair order WX001 with one repair item: examineType 1 with orderType 1 shows the
     * complete button, orderType 0 shows cancel, and examineType 0 shows modify.
     */
    private static final String ORDER = "{\"repairOrderId\":\"WX001\",\"driverName\":\"张三\",\"driverTel\":\"13800000000\","
            + "\"repairCategory\":0,\"deleted\":0,\"examineType\":\"1\",\"overType\":\"0\",\"orderType\":\"1\","
            + "\"repairDepartmentName\":\"城东修理厂\",\"repairItemList\":[{\"itemId\":\"R01\",\"itemName\":\"更换轮胎\"}]}";

    /** 我的 → 维修保养: a repair done at the shop is confirmed with the driver's signature. */
    @Test
    public void repairIsConfirmedWithSignature() throws Exception {
        put("otm-driver/getMaintenanceList", "{\"total\":1,\"list\":[" + ORDER + "]}");
        put("otm-driver/completeMaintenanceOrder", null);
        // Opened through the Mine row, so the list gets the intent that row builds.
        Intent toList = fromMine(R.id.ll_maintenance, MaintenanceActivity.class);

        MaintenanceActivity list = Robolectric.buildActivity(MaintenanceActivity.class, toList).setup().get();
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        // The list asks with queryType 5.
        assertEquals("5", sent("otm-driver/getMaintenanceList").get("queryType").getAsString());
        assertEquals("维修厂：城东修理厂", text(row(rv, 0), R.id.tv_repair_factory));
        assertEquals("维修完成", text(row(rv, 0), R.id.tv_sure));

        // Completing asks for a signature; the signature image is uploaded first, and its URL goes
        // into signPic of the complete request.
        tapInRow(rv, 0, R.id.tv_sure);
        sign();
        assertNotNull(server.awaitRequest(FakeServer.UPLOAD_PATH, 10000));
        JsonObject done = sent("otm-driver/completeMaintenanceOrder");
        assertEquals("WX001", done.get("repairOrderId").getAsString());
        assertTrue(done.getAsJsonObject("signPic").get("fileUrl").getAsString().startsWith("http"));
        waitFor(() -> "报修单确认完成".equals(toast()));

        // Tapping the row body instead opens the detail screen with the order id and maintenance
        // type 1.
        tapInRow(rv, 0, R.id.rl);
        Intent toDetail = next(list, MaintenanceDetailActivity.class);
        assertEquals("WX001", toDetail.getStringExtra("repair_order_id"));
        assertEquals(1, toDetail.getIntExtra("maintenance_type", 0));
        // Stubbed here, after the row is tapped, because the detail request is only sent when the
        // detail activity is set up on the next line.
        put("otm-driver/getMaintenanceDetail", "{\"repairOrderId\":\"WX001\",\"orderTypeName\":\"待维修\",\"plateNo\":\"沪A12345\","
                + "\"mileage\":12000,\"content\":\"左前轮漏气\",\"examineType\":\"1\",\"overType\":\"0\",\"orderType\":\"1\"}");
        MaintenanceDetailActivity detail = Robolectric.buildActivity(MaintenanceDetailActivity.class, toDetail).setup().get();
        waitFor(() -> text(detail, R.id.tv_number).equals("报修单号：WX001"));
        assertEquals("待维修", text(detail, R.id.tv_status));
        // The mileage label prefixes the number from the detail reply, 12000 here.
        assertEquals("公里数：12000", text(detail, R.id.tv_mileage));
        assertEquals("左前轮漏气", text(detail, R.id.tv_description));
        assertEquals("维修完成", text(detail, R.id.tv_sure));
    }

    /** A cancel the server refuses shows its message and leaves the order listed. */
    @Test
    public void refusedCancelShowsTheServersMessage() throws Exception {
        // orderType 0 turns the row's button into cancel.
        put("otm-driver/getMaintenanceList", "{\"total\":1,\"list\":[" + ORDER.replace("\"orderType\":\"1\"", "\"orderType\":\"0\"") + "]}");
        // The server refuses the cancel with an error envelope, and the list must keep the order.
        server.put("otm-driver/cancelMaintenanceOrder", FakeServer.envelope("10001", "维修厂已接单，不能取消", null, 0));
        MaintenanceActivity list = Robolectric.buildActivity(MaintenanceActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("取消报修", text(row(rv, 0), R.id.tv_sure));
        tapInRow(rv, 0, R.id.tv_sure);
        click(popup().getContentView(), "确定");
        assertEquals("WX001", sent("otm-driver/cancelMaintenanceOrder").get("repairOrderId").getAsString());
        waitFor(() -> "维修厂已接单，不能取消".equals(toast()));
        assertEquals(1, rv.getAdapter().getItemCount());
    }

    /** 查看补增报修: a waiting add-on request is cancelled, or reopened for changes as type 3. */
    @Test
    public void addOnRequestsAreListedCancelledAndModified() throws Exception {
        // An empty order list, since only the add-on entry button below the list is used.
        put("otm-driver/getMaintenanceList", "{\"total\":0,\"list\":[]}");
        // One waiting add-on (addStatusCode 0) that adds R02 to an order already holding R01.
        put("otm-driver/getReplenishMaintenanceList", "{\"total\":1,\"list\":[{\"repairOrderId\":\"WX001\",\"addStatusCode\":\"0\","
                + "\"explain\":\"刹车异响\",\"addTime\":\"2026-12-16 10:00:00\",\"repairTypeIds\":\"R02\","
                + "\"addRepairItemList\":[{\"itemId\":\"R02\",\"itemName\":\"刹车维修\"}],"
                + "\"repairOrderDetailResList\":[{\"isAddCode\":\"0\",\"repairItemId\":\"R01\",\"repairItemName\":\"更换轮胎\"}]}]}");
        put("otm-driver/cancelReplenishMaintenance", null);
        MaintenanceActivity orders = Robolectric.buildActivity(MaintenanceActivity.class).setup().get();
        // The bottom button opens the add-on list screen.
        click(orders, R.id.tv_sure);
        Intent toAddOns = next(orders, ReplenishMaintenanceActivity.class);

        ReplenishMaintenanceActivity addOns = Robolectric.buildActivity(ReplenishMaintenanceActivity.class, toAddOns).setup().get();
        RecyclerView rv = addOns.findViewById(R.id.recycler_view);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        // The add-on list asks for status 0, the waiting requests.
        assertEquals("0", sent("otm-driver/getReplenishMaintenanceList").get("addStatusCode").getAsString());
        assertEquals("补增说明：刹车异响", text(row(rv, 0), R.id.tv_remark));

        // Modify opens project selection as type 3 with added_type 1 and passes the order's
        // existing items as added_list, R01 first.
        tapInRow(rv, 0, R.id.tv_modify);
        Intent toProjects = next(addOns, SelectProjectActivity.class);
        assertEquals(3, toProjects.getIntExtra("maintenance_type", 0));
        assertEquals(1, toProjects.getIntExtra("added_type", 0));
        assertEquals("R01", ((com.mitatia.otm.driver.data.response.RepairItemListBean)
                toProjects.getParcelableArrayListExtra("added_list").get(0)).getItemId());

        // Cancel sends the order id without a confirm popup and shows a toast on success.
        tapInRow(rv, 0, R.id.tv_cancel);
        assertEquals("WX001", sent("otm-driver/cancelReplenishMaintenance").get("repairOrderId").getAsString());
        waitFor(() -> "补增报修已取消".equals(toast()));

        // The reopened request keeps its note and goes back as an update.
        put("otm-driver/getProjectList", "{\"total\":0,\"list\":[]}");
        put("otm-driver/replenishMaintenanceSubmit", null);
        SelectProjectActivity projects = Robolectric.buildActivity(SelectProjectActivity.class, toProjects).setup().get();
        // One project is preselected from the extras, so the count reads 1 even though the project
        // list is empty.
        assertEquals("已选(1)", text(projects, R.id.tv_right));
        click(projects, R.id.tv_sure);
        CompleteReplenishMaintenanceInfoActivity info = Robolectric.buildActivity(CompleteReplenishMaintenanceInfoActivity.class,
                next(projects, CompleteReplenishMaintenanceInfoActivity.class)).setup().get();
        // The description field is filled from the add-on's explain text.
        assertEquals("刹车异响", text(info, R.id.et_description));
        click(info, R.id.tv_sure);
        click(popup().getContentView(), "确定");
        JsonObject sent = sent("otm-driver/replenishMaintenanceSubmit");
        // The add-on goes back with saveOrUpdate set to update and its added item R02, after which
        // the form returns to the add-on list.
        assertEquals("update", sent.get("saveOrUpdate").getAsString());
        assertEquals("R02", sent.get("repairTypeIds").getAsString());
        waitFor(info::isFinishing);
        next(info, ReplenishMaintenanceActivity.class);
    }

    /** 修改报修: an order still waiting for review reopens with its projects, mileage, photos and fittings. */
    @Test
    public void waitingOrderIsModified() throws Exception {
        // examineType 0 makes the button modify, and the replace adds the sub item lists, with R01
        // as the only repair project.
        put("otm-driver/getMaintenanceList", "{\"total\":1,\"list\":[" + ORDER.replace("\"examineType\":\"1\"", "\"examineType\":\"0\"")
                .replace("\"repairItemList\"", "\"subRpItemList\":[{\"itemId\":\"R01\",\"itemName\":\"更换轮胎\"}],\"subMtItemList\":[],"
                        + "\"safeTyItemList\":[],\"repairItemList\"") + "]}");
        put("otm-driver/getProjectList", "{\"total\":0,\"list\":[]}");
        // Detail reply with an outstock id, one fitting and one mileage photo, so the form can
        // show them and send outStockId back.
        put("otm-driver/getMaintenanceDetail", "{\"repairOrderId\":\"WX001\",\"plateNo\":\"沪A12345\",\"mileage\":12000,\"content\":\"左前轮漏气\","
                + "\"outStockId\":\"OS1\",\"stockList\":[{\"materialCode\":\"M9\",\"materialName\":\"机油滤芯\",\"count\":1}],"
                + "\"milePicList\":[{\"fileName\":\"m.png\",\"fileUrl\":\"http://127.0.0.1/files/m.png\"}]}");
        put("otm-driver/modifyMaintenanceOrder", null);
        MaintenanceActivity list = Robolectric.buildActivity(MaintenanceActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("修改报修", text(row(rv, 0), R.id.tv_sure));
        tapInRow(rv, 0, R.id.tv_sure);
        Intent toProjects = next(list, SelectProjectActivity.class);
        SelectProjectActivity projects = Robolectric.buildActivity(SelectProjectActivity.class, toProjects).setup().get();
        // Waits for the project list request before reading the selected count.
        waitFor(() -> server.lastRequest("otm-driver/getProjectList") != null);
        assertEquals("已选(1)", text(projects, R.id.tv_right));
        click(projects, R.id.tv_sure);
        Intent toInfo = next(projects, CompleteMaintenanceInfoActivity.class);

        CompleteMaintenanceInfoActivity info = Robolectric.buildActivity(CompleteMaintenanceInfoActivity.class, toInfo).setup().get();
        // The edit form loads the order detail by its id.
        assertEquals("WX001", sent("otm-driver/getMaintenanceDetail").get("repairOrderId").getAsString());
        waitFor(() -> text(info, R.id.et_mileage).equals("12000"));
        assertEquals("机油滤芯", text(info, R.id.tv_fitting));
        // One mileage photo is already present out of a limit of 12.
        assertTrue(text(info, R.id.tv_mile_photo).startsWith("公里数照片(1/12)"));
        // Only the mileage changes; the update body still carries the outstock id and the selected
        // project R01.
        type(info, R.id.et_mileage, "12500");
        click(info, R.id.tv_sure);
        JsonObject sent = sent("otm-driver/modifyMaintenanceOrder");
        assertEquals("WX001", sent.get("repairOrderId").getAsString());
        assertEquals("12500", sent.get("mileage").getAsString());
        assertEquals("OS1", sent.get("outStockId").getAsString());
        assertEquals("R01", sent.get("repairTypeIds").getAsString());
        waitFor(info::isFinishing);
        // After saving, the form returns to the maintenance list and shows a success toast.
        next(info, MaintenanceActivity.class);
        assertEquals("修改成功", toast());
    }

    /** A failed load shows the retry view; 刷新 loads the list again. */
    @Test
    public void failedLoadIsRetried() throws Exception {
        // No reply is stubbed for the first load, so it fails and the retry view shows.
        MaintenanceActivity list = Robolectric.buildActivity(MaintenanceActivity.class).setup().get();
        waitFor(() -> list.findViewById(R.id.rl_no_network).isShown());
        // Stubbing before the refresh click lets the retry succeed and show one row.
        put("otm-driver/getMaintenanceList", "{\"total\":1,\"list\":[" + ORDER + "]}");
        click(list.getWindow().getDecorView(), "刷新");
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        waitFor(() -> rv.isShown() && rv.getAdapter().getItemCount() == 1);
    }
}
