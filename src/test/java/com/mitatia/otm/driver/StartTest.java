/*
 * Starts WelcomeActivity under Robolectric with native graphics on a 360 by 720 dp screen, runs
 * the main looper for two seconds, and checks that MainActivity is started next. It then starts
 * MainActivity with that intent and waits for the banner request to reach FakeServer. After that
 * it prints the visible texts, renders the window to target/start.png and asserts that one
 * expected label is shown.
 */
package com.mitatia.otm.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mitatia.otm.driver.presentation.screen.WelcomeActivity;
import com.mitatia.otm.driver.presentation.screen.main.MainActivity;
import com.mitatia.otm.driver.stub.FakeServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start: `mvn -B test -Dtest=StartTest` runs the app in Robolectric against the
 * server stand-in on stubs/server-data, from the launcher to its first screen, prints that screen's
 * texts and writes target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class StartTest {

    @BeforeClass
    public static void pointAtServer() throws Exception {
        // Set once before any test so the app reads this base URL when it builds its server
        // address.
        System.setProperty("otm.server", FakeServer.shared().baseUrl());
    }

    @Test
    public void launcherOpensTheHomeTab() throws Exception {
        // Reset first, so state from earlier tests in the same run does not leak into this one.
        FakeServer.shared().reset();
        FakeServer.shared().load(new File("stubs/server-data"));
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Robolectric's looper is paused, so idleFor moves its clock ahead and runs any work
        // WelcomeActivity posted with a delay of up to two seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Waits up to 10000 ms for the banner request; a null result means it never arrived.
        assertTrue(FakeServer.shared().awaitRequest("otm-driver/getBannerNews", 10000) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        View root = main.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("First screen: " + main.getClass().getSimpleName() + " " + texts);

        // Needs a laid-out decor view, since Bitmap.createBitmap throws for a zero width or
        // height; the target directory must exist for the file to open.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The text list is the failure message, so a missing label shows what was on screen
        // instead.
        assertTrue(texts.toString(), texts.contains("卡包分油"));
    }

    /**
     * Depth-first and in child order; a view that is not VISIBLE is skipped along with its whole
     * subtree, and empty texts are left out.
     */
    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
