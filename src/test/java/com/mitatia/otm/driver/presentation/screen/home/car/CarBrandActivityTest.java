package com.mitatia.otm.driver.presentation.screen.home.car;

import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.presentation.screen.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CarBrandActivityTest extends ServerTest {

    @Test
    public void aSearchedBrandsModelIsReturnedToTheCaller() throws Exception {
        put("otm-driver/appCarSeries/listCarSeries", "[{\"pinInitial\":\"A\",\"list\":[{\"brand\":\"奥迪\",\"logoImg\":\"http://127.0.0.1/audi.png\","
                + "\"models\":[{\"model\":\"A4L\"},{\"model\":\"Q5L\"}]}]}]");
        CarBrandActivity a = Robolectric.setupActivity(CarBrandActivity.class);
        assertEquals("", sent("otm-driver/appCarSeries/listCarSeries").get("brand").getAsString());
        ExpandableListView brands = a.findViewById(R.id.expand);
        waitFor(() -> brands.getExpandableListAdapter() != null);
        server.reset();
        put("otm-driver/appCarSeries/listCarSeries", "[{\"pinInitial\":\"A\",\"list\":[{\"brand\":\"奥迪\",\"logoImg\":\"http://127.0.0.1/audi.png\","
                + "\"models\":[{\"model\":\"A4L\"},{\"model\":\"Q5L\"}]}]}]");
        // The screen drops the first value out of its 600 ms debounce, which is the empty text it
        // opens with unless typing starts within 600 ms; so the user types a moment later.
        Thread.sleep(700);
        ((EditText) a.findViewById(R.id.et_search)).setText("奥");
        // the search goes out on the main thread once typing has paused for 600 ms
        waitFor(() -> server.lastRequest("otm-driver/appCarSeries/listCarSeries") != null);
        assertEquals("奥", sent("otm-driver/appCarSeries/listCarSeries").get("brand").getAsString());
        waitFor(() -> brands.isGroupExpanded(0));

        // flat position 1 is the first brand under the expanded letter A
        brands.performItemClick(null, 1, 0);
        assertEquals("奥迪", ((TextView) a.findViewById(R.id.tv_slider_name)).getText().toString());
        ListView models = a.findViewById(R.id.lv_car_name);
        assertEquals(2, models.getAdapter().getCount());
        models.performItemClick(null, 1, 1);

        assertTrue(a.isFinishing());
        assertEquals(1, shadowOf(a).getResultCode());
        assertEquals("奥迪", shadowOf(a).getResultIntent().getStringExtra("brand"));
        assertEquals("Q5L", shadowOf(a).getResultIntent().getStringExtra("model"));
        assertEquals("http://127.0.0.1/audi.png", shadowOf(a).getResultIntent().getStringExtra("carImg"));
    }
}
