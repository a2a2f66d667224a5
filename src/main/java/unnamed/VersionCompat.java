/*
 * Static one-line wrappers around Android framework calls, each taking its target object as the
 * first argument.
 */
package unnamed;

import android.app.job.JobInfo;
import android.graphics.Typeface;
import android.graphics.drawable.AnimatedImageDrawable;
import android.media.AudioManager;
import android.net.NetworkRequest;
import android.text.PrecomputedText;
import android.text.TextPaint;
import android.view.DisplayCutout;
import android.view.WindowManager;

public abstract class VersionCompat {
    /**
     * Derives from the default family with weight i, italic when z is true.
     */
    public static Typeface createTypeface(int i, boolean z) {
        return Typeface.create(Typeface.DEFAULT, i, z);
    }

    public static void disableRepeat(AnimatedImageDrawable animatedImageDrawable) {
        // A repeat count of 0 plays the animation once without looping.
        animatedImageDrawable.setRepeatCount(0);
    }

    public static void setCutoutMode(WindowManager.LayoutParams layoutParams, int i) {
        // Sets the field directly; i should be one of the LAYOUT_IN_DISPLAY_CUTOUT_MODE constants.
        layoutParams.layoutInDisplayCutoutMode = i;
    }

    public static void setImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    public static PrecomputedText.Params.Builder createPrecomputedParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    public static void setRequiredNetwork(JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }

    public static int getMinVolume(AudioManager audioManager) {
        // Stream type 3 is AudioManager.STREAM_MUSIC.
        return audioManager.getStreamMinVolume(3);
    }

    public static void bottomCutoutInset(DisplayCutout displayCutout) {
        displayCutout.getSafeInsetBottom();
    }
}
