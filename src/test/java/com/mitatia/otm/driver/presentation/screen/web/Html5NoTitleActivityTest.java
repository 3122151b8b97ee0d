/*
 * Tests Html5NoTitleActivity as reached from the home grid. openPartnerExit logs in, starts
 * MainActivity, clicks grid cell 13 and builds the web screen from the intent that click started.
 * The page URL is checked for the stored token and phone. The JavaScript bridge registered as
 * "android" is then called by reflection, the way the page calls it. goHome finishes the activity,
 * and handlePhoto starts ImageGridActivity. The picked photo is then uploaded to the fake server
 * and passed back to the page through evaluated JavaScript.
 */
package com.mitatia.otm.driver.presentation.screen.web;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.GridView;

import com.lzy.imagepicker.ui.ImageGridActivity;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.presentation.screen.ServerTest;
import com.mitatia.otm.driver.presentation.screen.main.MainActivity;
import com.mitatia.otm.driver.stub.FakeServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class Html5NoTitleActivityTest extends ServerTest {

    /** The partner-exit cell of the home grid opens the H5 page with the driver's token. */
    private static Html5NoTitleActivity openPartnerExit() {
        loggedInWithPasswordStatus(1);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        dropStarted(main);
        GridView grid = main.findViewById(R.id.grid_view);
        // The cell is chosen by its position alone, so reordering the home grid changes which
        // screen this helper opens.
        grid.performItemClick(grid.getChildAt(13), 13, 13);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Html5NoTitleActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(Html5NoTitleActivity.class, intent).setup().get();
    }

    @Test
    public void thePageLoadsWithTheTokenAndItsBridgeCanGoHome() throws Exception {
        Html5NoTitleActivity a = openPartnerExit();
        WebView web = a.findViewById(R.id.web_view);
        String url = shadowOf(web).getLastLoadedUrl();
        // The URL carries source=2, the token and the driver phone as query parameters. Passing
        // url as the assertion message shows the actual value on failure.
        assertTrue(url, url.startsWith("https://tms.logistics.example/tmsh5/#/driverWithdrawalApplication?source=2&token=tk1&"));
        assertTrue(url, url.contains("&driverPhone=13800000000&"));
        Object bridge = shadowOf(web).getJavascriptInterface("android");
        // Reflection finds the bridge method by name, just as the page does, without needing the
        // bridge's type here.
        bridge.getClass().getMethod("goHome").invoke(bridge);
        assertTrue(a.isFinishing());
    }

    @Test
    public void aPhotoPickedForThePageIsUploadedAndHandedBack() throws Exception {
        Html5NoTitleActivity a = openPartnerExit();
        WebView web = a.findViewById(R.id.web_view);
        Object bridge = shadowOf(web).getJavascriptInterface("android");
        // The argument "1" comes back as the last parameter of the JavaScript callback.
        bridge.getClass().getMethod("handlePhoto", String.class).invoke(bridge, "1");
        ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(ImageGridActivity.class.getName(), picker.intent.getComponent().getClassName());

        // answerPicker returns the photo to the pending picker request, and idling the looper lets
        // the upload begin.
        answerPicker(a, picker.intent, photo("site.jpg"));
        shadowOf(getMainLooper()).idle();

        // The upload is awaited for up to ten seconds, and exactly one file reaches the server.
        assertNotNull(server.awaitRequest(FakeServer.UPLOAD_PATH, 10000));
        assertEquals(1, server.uploads().size());
        waitFor(() -> shadowOf(web).getLastEvaluatedJavascript() != null);
        String js = shadowOf(web).getLastEvaluatedJavascript();
        // The callback receives the uploaded file's address under the server's files path,
        // followed by the "1" given to handlePhoto.
        assertTrue(js, js.startsWith("getAnPicInfo('" + server.baseUrl() + "files/"));
        assertTrue(js, js.endsWith("','1')"));
    }
}
