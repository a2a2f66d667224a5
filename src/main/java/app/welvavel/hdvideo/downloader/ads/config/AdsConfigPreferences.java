/*
 * Wraps one private SharedPreferences store, opened lazily as a process-wide singleton, behind
 * typed getters and setters that hold ad placement configs, campaign JSON, the purchase flag and
 * capping values. Every setter opens its own editor and calls apply(), so each write shows in the
 * in-memory map at once and reaches disk asynchronously. getInstance must run with a Context
 * before any other method, because all of them read the preferences field it assigns. Capping
 * entries share the store with every other key and are kept apart only by the "capping_" prefix.
 */
package app.welvavel.hdvideo.downloader.ads.config;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;


public class AdsConfigPreferences {
    public SharedPreferences preferences;
    public static AdsConfigPreferences instance;

    /**
     * Builds the instance on the first call from the store named "ads_applo_config_pre"; later
     * calls ignore the Context argument and return the same object.
     */
    public static AdsConfigPreferences getInstance(Context context) {
        if (instance == null) {
            synchronized (AdsConfigPreferences.class) {
                AdsConfigPreferences created = new AdsConfigPreferences();
                created.preferences = context.getSharedPreferences("ads_applo_config_pre", Context.MODE_PRIVATE);
                created.preferences.edit();
                instance = created;
            }
        }
        return instance;
    }

    /**
     * Dispatches on the runtime type of the value; null returns without touching the stored entry,
     * and any type other than the five checked (a Set or a Double, for example) is ignored with no
     * error.
     */
    public void put(String key, Object object) {
        if (object == null) {
            return;
        }
        if (object instanceof Boolean) {
            putBoolean(key, (Boolean) object);
        } else if (object instanceof String) {
            putString(key, (String) object);
        } else if (object instanceof Integer) {
            putInt(key, (Integer) object);
        } else if (object instanceof Long) {
            putLong(key, (Long) object);
        } else if (object instanceof Float) {
            putFloat(key, (Float) object);
        }
    }

    public boolean getBoolean(String key, Boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public float getFloat(String key, float defaultValue) {
        return preferences.getFloat(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public Set<String> getStringSet(String key, Set<String> defaultValue) {
        return preferences.getStringSet(key, defaultValue);
    }

    /**
     * Reads what putTimeCapping stored for the same name, so getTimeCapping("inter", 0) looks up
     * "capping_inter" and returns 0 when that key was never written; the int default is widened to
     * long.
     */
    public long getTimeCapping(String key, int defaultValue) {
        return getLong("capping_" + key, defaultValue);
    }

    /**
     * The flag lives under "is_purchased" and reads false until setPurchase stores true.
     */
    public boolean isPurchased() {
        return getBoolean("is_purchased",false);
    }

    public void setPurchase(boolean isPurchased) {
        putBoolean("is_purchased",isPurchased);
    }

    /**
     * Each put method opens a fresh editor and applies it, so several puts in a row are separate
     * commits rather than one batch.
     */
    public void putBoolean(String key, Boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public void putFloat(String key, float value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putFloat(key, value);
        editor.apply();
    }

    public void putInt(String key, int value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public void putLong(String key, long value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public void putStringSet(String key, Set<String> values) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putStringSet(key, values);
        editor.apply();
    }

    /**
     * Prefixes the placement with "capping_" so the value is found again by getTimeCapping with
     * the same placement name.
     */
    public void putTimeCapping(String placement, long value) {
        putLong("capping_" + placement, value);
    }

    /**
     * Deletes the entry under the exact key; a capping value must be removed as "capping_" plus
     * the placement name.
     */
    public void remove(String key) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(key);
        editor.apply();
    }
}
