/*
 * Shows one web page inside the app and keeps the action-bar title in step with the page. onCreate
 * reads the title and start address from the launching intent. renderWebPage then wires a progress
 * listener and a link handler before loading the address. The link handler hands tel: and mailto:
 * links to other apps, reloads the known site pages itself with a matching title, and lets every
 * other link load normally.
 */
package com.evratec.icangoapplication;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.evratec.icangoapplication.Constant.ConstantURL;

public class WebViewActivity extends AppCompatActivity {

    private Context mContext;
    private Activity mActivity;
    private ProgressBar mProgressBar;
    WebView webView;
    Intent intent;
    ActionBar ab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_activity);
        intent = getIntent();

        ab = getSupportActionBar();
        ab.setTitle(intent.getStringExtra("module"));
        mContext = getApplicationContext();
        mActivity = this;
        mProgressBar = findViewById(R.id.pb);
        webView = findViewById(R.id.web_container);

        // Must run after webView, mProgressBar and intent are set, since it uses all three.
        renderWebPage();
    }

    protected void renderWebPage() {

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // The bar shows 0 to 100; it is hidden at 100 and made visible again by
                // onPageStarted for the next page.
                mProgressBar.setProgress(progress);
                if (progress == 100) {
                    mProgressBar.setVisibility(View.GONE);
                }
            }
        });

        //to display webpage images
        webView.getSettings().setLoadsImagesAutomatically(true);
        //to enable java script execution
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Set before loadUrl so that links tapped on the first page already pass through the
        // handler below.
        webView.setWebViewClient(new CustomWebViewClient());
        webView.loadUrl(intent.getStringExtra("url"));
    }

    private class CustomWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView wv, String url) {

            if (url.startsWith(ConstantURL.TEL_PREFIX)) {
                // ACTION_DIAL only opens the dialer with the number filled in; it places no call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // no app handles the link: stay on the page
                }

            } else if (url.startsWith(ConstantURL.MAIL_PREFIX)) {
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // no app handles the link: stay on the page
                }
            } else if (url.equals(ConstantURL.FlightsURL)){
                ab.setTitle("Flights");
                webView.loadUrl(url);


            } else if(url.equals(ConstantURL.HotelsURL)){
                ab.setTitle("Hotels");
                webView.loadUrl(url);
            } else if(url.equals(ConstantURL.BusURL)){
                ab.setTitle("Bus");
                webView.loadUrl(url);
            } else if(url.equals(ConstantURL.CarURL)){
                ab.setTitle("Car");
                webView.loadUrl(url);
            }else if(url.equals(ConstantURL.ContactURL)){
                ab.setTitle("Contact Us");
                webView.loadUrl(url);
            }else if(url.equals(ConstantURL.AboutURL)){
                ab.setTitle("About Us");
                webView.loadUrl(url);
            } else {
                // False lets the WebView load the link itself; true below tells it the link was
                // handled here, by another app or by the explicit loadUrl.
                return false;
            }
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            mProgressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {

        }
    }

}
