/*
 * Checks the home grid end to end: its tiles, what each tap starts, and the offline path. The tap
 * helper clicks a laid-out tile and takes the next started intent from the shadow, so each tap's
 * result is read once and not seen by the next.
 */
package com.evratec.icangoapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.evratec.icangoapplication.Constant.ConstantURL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit builds a new instance per test method, so each test gets its own freshly resumed
     * activity and grid.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    private final GridView grid = activity.findViewById(R.id.grid);
    private final String[] names = {"Flights", "Hotels", "Bus", "Car", "My Accounts", "Contact Us"};

    /**
     * Returns null when the click started nothing, which is how the offline test tells that no
     * page opened.
     */
    private Intent tap(int position) {
        grid.performItemClick(grid.getChildAt(position), position, position);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launchHidesActionBarAndShowsSixTiles() {
        assertFalse(activity.getSupportActionBar().isShowing());
        // getChildCount counts laid-out views, so all six tiles must fit on the test screen.
        assertEquals(6, grid.getChildCount());
        for (int i = 0; i < 6; i++) {
            assertEquals(names[i], ((TextView) grid.getChildAt(i).findViewById(R.id.grid_text)).getText());
            ImageView icon = grid.getChildAt(i).findViewById(R.id.grid_image);
            // Compares the resource the icon was loaded from with the activity's icon_img, so the
            // adapter's image array and the labels must stay in the same order.
            assertEquals(activity.icon_img[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void tilesOpenTheirPages() {
        String[] urls = {ConstantURL.FlightsURL, ConstantURL.HotelsURL, ConstantURL.BusURL, ConstantURL.CarURL,
                ConstantURL.AccountURL};
        for (int i = 0; i < 5; i++) {
            Intent intent = tap(i);
            assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(urls[i], intent.getStringExtra("url"));
            assertEquals(names[i], intent.getStringExtra("module"));
        }
        // The sixth tap's intent is built into a ContactUsActivity, so the title and page come
        // from that subclass rather than from extras the grid sets.
        ContactUsActivity contact = Robolectric.buildActivity(ContactUsActivity.class, tap(5)).setup().get();
        assertEquals("Contact Us", contact.getSupportActionBar().getTitle());
        assertEquals(ConstantURL.ContactURL, shadowOf(contact.webView).getLastLoadedUrl());
    }

    @Test
    public void withoutConnectionTapOnlyToasts() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A network that exists but is still connecting; with null it covers both ways
        // isConnectingToInternet returns false.
        NetworkInfo connecting = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTING,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTING);
        for (NetworkInfo info : new NetworkInfo[] {null, connecting}) {
            shadowOf(cm).setActiveNetworkInfo(info);
            for (int i = 0; i < 6; i++) {
                assertNull(tap(i));
                // Read after every tap, so each of the six tiles must show the toast itself.
                assertEquals("Please check your internet connection.", ShadowToast.getTextOfLatestToast());
            }
        }
    }
}
