/*
 * Turns period codes such as "P3D" into a count and a Period, then into localized text.
 * fromRawPeriodToPerfect yields the (count, Period) pair. fromSubscriptionPeriodToPerfect renders
 * that pair with plural resources. fromFreeTrialPeriodToPerfect wraps the rendered text into a
 * free-trial title plus a description carrying the price text.
 */
package app.welvavel.hdvideo.downloader.purchase.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.util.Pair;

import app.welvavel.hdvideo.downloader.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ProductUtils {

    /**
     * Returns (count, Period) for the first P<number><unit> match, so "P1W" gives (1, WEEK). When
     * nothing matches, or the number overflows int, the exception is caught and (0, null) comes
     * back. raw must be non-null, because the matcher is built before the try.
     */
    public static Pair<Integer, Period> fromRawPeriodToPerfect(String raw) {
        String periodStr = "";
        Integer priceAmountMicrosStr = 0;

        Period freeTrialPeriod = null;
        Pattern pattern = Pattern.compile("(P)([0-9]+)([DMYW])");
        Matcher matcher = pattern.matcher(raw);
        // The boolean from find() is not checked; when there is no match, the group() call below
        // throws IllegalStateException, which lands in the catch.
        matcher.find();

        try {
            priceAmountMicrosStr = Integer.parseInt(matcher.group(2));
            periodStr = matcher.group(3);

            if (TextUtils.equals("D", periodStr)) {
                freeTrialPeriod = Period.DAY;
            } else if (TextUtils.equals("W", periodStr)) {
                freeTrialPeriod = Period.WEEK;
            } else if (TextUtils.equals("M", periodStr)) {
                freeTrialPeriod = Period.MONTH;
            } else if (TextUtils.equals("Y", periodStr)) {
                freeTrialPeriod = Period.YEAR;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new Pair<>(priceAmountMicrosStr, freeTrialPeriod);
    }

    public static String fromSubscriptionPeriodToPerfect(Context context,
                                                         int days, Period billingSubsPeriod) {
        if (billingSubsPeriod == null) {
            return "";
        }
        String date;
        // Each unit picks its own plural resource. days is passed both as the quantity that
        // selects the plural form and as the format argument, so (2, WEEK) formats the week plural
        // with 2.
        switch (billingSubsPeriod) {
            case DAY:
                date = context.getResources().getQuantityString(R.plurals.day, days, days);
                break;
            case WEEK:
                date = context.getResources().getQuantityString(R.plurals.week, days, days);
                break;
            case MONTH:
                date = context.getResources().getQuantityString(R.plurals.month, days, days);
                break;
            case YEAR:
                date = context.getResources().getQuantityString(R.plurals.year, days, days);
                break;
            default:
                date = "";
        }
        return date;
    }

    public static String[] fromFreeTrialPeriodToPerfect(Context context, int date,
                                                        Period period,
                                                        String payText) {
        if (period == null) {
            return new String[]{"", ""};
        }
        return new String[]{context.getString(R.string.free_trial,
                fromSubscriptionPeriodToPerfect(context, date, period)),
                context.getString(R.string.billing_trial_des, payText)};
    }

}
