package com.norvaza.xuanyingbrowser;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.norvaza.xuanyingbrowser.ad.AdConstant;
import com.norvaza.xuanyingbrowser.fragment.MineFragment;
import com.norvaza.xuanyingbrowser.net.PostUtils;
import com.norvaza.xuanyingbrowser.server.StandInServer;
import com.norvaza.xuanyingbrowser.utils.UserUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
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
        AdConstant.adOnOff = true;
        // screens of earlier tests are never stopped, so they would still hear this run's events
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        forgetMineTab();
    }

    /** The mine tab is kept until its main screen is destroyed, which tests leave undone; a new main screen here needs a new one. */
    protected static void forgetMineTab() throws ReflectiveOperationException {
        Field mine = MineFragment.class.getDeclaredField("fragment");
        mine.setAccessible(true);
        mine.set(null, null);
    }

    /** Starts the app as Android does: the manifest's launcher activity, created and resumed. */
    protected static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup();
    }

    /** Waits for the screen the app starts next, and returns its intent. */
    protected static Intent awaitNextScreen() {
        Intent[] next = {null};
        await("the next screen", () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Logs in (or registers) through the app's own call; returns the server's code. */
    protected static int login(String account, String password) {
        int[] code = {-1};
        PostUtils.loginAndRegUser(RuntimeEnvironment.getApplication(), account, password, (c, d, m) -> code[0] = c);
        await("login", () -> code[0] != -1);
        return code[0];
    }

    /** Lays a view out at a phone's width, so that a list's rows exist to be tapped. */
    protected static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    /** Lets the given time pass on the main looper's clock. */
    protected static void runFor(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    /**
     * Runs the main looper, its clock going on, until the condition holds: answers from the
     * server arrive meanwhile.
     */
    protected static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
