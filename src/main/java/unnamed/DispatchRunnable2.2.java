// The rest of DispatchRunnable2.java, moved aside and out of the build: the kinds and members that nothing in the app
// constructs, most of them calling other libraries' internals.
// What the app uses stands in DispatchRunnable2.java; the lines both shared are there only.
import android.view.View;
import android.widget.FrameLayout;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.badge.BadgeDrawable;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;

import java.util.Locale;

        switch (this.kind) {
            case 1:
                BadgeDrawable badgeDrawable2 = (BadgeDrawable) owner;
                badgeDrawable2.updateBadgeCoordinates(
                        (View) view, (FrameLayout) extra);
                return;
            case 2:
                return;
            case 0:
                FlingBehavior flingBehavior = (FlingBehavior) this.owner;
                View view2 = (View) this.view;
                OverScroller overScroller = flingBehavior.scroller;
                // With a null view or scroller nothing happens. Otherwise the runnable reposts
                // itself each animation frame while the scroller still moves, and reports the end
                // once.
                if (view2 != null && overScroller != null) {
                    if (overScroller.computeScrollOffset()) {
                        flingBehavior.setHeaderTopBottomOffset((CoordinatorLayout) extra, view2, flingBehavior.scroller.getCurrY());
                        ViewCompat.postOnAnimation(view2, this);
                        return;
                    } else {
                        flingBehavior.onFlingFinished((CoordinatorLayout) extra, view2);
                        return;
                    }
                }
                return;
            default:
                ReportSender reportSender = (ReportSender) this.owner;
                CrashlyticsReportWithSessionId crashlyticsReportWithSessionId = (CrashlyticsReportWithSessionId) this.extra;
                reportSender.sendReport(crashlyticsReportWithSessionId, (TaskCompletionSource) this.view);
                reportSender.onDemandCounter.resetDroppedOnDemandExceptions();
                // The delay is base^step times (60000 / ratePerMinute) ms, capped at one hour. For
                // example, rate 10, base 2 and step 3 give 6000 × 8 = 48000 ms, logged as 48.00 s.
                double d = 60000.0 / reportSender.ratePerMinute;
                double min = Math.min(3600000.0, Math.pow(reportSender.base,
                                reportSender.calcStep())
                        * d);
                Logger logger = Logger.getLogger();
                // Locale.US keeps the decimal point as '.' whatever the device locale.
                StringBuilder append = new StringBuilder("Delay for: ").append(String.format(Locale.US, "%.2f", Double.valueOf(min / 1000.0))).append(" s for report: ");
                logger.d(append.append(crashlyticsReportWithSessionId
                        .getSessionId()).toString());
                try {
                    // The report is already sent, so this sleep blocks the running thread only to
                    // space out later work. An interrupt ends the wait early.
                    Thread.sleep((long) min);
                    return;
                } catch (InterruptedException unused) {
                    return;
                }
        }

    public DispatchRunnable2(BadgeDrawable badgeDrawable2, View accessibilityView, FrameLayout badgeContainer) {
        this.kind = 1;
        this.owner = badgeDrawable2;
        this.view = accessibilityView;
        this.extra = badgeContainer;
    }
}
