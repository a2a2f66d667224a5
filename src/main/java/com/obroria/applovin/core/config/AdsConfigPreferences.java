/*
 * Wraps one private SharedPreferences file in a lazily created, process-wide singleton with typed
 * getters and setters. The first getInstance call opens the file, and later calls reuse it. Every
 * write opens an editor and finishes with apply, which updates memory at once and writes to disk
 * in the background. On top of the raw accessors sit a purchase flag stored under "is_purchased"
 * and per-key time-capping values stored under a "capping_" prefix.
 */
package com.obroria.applovin.core.config;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;


public class AdsConfigPreferences {
    public SharedPreferences prefs;
    public static AdsConfigPreferences instance;

    /**
     * Only the first call's context is used to open the file and later contexts are ignored, so
     * the first caller must pass a non-null context.
     */
    public static AdsConfigPreferences getInstance(Context context){
        if (instance == null) {
            synchronized (AdsConfigPreferences.class) {
                AdsConfigPreferences preferences = new AdsConfigPreferences();
                preferences.prefs = context.getSharedPreferences("ads_applo_config_pre", Context.MODE_PRIVATE);
                preferences.prefs.edit();
                instance = preferences;
            }
        }
        return instance;
    }

    /**
     * The Boolean default is unboxed, so passing null throws NullPointerException.
     */
    public boolean getBoolean(String key, Boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public float getFloat(String key, float defValue) {
        return prefs.getFloat(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public Set<String> getStringSet(String key, Set<String> defValue) {
        return prefs.getStringSet(key, defValue);
    }

    /**
     * The same unboxing rule applies here: a null value throws before anything is written.
     */
    public void putBoolean(String key, Boolean value) {
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public void putFloat(String key, float value) {
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putFloat(key, value);
        editor.apply();
    }

    public void putInt(String key, int value) {
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public void putLong(String key, long value) {
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public void putString(String key, String value) {
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public void putStringSet(String key, Set<String> value) {
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putStringSet(key, value);
        editor.apply();
    }

    public void remove(String key) {
        final SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key);
        editor.apply();
    }

    /**
     * Dispatches on the runtime type of data, so put("k", 3) autoboxes to Integer and goes to
     * putInt. Null data returns without touching the stored value. Other types, such as Double or
     * Set, are dropped without any error.
     */
    public void put(String key, Object data) {
        if (data == null)
            return;
        if (data instanceof Boolean) {
            putBoolean(key, (Boolean) data);
            return;
        }
        if (data instanceof String) {
            putString(key, (String) data);
            return;
        }
        if (data instanceof Integer) {
            putInt(key, (Integer) data);
            return;
        }
        if (data instanceof Long) {
            putLong(key, (Long) data);
            return;
        }
        if (data instanceof Float) {
            putFloat(key, (Float) data);
            return;
        }

    }

    /**
     * Reads "capping_" + key, so key "inter" reads "capping_inter"; the int default is widened to
     * long.
     */
    public long getTimeCapping(String key, int def) {
        return getLong("capping_" + key, def);
    }

    public void setPurchase(boolean enable) {
        putBoolean("is_purchased", enable);
    }

    /**
     * Defaults to false, so ads stay on until setPurchase(true) has been stored.
     */
    public boolean isPurchased() {
        return getBoolean("is_purchased", false);
    }

    /**
     * Writes the same prefixed key that getTimeCapping reads.
     */
    public void putTimeCapping(String key, long time) {
        putLong("capping_" + key, time);
    }
}
