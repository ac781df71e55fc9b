/*
 * Shared link prefixes and fixed page addresses: MainActivity sends one page address to
 * WebViewActivity, whose link handler compares clicked links against all of them.
 */
package com.evratec.icangoapplication.Constant;

public class ConstantURL {
    /**
     * Matched by prefix, whereas the page addresses below must match a clicked link exactly,
     * character for character.
     */
    public static final String MAIL_PREFIX = "mailto:";
    public static final String TEL_PREFIX = "tel:";
    public static final String FlightsURL = "http://www.travel-booking.example/";
    public static final String HotelsURL = "http://www.travel-booking.example/hotels.aspx";
    public static final String VacationsURL = "http://www.travel-booking.example/holiday-packages/";
    public static final String BusURL = "http://www.travel-booking.example/bus.aspx";
    public static final String CarURL = "http://www.travel-booking.example/car.aspx";
    public static final String AccountURL = "http://www.travel-booking.example/login.aspx";
    public static final String ContactURL = "http://www.travel-booking.example/contact-us.aspx";
    public static final String AboutURL = "http://www.travel-booking.example/contents/about-us";
}
