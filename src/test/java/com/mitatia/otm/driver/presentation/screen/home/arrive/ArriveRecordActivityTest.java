/*
 * Checks the arrival record list and its detail screen against stubbed replies. The list loads one
 * record from getArriveRecord, and tapping its row starts ArriveDetailActivity. The detail is then
 * built from that intent, with a getArriveDetail reply of two VINs and fifteen car photos.
 */
package com.mitatia.otm.driver.presentation.screen.home.arrive;

import android.content.Intent;
import android.view.View;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.presentation.screen.home.DriverTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ArriveRecordActivityTest extends DriverTest {

    @Test
    public void aRecordOpensItsDetailWithAtMostTwelveCarPhotos() throws Exception {
        put("otm-driver/getArriveRecord", "{\"total\":1,\"list\":[{\"id\":\"A1\",\"arrivalTime\":\"2026-12-16 18:00:00\","
                + "\"address\":\"南京市江宁区\"}]}");
        ArriveRecordActivity a = Robolectric.setupActivity(ArriveRecordActivity.class);
        // Confirms the list request went out before waiting for its row.
        sent("otm-driver/getArriveRecord");
        waitFor(() -> a.mRecyclerView.getChildCount() == 1);
        View row = a.mRecyclerView.getChildAt(0);
        assertEquals("运抵时间：2026-12-16 18:00:00", text(row, R.id.tv_arrive_time));
        row.findViewById(R.id.cl).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ArriveDetailActivity.class.getName(), next.getComponent().getClassName());

        StringBuilder photos = new StringBuilder();
        // Builds fifteen photo objects p0 to p14, joined by commas; index 0 gets no leading comma
        // so the array stays valid JSON.
        for (int i = 0; i < 15; i++) {
            photos.append(i == 0 ? "" : ",").append("{\"name\":\"p").append(i).append(".jpg\",\"resourcesUrl\":\"")
                    .append(server.baseUrl()).append("files/p").append(i).append(".jpg\"}");
        }
        put("otm-driver/getArriveDetail", "{\"id\":\"A1\",\"scaningDispatchId\":\"S2\",\"plateNo\":\"沪A12345\","
                + "\"driverName\":\"张三\",\"address\":\"南京市江宁区\",\"arrivalTime\":\"2026-12-16 18:00:00\","
                + "\"appScaningArrivalDetailRes\":[{\"vin\":\"LSVAM4187C2184847\"},{\"vin\":\"LSVAM4187C2184848\"}],"
                + "\"arrivedVehicleList\":[" + photos + "]}");
        ArriveDetailActivity d = Robolectric.buildActivity(ArriveDetailActivity.class, next).setup().get();
        waitFor(() -> "运抵单号：S2".equals(d.mTvNumber.getText().toString()));
        assertEquals("运抵地点：南京市江宁区", d.mTvArriveAddress.getText().toString());
        // Two VINs in appScaningArrivalDetailRes give the count in "车辆信息（2台）".
        assertEquals("车辆信息（2台）", d.mTvCarInfo.getText().toString());
        // Fifteen photos are returned but the adapter holds 12, so the detail caps car photos at
        // twelve.
        assertEquals(12, d.mArriveCarRecyclerView.getAdapter().getItemCount());
        // The reply has no description, so the placeholder "暂无" is shown.
        assertEquals("暂无", d.mTvArriveDescriptionValue.getText().toString());
    }
}
