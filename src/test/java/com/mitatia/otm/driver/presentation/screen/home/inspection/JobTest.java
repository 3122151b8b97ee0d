package com.mitatia.otm.driver.presentation.screen.home.inspection;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mitatia.otm.driver.stub.FakeServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the inspection and abnormality screen tests: a signed-in driver, the server stand-in, and
 * finding and tapping what the screens show by its text.
 */
public abstract class JobTest {
    protected static FakeServer server;
    protected Application app;

    @BeforeClass
    public static void startServer() throws IOException {
        server = FakeServer.shared();
        System.setProperty("otm.server", server.baseUrl());
    }

    @Before
    public void signIn() {
        server.reset();
        app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("otm_driver_SP", Context.MODE_PRIVATE).edit()
                .putString("token", "tk1")
                .putString("car_number", "沪A12345")
                .putString("user_name", "张三")
                .putString("phone_number", "13800000000")
                .commit();
    }

    protected static void put(String path, String dataJson) {
        server.put(path, FakeServer.envelope("00000", "成功", dataJson, 0));
    }

    /** Idles the main looper until cond holds (10 s at most). */
    protected static void waitFor(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(getMainLooper()).idle();
            if (cond.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The JSON body of the latest request to path, after waiting for it. */
    protected static JsonObject sent(String path) throws InterruptedException {
        FakeServer.Request r = server.awaitRequest(path, 10000);
        assertNotNull("no request to " + path, r);
        return new JsonParser().parse(r.bodyString()).getAsJsonObject();
    }

    protected static TextView findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the shown view with this text under root and lets the main looper run. */
    protected static void click(View root, String text) {
        TextView view = findText(root, text);
        assertNotNull("nothing shows " + text, view);
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    protected PopupWindow popup() {
        return shadowOf(app).getLatestPopupWindow();
    }

    /** Taps "确定" in the confirm popup shown last. */
    protected void confirm() {
        click(popup().getContentView(), "确定");
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
