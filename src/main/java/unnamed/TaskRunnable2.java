/*
 * A single Runnable that does one of several unrelated jobs chosen by kind, with payload and extra
 * as that job's inputs. Kinds 6 and 7 are the worker of a serial executor, SerialExecutorA or
 * SerialExecutorB. It claims the executor's worker state under the queue lock, then runs queued
 * tasks one at a time outside the lock until the queue is empty. Other kinds total a cache
 * directory's files, hand settings to Crashlytics, report an Audience Network load error, pass a
 * surface object on as a message, remove an Activity from a collection, or set a window's soft
 * input mode.
 */
package unnamed;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;
import android.view.Window;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.settings.SettingsProvider;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.logging.Level;
import java.util.logging.Logger;

/** Runnable whose work is selected by {@code kind}. */
public final class TaskRunnable2 implements Runnable {
  /**
   * Selects the branch taken in run and toString; kinds 6 and 7 also select the executor type in
   * drainQueue.
   */
  public final int kind;
  /**
   * For kinds 6 and 7 this holds the task now running and is cleared after each task; toString
   * reads it.
   */
  public Object extra;
  public final Object payload;

  public TaskRunnable2(int kind, Object payload, Object extra) {
    this.kind = kind;
    this.payload = payload;
    this.extra = extra;
  }

  public TaskRunnable2(Object extra, boolean flag, Object payload, int kind) {
    this.kind = kind;
    this.extra = extra;
    this.payload = payload;
  }

  /**
   * Used for the serial-executor kinds. extra starts as null, so toString reports the executor
   * state until a task is taken.
   */
  public TaskRunnable2(Executor executor, int kind) {
    this.kind = kind;
    this.payload = executor;
  }

