/*
 * Defers a call on a MaxAdViewImpl. When run, mode 0 invokes MaxAdViewImpl.Ooooooo and any other
 * mode invokes MaxAdViewImpl.OOooooo, each with the stored ad view and listener.
 */
package unnamed;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.s2;

public final class MaxAdViewRunnable implements Runnable
{
  public final MaxAdViewImpl adView;
  public final int mode;
  public final s2 listener;

  public MaxAdViewRunnable(MaxAdViewImpl adView, s2 listener, int mode)
  {
    this.mode = mode;

    this.adView = adView;
    this.listener = listener;
  }

  @Override
  public final void run()
  {
    switch (mode) {
      case 0:
        MaxAdViewImpl.Ooooooo(adView, listener);
        break;
      default:
        MaxAdViewImpl.OOooooo(adView, listener);
    }
  }
}
