package com.google.android.gms.ads;

import android.app.Activity;

/**
 * Stand-in for Google Mobile Ads' AdActivity (the real SDK is not served): the activity that hosts
 * full-screen ads; the app only names its class.
 */
public final class AdActivity extends Activity {
}
