/*
 * Service whose start and stop finish at once, reporting started and stopped synchronously.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractService;

public final class NotifyingService extends AbstractService {
  public NotifyingService() {
  }

  @Override
  public final void doStart() {
    notifyStarted();
  }

  @Override
  public final void doStop() {
    notifyStopped();
  }

}
