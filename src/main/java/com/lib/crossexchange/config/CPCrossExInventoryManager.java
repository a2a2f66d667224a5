/*
 * Turns a JSON list of app categories into the cross-promotion list the app shows, and keeps a
 * cached copy. initConfig starts a remote config fetch. fetchConfig then reads the "family_apps"
 * remote value, or the bundled iconfig.json asset when that value is empty, and parses it. It
 * prunes duplicates and this app, counts new entries, relabels installed apps and stores the
 * result as JSON through CPCrossExPreferences. getCategoryCrossExchanges later rebuilds the list
 * from that cached JSON alone, so it returns null until fetchConfig has stored something.
 */
package com.lib.crossexchange.config;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.example.crossexchange.R;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.lib.crossexchange.CrossExchangeActivity;
import com.lib.crossexchange.model.CategoryCrossExchange;
import com.lib.crossexchange.model.CrossExchange;
import com.lib.crossexchange.utils.CPUtils;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import unnamed.CallbackAdapter2;

public class CPCrossExInventoryManager {
    /**
     * The same key names both the remote config parameter and the cached JSON entry in
     * preferences.
     */
    public static final String KEY_CP_CONFIG_CROSS_EXCHANGE = "family_apps";
    public static final String KEY_NEW_APP_CROSS_EXCHANGE = "key_new_app_cross_exchange";
    public static CPCrossExInventoryManager instance;
    /**
     * Holds the latest new-app count. get() creates it at 0 and updateNewAppCount updates it, so
     * it stays null on any instance not made through get().
     */
    public MutableLiveData<Integer> countNewApp;

    /**
     * Lazily creates the one shared instance; synchronized so two first callers cannot each build
     * their own.
     */
    public static synchronized CPCrossExInventoryManager get() {
        if (instance == null) {
            CPCrossExInventoryManager manager = new CPCrossExInventoryManager();
            manager.countNewApp = new MutableLiveData<>(0);
            instance = manager;
        }
        return instance;
    }

    /**
     * Drops every entry whose id equals the package name reported by CrossExchangeActivity and
     * gives each category a filtered copy of its list.
     */
    public static void removeCurrentApp(List<CategoryCrossExchange> cate) {
        CrossExchangeActivity.Companion.getCurrentPackageName();
        for (CategoryCrossExchange item : cate) {
            ArrayList<CrossExchange> apps2 = new ArrayList<>(item.getApps());
            // Iterates the original list while removing from the copy, which avoids a
            // ConcurrentModificationException.
            for (CrossExchange item2 : item.getApps()) {
                if (item2.getId().equals(CrossExchangeActivity.Companion.getCurrentPackageName())) {
                    apps2.remove(item2);
                }
            }
            item.setApps(apps2);
        }
    }

    /**
     * Items are changed in place, so the CTA text set here also appears in anything serialized
     * afterwards, such as the JSON that fetchConfig caches.
     */
    public static void markInstalledApps(Context context, List<CategoryCrossExchange> cate) {
        for (CategoryCrossExchange item : cate) {
            ArrayList<CrossExchange> apps2 = new ArrayList<>(item.getApps());
            for (CrossExchange item2 : apps2) {
                if (CPUtils.isInstalledPackage(item2.getId(), context)) {
                    // Installed apps get the "open" label in place of their configured
                    // call-to-action, while uninstalled ones keep the text the config gave them.
                    item2.setTextCta(context.getString(R.string.tv_open_cross_exchange));
                }
            }
            item.setApps(apps2);
        }
    }

