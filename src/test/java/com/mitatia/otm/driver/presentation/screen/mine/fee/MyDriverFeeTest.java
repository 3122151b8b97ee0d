/*
 * Exercises the driver-fee claim screens: listing claims, withdrawing a waiting claim, modifying a
 * rejected claim through the shared fee form, and searching by transport number. Each test stubs
 * server replies with put before building activities. Screen changes are followed by taking the
 * next started intent with next and building the target activity from it. Request bodies are
 * checked with sent. The claim helper supplies the detail reply, and only its approval status
 * changes between tests; that status decides which buttons the detail screen offers.
 */
package com.mitatia.otm.driver.presentation.screen.mine.fee;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.presentation.screen.OrderJobTest;
import com.mitatia.otm.driver.presentation.screen.home.dispatch.CompleteFeeProjectInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyDriverFeeTest extends OrderJobTest {

    /**
     * Detail reply for claim FY001 with one declared fee of 50, one status entry and one photo;
     * status is the approval code that the detail screen turns into the withdraw or modify button.
     */
    private static String claim(String status) {
        return "{\"id\":\"FY001\",\"taskNo\":\"YS001\",\"taskType\":\"1\",\"amountDeclared\":\"50\",\"approverStatus\":\"" + status + "\","
                + "\"signature\":\"\",\"signatureMsg\":\"请确认申报金额真实有效\","
                + "\"statusList\":[{\"name\":\"提交申请\",\"status\":\"已提交\",\"user\":\"张三\",\"time\":\"2026-12-17 09:00\"}],"
                + "\"appSubsidiesDetailsList\":[{\"typeCode\":\"parkFee\",\"type\":\"运输车停车费\",\"stairClassify\":\"运输车费用项目\","
                + "\"amountDeclared\":\"50\",\"remark\":\"服务区停车\",\"sourceTypeCode\":\"1\","
                + "\"appSubsidiesDetailsUrlList\":[{\"url\":\"http://127.0.0.1/files/p.png\"}]}]}";
    }

    /** 我的 → 司途费申报: a waiting claim is opened and withdrawn. */
    @Test
    public void waitingClaimIsOpenedAndWithdrawn() throws Exception {
        put("otm-driver/getDriverFeeList", "{\"total\":1,\"data\":[{\"id\":\"FY001\",\"taskNo\":\"YS001\",\"taskType\":\"1\","
                + "\"amountDeclared\":\"50\",\"approverStatus\":\"2\"}]}");
        put("otm-driver/getDriverFeeDetail", claim("2"));
        // A null body stubs a reply with no data, which is enough for the withdraw call to
        // succeed.
        put("otm-driver/deleteDriverFee", null);
        // Opens the claims list through the Mine screen row, so the activity gets the intent that
        // row starts.
        DriverFeeDeclareActivity claims = Robolectric.buildActivity(DriverFeeDeclareActivity.class,
                fromMine(R.id.ll_driver_fee_declare, DriverFeeDeclareActivity.class)).setup().get();
        // The list's first request filters by approval status 2, the same status the stubbed claim
        // carries.
        assertEquals("2", sent("otm-driver/getDriverFeeList").get("approverStatus").getAsString());
        RecyclerView list = claims.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // The amount label prefixes ¥ to amountDeclared, so 50 becomes ¥50.
        assertEquals("申报金额：¥50", text(row(list, 0), R.id.tv2));

        tapInRow(list, 0, R.id.rl);
        Intent toDetail = next(claims, DriverFeeDetailActivity.class);
        DriverFeeDetailActivity detail = Robolectric.buildActivity(DriverFeeDetailActivity.class, toDetail).setup().get();
        assertEquals("FY001", sent("otm-driver/getDriverFeeDetail").get("id").getAsString());
        // The detail fills asynchronously, so the test waits for the price before reading other
        // fields.
        waitFor(() -> text(detail, R.id.tv_price).equals("¥50"));
        assertEquals("YS001", text(detail, R.id.tv_number_value));
        // A claim in status 2 shows the cancel button, which the test then uses.
        assertTrue(detail.findViewById(R.id.tv_cancel).isShown());
        click(detail, R.id.tv_cancel);
        // Confirming in the popup sends the withdraw request with the claim id; the screen then
        // finishes and shows a toast.
        click(popup().getContentView(), "确定");
        assertEquals("FY001", sent("otm-driver/deleteDriverFee").get("id").getAsString());
        waitFor(detail::isFinishing);
        assertEquals("该费用项目已取消", toast());
    }

    /** A rejected claim is modified: the form reopens with its fees and is sent as an update. */
    @Test
    public void rejectedClaimIsModified() throws Exception {
        // Status 0 here makes the detail screen offer modify instead of cancel.
        put("otm-driver/getDriverFeeDetail", claim("0"));
        put("otm-driver/saveDispatchInfo", "{\"id\":\"FY001\"}");
        // Started directly with the id extra rather than from the list.
        DriverFeeDetailActivity detail = Robolectric.buildActivity(DriverFeeDetailActivity.class,
                new Intent(app, DriverFeeDetailActivity.class).putExtra("id", "FY001")).setup().get();
        waitFor(() -> detail.findViewById(R.id.tv_modify).isShown());
        click(detail, R.id.tv_modify);
        Intent toEdit = next(detail, CompleteFeeProjectInfoActivity.class);
        // The form is reopened with the claim's id, so saving targets the existing claim.
        assertEquals("FY001", toEdit.getStringExtra("id"));

        CompleteFeeProjectInfoActivity edit = Robolectric.buildActivity(CompleteFeeProjectInfoActivity.class, toEdit).setup().get();
        // The form is filled from the detail reply, so the test waits for the transport number
        // before reading the fee row.
        waitFor(() -> text(edit, R.id.tv_number).equals("运输单号：YS001"));
        RecyclerView fees = edit.findViewById(R.id.recycler_view1);
        assertEquals("50", text(row(fees, 0), R.id.et_price_value));
        ((EditText) row(fees, 0).findViewById(R.id.et_price_value)).setText("80");
        click(edit, R.id.tv_sure);
        // Submitting asks for a signature first, and sign completes it before the save request
        // goes out.
        sign();
        JsonObject sent = sent("otm-driver/saveDispatchInfo");
        // The edit goes out with status update and the original id, and the changed fee appears in
        // the first detail item.
        assertEquals("update", sent.get("status").getAsString());
        assertEquals("FY001", sent.get("id").getAsString());
        assertEquals("80", sent.getAsJsonArray("appSubsidiesDetailsList").get(0).getAsJsonObject().get("amountDeclared").getAsString());
        waitFor(edit::isFinishing);
    }

    /** Searching claims by transport number lists what the server finds. */
    @Test
    public void searchByTransportNumber() throws Exception {
        put("otm-driver/getDriverFeeList", "{\"total\":0,\"data\":[]}");
        // Started without an intent; the empty first list only lets the screen finish loading.
        DriverFeeDeclareActivity claims = Robolectric.buildActivity(DriverFeeDeclareActivity.class).setup().get();
        click(claims, R.id.iv_right);
        SearchDriverFeeActivity search = Robolectric.buildActivity(SearchDriverFeeActivity.class,
                next(claims, SearchDriverFeeActivity.class)).setup().get();
        // Drops the list request made on opening, so the next sent sees the search request.
        server.reset();
        put("otm-driver/getDriverFeeList", "{\"total\":1,\"data\":[{\"id\":\"FY001\",\"taskNo\":\"YS001\",\"amountDeclared\":\"50\",\"approverStatus\":\"1\"}]}");
        ((EditText) search.findViewById(R.id.et_search)).setText("YS001");
        assertEquals("YS001", sent("otm-driver/getDriverFeeList").get("taskNo").getAsString());
        RecyclerView rv = search.findViewById(R.id.recycler_view);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("运输单号：YS001", text(row(rv, 0), R.id.tv_number));
    }
}