  /**
   * Runs queued tasks one by one outside the lock until the queue is empty,
   * restoring the thread's interrupt flag if a task was interrupted.
   */
  public void drainQueue() {
    // Only kind 6 uses SerialExecutorA, and every other kind takes the default branch for
    // SerialExecutorB; run calls this only for kinds 6 and 7.
    switch (kind) {
      default: {
        boolean interrupted = false;
        int started = 0;
        try {
          while (true) {
            synchronized (((SerialExecutorB) this.payload).queue) {
              if (started == 0) {
                // The executor is claimed only on the first pass. If another worker already holds
                // state 4, which toString names RUNNING, this one exits at once without polling.
                if (((SerialExecutorB) this.payload).workerState != 4) {
                  ((SerialExecutorB) this.payload).workerRunCount++;
                  ((SerialExecutorB) this.payload).workerState = 4;
                  // started stays 1 afterwards, so later passes skip the claim and only poll.
                  started = 1;
                } else {
                  if (interrupted) {
                    Thread.currentThread().interrupt();
                    return;
                  }
                  return;
                }
              }
              // The poll and the switch back to state 1 (IDLE) happen in one hold of the lock, so
              // no other holder of the lock can see an empty queue while the state still reads
              // RUNNING.
              Runnable next = (Runnable) ((SerialExecutorB) this.payload).queue.poll();
              // Keeping the task in extra lets toString report it while it runs.
              this.extra = next;
              if (next == null) {
                ((SerialExecutorB) this.payload).workerState = 1;
                if (!interrupted) {
                  return;
                } else {
                  Thread.currentThread().interrupt();
                  return;
                }
              }
            }
            // The interrupt flag is read and cleared before each task, so one task's interrupt
            // does not carry into the next; the flag gathered here is restored when the worker
            // exits.
            interrupted |= Thread.interrupted();
            try {
              ((Runnable) this.extra).run();
            } catch (RuntimeException e) {
              Logger logger = SerialExecutorB.logger;
              Level level = Level.SEVERE;
              String text = String.valueOf((Runnable) this.extra);
              // A RuntimeException is logged and the loop goes on to the next task. 35 is the
              // length of "Exception while executing runnable ".
              logger.log(level, new StringBuilder(text.length() + 35).append("Exception while executing runnable ").append(text).toString(), e);
            } finally {
              // extra is cleared even when the task throws, so toString stops naming a finished
              // task.
              this.extra = null;
            }
          }
        } catch (Throwable t) {
          // Anything that escapes the loop, such as an Error from a task, restores the interrupt
          // flag before it is rethrown; run then resets the executor state.
          if (interrupted) {
            Thread.currentThread().interrupt();
          }
          throw t;
        }
      }
      // Same loop as the default branch, applied to SerialExecutorA.
      case 6: {
        int started = 0;
        boolean interrupted = false;
        try {
          while (true) {
            synchronized (((SerialExecutorA) this.payload).queue) {
              if (started == 0) {
                if (((SerialExecutorA) this.payload).workerState != 4) {
                  ((SerialExecutorA) this.payload).workerRunCount++;
                  ((SerialExecutorA) this.payload).workerState = 4;
                  started = 1;
                } else {
                  if (interrupted) {
                    Thread.currentThread().interrupt();
                    return;
                  }
                  return;
                }
              }
              Runnable next = (Runnable) ((SerialExecutorA) this.payload).queue.poll();
              this.extra = next;
              if (next == null) {
                ((SerialExecutorA) this.payload).workerState = 1;
                if (!interrupted) {
                  return;
                } else {
                  Thread.currentThread().interrupt();
                  return;
                }
              }
            }
            interrupted |= Thread.interrupted();
            try {
              ((Runnable) this.extra).run();
            } catch (RuntimeException e) {
              SerialExecutorA.logger.log(Level.SEVERE, new StringBuilder().append("Exception while executing runnable ").append((Runnable) this.extra).toString(), e);
            } finally {
              this.extra = null;
            }
          }
        } catch (Throwable t) {
          if (interrupted) {
            Thread.currentThread().interrupt();
          }
          throw t;
        }
      }
    }
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        FileCacheTracker tracker = (FileCacheTracker) this.payload;
        // listFiles returns null when extra is not a directory or cannot be read, and then nothing
        // is counted.
        File[] files = ((File) this.extra).listFiles(new CacheFileFilter(0));
        if (files != null) {
          int length = files.length;
          int i = 0;
          for (File file : files) {
            // The sum is narrowed to int after each addition, so a total above Integer.MAX_VALUE
            // wraps around.
            i = (int) (((long) i) + file.length());
            tracker.lastModifiedTimes.put(file, Long.valueOf(file.lastModified()));
          }
          // The atomic counters are added to rather than set, so repeated scans accumulate.
          tracker.totalSize.getAndAdd(i);
          tracker.fileCount.getAndAdd(length);
          return;
        }
        return;
      case 1:
        CrashlyticsCore.ooooooo((CrashlyticsCore) this.payload, (SettingsProvider) this.extra);
        return;
      case 2:
        ((AdListener) this.extra).onError((Ad) this.payload, new AdError(-1, "Can't load Audience Network Dex. Please, check that audience_network.dex is inside of assets folder."));
        return;
      case 3:
        // Kinds 3, 4 and 5 differ only in the message code and in the type of object carried in
        // extra.
        com.bykv.vk.openvk.Is.Is.vDE.Eq.EM.nO((com.bykv.vk.openvk.Is.Is.vDE.Eq.EM) this.payload);
        if (com.bykv.vk.openvk.Is.Is.vDE.Eq.EM.Da((com.bykv.vk.openvk.Is.Is.vDE.Eq.EM) this.payload) != null) {
          com.bykv.vk.openvk.Is.Is.vDE.Eq.EM.Da((com.bykv.vk.openvk.Is.Is.vDE.Eq.EM) this.payload).obtainMessage(111, (SurfaceTexture) this.extra).sendToTarget();
          return;
        }
        return;
      case 4:
        com.bykv.vk.openvk.Is.Is.vDE.Eq.EM.nO((com.bykv.vk.openvk.Is.Is.vDE.Eq.EM) this.payload);
        if (com.bykv.vk.openvk.Is.Is.vDE.Eq.EM.Da((com.bykv.vk.openvk.Is.Is.vDE.Eq.EM) this.payload) != null) {
          com.bykv.vk.openvk.Is.Is.vDE.Eq.EM.Da((com.bykv.vk.openvk.Is.Is.vDE.Eq.EM) this.payload).obtainMessage(110, (SurfaceHolder) this.extra).sendToTarget();
          return;
        }
        return;
      case 5:
        com.bykv.vk.openvk.Is.Is.vDE.Eq.EM.nO((com.bykv.vk.openvk.Is.Is.vDE.Eq.EM) this.payload);
        if (com.bykv.vk.openvk.Is.Is.vDE.Eq.EM.Da((com.bykv.vk.openvk.Is.Is.vDE.Eq.EM) this.payload) != null) {
          com.bykv.vk.openvk.Is.Is.vDE.Eq.EM.Da((com.bykv.vk.openvk.Is.Is.vDE.Eq.EM) this.payload).obtainMessage(107, (com.bykv.vk.openvk.Is.Is.Is.Eq.Eq) this.extra).sendToTarget();
          return;
        }
        return;
      case 6:
        // An Error from drainQueue resets the state to 1 (IDLE) under the queue lock before it is
        // rethrown. Without this the state would stay 4, and drainQueue's own check would make
        // every later worker exit at once.
        try {
          drainQueue();
          return;
        } catch (Error e) {
          synchronized (((SerialExecutorA) this.payload).queue) {
            ((SerialExecutorA) this.payload).workerState = 1;
            throw e;
          }
        }
      case 7:
        // Same as kind 6, for SerialExecutorB.
        try {
          drainQueue();
          return;
        } catch (Error e) {
          synchronized (((SerialExecutorB) this.payload).queue) {
            ((SerialExecutorB) this.payload).workerState = 1;
            throw e;
          }
        }
      case 8:
        ((com.blankj.utilcode.util.OOoOoOo) this.payload).OOooooo.remove((Activity) this.extra);
        return;
      default:
        // Any other kind treats payload as an Integer soft-input mode for the Activity in extra; a
        // missing window or any exception is ignored.
        try {
          Window window = ((Activity) this.extra).getWindow();
          if (window != null) {
            window.setSoftInputMode(((Integer) this.payload).intValue());
            return;
          }
          return;
        } catch (Exception e) {
          return;
        }
    }
  }

  @Override
  public final String toString() {
    switch (kind) {
      case 6:
        // A running task is reported when there is one. Otherwise the executor state is named,
        // with 1 to 4 as IDLE, QUEUING, QUEUED and RUNNING, and any other code printed as "null".
        if (((Runnable) this.extra) != null) {
          return new StringBuilder().append("SequentialExecutorWorker{running=").append(this.extra).append("}").toString();
        }
        String stateA = "null";
        switch (((SerialExecutorA) this.payload).workerState) {
          case 1:
            stateA = "IDLE";
            break;
          case 2:
            stateA = "QUEUING";
            break;
          case 3:
            stateA = "QUEUED";
            break;
          case 4:
            stateA = "RUNNING";
            break;
        }
        return new StringBuilder().append("SequentialExecutorWorker{state=").append(stateA).append("}").toString();
      case 7:
        if (((Runnable) this.extra) != null) {
          String text = String.valueOf((Runnable) this.extra);
          // 34 is the 33 characters of "SequentialExecutorWorker{running=" plus the closing brace.
          return StringConcat.concat(text.length() + 34, "SequentialExecutorWorker{running=", text, "}");
        }
        String stateB = "null";
        switch (((SerialExecutorB) this.payload).workerState) {
          case 1:
            stateB = "IDLE";
            break;
          case 2:
            stateB = "QUEUING";
            break;
          case 3:
            stateB = "QUEUED";
            break;
          case 4:
            stateB = "RUNNING";
            break;
        }
        // 32 is the 31 characters of "SequentialExecutorWorker{state=" plus the closing brace.
        return StringConcat.concat(stateB.length() + 32, "SequentialExecutorWorker{state=", stateB, "}");
      default:
        // Kinds other than 6 and 7 use Object's default text.
        return super.toString();
    }
  }
}