    // Drops duplicate entries and this app itself, counting the apps flagged as new
    public final void updateNewAppCount(Context context, List<CategoryCrossExchange> cate) {
        CrossExchangeActivity.Companion.getCurrentPackageName();
        context.getPackageName();
        int count = 0;
        for (CategoryCrossExchange item : cate) {
            ArrayList<CrossExchange> apps2 = new ArrayList<>(item.getApps());
            StringBuilder sbPkg = new StringBuilder();
            for (CrossExchange item2 : item.getApps()) {
                // Ids are wrapped in asterisks so the contains test matches whole ids only. After
                // "*a*" is appended, id "ab" builds "*ab*", which is not found, while a second "a"
                // builds "*a*" and is dropped.
                String pkg = "*" + item2.getId() + "*";
                // This own-app check compares against context.getPackageName(), whereas
                // removeCurrentApp compares against CrossExchangeActivity's package name.
                if (sbPkg.toString().contains(pkg) || item2.getId().equals(context.getPackageName())) {
                    apps2.remove(item2);
                } else {
                    // Only the first surviving copy of an id is counted, so repeated entries
                    // flagged new add nothing to the total.
                    if (item2.isNew()) {
                        count++;
                    }
                    sbPkg.append(pkg);
                }
            }
            item.setApps(apps2);
        }
        // The count is both persisted and posted. postValue delivers it on the main thread, so
        // this method may run off the UI thread.
        CPCrossExPreferences.getInstance(context).putInt(KEY_NEW_APP_CROSS_EXCHANGE, count);
        this.countNewApp.postValue(Integer.valueOf(count));
    }

    public List<CategoryCrossExchange> fetchConfig(Context context) {
        try {
            String jsonConfig = FirebaseRemoteConfig.getInstance().getString("family_apps");
            // Falls back to the bundled asset when remote config has no value
            if (TextUtils.isEmpty(jsonConfig)) {
                try {
                    InputStream is = context.getAssets().open("iconfig.json");
                    char[] buffer = new char[1024];
                    StringBuilder sb = new StringBuilder();
                    Reader reader = new InputStreamReader(is, StandardCharsets.UTF_8);
                    while (true) {
                        // read returns -1 at end of stream, and the text is gathered in 1024-char
                        // chunks.
                        int n = reader.read(buffer, 0, buffer.length);
                        if (n <= 0) {
                            break;
                        }
                        sb.append(buffer, 0, n);
                    }
                    jsonConfig = sb.toString();
                } catch (Exception e) {
                    e.printStackTrace();
                    jsonConfig = "";
                }
            }
            // An empty string reaches this point both when the asset cannot be read and when it
            // holds no text.
            if (TextUtils.isEmpty(jsonConfig)) {
                return null;
            }
            try {
                List<CategoryCrossExchange> cate = (List) new Gson().fromJson(jsonConfig, new TypeToken<List<CategoryCrossExchange>>() {
                }.getType());
                if (cate == null) {
                    return null;
                }
                // Pruning and relabeling run before caching, so the stored JSON already lacks
                // duplicate ids within each category and carries the installed-app labels.
                updateNewAppCount(context, cate);
                markInstalledApps(context, cate);
                CPCrossExPreferences.getInstance(context).putString("family_apps", new Gson().toJson(cate));
                return cate;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } catch (JsonSyntaxException e2) {
            e2.printStackTrace();
            return null;
        }
    }

    /**
     * Reads only the JSON cached by fetchConfig. With nothing cached, Gson parses the empty
     * default to null and the method returns null.
     */
    public List<CategoryCrossExchange> getCategoryCrossExchanges(Context context) {
        try {
            List<CategoryCrossExchange> cate = (List) new Gson().fromJson(CPCrossExPreferences.getInstance(context).getString("family_apps", ""), new TypeToken<List<CategoryCrossExchange>>() {
            }.getType());
            if (cate == null) {
                return null;
            }
            // Installed state is checked again on each read, because packages may have been
            // installed since the list was cached.
            removeCurrentApp(cate);
            markInstalledApps(context, cate);
            return cate;
        } catch (JsonSyntaxException e2) {
            e2.printStackTrace();
            return null;
        }
    }

    /**
     * FirebaseApp is initialized before FirebaseRemoteConfig.getInstance(), which needs a default
     * app. The fetch is asynchronous and its completion goes to CallbackAdapter2, so a fetchConfig
     * call made right after may still fall back to the asset.
     */
    public void initConfig(Context context) {
        FirebaseApp.initializeApp(context);
        FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener(new CallbackAdapter2(context, 8));
    }
}
