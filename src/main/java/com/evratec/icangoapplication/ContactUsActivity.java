/*
 * Shows the contact page on the parent web screen by writing its url and "Contact Us" title into
 * its own launch intent.
 */
package com.evratec.icangoapplication;

import android.os.Bundle;

import com.evratec.icangoapplication.Constant.ConstantURL;

public class ContactUsActivity extends WebViewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("url", ConstantURL.ContactURL);
        getIntent().putExtra("module", "Contact Us");
        // The extras are put before the parent's onCreate so the parent sees them when it creates
        // the screen.
        super.onCreate(savedInstanceState);
    }
}
