/*
 * Holds only static, one-call wrappers over Android and java.time APIs: JobInfo constraints,
 * broadcast receiver registration, per-slot IMEI and MEID lookup, Duration helpers and one-shot
 * vibration. Each wrapper forwards its arguments to the platform and returns the platform result
 * where there is one.
 */
package unnamed;

import android.app.job.JobInfo;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.VibrationEffect;
import android.telephony.TelephonyManager;

import app.welvavel.hdvideo.downloader.policy.PolicyActivity;

import java.time.Duration;
import java.time.temporal.ChronoUnit;

/**
 * Thin wrappers around platform APIs.
 */
public abstract class DeviceHelper {
    /**
     * Always passes true, so it is the same as setStorageNotLowRequired(builder, true).
     */
    public static void requireStorageNotLow(final JobInfo.Builder builder) {
        builder.setRequiresStorageNotLow(true);
    }

    public static void setBatteryNotLowRequired(final JobInfo.Builder builder, final boolean required) {
        builder.setRequiresBatteryNotLow(required);
    }

    public static void setStorageNotLowRequired(final JobInfo.Builder builder, final boolean required) {
        builder.setRequiresStorageNotLow(required);
    }

    public static Intent registerReceiverNotExported(
            final Context app,
            final BroadcastReceiver receiver,
            final IntentFilter filter
    ) {
        // Returns the registerReceiver result: the first matching sticky broadcast, or null if
        // there is none. With RECEIVER_NOT_EXPORTED, other apps cannot deliver to this receiver.
        return app.registerReceiver(
                receiver,
                filter,
                Context.RECEIVER_NOT_EXPORTED);
    }

    public static String getImeiSlot0(TelephonyManager telephonyManager) {
        // Slot indices are zero-based, so 0 and 1 are the first two SIM slots.
        return telephonyManager.getImei(0);
    }

    public static String getImeiSlot1(TelephonyManager telephonyManager) {
        return telephonyManager.getImei(1);
    }

    public static String getMeidSlot0(TelephonyManager telephonyManager) {
        return telephonyManager.getMeid(0);
    }

    public static String getMeidSlot1(TelephonyManager telephonyManager) {
        return telephonyManager.getMeid(1);
    }

    public static void registerReceiverExported(
            final PolicyActivity app, final BroadcastReceiver receiver,
            final IntentFilter filter
    ) {
        // RECEIVER_EXPORTED lets other apps send matching broadcasts. Unlike the not-exported
        // variant, the returned sticky Intent is discarded.
        app.registerReceiver(
                receiver,
                filter,
                Context.RECEIVER_EXPORTED
        );
    }

    public static Duration getOneMillisecond() {
        // Exactly one millisecond, equal to Duration.ofMillis(1).
        return ChronoUnit.MILLIS.getDuration();
    }

    public static int compareToZero(final Duration duration) {
        // Only the sign is meaningful, because Duration.compareTo can return values other than -1
        // and 1.
        return duration.compareTo(Duration.ZERO);
    }

    public static VibrationEffect createOneShotVibration(
            final int amplitude,
            final long milliseconds
    ) {
        // The parameter order is the reverse of createOneShot: amplitude comes first here. The
        // amplitude must be 1 to 255 or DEFAULT_AMPLITUDE, and the duration must be positive, or
        // the platform throws.
        return VibrationEffect.createOneShot(milliseconds, amplitude);
    }
}
