/*
 * Covers the maintenance-order screens reached from home grid cell 2: project selection with its
 * order-type popup, the fixed-point and in-transit order forms, the add-on form for an existing
 * order, the inspection-sheet upload and its list, and the rules for picking projects. Each test
 * registers server answers and builds each activity from the intent the previous one started, via
 * fromHome and next. It then taps through the screen and checks the JSON body that was sent.
 * Screens that return data, such as the fitting picker and the selected list, are finished and
 * their result intent is fed back with receiveResult, as Android would.
 */
package com.mitatia.otm.driver.presentation.screen.home.maintenance;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.presentation.screen.OrderJobTest;
import com.mitatia.otm.driver.stub.FakeServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MaintenanceOrderTest extends OrderJobTest {

    /**
     * Two repair projects: row 0 is R01 and row 1 is R02, so the submitted repairTypeIds shows
     * which row was tapped.
     */
    private static final String PROJECTS = "{\"total\":2,\"list\":["
            + "{\"classificationCode\":\"R01\",\"classificationName\":\"更换轮胎\",\"iconUrl\":\"\"},"
            + "{\"classificationCode\":\"R02\",\"classificationName\":\"刹车维修\",\"iconUrl\":\"\"}]}";

    /** From the home grid: pick 定点维保, tick a project, fill the order and submit it. */
    @Test
    public void fixedPointRepairOrderIsSubmitted() throws Exception {
        put("otm-driver/getProjectList", PROJECTS);
        put("otm-driver/getMaintenanceInfo", "{\"plateNo\":\"沪A12345\",\"carId\":\"C1\",\"brandId\":\"B1\",\"carBrand\":\"解放\",\"carModel\":\"J6\"}");
        put("otm-driver/getFittingList", "[{\"materialCode\":\"M9\",\"materialName\":\"机油滤芯\",\"outStockId\":\"OS1\"}]");
        put("otm-driver/addMaintenanceOrder", "{\"repairOrderId\":\"WX001\"}");
        put("otm-driver/getMaintenanceDetail", "{\"repairOrderId\":\"WX001\",\"plateNo\":\"沪A12345\",\"appStatus\":\"10\",\"appStatusName\":\"已提交\"}");

        // Home cell 2 must start project selection with maintenance_entrance 1.
        Intent toProjects = fromHome(2, SelectProjectActivity.class);
        assertEquals(1, toProjects.getIntExtra("maintenance_entrance", 0));

        SelectProjectActivity projects = Robolectric.buildActivity(SelectProjectActivity.class, toProjects).setup().get();
        RecyclerView list = projects.findViewById(R.id.recycler_view);
        // The list and the order-type popup both appear on load; waiting for both keeps the test
        // from tapping before the popup exists.
        waitFor(() -> list.getAdapter().getItemCount() == 2 && popup() != null);
        // repairType 1 asks for the repair list; the maintenance tab asks for 2, as selectionRules
        // checks.
        assertEquals("1", sent("otm-driver/getProjectList").get("repairType").getAsString());
        // Confirming without choosing a type leads to the fixed-point path, which sends
        // addMaintenanceOrder with repairCategory 0.
        click(popup().getContentView(), "确定");
        assertFalse(popup().isShowing());

        // Tapping row 0 (R01) adds it, which raises the count and shows a toast.
        tapInRow(list, 0, R.id.rl);
        assertEquals("已选(1)", text(projects, R.id.tv_right));
        assertEquals("已加入列表", toast());
        click(projects, R.id.tv_sure);
        Intent toInfo = next(projects, CompleteMaintenanceInfoActivity.class);

        CompleteMaintenanceInfoActivity info = Robolectric.buildActivity(CompleteMaintenanceInfoActivity.class, toInfo).setup().get();
        // Plate and brand come from getMaintenanceInfo; the brand line joins carBrand and carModel
        // with a space.
        waitFor(() -> text(info, R.id.tv_car_number).contains("沪A12345"));
        assertEquals("品牌车型：解放 J6", text(info, R.id.tv_car_brand));

        // Mileage is required before anything is sent.
        click(info, R.id.tv_sure);
        // The checks run in order: first the mileage text, then a mileage photo, each refusal
        // shown as a toast with nothing sent.
        assertEquals("请输入公里数", toast());
        type(info, R.id.et_mileage, "12000");
        click(info, R.id.tv_sure);
        assertEquals("请上传公里数照片", toast());

        tapInRow(info.findViewById(R.id.rv_mile_photo), 0, R.id.image);
        click(popup().getContentView(), "从相册选择");
        pickPhoto(info, "p.jpg");
        // The caption counts mileage photos against a limit of 12.
        waitFor(() -> text(info, R.id.tv_mile_photo).startsWith("公里数照片(1/12)"));

        click(info, R.id.tv_fitting);
        Intent toFittings = next(info, SelectFittingActivity.class);
        SelectFittingActivity fittings = Robolectric.buildActivity(SelectFittingActivity.class, toFittings).setup().get();
        RecyclerView fittingList = fittings.findViewById(R.id.recycler_view);
        waitFor(() -> fittingList.getAdapter().getItemCount() == 1);
        tapInRow(fittingList, 0, R.id.cl_item);
        click(fittings, R.id.tv_sure);
        // The fitting picker's result is delivered by hand, and the chosen material's name then
        // fills tv_fitting.
        shadowOf(info).receiveResult(toFittings, Activity.RESULT_OK, shadowOf(fittings).getResultIntent());
        assertEquals("机油滤芯", text(info, R.id.tv_fitting));

        type(info, R.id.et_description, "左前轮漏气");
        click(info, R.id.tv_sure);
        JsonObject order = sent("otm-driver/addMaintenanceOrder");
        assertEquals("沪A12345", order.get("plateNo").getAsString());
        assertEquals("12000", order.get("mileage").getAsString());
        // R01 is the classificationCode of the one row ticked.
        assertEquals("R01", order.get("repairTypeIds").getAsString());
        assertEquals(0, order.get("repairCategory").getAsInt());
        assertEquals("M9", order.getAsJsonArray("stockList").get(0).getAsJsonObject().get("materialCode").getAsString());
        // outStockId sits at the top of the order, while the material code goes inside stockList.
        assertEquals("OS1", order.get("outStockId").getAsString());
        assertEquals(1, order.getAsJsonArray("milePicList").size());
        // A fixed-point order must not touch the in-transit endpoint.
        assertNull(server.lastRequest("otm-driver/addInTransitMaintenanceOrder"));

        waitFor(info::isFinishing);
        // The repairOrderId returned by addMaintenanceOrder is passed to the detail screen as
        // repair_order_id.
        Intent toDetail = next(info, MaintenanceDetailActivity.class);
        assertEquals("WX001", toDetail.getStringExtra("repair_order_id"));
        assertEquals("报修成功", toast());
    }

    /** 补增报修: linked to today's order at a shop, one more project is reported with a note. */
    @Test
    public void addOnRepairIsSubmittedForTheLinkedOrder() throws Exception {
        put("otm-driver/getProjectList", PROJECTS);
        // The linked order already holds R01 in repairOrderDetailResList, which is why tapping row
        // 0 is refused below.
        put("otm-driver/getRepairForm", "{\"repairOrderId\":\"WX001\",\"repairDepartmentName\":\"城东修理厂\",\"examineType\":\"1\","
                + "\"orderType\":\"1\",\"repairTypeIds\":\"R01\",\"repairOrderDetailResList\":[{\"repairItemId\":\"R01\"}]}");
        put("otm-driver/replenishMaintenanceSubmit", null);
        SelectProjectActivity projects = Robolectric.buildActivity(SelectProjectActivity.class,
                fromHome(2, SelectProjectActivity.class)).setup().get();
        RecyclerView list = projects.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 2 && popup() != null);
        View typePopup = popup().getContentView();
        click(typePopup, "补增报修");
        // The description appears only after 补增报修 is picked and the linked order has been fetched.
        waitFor(() -> typePopup.findViewById(R.id.tv_add_maintenance_description).isShown());
        assertTrue(text(typePopup, R.id.tv_add_maintenance_description).contains("维修厂：城东修理厂"));
        click(typePopup, "确定");

        // A project already on the linked order is refused.
        tapInRow(list, 0, R.id.rl);
        assertEquals("您已提报过该项目，不可在同一报修单内重复提报", toast());
        tapInRow(list, 1, R.id.rl);
        assertEquals("已选(1)", text(projects, R.id.tv_right));
        click(projects, R.id.tv_sure);
        // The add-on form opens instead of the normal form, carrying the linked order's id.
        Intent toInfo = next(projects, CompleteReplenishMaintenanceInfoActivity.class);
        assertEquals("WX001", toInfo.getStringExtra("repair_order_id"));

        CompleteReplenishMaintenanceInfoActivity info = Robolectric.buildActivity(CompleteReplenishMaintenanceInfoActivity.class, toInfo).setup().get();
        click(info, R.id.tv_sure);
        assertEquals("请输入补增说明", toast());
        type(info, R.id.et_description, "刹车异响");
        click(info, R.id.tv_sure);
        // Sending the add-on needs a confirm popup.
        click(popup().getContentView(), "确定");
        JsonObject sent = sent("otm-driver/replenishMaintenanceSubmit");
        assertEquals("WX001", sent.get("repairOrderId").getAsString());
        assertEquals("R02", sent.get("repairTypeIds").getAsString());
        assertEquals("刹车异响", sent.get("remark").getAsString());
        assertEquals("save", sent.get("saveOrUpdate").getAsString());
        waitFor(info::isFinishing);
        assertEquals("补增成功", toast());
    }

    /** 补增报修 with no order of today to link: confirm stays off. */
    @Test
    public void withoutALinkableOrderTheTypeCannotBeConfirmed() throws Exception {
        put("otm-driver/getProjectList", PROJECTS);
        // A null answer from getRepairForm means there is no order to link.
        put("otm-driver/getRepairForm", null);
        SelectProjectActivity projects = Robolectric.buildActivity(SelectProjectActivity.class,
                fromHome(2, SelectProjectActivity.class)).setup().get();
        waitFor(() -> popup() != null);
        View typePopup = popup().getContentView();
        click(typePopup, "补增报修");
        waitFor(() -> typePopup.findViewById(R.id.tv_add_maintenance_description).isShown());
        assertEquals("您当天没有可关联的报修单，不可做补增项目报修，请重新提交新的报修单。",
                text(typePopup, R.id.tv_add_maintenance_description));
        // With nothing to link, the popup's 确定 is disabled, so the add-on type cannot be chosen.
        assertFalse(findText(typePopup, "确定").isEnabled());
    }

    /** 检测单上传: the factory-entry sheet's photo is sent, then listed under 我的 → 入厂检查单 by date. */
    @Test
    public void entryInspectionSheetIsUploadedAndListed() throws Exception {
        put("otm-driver/getProjectList", PROJECTS);
        // The hint is sent as the envelope's message with code 00000 and no data, so the screen
        // must take its hint text from the message.
        server.put("otm-driver/getInspectionFormHint", FakeServer.envelope("00000", "请上传维修厂出具的入厂检查单", null, 0));
        put("otm-driver/inspectionFormUpload", null);
        SelectProjectActivity projects = Robolectric.buildActivity(SelectProjectActivity.class,
                fromHome(2, SelectProjectActivity.class)).setup().get();
        waitFor(() -> popup() != null);
        click(popup().getContentView(), "检测单上传");
        click(popup().getContentView(), "确定");
        Intent toUpload = next(projects, InspectionFormUploadActivity.class);

        InspectionFormUploadActivity upload = Robolectric.buildActivity(InspectionFormUploadActivity.class, toUpload).setup().get();
        waitFor(() -> text(upload, R.id.tv_hint).equals("请上传维修厂出具的入厂检查单"));
        // Upload stays disabled until a photo is added.
        assertFalse(upload.findViewById(R.id.tv_sure).isEnabled());
        tapInRow(upload.findViewById(R.id.recycler_view), 0, R.id.image);
        click(popup().getContentView(), "拍照");
        pickPhoto(upload, "p.jpg");
        waitFor(() -> upload.findViewById(R.id.tv_sure).isEnabled());
        click(upload, R.id.tv_sure);
        JsonObject sent = sent("otm-driver/inspectionFormUpload");
        // checkUrl must start with the server's base URL, so the photo was uploaded before the
        // form was sent.
        assertTrue(sent.get("checkUrl").getAsString().startsWith(server.baseUrl()));
        assertEquals("沪A12345", sent.get("plateNo").getAsString());
        waitFor(upload::isFinishing);
        // Finishing the upload also closes the project-selection screen behind it.
        assertTrue(projects.isFinishing());

        // The list answer reuses the url just sent, so the listed row is the upload.
        put("otm-driver/getInspectionFormList", "{\"total\":1,\"list\":[{\"uploadTime\":\"2026-12-17 09:30:00\",\"checkUrl\":\""
                + sent.get("checkUrl").getAsString() + "\"}]}");
        InspectionFormActivity forms = Robolectric.buildActivity(InspectionFormActivity.class,
                fromMine(R.id.rl_inspection_form, InspectionFormActivity.class)).setup().get();
        RecyclerView list = forms.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("上传时间：2026-12-17 09:30:00", text(row(list, 0), R.id.tv_time));
        click(forms, R.id.cl_start_date);
        // Accepting the date picker unchanged sets today's date, in the yyyy-MM-dd form that the
        // field shows and the query sends.
        click(forms.getWindow().getDecorView(), "确认");
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        assertEquals(today, text(forms, R.id.tv_start_date));
        // The reset lets sent return the query made by tv_inquire instead of the first list load.
        server.reset();
        put("otm-driver/getInspectionFormList", "{\"total\":0,\"list\":[]}");
        click(forms, R.id.tv_inquire);
        assertEquals(today, sent("otm-driver/getInspectionFormList").get("uploadTimeStart").getAsString());
        waitFor(() -> forms.findViewById(R.id.rl_no_data).isShown());
    }

    /** 在途维保: the driver prices parts and labour per project; every quote line is required. */
    @Test
    public void inTransitOrderNeedsAFullQuote() throws Exception {
        put("otm-driver/getProjectList", PROJECTS);
        put("otm-driver/getMaintenanceInfo", "{\"plateNo\":\"沪A12345\",\"carId\":\"C1\"}");
        put("otm-driver/addInTransitMaintenanceOrder", "{\"repairOrderId\":\"WX002\"}");
        SelectProjectActivity projects = Robolectric.buildActivity(SelectProjectActivity.class,
                fromHome(2, SelectProjectActivity.class)).setup().get();
        RecyclerView list = projects.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 2 && popup() != null);
        // 在途维保 makes the form open with maintenance_type 2 and later post to
        // addInTransitMaintenanceOrder with repairCategory 1.
        click(popup().getContentView(), "在途维保");
        click(popup().getContentView(), "确定");
        tapInRow(list, 1, R.id.rl);
        click(projects, R.id.tv_sure);
        Intent toInfo = next(projects, CompleteMaintenanceInfoActivity.class);
        assertEquals(2, toInfo.getIntExtra("maintenance_type", 0));

        CompleteMaintenanceInfoActivity info = Robolectric.buildActivity(CompleteMaintenanceInfoActivity.class, toInfo).setup().get();
        waitFor(() -> text(info, R.id.tv_car_number).contains("沪A12345"));
        type(info, R.id.et_mileage, "8000");
        tapInRow(info.findViewById(R.id.rv_mile_photo), 0, R.id.image);
        click(popup().getContentView(), "拍照");
        pickPhoto(info, "p.jpg");
        waitFor(() -> text(info, R.id.tv_mile_photo).startsWith("公里数照片(1/12)"));

        // Each project row in rv_price holds its own list of quote lines; the test fills rows 0
        // and 1 of the only project as part and labour.
        RecyclerView quote = row(info.findViewById(R.id.rv_price), 0).findViewById(R.id.recycler_view);
        ((EditText) row(quote, 0).findViewById(R.id.et_content)).setText("刹车片");
        ((EditText) row(quote, 0).findViewById(R.id.et_price)).setText("300");
        // The total is the sum of the price fields: 300 alone, then 300 + 80.5 = 380.5, with no
        // trailing decimals shown.
        assertEquals("合计：300元", text(info, R.id.tv_total_price));
        click(info, R.id.tv_sure);
        // While the second line is empty the submit is refused, so every line needs both content
        // and price.
        assertEquals("请完善项目报价", toast());
        ((EditText) row(quote, 1).findViewById(R.id.et_content)).setText("更换工时");
        ((EditText) row(quote, 1).findViewById(R.id.et_price)).setText("80.5");
        assertEquals("合计：380.5元", text(info, R.id.tv_total_price));
        click(info, R.id.tv_sure);

        JsonObject order = sent("otm-driver/addInTransitMaintenanceOrder");
        assertEquals(1, order.get("repairCategory").getAsInt());
        // owQuoteList holds one entry per project, with repairItemCode R02 and its lines in
        // itemList; the price is sent as the string that was typed.
        JsonObject project = order.getAsJsonArray("owQuoteList").get(0).getAsJsonObject();
        assertEquals("R02", project.get("repairItemCode").getAsString());
        assertEquals("刹车片", project.getAsJsonArray("itemList").get(0).getAsJsonObject().get("itemName").getAsString());
        assertEquals("80.5", project.getAsJsonArray("itemList").get(1).getAsJsonObject().get("price").getAsString());
        waitFor(info::isFinishing);
        // The detail screen receives the same maintenance_type 2.
        assertEquals(2, next(info, MaintenanceDetailActivity.class).getIntExtra("maintenance_type", 0));
    }

    /** Repair and maintenance projects cannot share an order; the selected list can drop projects. */
    @Test
    public void selectionRules() throws Exception {
        put("otm-driver/getProjectList", PROJECTS);
        SelectProjectActivity projects = Robolectric.buildActivity(SelectProjectActivity.class,
                fromHome(2, SelectProjectActivity.class)).setup().get();
        RecyclerView list = projects.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 2 && popup() != null);
        click(popup().getContentView(), "确定");
        tapInRow(list, 0, R.id.rl);
        // Tapping a selected row again is refused with a toast; it does not remove the project.
        tapInRow(list, 0, R.id.rl);
        assertEquals("该项目已选", toast());
        tapInRow(list, 1, R.id.rl);
        // The reset drops the repair list's route and request, so the maintenance list's answer
        // and its repairType can be checked.
        server.reset();
        put("otm-driver/getProjectList", "{\"total\":1,\"list\":[{\"classificationCode\":\"M01\",\"classificationName\":\"更换机油\"}]}");
        click(projects, R.id.rl_maintain);
        assertEquals("2", sent("otm-driver/getProjectList").get("repairType").getAsString());
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        tapInRow(list, 0, R.id.rl);
        // A maintenance project cannot join the two ticked repair projects, so the count stays at
        // 2.
        assertEquals("维修与保养不能同时下单", toast());
        assertEquals("已选(2)", text(projects, R.id.tv_right));

        click(projects, R.id.tv_right);
        Intent toSelected = next(projects, SelectedProjectActivity.class);
        SelectedProjectActivity selected = Robolectric.buildActivity(SelectedProjectActivity.class, toSelected).setup().get();
        RecyclerView repairs = selected.findViewById(R.id.recycler_view1);
        // Deleting both repair entries empties the list, which shows rl_no_data and disables
        // confirm.
        tapInRow(repairs, 0, R.id.iv_delete);
        assertEquals(1, repairs.getAdapter().getItemCount());
        tapInRow(repairs, 0, R.id.iv_delete);
        assertTrue(selected.findViewById(R.id.rl_no_data).isShown());
        assertFalse(selected.findViewById(R.id.tv_sure).isEnabled());
        click(selected, R.id.iv_back);
        // Leaving by back still returns a result; once it is fed back, the first screen shows
        // 已选(0) and disables its confirm.
        shadowOf(projects).receiveResult(toSelected, Activity.RESULT_OK, shadowOf(selected).getResultIntent());
        assertEquals("已选(0)", text(projects, R.id.tv_right));
        assertFalse(projects.findViewById(R.id.tv_sure).isEnabled());
    }
}
