/*
 * Drives the web screen's callbacks directly through the WebView's shadow instead of loading real
 * pages. The activity opens on the Bus page; tests then feed progress, page starts and link clicks
 * to the installed clients and check the bar, the title and the last loaded url.
 */
package com.evratec.icangoapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebViewClient;

import com.evratec.icangoapplication.Constant.ConstantURL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    /**
     * setup() runs before the fields below, which read the clients the activity installs while
     * creating, so field order matters.
     */
    private final WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class,
            new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                    .putExtra("url", ConstantURL.BusURL).putExtra("module", "Bus")).setup().get();
    private final ShadowWebView web = shadowOf(activity.webView);
    private final WebViewClient client = web.getWebViewClient();

    @Test
    public void showsModulePageWithProgress() {
        assertEquals("Bus", activity.getSupportActionBar().getTitle());
        assertEquals(ConstantURL.BusURL, web.getLastLoadedUrl());
        View pb = activity.findViewById(R.id.pb);
        // Progress 100 hides the bar and the next page start shows it again.
        web.getWebChromeClient().onProgressChanged(activity.webView, 100);
        assertEquals(View.GONE, pb.getVisibility());
        client.onPageStarted(activity.webView, ConstantURL.HotelsURL, null);
        assertEquals(View.VISIBLE, pb.getVisibility());
    }

    @Test
    public void links() {
        String[][] apps = {{"tel:+1555000", Intent.ACTION_DIAL}, {"mailto:info@example.org", Intent.ACTION_SENDTO}};
        for (String[] app : apps) {
            // tel: and mailto: links are consumed (true) and handed to dial and send-to intents
            // carrying the same uri.
            assertTrue(client.shouldOverrideUrlLoading(activity.webView, app[0]));
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(app[1], intent.getAction());
            assertEquals(Uri.parse(app[0]), intent.getData());
        }
        // From here startActivity throws when nothing can handle the intent; the links must still
        // return true, so the client keeps that failure to itself.
        shadowOf(activity.getApplication()).checkActivities(true);
        for (String[] app : apps) {
            assertTrue(client.shouldOverrideUrlLoading(activity.webView, app[0]));
        }
        String[][] sections = {{ConstantURL.FlightsURL, "Flights"}, {ConstantURL.HotelsURL, "Hotels"},
                {ConstantURL.BusURL, "Bus"}, {ConstantURL.CarURL, "Car"},
                {ConstantURL.ContactURL, "Contact Us"}, {ConstantURL.AboutURL, "About Us"}};
        // Each known site url is loaded in the same view and retitles the bar, ending on the About
        // page.
        for (String[] section : sections) {
            assertTrue(client.shouldOverrideUrlLoading(activity.webView, section[0]));
            assertEquals(section[1], activity.getSupportActionBar().getTitle());
            assertEquals(section[0], web.getLastLoadedUrl());
        }
        assertFalse(client.shouldOverrideUrlLoading(activity.webView, "http://elsewhere.example/page"));
        // Returning false leaves the foreign url to the view, so the last url this client loaded
        // stays the About page.
        assertEquals(ConstantURL.AboutURL, web.getLastLoadedUrl());
    }
}
