package org.litepal;

import android.app.Application;

/**
 * Stand-in for LitePal (not served by any registry): the application class that hands LitePal
 * its Context.
 */
public class LitePalApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        LitePal.initialize(this);
    }
}
