/*
 * Lazily creates a singleton that stores and reads the sale offer config. setData saves the raw
 * JSON string into AppPreference. getKeySale reads it back, parses it as a list of
 * BillingItemModel, and returns only the first entry. Where the config is missing, empty or
 * malformed, the shared EMPTY model is returned.
 */
package app.welvavel.hdvideo.downloader.purchase.config;

import android.text.TextUtils;

import app.welvavel.hdvideo.downloader.app.base.AppPreference;
import app.welvavel.hdvideo.downloader.app.util.LogUtil;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.List;
import java.util.Objects;

import unnamed.BillingItemListToken;

public class BillingConfig {

    public static volatile BillingConfig INSTANCE;

    /**
     * Synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized BillingConfig get() {
        if (INSTANCE == null) {
            INSTANCE = new BillingConfig();
        }
        return INSTANCE;
    }

    /**
     * Null or empty input is ignored, so the previously saved config stays in place.
     */
    public void setData(String value) {
        try {
            LogUtil.m(value);
            if (TextUtils.isEmpty(value)) {
                return;
            }
            AppPreference.Companion.get().setKeySaveSaleConfig(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For example, "[{\"keySaleSub\":\"a\"},{\"keySaleSub\":\"b\"}]" yields the "a" entry, while
     * "[]" or "[null]" yields EMPTY. Only JsonSyntaxException is caught; any other exception
     * reaches the caller.
     */
    public BillingItemModel getKeySale() {
        try {
            String keyConfig = AppPreference.Companion.get().getKeySaveSaleConfig();
            if (TextUtils.isEmpty(keyConfig)) {
                return BillingItemModel.getEMPTY();
            }
            List<BillingItemModel> billingItemModelList = new Gson().fromJson(keyConfig, new BillingItemListToken().getType());
            if (billingItemModelList == null || billingItemModelList.isEmpty()) {
                return BillingItemModel.getEMPTY();
            }
            if (Objects.isNull(billingItemModelList.get(0))) {
                return BillingItemModel.getEMPTY();
            }
            return billingItemModelList.get(0);
        } catch (JsonSyntaxException e) {
            return BillingItemModel.getEMPTY();
        }
    }
}
