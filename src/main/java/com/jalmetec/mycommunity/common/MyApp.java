/*
 * Keeps the application context in a static field, set in onCreate, for code that has no context
 * of its own; it is null before then.
 */
package com.jalmetec.mycommunity.common;

import android.app.Application;
import android.content.Context;

/**
 * 应用的Application, 给各个Model提供context
 */
public class MyApp extends Application {
    private static Context mycontext;

    @Override
    public void onCreate() {
        super.onCreate();
        mycontext = getApplicationContext();
    }

    public static Context getMycontext() {
        return mycontext;
    }
}
