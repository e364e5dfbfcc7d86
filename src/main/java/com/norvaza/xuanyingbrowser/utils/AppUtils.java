/*
 * Two app-wide helpers: the installed version name, and hiding the soft keyboard for a view's
 * window.
 */
package com.norvaza.xuanyingbrowser.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.norvaza.xuanyingbrowser.App;

public class AppUtils {

    public static String getAppVersionName() {
        App app = App.getInstance();
        try {
            // Returns "" when the package manager cannot find the app's own package.
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 hides the keyboard whether it was opened implicitly or explicitly.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
