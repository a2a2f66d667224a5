/*
 * Counts down five seconds in one-second ticks and shows the seconds left, then swaps the count
 * for the close button. The constructor already hides the button and shows the count, so the
 * caller only has to start the timer.
 */
package unnamed;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

/**
 * Five-second countdown before the full-screen native may be closed: the seconds left are shown,
 * then the count is hidden and the close button appears.
 */
public final class CloseCountdownTimer extends CountDownTimer {
    public final TextView tvCountdown;
    public final View btnClose;

    public CloseCountdownTimer(TextView tvCountdown, View btnClose) {
        super(5000, 1000);
        this.tvCountdown = tvCountdown;
        this.btnClose = btnClose;
        btnClose.setVisibility(View.GONE);
        tvCountdown.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Rounding up turns 4999 ms left into 5 and 200 ms left into 1.
        tvCountdown.setText(String.valueOf((int) Math.ceil(millisUntilFinished / 1000.0)));
    }

    @Override
    public void onFinish() {
        tvCountdown.setVisibility(View.GONE);
        btnClose.setVisibility(View.VISIBLE);
    }
}
