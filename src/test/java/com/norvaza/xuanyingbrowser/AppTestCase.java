package com.norvaza.xuanyingbrowser;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.norvaza.xuanyingbrowser.server.StandInServer;
import com.norvaza.xuanyingbrowser.utils.UserUtils;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;

/**
 * Base of the app's tests: the app as its manifest starts it under Robolectric, pointed at one
 * stand-in server for the whole run, with the process-wide state of the previous test cleared.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected static StandInServer server;

    @Before
    public void pointAtServer() throws Exception {
        synchronized (AppTestCase.class) {
            if (server == null) {
                server = StandInServer.start(0);
            }
        }
        System.setProperty("xuanying.server", server.url());
        Method clear = UserUtils.class.getDeclaredMethod("clear");
        clear.setAccessible(true);
        clear.invoke(null);
        App.launchMode = "0";
        App.isFullScreen = false;
    }

    /** Runs the main looper until the condition holds, as answers from the server arrive. */
    protected static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
