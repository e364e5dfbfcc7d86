/*
 * Runs the countdown with a main-looper Handler; the static tick field marks which countdown is
 * live.
 */
package com.norvaza.xuanyingbrowser.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * One countdown at a time, on the main thread: timer(n) for each second from the start value
 * down to 1, then complete().
 */
public class RxUtils {

    public interface Timer {
        void timer(int second);

        void complete();
    }

    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static Runnable tick;

    public static void setupTimer(int seconds, Timer timer) {
        // Any earlier countdown is cancelled first, so only one runs at a time.
        stopTimer();
        tick = new Runnable() {
            int left = seconds;

            @Override
            public void run() {
                // Each tick reports the current value and then decrements it: starting at 3 gives
                // 3, 2, 1, and the tick one second after 1 calls complete. A start of 0 or less
                // completes on the first tick.
                if (left > 0) {
                    timer.timer(left--);
                    // A stopped or replaced countdown is no longer tick, so it stops re-posting
                    // even while already running.
                    if (tick == this) {
                        handler.postDelayed(this, 1000);
                    }
                } else {
                    tick = null;
                    timer.complete();
                }
            }
        };
        // The first tick runs when the main thread next handles it, not a second later.
        handler.post(tick);
    }

    public static void stopTimer() {
        if (tick != null) {
            handler.removeCallbacks(tick);
            tick = null;
        }
    }
}
