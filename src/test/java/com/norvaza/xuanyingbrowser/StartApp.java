/*
 * Starts the app for a person to look at rather than to check it. It launches the manifest's
 * launcher activity and lets one second pass on the looper clock. It then gathers the activity's
 * window and the window of each showing dialog fragment. It prints every visible, non-empty text
 * in them, depth first, and draws them into one bitmap, dialogs centred over the activity, which
 * it saves as a PNG.
 */
package com.norvaza.xuanyingbrowser;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start (README): the stand-in server, then the app as Android starts it, the manifest's
 * application class and its launcher activity, with the looper run until the screen settles. It
 * prints the texts on screen and writes target/start-screen.png. Run with -Dtest=StartApp.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestCase {

    @Test
    public void start() throws Exception {
        System.out.println("stand-in server: " + server.url());
        Activity screen = launch().get();
        // One second on the looper clock lets posted work run before the screen is read.
        runFor(Duration.ofSeconds(1));
        List<View> windows = new ArrayList<>();
        windows.add(screen.getWindow().getDecorView());
        if (screen instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
                Dialog dialog = f instanceof DialogFragment ? ((DialogFragment) f).getDialog() : null;
                // Only showing dialogs are gathered; a DialogFragment without a dialog, or with a
                // hidden one, is left out.
                if (dialog != null && dialog.isShowing()) windows.add(dialog.getWindow().getDecorView());
            }
        }
        System.out.println("On screen (" + screen.getClass().getSimpleName() + "):");
        for (View window : windows) printTexts(window);

        View decor = windows.get(0);
        // Sized by the activity's window, which must be laid out: a width or height of 0 makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        for (View window : windows.subList(1, windows.size())) {
            canvas.save();
            // Centres each dialog over the activity window. For example, an 800 px wide dialog on
            // a 1080 px wide screen moves (1080 − 800) / 2 = 140 px right.
            canvas.translate((decor.getWidth() - window.getWidth()) / 2f, (decor.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
            canvas.restore();
        }
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // Returns before the children, so a hidden or gone view hides its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
