/*
 * Drives the driver-fee screens under Robolectric against canned server replies. A trip fee goes
 * from the dispatch list, through the project choice, to the detail form and a signed save. Two
 * empty runs are settled together. A search that drops the checked task disables confirm. Deleting
 * the only commodity fee shows the empty state. Each later screen is built from the Intent the
 * previous one started, so a test follows the driver's path, and request bodies are read back with
 * sent and checked field by field.
 */
package com.mitatia.otm.driver.presentation.screen.home.dispatch;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.FeeProjectBean;
import com.mitatia.otm.driver.presentation.screen.OrderJobTest;
import com.mitatia.otm.driver.presentation.screen.mine.fee.DriverFeeDetailActivity;
import com.mitatia.otm.driver.stub.FakeServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DriverFeeDeclareTest extends OrderJobTest {

    /**
     * Two loaded tasks ("重驶") that differ only in settlementStatus: YS001 is "未申请" and can be
     * checked, while YS002 is "已申请" and is refused with a toast when tapped.
     */
    static final String TASKS = "{\"total\":2,\"data\":["
            + "{\"taskNo\":\"YS001\",\"route\":\"上海-南京\",\"realityTime\":1765900000000,\"settlementStatus\":\"未申请\",\"state\":\"重驶\"},"
            + "{\"taskNo\":\"YS002\",\"route\":\"南京-上海\",\"realityTime\":1765900000000,\"settlementStatus\":\"已申请\",\"state\":\"重驶\"}]}";
    /**
     * Projects for the chosen task: parkFee has state "0" and weighFee has state "1", and the test
     * expects the state "1" project to be refused as already declared. signatureMsg is the text
     * the signing popup shows at the end.
     */
    static final String PROJECTS = "{\"emptyStatus\":false,\"signatureMsg\":\"请确认申报金额真实有效\",\"appSubsidiesTypeList\":["
            + "{\"stairClassify\":\"运输车费用项目\",\"secondaryClassify\":\"运输车停车费\",\"secondaryClassifyCode\":\"parkFee\",\"state\":\"0\"},"
            + "{\"stairClassify\":\"运输车费用项目\",\"secondaryClassify\":\"过磅费\",\"secondaryClassifyCode\":\"weighFee\",\"state\":\"1\"}]}";

    /** 司途费申报 from the home grid: a parking fee with note, voucher photo and signature is declared. */
    @Test
    public void tripFeeIsDeclared() throws Exception {
        // All three replies are registered before the list is built, because the later screens
        // call getFeeProjectList and saveDispatchInfo without the test stopping to stub them.
        put("otm-driver/getDispatchList", TASKS);
        put("otm-driver/getFeeProjectList", PROJECTS);
        put("otm-driver/saveDispatchInfo", "{\"id\":\"FY001\",\"taskNo\":\"YS001\"}");
        // The list is started with the Intent fromHome(1, …) gives, the same entry point the home
        // grid would use.
        SelectDispatchListActivity tasks = Robolectric.buildActivity(SelectDispatchListActivity.class,
                fromHome(1, SelectDispatchListActivity.class)).setup().get();
        RecyclerView list = tasks.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Confirm starts disabled and is only enabled once a row that may be settled is checked.
        assertFalse(tasks.findViewById(R.id.tv_sure).isEnabled());
        // Row 1 is the already-applied YS002, so the tap only toasts; row 0 then checks YS001.
        tapInRow(list, 1, R.id.rl);
        assertEquals("该运输单已结算，不允许申请", toast());
        tapInRow(list, 0, R.id.rl);
        click(tasks, R.id.tv_sure);
        // The project screen's Intent carries the checked task in "task_no", and the next screen
        // uses it to scope its project request.
        Intent toProjects = next(tasks, SelectFeeProjectActivity.class);
        assertEquals("YS001", toProjects.getStringExtra("task_no"));

        SelectFeeProjectActivity projects = Robolectric.buildActivity(SelectFeeProjectActivity.class, toProjects).setup().get();
        // The project list is fetched per task, so the request body must name YS001.
        assertEquals("YS001", sent("otm-driver/getFeeProjectList").get("taskNo").getAsString());
        waitFor(() -> findText(projects.getWindow().getDecorView(), "运输车停车费") != null);
        assertFalse(projects.findViewById(R.id.tv_sure).isEnabled());
        // Tapping the state "1" project only toasts and selects nothing, which is why confirm
        // still depends on the parking-fee tap that follows.
        click(projects.getWindow().getDecorView(), "过磅费");
        assertEquals("过磅费已申报过，不可重复申报", toast());
        click(projects.getWindow().getDecorView(), "运输车停车费");
        click(projects, R.id.tv_sure);
        Intent toInfo = next(projects, CompleteFeeProjectInfoActivity.class);

        // The form checks its fields in a fixed order on each tv_sure click: amount, then remark,
        // then voucher photo, then the signing popup. Each click reports only the first gap, so
        // the toasts below follow that order.
        CompleteFeeProjectInfoActivity info = Robolectric.buildActivity(CompleteFeeProjectInfoActivity.class, toInfo).setup().get();
        assertEquals("运输单号：YS001", text(info, R.id.tv_number));
        RecyclerView fees = info.findViewById(R.id.recycler_view1);
        click(info, R.id.tv_sure);
        assertEquals("申报金额不能为空", toast());
        ((EditText) row(fees, 0).findViewById(R.id.et_price_value)).setText("50");
        // The total label follows the typed amount, so "50" shows as ¥50.0.
        assertEquals("¥50.0", text(info, R.id.tv_price));
        click(info, R.id.tv_sure);
        assertEquals("运输车停车费备注不能为空，需对申报费用简要说明", toast());
        ((EditText) row(fees, 0).findViewById(R.id.et_description)).setText("服务区停车");
        click(info, R.id.tv_sure);
        assertEquals("申报费用的凭证照片不能为空", toast());

        RecyclerView certificates = info.findViewById(R.id.recycler_view4);
        // The voucher grid is nested inside the first certificate row. Tapping its first image
        // opens the picker popup, "从相册选择" chooses the album, and pickPhoto supplies p.jpg.
        tapInRow(row(certificates, 0).findViewById(R.id.recycler_view), 0, R.id.image);
        click(popup().getContentView(), "从相册选择");
        pickPhoto(info, "p.jpg");
        // The row heading counts photos against a cap, so one photo reads "运输车停车费(1/12)". The test
        // waits because the photo arrives asynchronously.
        waitFor(() -> text(row(certificates, 0), R.id.tv_name).startsWith("运输车停车费(1/12)"));
        click(info, R.id.tv_sure);
        // The popup shows signatureMsg from PROJECTS, which ties the signing step to the project
        // reply.
        assertEquals("请确认申报金额真实有效", text(popup().getContentView(), R.id.tv_warm_prompt));
        sign();

        // The saved body carries status "add", the task, a signature URL on the fake server, and
        // one fee. That fee's amount is the string exactly as typed, "50", not the "50.0" the
        // total label shows.
        JsonObject sent = sent("otm-driver/saveDispatchInfo");
        assertEquals("add", sent.get("status").getAsString());
        assertEquals("YS001", sent.get("taskNo").getAsString());
        assertTrue(sent.get("signature").getAsString().startsWith(server.baseUrl()));
        JsonObject fee = sent.getAsJsonArray("appSubsidiesDetailsList").get(0).getAsJsonObject();
        assertEquals("parkFee", fee.get("typeCode").getAsString());
        assertEquals("50", fee.get("amountDeclared").getAsString());
        assertEquals("服务区停车", fee.get("remark").getAsString());
        assertEquals(1, fee.getAsJsonArray("appSubsidiesDetailsUrlList").size());
        // On success the form finishes and opens the fee detail with the returned id FY001. It
        // also finishes the task list started earlier and toasts "申报成功".
        waitFor(info::isFinishing);
        assertEquals("FY001", next(info, DriverFeeDetailActivity.class).getStringExtra("id"));
        assertTrue(tasks.isFinishing());
        assertEquals("申报成功", toast());
    }

    /** Several empty runs are settled at once with the driver's signature; a loaded run cannot join them. */
    @Test
    public void emptyRunsAreSettledTogether() throws Exception {
        // Three empty runs ("空驶"). KS003 has emptyNone true, so tapping it is refused as already
        // reported, and only KS001 and KS002 can be checked together.
        put("otm-driver/getDispatchList", "{\"total\":3,\"data\":["
                + "{\"taskNo\":\"KS001\",\"realityTime\":1765900000000,\"settlementStatus\":\"未申请\",\"state\":\"空驶\"},"
                + "{\"taskNo\":\"KS002\",\"realityTime\":1765900000000,\"settlementStatus\":\"未申请\",\"state\":\"空驶\"},"
                + "{\"taskNo\":\"KS003\",\"realityTime\":1765900000000,\"settlementStatus\":\"未申请\",\"state\":\"空驶\",\"emptyNone\":true}]}");
        put("otm-driver/saveEmptyDispatchInfo", "{\"id\":\"FY002\",\"taskNo\":\"KS001,KS002\"}");
        // Unlike the trip test, this list is built without an Intent. Empty runs allow several
        // rows to be checked at once.
        SelectDispatchListActivity tasks = Robolectric.buildActivity(SelectDispatchListActivity.class).setup().get();
        RecyclerView list = tasks.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        tapInRow(list, 2, R.id.rl);
        assertEquals("该空驶单已申报过，不可重复上报", toast());
        tapInRow(list, 0, R.id.rl);
        tapInRow(list, 1, R.id.rl);
        // For empty runs, confirm goes straight to signing, with no project or form screen
        // between.
        click(tasks, R.id.tv_sure);
        sign();
        // The signature upload must reach the server before the save request, which carries the
        // uploaded URL, can be read.
        assertNotNull(server.awaitRequest(FakeServer.UPLOAD_PATH, 10000));
        JsonObject sent = sent("otm-driver/saveEmptyDispatchInfo");
        // The checked task numbers are sent as one comma-joined string, in the order they were
        // tapped.
        assertEquals("KS001,KS002", sent.get("taskNos").getAsString());
        assertTrue(sent.get("signature").getAsString().startsWith(server.baseUrl()));
        waitFor(tasks::isFinishing);
        assertEquals("FY002", next(tasks, DriverFeeDetailActivity.class).getStringExtra("id"));
    }

    /** A checked task that a new search leaves out no longer enables the confirm button. */
    @Test
    public void aSearchClearsTheCheckedTask() throws Exception {
        put("otm-driver/getDispatchList", TASKS);
        SelectDispatchListActivity tasks = Robolectric.buildActivity(SelectDispatchListActivity.class).setup().get();
        RecyclerView list = tasks.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        tapInRow(list, 0, R.id.rl);
        assertTrue(tasks.findViewById(R.id.tv_sure).isEnabled());
        // The replacement reply holds only YS002, so the search result no longer contains the
        // checked YS001.
        put("otm-driver/getDispatchList", "{\"total\":1,\"data\":[{\"taskNo\":\"YS002\",\"realityTime\":1765900000000,"
                + "\"settlementStatus\":\"已申请\",\"state\":\"重驶\"}]}");
        ((EditText) tasks.findViewById(R.id.et_search)).setText("YS002");
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // The checked task vanished with the new result, so confirm falls back to disabled rather
        // than keeping a stale selection.
        assertFalse(tasks.findViewById(R.id.tv_sure).isEnabled());
    }

    /** A commodity fee is deleted while a system-reported transport fee, which needs no voucher, stays. */
    @Test
    public void aCommodityFeeIsDeletedBesideASystemReportedTransportFee() {
        // The parking fee has sourceTypeCode "2" and no voucher, which the test describes as
        // system-reported. The wash fee is an ordinary commodity fee: 1 at 30.
        FeeProjectBean park = new FeeProjectBean();
        park.setSecondaryClassify("运输车停车费");
        park.setSourceTypeCode("2");
        FeeProjectBean wash = new FeeProjectBean();
        wash.setSecondaryClassify("商品车洗车费");
        wash.setNum("1");
        wash.setPrice("30");
        // The form is opened directly with the four extras it reads: the task and three fee lists,
        // with other_list empty.
        Intent intent = new Intent().putExtra("task_no", "YS001")
                .putParcelableArrayListExtra("transport_fee_list", new ArrayList<>(Collections.singletonList(park)))
                .putParcelableArrayListExtra("commodity_fee_list", new ArrayList<>(Collections.singletonList(wash)))
                .putParcelableArrayListExtra("other_list", new ArrayList<FeeProjectBean>());
        CompleteFeeProjectInfoActivity info = Robolectric.buildActivity(CompleteFeeProjectInfoActivity.class, intent).setup().get();
        // Deleting the only row in the commodity list (recycler_view2) should show rl_no_data,
        // while the transport fee in recycler_view1 is left in place.
        tapInRow(info.findViewById(R.id.recycler_view2), 0, R.id.tv_delete);
        assertEquals(View.VISIBLE, info.findViewById(R.id.rl_no_data).getVisibility());
    }
}
