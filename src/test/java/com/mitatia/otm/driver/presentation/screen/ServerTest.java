package com.mitatia.otm.driver.presentation.screen;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mitatia.otm.driver.stub.FakeServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the screen tests: points the app at the server stand-in and waits for the app's answers,
 * which RxJava hands back on the main looper.
 */
public abstract class ServerTest {
    protected static FakeServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = FakeServer.shared();
        System.setProperty("otm.server", server.baseUrl());
    }

    @Before
    public void resetServer() {
        server.reset();
    }

    /** Runs what a click left queued (ButterKnife re-enables clicks there), even after a failure. */
    @After
    public void idleMainLooper() {
        shadowOf(getMainLooper()).idle();
    }

    protected static void put(String path, String dataJson) {
        server.put(path, FakeServer.envelope("00000", "成功", dataJson, 0));
    }

    /** Runs the main looper until cond holds (10 s at most). */
    protected static void waitFor(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // a few frames' time, so layouts requested by the answer are done
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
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

    /** Runs the main looper for a moment, for answers that show nothing to wait on. */
    protected static void settle() {
        long end = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** The JSON body of the latest request to path, after waiting for it. */
    protected static JsonObject sent(String path) throws InterruptedException {
        FakeServer.Request r = server.awaitRequest(path, 10000);
        assertNotNull("no request to " + path, r);
        return new JsonParser().parse(r.bodyString()).getAsJsonObject();
    }
}
