/*
 * Robolectric tests of departure records. The list screen asks for records with the driver's phone
 * and shows one row; tapping that row starts the detail screen with the record id, which is then
 * launched to check its header lines. A second test starts from a failed reply: the retry panel
 * shows, and after the reply is restaged its refresh reloads the list and hides the panel.
 */
package com.mitatia.otm.driver.presentation.screen.home.Leave;

import android.content.Intent;
import android.view.View;


import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.presentation.screen.home.DriverTest;
import com.mitatia.otm.driver.stub.FakeServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LeaveRecordActivityTest extends DriverTest {

    /**
     * One-record page shared by both tests; its id L1 is what links the row to the detail request.
     */
    private static final String RECORDS = "{\"total\":1,\"list\":[{\"id\":\"L1\",\"departureTime\":\"2026-12-16 10:00:00\","
            + "\"dealerName\":\"甲经销商\",\"address\":\"上海市浦东新区世纪大道\"}]}";

    @Test
    public void aRecordOpensItsDetail() throws Exception {
        put("otm-driver/getLeaveRecord", RECORDS);
        LeaveRecordActivity a = Robolectric.setupActivity(LeaveRecordActivity.class);
        assertEquals("13800000000", sent("otm-driver/getLeaveRecord").get("driverPhone").getAsString());
        // The row count is awaited because the records arrive after the request, not during setup.
        waitFor(() -> a.mRecyclerView.getChildCount() == 1);
        View row = a.mRecyclerView.getChildAt(0);
        assertEquals("发车时间：2026-12-16 10:00:00", text(row, R.id.tv_leave_time));
        assertEquals("甲经销商", text(row, R.id.tv_start_place_value));
        // The click goes on the row's container view R.id.cl, not on the row view itself.
        row.findViewById(R.id.cl).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals("L1", next.getStringExtra("id"));

        // The detail reply is staged after the intent is captured but before the detail activity
        // is built, since it is requested during setup. Its vehicle list has one entry, which the
        // screen shows as 1台.
        put("otm-driver/getLeaveDetail", "{\"id\":\"L1\",\"scaningDispatchId\":\"S1\",\"dispatchId\":\"D1\",\"plateNo\":\"沪A12345\","
                + "\"driverName\":\"张三\",\"address\":\"上海市浦东新区世纪大道\",\"departureTime\":\"2026-12-16 10:00:00\","
                + "\"scaningType\":\"2\",\"appScaningDepartureDetailRes\":[{\"vin\":\"LSVAM4187C2184847\"}]}");
        LeaveDetailActivity d = Robolectric.buildActivity(LeaveDetailActivity.class, next).setup().get();
        waitFor(() -> "发车单号：S1".equals(d.mTvNumber.getText().toString()));
        assertEquals("发车地点：上海市浦东新区世纪大道", d.mTvLeaveAddress.getText().toString());
        assertEquals("车辆信息（1台）", d.mTvCarInfo.getText().toString());
    }

    @Test
    public void aFailedLoadShowsTheRetryPanel() throws Exception {
        // The reply is built with FakeServer.envelope, using code 10001 and a failure message, and
        // is staged through server.put instead of the put used for the other replies.
        server.put("otm-driver/getLeaveRecord", FakeServer.envelope("10001", "查询失败", null, 0));
        LeaveRecordActivity a = Robolectric.setupActivity(LeaveRecordActivity.class);
        waitFor(() -> a.mRlNoNetwork.getVisibility() == View.VISIBLE);
        // The good page is restaged before refresh so that the reload succeeds.
        put("otm-driver/getLeaveRecord", RECORDS);
        click(a.mRlNoNetwork, "刷新");
        waitFor(() -> a.mRecyclerView.getChildCount() == 1);
        assertEquals(View.GONE, a.mRlNoNetwork.getVisibility());
    }
}
