/*
 * Exposes the bytes of a FileBackedOutputStream as a Guava ByteSource, opening each stream through
 * the same static helper.
 */
package unnamed;

import com.google.common.io.ByteSource;
import com.google.common.io.FileBackedOutputStream;

import java.io.InputStream;

public final class FileBackedByteSource extends ByteSource {

  // 0 resets the backing stream when this source is finalized.
  public final int kind;

  public final FileBackedOutputStream stream;

  public FileBackedByteSource(FileBackedOutputStream fileBackedOutputStream, int kind) {
    this.kind = kind;
    this.stream = fileBackedOutputStream;
  }

  @Override
  public void finalize() throws Throwable {
    switch (this.kind) {
      case 0:
        try {
          this.stream.reset();
          return;
        } catch (Throwable e) {
          e.printStackTrace(System.err);
          return;
        }
      default:
        super.finalize();
        return;
    }
  }

  @Override
  public final InputStream openStream() {
    switch (this.kind) {
      case 0:
        return FileBackedOutputStream.ooooooo(this.stream);
      default:
        return FileBackedOutputStream.ooooooo(this.stream);
    }
  }
}
