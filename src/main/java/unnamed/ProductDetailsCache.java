/*
 * Holds a static instance plus context, preferences and Gson fields, all assigned by callers after
 * construction. The constructor ignores its int argument, and instance stays null until someone
 * sets it.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * WellBilling's shared cache of product details: one instance per process, made by the first
 * WellBilling, holding the preferences file the details are stored in as JSON and the Gson that
 * writes and reads them (ProductDetailsFetcher).
 */
public final class ProductDetailsCache {
    public static ProductDetailsCache instance;

    public Context context;
    public SharedPreferences preferences;
    public Gson gson;

    public ProductDetailsCache(int unused) {
    }
}
