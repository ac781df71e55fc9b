/*
 * Shows the home screen as a grid of six tiles and turns a tile tap into a screen launch. onCreate
 * builds the grid from the home_icon_name string array and the icon array, creates the connection
 * checker, and registers a click listener. The listener reads the tapped position and checks the
 * connection. It then starts WebViewActivity with a page address and a title, starts
 * ContactUsActivity, or shows a toast. The connection checker must exist before the first tap, and
 * onCreate creates it before the listener is set.
 */
package com.evratec.icangoapplication;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import com.evratec.icangoapplication.Adapter.CustomGrid;
import com.evratec.icangoapplication.Constant.ConstantURL;

public class MainActivity extends AppCompatActivity {

    GridView grid;
    ConnectionDetector cd;

    /**
     * The switch below maps position to target: index 0 is Flights and so on to index 5 for
     * Contact Us. Reordering this array, or the names, without the switch sends taps to the wrong
     * page.
     */
    int[] icon_img ={
            R.mipmap.icon_one,
            R.mipmap.icon_two,
            R.mipmap.icon_three,
            R.mipmap.icon_four,
            R.mipmap.icon_six,
            R.mipmap.icon_seven};

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        getSupportActionBar().hide();

        grid = findViewById(R.id.grid);
        CustomGrid adapter = new CustomGrid(MainActivity.this,
                getResources().getStringArray(R.array.home_icon_name), icon_img);

        grid.setAdapter(adapter);
        // Created once and reused by every tap.
        cd = new ConnectionDetector( MainActivity.this);

        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                System.out.println("position" + position);
                Intent intent ;
                // Position is the tapped tile's index; any position outside 0 to 5 matches no case
                // and the tap is ignored.
                switch (position){
                    case 0:
                        // The check runs on every tap rather than once at startup, so losing the
                        // connection after launch still gives the toast instead of an empty page.
                        if (cd.isConnectingToInternet()) {
                            intent = new Intent(MainActivity.this, WebViewActivity.class);
                            intent.putExtra("url", ConstantURL.FlightsURL);
                            // The module extra becomes the action-bar title in WebViewActivity,
                            // and the url extra is the first page it loads.
                            intent.putExtra("module","Flights");
                            startActivity(intent);
                        } else {
                            Toast.makeText(MainActivity.this, "Please check your internet connection.", Toast.LENGTH_LONG).show();
                        }
                        break;

                    case 1:
                        if (cd.isConnectingToInternet()) {
                            intent = new Intent(MainActivity.this, WebViewActivity.class);
                            intent.putExtra("url", ConstantURL.HotelsURL);
                            intent.putExtra("module","Hotels");
                            startActivity(intent);
                        } else {
                            Toast.makeText(MainActivity.this, "Please check your internet connection.", Toast.LENGTH_LONG).show();
                        }
                        break;

                    case 2:
                        if (cd.isConnectingToInternet()) {
                            intent = new Intent(MainActivity.this, WebViewActivity.class);
                            intent.putExtra("url", ConstantURL.BusURL);
                            intent.putExtra("module","Bus");
                            startActivity(intent);
                        } else {
                            Toast.makeText(MainActivity.this, "Please check your internet connection.", Toast.LENGTH_LONG).show();
                        }
                        break;

                    case 3:
                        if (cd.isConnectingToInternet()) {
                            intent = new Intent(MainActivity.this, WebViewActivity.class);
                            intent.putExtra("url", ConstantURL.CarURL);
                            intent.putExtra("module", "Car");
                            startActivity(intent);
                        } else {
                            Toast.makeText(MainActivity.this, "Please check your internet connection.", Toast.LENGTH_LONG).show();
                        }
                        break;


                    case 4:
                        if (cd.isConnectingToInternet()) {
                            intent = new Intent(MainActivity.this, WebViewActivity.class);
                            intent.putExtra("url", ConstantURL.AccountURL);
                            intent.putExtra("module", "My Accounts");
                            startActivity(intent);
                        } else {
                            Toast.makeText(MainActivity.this, "Please check your internet connection.", Toast.LENGTH_LONG).show();
                        }
                        break;

                    // Contact Us opens its own screen with no extras, yet still requires a
                    // connection like the web tiles.
                    case 5:
                        if (cd.isConnectingToInternet()) {
                            intent = new Intent(MainActivity.this, ContactUsActivity.class);
                           startActivity(intent);
                        } else {
                            Toast.makeText(MainActivity.this, "Please check your internet connection.", Toast.LENGTH_LONG).show();
                        }
                        break;
                }
            }
        });

    }
}
