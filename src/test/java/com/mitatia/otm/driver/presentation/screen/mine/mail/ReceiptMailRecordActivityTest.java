/*
 * Tests the receipt mailing screens: cancelling a placed order from the record list, sharing a
 * pre-order by SMS and opening it for change, and retrying a failed list load. Replies are stubbed
 * per path before the activity starts. Popup and dialog choices are tapped through the Screens
 * helpers, and each request body is read with sent.
 */
package com.mitatia.otm.driver.presentation.screen.mine.mail;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.presentation.screen.ServerTest;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.receipt.MailOrderActivity;
import com.mitatia.otm.driver.stub.FakeServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.mitatia.otm.driver.presentation.screen.Screens.tapInDialog;
import static com.mitatia.otm.driver.presentation.screen.Screens.tapInPopup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReceiptMailRecordActivityTest extends ServerTest {

    /**
     * One record in package state 3, a state whose row button leads to cancelling the order.
     */
    private static final String RECORDS = "{\"total\":1,\"list\":[{\"mailingWaybillCode\":\"SF123\",\"dispatchId\":\"D100\","
            + "\"ids\":\"11\",\"receiveAddress\":\"南京市公司收发室\",\"createdTime\":\"2026-12-01 10:00\",\"packageStateCode\":\"3\"}]}";

    @Test
    public void aPlacedOrderIsCancelledFromTheRecords() throws Exception {
        put("otm-driver/getReceiptMailRecordList", RECORDS);
        put("otm-driver/cancelMail", null);
        ReceiptMailRecordActivity records = Robolectric.setupActivity(ReceiptMailRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("快递单号：SF123", ((TextView) row(list, 0).findViewById(R.id.tv_express_number)).getText().toString());
        // The row button opens a confirm popup, and its right button sends the cancel.
        tapInRow(list, 0, R.id.tv_btn);
        tapInPopup(R.id.tv_right);

        // The cancel body must carry both the waybill code and the record ids.
        JsonObject body = sent("otm-driver/cancelMail");
        assertEquals("SF123", body.get("mailingWaybillCode").getAsString());
        assertEquals("11", body.get("ids").getAsString());
        waitFor(() -> "取消下单成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aPreOrderIsSharedBySmsAndOpenedForChange() throws Exception {
        // In package state 2 the detail offers to modify the pre-order, shows no pick-up time and
        // hides the pick-up clerk.
        put("otm-driver/getReceiptMailDetail", "{\"receiptObj\":{\"packageStateCode\":\"2\",\"sentName\":\"张三\","
                + "\"receiveAddress\":\"南京市公司收发室\"},\"receiptShare\":{\"h5RandomCode\":\"R1\",\"sentPhone\":\"13800000000\","
                + "\"msg\":\"回单已预下单\"},\"receiptList\":[]}");
        put("otm-driver/shareSms", null);
        ReceiptMailDetailActivity detail = Robolectric.buildActivity(ReceiptMailDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReceiptMailDetailActivity.class).putExtra("ids", "11")).setup().get();
        TextView sure = detail.findViewById(R.id.tv_sure);
        // The button text is set only once the reply arrives, so the test waits for it.
        waitFor(() -> "修改预下单".equals(sure.getText().toString()));
        assertEquals("上门时间待定", ((TextView) detail.findViewById(R.id.tv_pick_up_time_value)).getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_pick_up_clerk).getVisibility());

        // The top-right button opens a share dialog; choosing SMS sends the share code and the
        // sender's phone taken from receiptShare.
        click(detail, R.id.iv_right);
        tapInDialog("短信");
        JsonObject body = sent("otm-driver/shareSms");
        assertEquals("R1", body.get("h5RandomCode").getAsString());
        // The request field is sentPhones, while the reply field it comes from is sentPhone.
        assertEquals("13800000000", body.get("sentPhones").getAsString());
        waitFor(() -> "已分享给寄件人".equals(ShadowToast.getTextOfLatestToast()));

        // The modify button starts the mail order screen in modify mode with the same ids.
        click(detail, R.id.tv_sure);
        Intent toModify = shadowOf(detail).getNextStartedActivity();
        assertEquals(MailOrderActivity.class.getName(), toModify.getComponent().getClassName());
        assertTrue(toModify.getBooleanExtra("isModify", false));
        assertEquals("11", toModify.getStringExtra("ids"));
    }

    @Test
    public void aFailedLoadOffersARetryThatShowsTheRecords() throws Exception {
        // An error envelope with null data; the list should show the no-network view.
        server.put("otm-driver/getReceiptMailRecordList", FakeServer.envelope("10001", "查询失败", null, 0));
        ReceiptMailRecordActivity records = Robolectric.setupActivity(ReceiptMailRecordActivity.class);
        waitFor(() -> records.findViewById(R.id.rl_no_network).getVisibility() == View.VISIBLE);

        // Replacing the reply before the refresh lets the retry succeed.
        put("otm-driver/getReceiptMailRecordList", RECORDS);
        click(records, R.id.tv_refresh);
        // On success the refresh layout shows again and the no-network view hides, with the one
        // record listed.
        waitFor(() -> records.findViewById(R.id.smart).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, records.findViewById(R.id.rl_no_network).getVisibility());
        assertEquals(1, ((RecyclerView) records.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }
}
