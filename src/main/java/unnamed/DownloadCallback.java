/*
 * Handles an HTTP call for a download task. A failure or an unsuccessful response is reported to
 * the task, while a successful body is streamed into the task's file starting at byte offset mark
 * and written in pieces of up to 8192 bytes. throwIfDeadlinePassed is a separate helper that
 * reuses the same two fields for a pending exception and its deadline, so an instance serves one
 * role at a time.
 */
package unnamed;

import android.os.SystemClock;

import com.bykv.vk.openvk.Is.Is.vDE.Is.vDE.vDE;
import com.bytedance.sdk.component.vDE.Is.Bm;
import com.bytedance.sdk.component.vDE.Is.sWS;
import com.bytedance.sdk.component.vDE.Is.vDE_2;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;

public final class DownloadCallback implements com.bytedance.sdk.component.vDE.Is.Eq {

    /** Start offset of a download, or the deadline of a pending exception. */
    public long mark;
    /** The download task, or the pending exception. */
    public Object target;

    @Override
    public void Is(vDE_2 call, IOException iOException) {
        vDE task = (vDE) this.target;
        vDE.oOooooo(task, task.Ooooooo, 601, iOException.getMessage());
        com.bykv.vk.openvk.Is.Is.vDE.Is.vDE.Eq.Is(task.Ooooooo);
    }

    /**
     * Keeps the first exception and throws it, with later ones suppressed, once 100 ms have passed.
     */
    public void throwIfDeadlinePassed(Exception exception) {
        try {
            long now = SystemClock.elapsedRealtime();
            // Only the first exception in a window is kept, and it starts a 100 ms deadline;
            // exceptions passed before the deadline are dropped, not suppressed. Example: calls at
            // 1000, 1050 and 1100 ms throw the first exception with only the third suppressed.
            if (this.target == null) {
                this.target = exception;
                this.mark = 100L + now;
            }
            if (now >= this.mark) {
                Throwable pending = (Exception) this.target;
                if (pending != exception) {
                    pending.addSuppressed(exception);
                }
                Exception toThrow = (Exception) this.target;
                // Clearing target lets the next exception open a new window.
                this.target = null;
                throw toThrow;
            }
        } catch (Throwable throwable) {
            // Rethrows unchecked, so the method needs no throws clause.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void Is(vDE_2 call, Bm response) {
        vDE task = (vDE) this.target;
        long j2 = this.mark;
        sWS body = null;
        InputStream stream = null;
        RandomAccessFile randomAccessFile = null;
        try {
            // Each early return still runs the finally block below.
            if (response == null) {
                vDE.oOooooo(task, task.Ooooooo, 601, "Network link failed.");
                return;
            }
            boolean successful = response.EM();
            if (!successful) {
                vDE.oOooooo(task, task.Ooooooo, response.Eq(), response.eV());
                return;
            }
            body = response.rJU();
            body = response.rJU();
            long j;
            if (successful && body != null) {
                // j is the file offset where the content should end: the loop treats j - mark as
                // the total to read, and completion compares j with the file's length.
                j = this.mark + body.Is();
                stream = body.Eq();
            } else {
                j = 0L;
            }
            if (stream == null) {
                vDE.oOooooo(task, task.Ooooooo, response.Eq(), response.eV());
                return;
            }
            randomAccessFile = new RandomAccessFile(task.OOooooo, "rw");
            byte[] buffer = new byte[8192];
            int buffered = 0;
            long totalRead = 0L;
            while (true) {
                // Reads are capped at the space left, so buffered always equals totalRead modulo
                // 8192 and never overflows the buffer.
                int read = stream.read(buffer, buffered, 8192 - buffered);
                if (read == -1) {
                    if (task.Ooooooo.vZ() && j == task.OOooooo.length()) {
                        vDE.ooooooo(task);
                    }
                    task.Ooooooo(task.Ooooooo, response.Eq());
                    break;
                }
                // When this task flag is set, every non-null listener is told the request and code
                // under the class lock, and reading stops without writing the buffered bytes.
                if (task.oOooooo) {
                    com.bykv.vk.openvk.Is.Is.Is.Eq.Eq request = task.Ooooooo;
                    int code = response.Eq();
                    synchronized (com.bykv.vk.openvk.Is.Is.Is.eV.Is.Is_2.class) {
                        ArrayList listeners = task.OoOoooo;
                        int size = listeners.size();
                        int index = 0;
                        while (index < size) {
                            Object item = listeners.get(index);
                            index++;
                            com.bykv.vk.openvk.Is.Is.Is.eV.Is.Is_2 listener = (com.bykv.vk.openvk.Is.Is.Is.eV.Is.Is_2) item;
                            if (listener != null) {
                                listener.vDE(request, code);
                            }
                        }
                    }
                    break;
                }
                buffered += read;
                totalRead += read;
                // Write out every full buffer and the last part of the content.
                if (totalRead % 8192L != 0L && totalRead != j - this.mark) {
                    continue;
                }
                // Example: with mark 0 and j 20000, writes happen at totals 8192, 16384 and 20000;
                // the file offset j2 starts at mark and is cast to int.
                com.bykv.vk.openvk.Is.Is.vDE.EM.vDE.Is(randomAccessFile, buffer, (int) j2, buffered, task.Ooooooo.uQ());
                j2 += buffered;
                buffered = 0;
            }
        } catch (Throwable e) {
            // Any failure deletes both of the task's files before reporting, passing the
            // response's value when there is a response and 601 otherwise.
            try {
                task.ooOoooo.delete();
                task.OOooooo.delete();
            } catch (Throwable ignored) {
            }
            vDE.oOooooo(task, task.Ooooooo, response != null ? response.Eq() : 601, e.getMessage());
        } finally {
            // Runs on every exit, early returns included, so the file, stream, body and response
            // are all passed on here even while still null.
            vDE.OOooooo(task, randomAccessFile);
            vDE.OOooooo(task, stream);
            vDE.OOooooo(task, body);
            vDE.OOooooo(task, response);
            task.Ooooooo.YWK();
            task.Ooooooo.rJU();
            com.bykv.vk.openvk.Is.Is.vDE.Is.vDE.Eq.Is(task.Ooooooo);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
