/*
 * Opens a Google Translate page for a word in an embedded WebView. onCreate reads the cat_pos and
 * words extras, picks one of three translate base URLs, appends the encoded word and passes the
 * result to startWebView. startWebView installs a client that shows a loading dialog, routes load
 * errors to a bundled page and keeps navigation inside the view, then loads the URL.
 */
package ralridex.com.Education.Dictionary.English.Amharic;

import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

public class WebDisplay extends AppCompatActivity{
    /**
     * links1 translates from Amharic to English, while links2 and links3 both go from English to
     * Amharic, so cat_pos 2 and 3 load the same page.
     */
    String links1 = "https://translate.google.com/#am/en/";
    String links2 = "https://translate.google.com/#en/am/";
    String links3 = "https://translate.google.com/#en/am/";

    public WebView webView;

    private void startWebView(final String url) {
        webView.setWebViewClient(new WebViewClient() {
            // Created lazily on the first resource load and never reset, so only the first page
            // load through this client shows the dialog.
            ProgressDialog progressDialog;
            public void onLoadResource(WebView view, String url) {
                if (progressDialog == null) {
                    progressDialog = new ProgressDialog(WebDisplay.this);
                    progressDialog.setMessage("Loading...");
                    progressDialog.show();
                }
            }
            public void onPageFinished(WebView view, String url) {
                // If the page finishes before any resource has loaded, progressDialog is still
                // null and isShowing throws, and the catch absorbs that.
                try{
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }catch(Exception exception){
                    exception.printStackTrace();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                webView.loadUrl("file:///android_asset/error.html");
            }

            // Loading the URL here and returning true keeps link clicks inside this WebView
            // instead of handing them to an external browser.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_web_display);
        // The launching intent must carry extras, because getExtras returns null otherwise and the
        // next line throws.
        Bundle extras = getIntent().getExtras();
        int cat_pos = extras.getInt("cat_pos");
        String word = extras.getString("words");

        webView = findViewById(R.id.webView);

        // A cat_pos outside 1 to 3, including the default 0 when the key is missing, matches no
        // case and leaves the WebView blank.
        switch (cat_pos){
            // Each case percent-encodes the word, e.g. "good day" becomes "good%20day".
            case 1: startWebView(links1+ Uri.encode(word));
                break;
            case 2: startWebView(links2+Uri.encode(word));
                break;
            case 3: startWebView(links3+Uri.encode(word));
                break;
        }
    }
}
