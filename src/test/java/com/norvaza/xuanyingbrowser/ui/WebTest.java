/*
 * Checks the browser side of the app: the start page turns typed text into a search or an address
 * and opens its shortcut, last-page, settings and switch targets; the browser screen loads,
 * reloads and decides which links stay in its WebView; and the document page loads a given URL
 * with an optional title. Screens are built from Intents and read through Robolectric shadows, and
 * each launch is picked up with awaitNextScreen. App.launchMode and App.preUrl are shared statics
 * that the start page reads and the browser writes.
 */
package com.norvaza.xuanyingbrowser.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import com.norvaza.xuanyingbrowser.App;
import com.norvaza.xuanyingbrowser.AppTestCase;
import com.norvaza.xuanyingbrowser.MainActivity;
import com.norvaza.xuanyingbrowser.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** J30 the web start page, J31 the browser, J32 the document page. */
public class WebTest extends AppTestCase {

    @Test
    public void theStartPageOpensSearchesAddressesShortcutsAndTheLastPage() throws Exception {
        // Launch mode "3" shows the switch button; mode "2", checked at the end, hides it.
        App.launchMode = "3";
        // preUrl is what the forward button reopens.
        App.preUrl = "https://example.org/last";
        WebMainActivity start = Robolectric.buildActivity(WebMainActivity.class).setup().get();
        EditText box = start.findViewById(R.id.et_search);
        box.setText("星海 彼岸");
        box.onEditorAction(EditorInfo.IME_ACTION_GO);
        // Text that is not an address becomes a Baidu query, percent-encoded as UTF-8 with the
        // space as %20.
        assertEquals("https://www.baidu.com/s?wd=%E6%98%9F%E6%B5%B7%20%E5%BD%BC%E5%B2%B8", awaitNextScreen().getStringExtra("url"));
        box.setText("example.com/page");
        box.onEditorAction(EditorInfo.IME_ACTION_GO);
        Intent address = awaitNextScreen();
        assertEquals(WebActivity.class.getName(), address.getComponent().getClassName());
        assertEquals("https://example.com/page", address.getStringExtra("url"));
        start.findViewById(R.id.btn_bilibili).performClick();
        assertEquals("https://www.bilibili.com", awaitNextScreen().getStringExtra("url"));
        start.findViewById(R.id.ll_forward).performClick();
        assertEquals("https://example.org/last", awaitNextScreen().getStringExtra("url"));
        start.findViewById(R.id.iv_setting).performClick();
        assertEquals(SettingActivity.class.getName(), awaitNextScreen().getComponent().getClassName());
        start.findViewById(R.id.ll_switch).performClick();
        assertEquals(MainActivity.class.getName(), awaitNextScreen().getComponent().getClassName());

        App.launchMode = "2";
        WebMainActivity inVideoApp = Robolectric.buildActivity(WebMainActivity.class).setup().get();
        assertEquals(View.GONE, inVideoApp.findViewById(R.id.ll_switch).getVisibility());
    }

    @Test
    public void theBrowserLoadsNavigatesRemembersThePageAndHandsOtherLinksOn() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("url", "https://example.com/a");
        WebActivity browser = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebView web = browser.findViewById(R.id.webView);
        assertEquals("https://example.com/a", shadowOf(web).getLastLoadedUrl());
        browser.findViewById(R.id.ll_refresh).performClick();
        // The refresh button reloads the current page exactly once.
        assertEquals(1, shadowOf(web).getReloadInvocations());

        WebViewClient client = shadowOf(web).getWebViewClient();
        // An https link returns false, so the WebView loads it itself.
        assertFalse(client.shouldOverrideUrlLoading(web, request("https://example.com/b")));
        // A non-web scheme returns true and is handed on as an ACTION_VIEW Intent carrying the
        // same URI.
        assertTrue(client.shouldOverrideUrlLoading(web, request("weixin://dl/business")));
        Intent handedOn = awaitNextScreen();
        assertEquals(Intent.ACTION_VIEW, handedOn.getAction());
        assertEquals("weixin://dl/business", handedOn.getDataString());

        // Going home closes the browser and stores the loaded URL as preUrl, which the start
        // page's forward button reopens.
        browser.findViewById(R.id.ll_home).performClick();
        assertTrue(browser.isFinishing());
        assertEquals("https://example.com/a", App.preUrl);
    }

    @Test
    public void theDocumentPageShowsItsUrlWithItsTitleOrNoTitleBar() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OldWebActivity.class)
                .putExtra("title", "隐私政策").putExtra("url", "https://docs.example/policy/privacy-policy.html");
        OldWebActivity titled = Robolectric.buildActivity(OldWebActivity.class, intent).setup().get();
        assertEquals("https://docs.example/policy/privacy-policy.html", shadowOf((WebView) titled.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals("隐私政策", ((TextView) titled.findViewById(R.id.tv_center_title)).getText().toString());
        // a link to an app that is not installed stays on the page
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        WebView web = titled.findViewById(R.id.webView);
        // Returning true means the WebView does not load the link itself.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request("newsapp://doc/1")));
        assertFalse(titled.isFinishing());
        // Without the title extra the same URL opens with the toolbar gone.
        intent.removeExtra("title");
        OldWebActivity plain = Robolectric.buildActivity(OldWebActivity.class, intent).setup().get();
        assertEquals(View.GONE, plain.findViewById(R.id.toolbar).getVisibility());
    }

    /**
     * Builds a minimal main-frame GET request with a user gesture, no redirect and no headers.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }
}
