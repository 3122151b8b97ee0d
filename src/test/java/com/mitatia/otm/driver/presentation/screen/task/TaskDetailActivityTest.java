/*
 * Tests TaskDetailActivity, started directly with taskNo and orderId extras, against a set
 * task-details reply. The activity sends both extras in its details request and fills the route,
 * the task-number header and a waybill list from the reply. Clicking a waybill row opens
 * TransportListDetailActivity with that waybill's number and destination. The question-mark icon
 * stays hidden when the reply has no oldTaskNo and becomes visible when it carries one.
 */
package com.mitatia.otm.driver.presentation.screen.task;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.presentation.screen.ServerTest;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.TransportListDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class TaskDetailActivityTest extends ServerTest {

    /** Nothing in the app starts this screen: the host starts it with the extras it reads. */
    private static TaskDetailActivity open() {
        // An explicit component in the app package lets buildActivity create the screen with
        // exactly these two extras.
        Intent intent = new Intent(Intent.ACTION_MAIN).setClassName("com.mitatia.otm.driver", TaskDetailActivity.class.getName())
                .putExtra("taskNo", "T100").putExtra("orderId", "O7");
        return Robolectric.buildActivity(TaskDetailActivity.class, intent).setup().get();
    }

    @Test
    public void theTaskShowsItsRouteAndWaybills() throws Exception {
        put("otm-driver/appTaskOrder/listTaskDetails", "{\"taskNo\":\"T100\",\"transportRoutes\":\"上海-北京\",\"sendCarConfirmTime\":\"\","
                + "\"listWaybill\":[{\"taskNo\":\"T100\",\"waybillNo\":\"W1\",\"destination\":\"北京\"}]}");
        TaskDetailActivity a = open();
        // The request body carries both extras unchanged.
        JsonObject body = sent("otm-driver/appTaskOrder/listTaskDetails");
        assertEquals("T100", body.get("taskNo").getAsString());
        assertEquals("O7", body.get("orderId").getAsString());
        // The route text is awaited because the views fill in only after the reply is handled. The
        // header and icon checks that follow rely on that point having been reached.
        waitFor(() -> "上海-北京".equals(((TextView) a.findViewById(R.id.tv_path)).getText().toString()));
        assertEquals("T100", ((TextView) a.findViewById(R.id.tv_head_left)).getText().toString());
        // This reply has no oldTaskNo, so the icon is GONE.
        assertEquals(View.GONE, a.findViewById(R.id.iv_question_mark).getVisibility());
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        waitFor(() -> rv.getChildCount() == 1);
        // The single waybill gives one row, and its rl_item is the view whose click starts the
        // waybill screen.
        rv.getChildAt(0).findViewById(R.id.rl_item).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(TransportListDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("W1", next.getStringExtra("waybillNo"));
        assertEquals("北京", next.getStringExtra("destination"));
    }

    @Test
    public void anOldTaskNumberShowsTheQuestionMark() {
        put("otm-driver/appTaskOrder/listTaskDetails", "{\"taskNo\":\"T100\",\"oldTaskNo\":\"T099\",\"listWaybill\":[]}");
        TaskDetailActivity a = open();
        // Only the icon's visibility is checked. The empty listWaybill leaves the list with no
        // rows.
        waitFor(() -> a.findViewById(R.id.iv_question_mark).getVisibility() == View.VISIBLE);
    }
}
