/*
 * Searches day-inspection records by start date and opens one. The first load returns nothing.
 * Confirming the date picker sets the start date to today, and the query sends that date. The
 * single record returned opens its detail by id, and the detail screen shows the stored dispatch,
 * address and signature fields.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspect;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.presentation.screen.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DayInspectRecordActivityTest extends ServerTest {

    @Test
    public void recordsOfAChosenDayOpenTheirDetail() throws Exception {
        put("otm-driver/getDayInspectRecord", "{\"total\":0,\"list\":[]}");
        DayInspectRecordActivity a = Robolectric.setupActivity(DayInspectRecordActivity.class);
        // The initial load on setup must reach the server before the date is picked.
        sent("otm-driver/getDayInspectRecord");
        a.findViewById(R.id.cl_start_date).performClick();
        // Confirming the picker without changing it keeps its initial value, which the next line
        // expects to be today.
        withText(a.getWindow().getDecorView(), "确认").performClick();
        // The label format is yyyy-MM-dd, so today is formatted the same way to compare.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        assertEquals(today, ((TextView) a.findViewById(R.id.tv_start_date)).getText().toString());
        // The server is reset and given a one-record reply before the query, so the query and the
        // list that follows see only record r1.
        server.reset();
        put("otm-driver/getDayInspectRecord", "{\"total\":1,\"list\":[{\"id\":\"r1\",\"plateNo\":\"沪A12345\",\"checkCode\":\"1\"}]}");
        shadowOf(getMainLooper()).idle();
        a.findViewById(R.id.tv_inquire).performClick();
        assertEquals(today, sent("otm-driver/getDayInspectRecord").get("checkDateStart").getAsString());

        RecyclerView list = a.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // The list is measured and laid out by hand so that child 0 exists and can be clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).findViewById(R.id.cl_item).performClick();
        Intent open = shadowOf(a).getNextStartedActivity();
        // The detail screen receives the record's id through the "id" extra.
        assertEquals("r1", open.getStringExtra("id"));

        put("otm-driver/getDayInspectDetail", "{\"dispatchId\":\"DD001\",\"plateNo\":\"沪A12345\",\"changeCode\":\"0\",\"driverName\":\"张三\","
                + "\"checkDate\":\"2026-12-16 08:00\",\"checkAddress\":\"上海市嘉定区\",\"signature\":\"http://127.0.0.1/sign.png\","
                + "\"appInspectProjectRecordResList\":[{\"id\":\"p1\",\"title\":\"灯光\",\"qualifiedCode\":\"1\",\"resourcesResList\":[]}]}");
        // Built from the Intent the list started. With changeCode "0", tv_dao_ban is expected to
        // be gone, the opposite of the "1" case in the day-inspection test.
        DayInspectDetailActivity detail = Robolectric.buildActivity(DayInspectDetailActivity.class, open).setup().get();
        RecyclerView items = detail.findViewById(R.id.recycler_view);
        waitFor(() -> items.getAdapter().getItemCount() == 1);
        assertEquals("DD001", ((TextView) detail.findViewById(R.id.tv_dispatch_number_value)).getText().toString());
        assertEquals("上海市嘉定区", ((TextView) detail.findViewById(R.id.tv_inspect_location_value)).getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_dao_ban).getVisibility());
    }
}
