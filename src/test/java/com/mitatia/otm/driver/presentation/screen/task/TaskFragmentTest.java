/*
 * Tests the task tab of MainActivity together with CitySearchActivity and TaskSearchActivity.
 * openTasks logs a driver in, starts MainActivity and clicks the task tab; rows waits until the
 * RecyclerView inside smart shows a given number of rows. The tests cover the loaded-task list and
 * the screen a row opens, the empty-run tab and its arrival screen, and the empty view. They also
 * cover a hot city that refilters both lists by roadCity, and the typed search over the city
 * database. Before each test the copied city database file is deleted, and after each test all
 * sticky EventBus events are removed.
 */
package com.mitatia.otm.driver.presentation.screen.task;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.presentation.screen.ServerTest;
import com.mitatia.otm.driver.presentation.screen.empty.EmptyArriveActivity;
import com.mitatia.otm.driver.presentation.screen.home.Leave.LeaveActivity;
import com.mitatia.otm.driver.presentation.screen.main.MainActivity;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class TaskFragmentTest extends ServerTest {

    private static MainActivity openTasks() {
        loggedInWithPasswordStatus(1);
        MainActivity a = Robolectric.setupActivity(MainActivity.class);
        dropStarted(a);
        a.findViewById(R.id.ll_task).performClick();
        // Idling the main looper after the tab click lets the tab's request and view changes run
        // before the test inspects them.
        shadowOf(getMainLooper()).idle();
        return a;
    }

    private static RecyclerView rows(MainActivity a, int count) {
        RecyclerView rv = a.findViewById(R.id.smart).findViewById(R.id.recycler_view);
        // Waits until exactly count rows are attached.
        waitFor(() -> rv.getChildCount() == count);
        return rv;
    }

    /** A fresh install has no copied city database yet (DBManager copies it to /data/data/...). */
    @Before
    public void freshCityDatabase() {
        // File.delete returns false when nothing is there, so this step does not fail on a run
        // where the database was never copied.
        new File(File.separator + "data" + Environment.getDataDirectory().getAbsolutePath() + File.separator
                + RuntimeEnvironment.getApplication().getPackageName() + "/databases/china_cities_v2.db").delete();
    }

    @After
    public void dropStickyCity() {
        // Removing all sticky events stops a city chosen in one test from reaching the next.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void loadedTasksAreListedAndOpenByTheirStatus() throws Exception {
        // The two rows carry different status codes. The first row, with ZTZ024, is the one
        // clicked and leads to LeaveActivity.
        put("otm-driver/getTaskList", "{\"total\":2,\"list\":["
                + "{\"dispatchId\":\"D1\",\"lineName\":\"上海-北京\",\"createdTime\":\"2026-12-17 08:00\",\"dispatchStatusCode\":\"ZTZ024\"},"
                + "{\"dispatchId\":\"D2\",\"lineName\":\"上海-天津\",\"createdTime\":\"2026-12-17 09:00\",\"dispatchStatusCode\":\"ZTZ026\"}]}");
        MainActivity a = openTasks();
        JsonObject query = sent("otm-driver/getTaskList");
        assertEquals("13800000000", query.get("driverPhone").getAsString());
        // With no city chosen, roadCity is sent as an empty string.
        assertEquals("", query.get("roadCity").getAsString());
        RecyclerView rv = rows(a, 2);
        assertEquals("运输单号：D1", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_number)).getText().toString());
        rv.getChildAt(0).findViewById(R.id.rl).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(LeaveActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("D1", next.getStringExtra("dispatch_id"));
    }

    @Test
    public void theEmptyRunTabListsEmptyTasksAndOpensTheirArrival() throws Exception {
        put("otm-driver/getEmptyTaskList", "{\"total\":1,\"list\":["
                + "{\"taskNo\":\"E1\",\"transportRoutes\":\"北京-天津\",\"orderType\":\"ZTZ025\",\"sendCarConfirmTime\":\"2026-12-17\"}]}");
        MainActivity a = openTasks();
        // rl_empty switches to the empty-run tab, which sends its own list request. The two tab
        // icons swap visibility to mark the active tab.
        a.findViewById(R.id.rl_empty).performClick();
        shadowOf(getMainLooper()).idle();
        sent("otm-driver/getEmptyTaskList");
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_empty).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.iv_heavy).getVisibility());
        RecyclerView rv = rows(a, 1);
        rv.getChildAt(0).findViewById(R.id.rl).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(EmptyArriveActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("E1", next.getStringExtra("task_no"));
        // The arrival screen receives the task number as task_no and the int type 1.
        assertEquals(1, next.getIntExtra("type", 0));
    }

    @Test
    public void noTasksShowsTheEmptyView() {
        put("otm-driver/getTaskList", "{\"total\":0,\"list\":[]}");
        MainActivity a = openTasks();
        // With total 0, the smart list is hidden and the no-data view inside fl_group is shown
        // instead.
        waitFor(() -> a.findViewById(R.id.smart).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, a.findViewById(R.id.fl_group).findViewById(R.id.rl_no_data).getVisibility());
    }

    @Test
    public void aHotCityFiltersBothTaskLists() throws Exception {
        put("otm-driver/getTaskList", "{\"total\":1,\"list\":[{\"dispatchId\":\"D9\",\"dispatchStatusCode\":\"ZTZ025\"}]}");
        put("otm-driver/getEmptyTaskList", "{\"total\":1,\"list\":[{\"taskNo\":\"E9\",\"orderType\":\"ZTZ024\"}]}");
        MainActivity a = openTasks();
        // On this tab, iv_back inside fl_group opens the city search.
        a.findViewById(R.id.fl_group).findViewById(R.id.iv_back).performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(CitySearchActivity.class.getName(), intent.getComponent().getClassName());
        CitySearchActivity search = Robolectric.buildActivity(CitySearchActivity.class, intent).setup().get();
        GridView hot = search.findViewById(R.id.hot_city_grid_view);
        // The first hot-city cell starts TaskSearchActivity, and that intent is then used to build
        // the search screen.
        hot.performItemClick(hot.getChildAt(0), 0, 0);
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(TaskSearchActivity.class.getName(), next.getComponent().getClassName());

        // Replies are set again after the reset, so the search screen's two requests are answered.
        server.reset();
        put("otm-driver/getTaskList", "{\"total\":1,\"list\":[{\"dispatchId\":\"D9\",\"dispatchStatusCode\":\"ZTZ025\"}]}");
        put("otm-driver/getEmptyTaskList", "{\"total\":1,\"list\":[{\"taskNo\":\"E9\",\"orderType\":\"ZTZ024\"}]}");
        TaskSearchActivity result = Robolectric.buildActivity(TaskSearchActivity.class, next).setup().get();
        // The chosen city is shown and sent as roadCity in both the loaded-task and the empty-run
        // requests. One row from each reply gives the two rows awaited below.
        assertEquals("北京", ((TextView) result.findViewById(R.id.tv_city)).getText().toString());
        assertEquals("北京", sent("otm-driver/getTaskList").get("roadCity").getAsString());
        assertEquals("北京", sent("otm-driver/getEmptyTaskList").get("roadCity").getAsString());
        RecyclerView rv = result.findViewById(R.id.recycler_view);
        waitFor(() -> rv.getChildCount() == 2);
    }

    @Test
    public void typingFindsCitiesAndProvincesContainingTheText() {
        CitySearchActivity search = Robolectric.setupActivity(CitySearchActivity.class);
        ((android.widget.EditText) search.findViewById(R.id.et_city_name)).setText("合肥");
        android.widget.ListView found = search.findViewById(R.id.search_city_list_view);
        // Typing replaces the full city list with the search result list.
        waitFor(() -> found.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, search.findViewById(R.id.ll_city_list).getVisibility());
        java.util.List<String> names = new java.util.ArrayList<>();
        for (int i = 0; i < found.getAdapter().getCount(); i++) {
            names.add(((com.mitatia.otm.driver.data.response.City) found.getAdapter().getItem(i)).getName());
        }
        // Only one entry matches the typed name here, so the result list holds exactly that city.
        assertEquals(java.util.Arrays.asList("合肥"), names);
    }
}
