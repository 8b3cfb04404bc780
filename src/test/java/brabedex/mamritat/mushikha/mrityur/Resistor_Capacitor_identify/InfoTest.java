/*
 * Robolectric tests for the Info screen, which loads an HTML asset into a WebView chosen by the
 * "page_needed" int extra. The tests check that each asset exists with its heading, which URL is
 * loaded for several extras, the back-key handling through the WebView history, and the
 * WebViewClient replacing a failed page with err.htm plus a toast.
 */
package brabedex.mamritat.mushikha.mrityur.Resistor_Capacitor_identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class InfoTest {

    /**
     * A null page leaves the extra out, to test what loads when it is absent.
     */
    private static Info open(Integer page) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Info.class);
        if (page != null) {
            intent.putExtra("page_needed", page);
        }
        return Robolectric.buildActivity(Info.class, intent).setup().get();
    }

    private static ShadowWebView webView(Info activity) {
        return shadowOf((WebView) activity.findViewById(R.id.webView));
    }

    /**
     * Sends a full key press, down then up, through dispatchKeyEvent, the way the hardware back
     * key would.
     */
    private static void back(Info activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void pagesOpenByNumberAndBackStepsThroughTheirHistory() throws Exception {
        // topics and assets are index-aligned. Each asset must start with the HTML doctype and
        // contain its topic text.
        String[] topics = {"resistor colour bands", "Capacitor markings", "Page not available"};
        String[] assets = {"cssre.iht", "csscap.iht", "err.htm"};
        for (int i = 0; i < assets.length; i++) {
            try (InputStream page = RuntimeEnvironment.getApplication().getAssets().open(assets[i])) {
                String html = new String(page.readAllBytes(), StandardCharsets.UTF_8);
                assertTrue(html.startsWith("<!DOCTYPE html>") && html.contains(topics[i]));
            }
        }
        // Extra 1, no extra and extra 5 all load cssre.iht. Only extra 2 is asserted to load
        // csscap.iht.
        assertEquals("file:///android_asset/cssre.iht", webView(open(1)).getLastLoadedUrl());
        assertEquals("file:///android_asset/cssre.iht", webView(open(null)).getLastLoadedUrl());
        assertEquals("file:///android_asset/cssre.iht", webView(open(5)).getLastLoadedUrl());
        Info activity = open(2);
        assertEquals("file:///android_asset/csscap.iht", webView(activity).getLastLoadedUrl());
        // Opening the page also toasts the back-key hint.
        assertEquals("Use back key to return", ShadowToast.getTextOfLatestToast());

        // The shadow's canGoBack flag is set by hand because no real navigation happens. With
        // history, back calls goBack once and the activity stays. Without history, back finishes
        // it.
        webView(activity).setCanGoBack(true);
        back(activity);
        assertEquals(1, webView(activity).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        webView(activity).setCanGoBack(false);
        back(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPageThatFailsIsReplacedByTheErrorPage() {
        Info activity = open(1);
        WebView view = activity.findViewById(R.id.webView);
        // Calls the client's four-argument onReceivedError directly. In response it loads err.htm
        // and toasts "Page not available".
        webView(activity).getWebViewClient().onReceivedError(view, -2, "net::ERR", "file:///android_asset/cssre.iht");
        assertEquals("file:///android_asset/err.htm", webView(activity).getLastLoadedUrl());
        assertEquals("Page not available", ShadowToast.getTextOfLatestToast());
    }
}
