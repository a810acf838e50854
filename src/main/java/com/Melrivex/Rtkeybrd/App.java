package com.Melrivex.Rtkeybrd;

import android.app.Application;

import ads.FullScreenAd;

// The Application: reachable as instance, it loads at start the ad shown before the dictionary.
public class App extends Application {
    public static App instance;
    public FullScreenAd pendingAd;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the ad loads, so any screen can reach instance.
        instance = this;
        // Loaded once per process; TranslateMainActivity reads it from pendingAd.
        pendingAd = FullScreenAd.load(this);
    }
}
