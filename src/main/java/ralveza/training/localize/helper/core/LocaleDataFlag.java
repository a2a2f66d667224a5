/*
 * Maps locale codes to flag drawables, iterating in insertion order, from "de" first to "ar" last.
 * Keys are language codes, except "zh_TW", which matches only that exact string.
 */
package ralveza.training.localize.helper.core;

import java.util.LinkedHashMap;

import ralveza.training.localize.helper.R;

public class LocaleDataFlag extends LinkedHashMap<String, Integer> {
    public LocaleDataFlag() {
        put("de", R.drawable.flag_de);
        put("en", R.drawable.flag_gb);
        put("el", R.drawable.flag_gr);
        put("es", R.drawable.flag_es);
        put("fr", R.drawable.flag_fr);
        put("hi", R.drawable.flag_in);
        // "in" is the legacy code Java's Locale uses for Indonesian.
        put("in", R.drawable.flag_id);
        put("it", R.drawable.flag_it);
        put("ja", R.drawable.flag_jp);
        put("ko", R.drawable.flag_kr);
        put("ms", R.drawable.flag_ms);
        put("pt", R.drawable.flag_pt);
        put("pl", R.drawable.flag_pl);
        put("ru", R.drawable.flag_ru);
        put("sv", R.drawable.flag_sv);
        put("th", R.drawable.flag_th);
        put("tr", R.drawable.flag_tr);
        put("uk", R.drawable.flag_ua);
        put("vi", R.drawable.flag_vn);
        put("zh_TW", R.drawable.flag_tw);
        put("ar", R.drawable.flag_ar);
    }
}
