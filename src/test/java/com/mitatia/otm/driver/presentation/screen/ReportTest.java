package com.mitatia.otm.driver.presentation.screen;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.presentation.screen.main.MainActivity;

import org.junit.Before;
import org.robolectric.Robolectric;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the report, meeting and OBD screen tests: a signed-in driver of a carrier, and the
 * program's ways to the screens.
 */
public abstract class ReportTest extends ServerTest {

    @Before
    public void signIn() {
        signedInDriver()
                .putString("carrier_code", "C01")
                .putString("carrier_name", "承运商甲")
                .putString("driver_Code", "DR01")
                .putInt("modify_password_status", 1)
                .commit();
    }

    /** What a tap on the home tab's grid cell starts, from the program's main screen. */
    protected static Intent fromHome(int cell) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        dropStarted(main);
        GridView grid = main.findViewById(R.id.grid_view);
        grid.performItemClick(grid.getChildAt(cell), cell, cell);
        return shadowOf(main).getNextStartedActivity();
    }

    /** What a tap on the mine tab's row starts, from the program's main screen. */
    protected static Intent fromMine(int rowId) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        click(main, R.id.ll_mine);
        dropStarted(main);
        click(main, rowId);
        return shadowOf(main).getNextStartedActivity();
    }

    /** Clicks the row (the ancestor with rowId) that shows this text, and lets the main looper run. */
    protected static void clickRow(View root, String text, int rowId) {
        View view = findText(root, text);
        assertNotNull("nothing shows " + text, view);
        while (view.getId() != rowId) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }
}
