/*
 * Dispatches events in queue order, one queue per thread. Each call adds the event and its
 * subscribers to the queue. Only the outermost call on a thread empties the queue, handing each
 * subscriber and event to that subscriber's executor.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.Iterator;
import java.util.Queue;

public final class EventDispatcher extends BaseDispatcher {
  // Per-thread queue of pending events.
  public final InitialValueThreadLocal queue = new InitialValueThreadLocal(5);

  // Per-thread flag set while this thread is dispatching.
  public final InitialValueThreadLocal dispatching = new InitialValueThreadLocal(6);

  @Override
  public final void dispatch(Iterator subscribers, Object event) {
    Preconditions.checkNotNull(event);
    Preconditions.checkNotNull(subscribers);
    Queue queueForThread = (Queue) queue.get();
    queueForThread.offer(new QueuedEvent(subscribers, event));

    Boolean currentlyDispatching = (Boolean) dispatching.get();
    // A nested call made while this thread is already dispatching only adds to the queue. Its
    // event runs after the current ones, not inside them.
    if (!currentlyDispatching) {
      dispatching.set(Boolean.TRUE);
      try {
        QueuedEvent e;
        while ((e = (QueuedEvent) queueForThread.poll()) != null) {
          final Iterator eventSubscribers = e.subscribers;
          while(eventSubscribers.hasNext()){
            EventSubscriber eventSubscriber = (EventSubscriber) eventSubscribers.next();
            Object publishEvent = e.event;
            eventSubscriber.executor.execute(new DispatchRunnable3(28, eventSubscriber, publishEvent));
          }
        }
      } finally {
        // Removing both thread-locals resets the thread even if a subscriber's executor throws.
        // This also discards any events still in the queue.
        dispatching.remove();
        queue.remove();
      }
    }
  }
}
