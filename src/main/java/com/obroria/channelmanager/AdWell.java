/*
 * A process-wide singleton holding the application context and the options. Every call to
 * initialize overwrites both, and readers reach them through getInstance.
 */
package com.obroria.channelmanager;

import android.content.Context;

/**
 * The channel manager's entry point. It holds the options given at initialize; until then
 * options() is null and the ads report no load failures.
 */
public class AdWell {
    private static final AdWell INSTANCE = new AdWell();

    public Context context;
    public AdWellOptions options;

    public static AdWell getInstance() {
        return INSTANCE;
    }

    public static void initialize(Context context, AdWellOptions options) {
        // The application context is preferred so the singleton doesn't keep an Activity alive;
        // the given context is used only when that is null.
        INSTANCE.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        INSTANCE.options = options;
    }

    public AdWellOptions options() {
        return options;
    }
}
