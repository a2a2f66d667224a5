/*
 * Stores and retrieves cross-promotion campaigns, keeping one JSON object per place key in
 * AdsConfigPreferences. setData takes a JSON array, splits it into campaigns and writes each one
 * under its place value; getCamp reads a single entry back and parses it into a CPCampaignModel.
 * When a place has never been stored, getCamp parses the encoded default string passed to
 * DeviceUtil.decodeBase64 instead.
 */
package app.welvavel.hdvideo.downloader.ads.cp;

import android.text.TextUtils;

import app.welvavel.hdvideo.downloader.ads.config.AdsConfigPreferences;
import app.welvavel.hdvideo.downloader.app.MyApp;
import app.welvavel.hdvideo.downloader.app.util.LogUtil;
import app.welvavel.hdvideo.downloader.utils.DeviceUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class CPCampaignConfig {
    public static volatile CPCampaignConfig instance;

    /**
     * The method is synchronized and the field is volatile, so concurrent callers all get the
     * single instance.
     */
    public synchronized static CPCampaignConfig get() {
        if (instance == null)
            instance = new CPCampaignConfig();
        return instance;
    }

    /**
     * Returns EMPTY for an empty place or an empty stored string, the parsed model when parsing
     * succeeds, and null when anything throws, such as malformed JSON. Callers therefore have to
     * handle both EMPTY and null.
     */
    public CPCampaignModel getCamp(String place) {

        try {
            if (TextUtils.isEmpty(place)) {
                return CPCampaignModel.EMPTY;
            }
            // The default is used for every place without a stored entry, so all unset places
            // yield the same campaign.
            String data = AdsConfigPreferences.getInstance(MyApp.instance).getString(place, DeviceUtil.decodeBase64("eyJwbGFjZSI6ImNwX2hvbWUiLCJuYW1lIjoiUVIgJiBCYXJjb2RlIFNjYW5uZXIsIFdJRkkiLCJhY3RpdmUiOiJ0cnVlIiwiZGVzIjoiVGhlIGZhc3Rlc3QgUVIgY29kZSBzY2FubmVyICYgYmFyY29kZSBzY2FubmVyLCBzY2FuIHByaWNlICYgV0lGSS4gSnVzdCBzaW1wbGUhIiwiaWQiOiJjb20uc2Nhbm5lcmFwcC5xcmNvZGUucXJtYWtlci5iYXJjb2RlcmVhZGVyIiwiaWNvbiI6Imh0dHBzOi8vcGxheS1saC5nb29nbGV1c2VyY29udGVudC5jb20vUUxtLWhSLXhidDEyS1VtTTQyUGo1bnhxQ2pCZDNaS2hmb05QdE5rU1lyUDNBRVQtbXpPNjlMbEtxX1A5TGd5NUVRPXcyNDAtaDQ4MC1ydyIsImJhbm5lciI6Imh0dHBzOi8vbGgzLmdvb2dsZXVzZXJjb250ZW50LmNvbS9NVnhmTEJHM3BYVUhKcUR6Y3c4amhFN3RPN1EzQVc0QWJPNmFmSjJJU3YxLUFZYjNDVU1oaDB1Vmx5TXB4YjRzWUtZIiwiYmFja2dyb3VuZF9jdGEiOiIjNzY3QUNCIiwiY29sb3JfY3RhIjoiI0ZGRkZGRiIsInRleHRfY3RhIjoiRG93bmxvYWQifQ=="));

            if (TextUtils.isEmpty(data)) {
                return CPCampaignModel.EMPTY;
            }
            return new Gson().fromJson(data, CPCampaignModel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Parses a JSON array of campaigns and stores each one through put, so the String value goes
     * to putString under its place and replaces any earlier entry; among duplicates in one array,
     * the last one wins. Empty input does nothing. A parse error is printed and leaves stored data
     * unchanged, while an exception while storing one item ends the loop with the earlier items
     * already written.
     */
    public void setData(String data) {
        try {
            LogUtil.m(data);
            if (TextUtils.isEmpty(data)) {
                return;
            }
            List<CPCampaignModel> campaignModels = new Gson().fromJson(data, new TypeToken<List<CPCampaignModel>>() {
            }.getType());
            if (campaignModels != null) {
                for (CPCampaignModel i : campaignModels) {
                    try {
                        AdsConfigPreferences.getInstance(MyApp.instance).put(i.getPlace(), new Gson().toJson(i));
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
