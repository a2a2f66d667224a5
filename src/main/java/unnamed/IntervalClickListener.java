/*
 * Click listener for one of three interval choices on a CustomViewChooseInterval; it forwards the
 * click and the clicked view to the handler for its index.
 */
package unnamed;

import android.view.View;

import com.obroria.designsystem.view.CustomViewChooseInterval;

public final class IntervalClickListener implements View.OnClickListener {
    public final int index;
    public final CustomViewChooseInterval interval;

    public IntervalClickListener(CustomViewChooseInterval interval, int index) {
        this.index = index;
        this.interval = interval;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                CustomViewChooseInterval.onFirstIntervalClick(this.interval, view);
                return;
            case 1:
                CustomViewChooseInterval.onSecondIntervalClick(this.interval, view);
                return;
            // Any index other than 0 or 1, including a negative one, goes to the third handler.
            default:
                CustomViewChooseInterval.onThirdIntervalClick(this.interval, view);
                return;
        }
    }
}
