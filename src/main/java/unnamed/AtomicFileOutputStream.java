/*
 * Wraps a FileOutputStream so that closing it flushes, forces the written bytes to the storage
 * device through the file descriptor, and then closes the file. Writes and flushes pass straight
 * to the wrapped stream.
 */
package unnamed;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class AtomicFileOutputStream extends OutputStream
{
  public final FileOutputStream stream;
  public boolean closed = false;

  public AtomicFileOutputStream(File file)
      throws FileNotFoundException
  {
    this.stream = new FileOutputStream(file);
  }

  public final void close()
      throws IOException
  {
    FileOutputStream stream = this.stream;
    if (closed) {
      return;
    }
    // Set before flushing, so a second close returns at once instead of syncing and closing again.
    closed = true;
    this.flush();
    try {
      stream.getFD().sync();
    } catch (IOException e) {
      // A failed sync is only logged, so the underlying stream is still closed.
      Log.w("AtomicFile", "Failed to sync file descriptor:", e);
    }
    stream.close();
  }

  public final void flush()
      throws IOException
  {
    stream.flush();
  }

  public final void write(int i)
      throws IOException
  {
    stream.write(i);
  }

  @Override
  public final void write(byte[] bArr)
      throws IOException
  {
    stream.write(bArr);
  }

  @Override
  public final void write(byte[] bArr, int i, int i2)
      throws IOException
  {
    stream.write(bArr, i, i2);
  }
}
