/*
 * Carries one long value with either a transport context or an analytics event time, and serves
 * two separate roles. As a database function, apply() stores the value as next_request_ms in the
 * transport_contexts row for the context's backend and priority, inserting that row when none
 * exists. As a listener event, invoke() passes the event time and the value to one analytics
 * callback chosen by the stored code.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class ContextNextRequestUpdater
    implements ListenerSet.Event, DatabaseFunction {

  // 0-3 select the analytics callback in invoke(); 4 marks a transport context update.
  public final int kind;
  /**
   * apply() writes it to the next_request_ms column, and invoke() passes it unchanged as the
   * callback's long argument.
   */
  public final long value;
  public final Object target;

  public ContextNextRequestUpdater(TransportContext transportContext, long l) {
    this.kind = 4;
    this.value = l;
    this.target = transportContext;
  }

  public ContextNextRequestUpdater(AnalyticsListener.EventTime eventTime, long l, int kind) {
    this.kind = kind;
    this.target = eventTime;
    this.value = l;
  }

  @Override
  public Object apply(Object object) {
    // apply() assumes this object was built with a TransportContext; if it was built from an event
    // time, the cast below throws.
    SQLiteDatabase database = (SQLiteDatabase) object;
    TransportContext transportContext = (TransportContext) this.target;
    Encoding encoding = SQLiteEventStore.PROTOBUF_ENCODING;
    ContentValues contentValues = new ContentValues();
    contentValues.put("next_request_ms", this.value);
    // Insert a new row when no existing row for this context was updated.
    if (database.update(
        "transport_contexts",
        contentValues,
        "backend_name = ? and priority = ?",
        new String[] {
          transportContext.getBackendName(), String.valueOf(PriorityMapping.toInt(transportContext.getPriority()))
        })
        < 1) {
      // The key columns are added only after the update matched no row. The inserted row therefore
      // holds backend, priority and time, while an existing row keeps its keys untouched.
      contentValues.put("backend_name", transportContext.getBackendName());
      // The same PriorityMapping integer is used in the update's where clause, so a later update
      // for this context finds this row.
      contentValues.put("priority", Integer.valueOf(PriorityMapping.toInt(transportContext.getPriority())));
      database.insert("transport_contexts", null, contentValues);
    }
    // Nothing is returned, because the only effect is the write.
    return null;
  }

  @Override
  public void invoke(Object listener) {
    switch (this.kind) {
      case 0:
        {
          ((AnalyticsListener) listener)
              .onSeekForwardIncrementChanged(
                  (AnalyticsListener.EventTime) this.target, this.value);
          break;
        }
      case 1:
        {
          ((AnalyticsListener) listener)
              .onSeekBackIncrementChanged((AnalyticsListener.EventTime) this.target, this.value);
          break;
        }
      case 2:
        {
          ((AnalyticsListener) listener)
              .onAudioPositionAdvancing((AnalyticsListener.EventTime) this.target, this.value);
          break;
        }
      // Code 3 and every other value reach this branch, including the 4 that the transport
      // constructor sets.
      default:
        {
          ((AnalyticsListener) listener)
              .onMaxSeekToPreviousPositionChanged(
                  (AnalyticsListener.EventTime) this.target, this.value);
          break;
        }
    }
  }
}
