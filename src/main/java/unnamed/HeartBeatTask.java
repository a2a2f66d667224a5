/*
 * Background work for a DefaultHeartBeatController. A taskType of 0 drains the stored heartbeats
 * into an encoded header string. Any other type records one heartbeat stamped with the current
 * time and the current user agent, then returns null. Both paths synchronize on the controller, so
 * a store and a drain from this class never overlap. The drain reads all stored heartbeats, clears
 * storage, builds a JSON payload with version "2", then gzips and Base64-encodes it.
 */
package unnamed;

import android.util.Base64;
import android.util.Base64OutputStream;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.heartbeatinfo.HeartBeatResult;
import com.google.firebase.platforminfo.UserAgentPublisher;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Callable that either builds the encoded heartbeats header or stores a new heartbeat. */
public final class HeartBeatTask implements Callable {
  public final int taskType;
  public final DefaultHeartBeatController controller;

  public HeartBeatTask(DefaultHeartBeatController controller, int taskType) {
    this.taskType = taskType;
    this.controller = controller;
  }

  @Override
  public Object call() throws IOException, JSONException {
    switch (taskType){
      case 0:
        return buildHeartBeatsHeader();
      default:
        DefaultHeartBeatController controller = this.controller;
        synchronized (controller) {
          ((HeartBeatStorage) controller.ooooooo.get())
                  .storeHeartBeat(
                      System.currentTimeMillis(),
                      ((UserAgentPublisher) controller.oOooooo.get()).getUserAgent());
        }
        return null;
    }
  }

  private String buildHeartBeatsHeader() throws IOException, JSONException {
    HeartBeatStorage storageInstance;
    ArrayList<HeartBeatResult> persistedHeartBeatsList;
    DefaultHeartBeatController controller = this.controller;
    synchronized (controller) {
      storageInstance = (HeartBeatStorage) controller.ooooooo.get();

      // Storage is cleared right after the read and before any encoding, so if JSON building or
      // compression later throws, the drained heartbeats are gone rather than returned.
      persistedHeartBeatsList = storageInstance.readHeartBeats();

      // Clearing once the stored heartbeats are retrieved.
      storageInstance.clearHeartBeats();

      JSONArray jsonEncodedHeartBeatArray = new JSONArray();

      for (int i = 0; i < persistedHeartBeatsList.size(); i++) {
        HeartBeatResult persistedHeartBeat = persistedHeartBeatsList.get(i);
        JSONObject encodedHeartBeat = new JSONObject();
        encodedHeartBeat.put("agent", persistedHeartBeat.getUserAgent());
        // Each heartbeat becomes an object with "agent" and a "dates" array. An empty storage
        // still yields a payload with an empty "heartbeats" array and version "2".
        JSONArray encodedDatesArray = new JSONArray(persistedHeartBeat.getUsedDates());
        encodedHeartBeat.put("dates", encodedDatesArray);
        jsonEncodedHeartBeatArray.put(encodedHeartBeat);
      }

      JSONObject payload = new JSONObject();
      payload.put("heartbeats", jsonEncodedHeartBeatArray);
      payload.put("version", "2");

      ByteArrayOutputStream stream = new ByteArrayOutputStream();

      // Content written to the GZIP stream is compressed, Base64-encoded and written to the
      // underlying byte array stream.
      try (Base64OutputStream base64Stream =
              new Base64OutputStream(stream, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
          OutputStream gzipStream = new GZIPOutputStream(base64Stream)) {
        // Closing order matters. Try-with-resources closes gzipStream first, which writes the GZIP
        // trailer into base64Stream; closing base64Stream then flushes its last partial group.
        // Only after both closes does stream hold the full output, so toString must come after the
        // block.
        gzipStream.write(payload.toString().getBytes("UTF-8"));
      }
      // URL_SAFE, NO_PADDING and NO_WRAP make the result a single line of URL-safe characters with
      // no trailing '=' padding.
      return stream.toString("UTF-8");
    }
  }
}
