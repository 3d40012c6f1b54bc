/*
 * Builds a WebView in code, makes it the whole screen and loads the address from the starting
 * intent, so no layout file is used.
 */
package india.hindinewspaper;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

// shows the page at the intent's "url" extra inside the app
public class CustomWebview extends AppCompatActivity {
    /**
     * Package-visible so the tests can read what it loaded.
     */
    WebView webView;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        // Without a WebViewClient the page and its redirects would open in the browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
