/*
 * Application subclass that adds nothing beyond calling the default onCreate.
 */
package com.calvabex.shouHomeApp;

import android.app.Application;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
