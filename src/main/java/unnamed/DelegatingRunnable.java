/*
 * Runnable that holds three untyped arguments and a kind code, and on run forwards them to one of
 * seventeen static methods in AppLovin SDK internal classes. Each case casts the fields to the
 * parameter types its target expects. The kind chosen at construction must therefore match the
 * stored objects, or the cast fails when run is called. Cases 0 through 15 are explicit, and any
 * other kind goes to the z1 call.
 */
package unnamed;

import android.app.Activity;
import android.view.InputEvent;
import android.view.View;

import androidx.browser.customtabs.CustomTabsSession;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.sdk.AppLovinPostbackListener;

import java.util.List;
import java.util.concurrent.Executor;

public final class DelegatingRunnable implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;


    /**
     * Fields are stored in argument order; in this signature the kind comes between the second and
     * third objects.
     */
    public DelegatingRunnable(Object first, Object second, int kind, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * In this form the List parameter is stored in second and the preceding parameter in third.
     * Cases 0, 9 and 12 and the default branch read second as a List.
     */
    public DelegatingRunnable(Object first, Object third, List list, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = list;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                com.applovin.impl.a1.ooooooo((com.applovin.impl.a1) this.first, (List) this.second, (CustomTabsSession) this.third);
                return;
            case 1:
                com.applovin.impl.sdk.network.b.Ooooooo((com.applovin.impl.sdk.network.b) this.first, (com.applovin.impl.sdk.network.d) this.second, (AppLovinPostbackListener) this.third);
                return;
            case 2:
                com.applovin.impl.sdk.c.ooooooo((com.applovin.impl.sdk.c) this.first, (com.applovin.impl.sdk.ad.b) this.second, (com.applovin.impl.sdk.c.b) this.third);
                return;
            case 3:
                com.applovin.impl.d5.Ooooooo((com.applovin.impl.d5) this.first, (com.applovin.impl.r4) this.second, (com.applovin.impl.q4.a_2) this.third);
                return;
            case 4:
                com.applovin.impl.g4.ooooooo((com.applovin.impl.g4) this.first, (Executor) this.second, (com.applovin.impl.g4.b) this.third);
                return;
            case 5:
                com.applovin.impl.mediation.h.OoOOooo((com.applovin.impl.mediation.h) this.first, (com.applovin.impl.q2) this.second, (Runnable) this.third);
                return;
            case 6:
                com.applovin.impl.mediation.h.oOOOooo((com.applovin.impl.mediation.h) this.first, (String) this.second, (Runnable) this.third);
                return;
            case 7:
                com.applovin.impl.l2.OOOoOoo((MaxAdReviewListener) this.first, (String) this.second, (MaxAd) this.third);
                return;
            case 8:
                // Here third is passed without a cast, so it may be of any type, while second must
                // be a Long or null.
                com.applovin.impl.sdk.n.ooooooo((com.applovin.impl.sdk.n) this.first, (Long) this.second, this.third);
                return;
            case 9:
                com.applovin.impl.sdk.r.Ooooooo((com.applovin.impl.sdk.r) this.first, (List) this.second, (InputEvent) this.third);
                return;
            case 10:
                com.applovin.impl.r1.oOoOooo((com.applovin.impl.r1) this.first, (com.applovin.impl.b) this.second, (com.applovin.impl.g4) this.third);
                return;
            case 11:
                com.applovin.impl.s3.OOooooo((com.applovin.impl.s3) this.first, (String) this.second, (Runnable) this.third);
                return;
            case 12:
                // In this case and the default branch the third field is passed before the List in
                // second, so the call order differs from the field order.
                com.applovin.impl.s3.oOOoooo((com.applovin.impl.s3) this.first, (View) this.third, (List) this.second);
                return;
            case 13:
                com.applovin.impl.u0.ooooooo((com.applovin.impl.u0) this.first, (com.applovin.impl.q0) this.second, (Activity) this.third);
                return;
            case 14:
                // The method belongs to x6, but its first argument is cast to sdk.k, not to x6.
                com.applovin.impl.x6.ooooooo((com.applovin.impl.sdk.k) this.first, (String) this.second, (com.applovin.impl.sdk.ad.b) this.third);
                return;
            case 15:
                com.applovin.impl.y7.OOooooo((com.applovin.impl.y7) this.first, (com.applovin.impl.sdk.network.e) this.second, (AppLovinPostbackListener) this.third);
                return;
            default:
                com.applovin.impl.z1.Ooooooo((com.applovin.impl.z1) this.first, (com.applovin.impl.y1) this.third, (List) this.second);
                return;
        }
    }
}
