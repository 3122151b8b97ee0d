package com.mitatia.otm.driver.presentation.screen.home.inspection;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.presentation.screen.ServerTest;
import com.mitatia.otm.driver.presentation.screen.main.MainActivity;

import org.junit.Before;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.IOException;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the inspection and abnormality screen tests: a signed-in driver, confirming, adding photos
 * and the home tab's way to the screens.
 */
public abstract class JobTest extends ServerTest {

    @Before
    public void signIn() {
        signedInDriver().commit();
    }

    /** Taps "确定" in the confirm popup shown last. */
    protected void confirm() {
        click(popup().getContentView(), "确定");
    }

    /** Adds a photo through the photo grid: its add cell, "从相册选择", and the picker answering one picture. */
    protected void addPhoto(Activity activity, RecyclerView photos) throws IOException {
        tapInRow(photos, 0, com.mitatia.otm.driver.R.id.image);
        click(popup().getContentView(), "从相册选择");
        pickPhoto(activity, "p" + System.nanoTime() + ".jpg");
    }

    /** The intent as the other side receives it: written to a parcel and read back, as Android hands it over. */
    protected static Intent parceled(Intent in) {
        Parcel p = Parcel.obtain();
        in.writeToParcel(p, 0);
        p.setDataPosition(0);
        Intent out = Intent.CREATOR.createFromParcel(p);
        p.recycle();
        return out;
    }

    /** Taps cell i of the home tab's grid, with the start's sample records, and returns the intent it starts. */
    protected static Intent fromHomeCell(int i) throws IOException {
        server.load(new File("stubs/server-data"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        GridView grid = main.findViewById(com.mitatia.otm.driver.R.id.grid_view);
        grid.performItemClick(null, i, i);
        return shadowOf(main).getNextStartedActivity();
    }
}
