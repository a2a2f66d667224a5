/*
 * Bundles a target, a payload and a long count into one object that serves as a callback for four
 * unrelated interfaces; which casts succeed depends on how the instance was built and where it is
 * passed. Each callback reads the same three fields, so the second constructor's argument order
 * matters: count first, then target, then payload.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.HashMap;

public final class CapturedAction implements Continuation, ListenerSet.Event, ResultHandler, SynchronizationGuard.CriticalSection {

    /**
     * Cast per callback to a ConfigFetchHandler, an AnalyticsListener.EventTime, an Uploader or a
     * log source String.
     */
    public final Object target;
    /**
     * Cast per callback to the fetch's HashMap, the object handed on to onRenderedFirstFrame, a
     * TransportContext or a LogEventDropped.Reason.
     */
    public final Object payload;
    /**
     * The long passed to the fetch, the render callback's long argument, a delay added to the
     * uploader's clock, or a dropped-event count.
     */
    public final long count;

    public CapturedAction(ConfigFetchHandler configFetchHandler, long j, HashMap map) {
        this.target = configFetchHandler;
        this.count = j;
        this.payload = map;
    }

    public CapturedAction(long count, Object target, Object payload) {
        this.target = target;
        this.payload = payload;
        this.count = count;
    }


    @Override public Object then(Task task) {
        return ((ConfigFetchHandler) this.target).fetchIfCacheExpiredAndNotThrottled(task, this.count, (HashMap) this.payload);
    }

    @Override public void invoke(Object obj) {
        ((AnalyticsListener) obj).onRenderedFirstFrame((AnalyticsListener.EventTime) this.target, this.payload, this.count);
    }

    @Override public Object execute() {
        Uploader uploader = (Uploader) this.target;
        TransportContext transportContext = (TransportContext) this.payload;
        long j = this.count;
        // Schedules the next call for this transport context count units after the clock's current
        // time.
        uploader.oOooooo.recordNextCallTime(transportContext, uploader.oOOoooo.getTime() + j);
        return null;
    }

    @Override public Object apply(Object obj) {
        String[] selectionArgs = new String[2];
        String str = (String) this.target;
        selectionArgs[0] = str;
        LogEventDropped.Reason reason = (LogEventDropped.Reason) this.payload;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        Encoding encoding = SQLiteEventStore.oOOoooo;
        selectionArgs[1] = Integer.toString(reason.getNumber());
        // Checks whether a row for this source and reason already exists; the cursor result is
        // read as a Boolean.
        boolean exists = (Boolean) SQLiteEventStore.tryWithCursor(database.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", selectionArgs), new CallbackAdapter3(18));
        long j = this.count;
        // The first drop for a source and reason inserts a row with count, and later drops add
        // count to the stored total, so counts build up per pair. Example: drops of 3 then 5 leave
        // 8.
        if (!exists) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("log_source", str);
            contentValues.put("reason", Integer.valueOf(reason.getNumber()));
            contentValues.put("events_dropped_count", Long.valueOf(j));
            database.insert("log_event_dropped", null, contentValues);
        } else {
            database.execSQL(SqlTextBuilder.concat("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ", " WHERE log_source = ? AND reason = ?", j), new String[]{str, Integer.toString(reason.getNumber())});
        }
        return null;
    }
}
