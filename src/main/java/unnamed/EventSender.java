package unnamed;

import com.google.android.datatransport.TransportScheduleCallback;

/**
 * Interface for components responsible for event sending.
 */
public interface EventSender {
    /** Send event and notify callback about operation result. */
    void send(TransportEvent event, TransportScheduleCallback callback);
}
