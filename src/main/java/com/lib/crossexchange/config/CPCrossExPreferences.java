/*
 * Wraps one private SharedPreferences file, "ads_config_pre", behind a process-wide singleton with
 * typed getters and setters. Each setter opens its own editor and applies it, so later reads see
 * the write at once while the disk write happens asynchronously. CPCrossExInventoryManager uses it
 * to cache the parsed app list and the new-app count.
 */
package com.lib.crossexchange.config;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

import unnamed.MiscUtils2;

public class CPCrossExPreferences {
    public static CPCrossExPreferences instance;
    public SharedPreferences prefs;

    /**
     * The first call fixes which Context opens the file, and later calls ignore their context
     * argument.
     */
    public static CPCrossExPreferences getInstance(Context context) {
        if (instance == null) {
            synchronized (CPCrossExPreferences.class) {
                CPCrossExPreferences sharedPref = new CPCrossExPreferences();
                sharedPref.prefs = context.getSharedPreferences("ads_config_pre", Context.MODE_PRIVATE);
                sharedPref.prefs.edit();
                instance = sharedPref;
            }
        }
        return instance;
    }

    /**
     * Dispatches on the runtime type. A null value, or a type not listed here such as Double or
     * Set, writes nothing and raises no error.
     */
    public void put(String key, Object value) {
        if (value != null) {
            if (value instanceof Boolean) {
                putBoolean(key, (Boolean) value);
            } else if (value instanceof String) {
                putString(key, (String) value);
            } else if (value instanceof Integer) {
                putInt(key, ((Integer) value).intValue());
            } else if (value instanceof Long) {
                putLong(key, ((Long) value).longValue());
            } else if (value instanceof Float) {
                putFloat(key, ((Float) value).floatValue());
            }
        }
    }

    /**
     * defaultValue is unboxed, so passing null throws NullPointerException; putBoolean has the
     * same rule for its value.
     */
    public boolean getBoolean(String key, Boolean defaultValue) {
        return this.prefs.getBoolean(key, defaultValue.booleanValue());
    }

    public String getString(String key, String defaultValue) {
        return this.prefs.getString(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return this.prefs.getInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return this.prefs.getLong(key, defaultValue);
    }

    public float getFloat(String key, float defaultValue) {
        return this.prefs.getFloat(key, defaultValue);
    }

    public Set<String> getStringSet(String key, Set<String> defaultValue) {
        return this.prefs.getStringSet(key, defaultValue);
    }

    /**
     * Builds its key with MiscUtils2.concatTwo from "capping_" and key, and widens the int default
     * to long when the entry is absent.
     */
    public long getTimeCapping(String key, int defaultValue) {
        return getLong(MiscUtils2.concatTwo("capping_", key), (long) defaultValue);
    }

    /**
     * Writes under "capping_" + key, so key "banner" is stored as "capping_banner".
     */
    public void putTimeCapping(String key, long value) {
        putLong("capping_" + key, value);
    }

    /**
     * apply() updates the in-memory values immediately but writes to disk later, so a process kill
     * right afterwards can lose the write.
     */
    public void putBoolean(String key, Boolean value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putBoolean(key, value.booleanValue());
        editor.apply();
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public void putInt(String key, int value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public void putLong(String key, long value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public void putFloat(String key, float value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putFloat(key, value);
        editor.apply();
    }

    public void putStringSet(String key, Set<String> value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putStringSet(key, value);
        editor.apply();
    }

    /**
     * After removal, any getter for this key returns the default the caller passes in.
     */
    public void remove(String key) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.remove(key);
        editor.apply();
    }
}
