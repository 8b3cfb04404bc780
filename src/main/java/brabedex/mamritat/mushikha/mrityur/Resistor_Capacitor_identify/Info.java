/*
 * Shows one of two bundled HTML asset pages in a WebView, chosen by the "page_needed" intent
 * extra. JavaScript and built-in zoom are on, and the on-screen zoom buttons are hidden. The back
 * key steps back through the WebView's page history before the normal back handling runs.
 */
package brabedex.mamritat.mushikha.mrityur.Resistor_Capacitor_identify;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

public class Info extends AppCompatActivity {

    private WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        // Appcompat back arrow
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Webview
        webView = findViewById(R.id.webView);
        try {
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            // Enable zooming in webView
            webSettings.setBuiltInZoomControls(true);
            // Disable wide viewport
            webSettings.setUseWideViewPort(false);
            webSettings.setLoadWithOverviewMode(true);
        } catch (NullPointerException ignored) {
        }
        // hide zoom controls
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Hiding the zoom buttons keeps pinch zoom while removing the on-screen controls; the
            // call only runs where the API level supports it.
            webView.getSettings().setDisplayZoomControls(false);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // hide debugging
            WebView.setWebContentsDebuggingEnabled(false);
        }
        webView.setWebViewClient(new WebViewClient());
        // An extra of 2 loads the second page. A value of 1, a missing extra (which defaults to 1)
        // or any other value loads the first page.
        switch (getIntent().getIntExtra("page_needed", 1)) {
            case 1:
                webView.loadUrl("file:///android_asset/cssre.iht");
                break;
            case 2:
                webView.loadUrl("file:///android_asset/csscap.iht");
                break;
            default:
                webView.loadUrl("file:///android_asset/cssre.iht");
        }
        Toast.makeText(getApplicationContext(), "Use back key to return", Toast.LENGTH_LONG).show();
        // This replaces the plain WebViewClient set before loading, so InfoErrorPageClient handles
        // page callbacks from here on.
        webView.setWebViewClient(new InfoErrorPageClient(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        // Back goes to the previous page only when the WebView has one; any other key, or back
        // with no history, goes to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            handled = true;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }
}
