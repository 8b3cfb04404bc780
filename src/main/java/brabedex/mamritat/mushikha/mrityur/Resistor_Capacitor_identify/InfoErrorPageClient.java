/*
 * WebView client for the Info activity. On a load error it steps back in history when it can,
 * loads the bundled err.htm asset page, and shows a long Page not available toast.
 */
package brabedex.mamritat.mushikha.mrityur.Resistor_Capacitor_identify;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

class InfoErrorPageClient extends WebViewClient {

    final Info activity;

    InfoErrorPageClient(Info activity) {

        this.activity = activity;

    }

    @Override

    public void onReceivedError(WebView webView, int errorCode, String description, String url) {

        if (webView.canGoBack()) webView.goBack();

        webView.loadUrl("file:///android_asset/err.htm");

        Toast.makeText(activity.getApplicationContext(), "Page not available", Toast.LENGTH_LONG).show();

    }

}
