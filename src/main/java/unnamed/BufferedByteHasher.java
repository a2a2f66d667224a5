/*
 * Base for hashers that consume input in fixed-size chunks. Every put method writes little-endian
 * bytes into one reusable ByteBuffer, and whole chunks go to processChunk as the buffer fills.
 * feedBuffer handles bulk input by copying it when it fits, and otherwise topping the buffer up to
 * a chunk, flushing it and streaming further whole chunks straight from the source. hash()
 * flushes, passes any leftover bytes to processTail and returns makeHash.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.hash.HashCode;
import com.google.common.hash.Hasher;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class BufferedByteHasher extends AbstractHasher {
    public final ByteBuffer buffer;
    public final int bufferLimit;
    public final int chunkSize;

    public BufferedByteHasher(int i) {
        Preconditions.checkArgument(i % i == 0);
        this.chunkSize = i;
        int i2 = i + 7;
        // Capacity is one chunk plus 7: with chunkSize 16 it is 23 bytes; after a flush at most 15
        // bytes stay, leaving at least 8 free, so the next putLong always fits.
        ByteBuffer order = ByteBuffer.allocate(i2).order(ByteOrder.LITTLE_ENDIAN);
        this.buffer = order;
        this.bufferLimit = i;
    }

    // Copies input into the buffer; once it would overflow, fills the buffer, flushes it and processes whole chunks directly.
    public final void feedBuffer(ByteBuffer byteBuffer) {
        // Fast path: the whole input fits in the free space of the buffer.
        if (byteBuffer.remaining() <= this.buffer.remaining()) {
            this.buffer.put(byteBuffer);
            flushIfFull();
            return;
        }
        // Bytes needed to complete one chunk; position is below chunkSize here, so with chunkSize
        // 16 and 5 buffered bytes, 11 are copied and flushBuffer then processes exactly that
        // chunk.
        int position = this.chunkSize - this.buffer.position();
        for (int i = 0; i < position; i++) {
            this.buffer.put(byteBuffer.get());
        }
        flushBuffer();
        // Whole chunks are read straight from the input; processChunk has to advance the input's
        // position or this loop never ends.
        while (byteBuffer.remaining() >= this.bufferLimit) {
            processChunk(byteBuffer);
        }
        // The remainder is shorter than a chunk and the buffer was just emptied, so it always
        // fits.
        this.buffer.put(byteBuffer);
    }

    public final void flushBuffer() {
        // flip switches to read mode; compact afterwards moves unread bytes to the front and
        // returns to write mode.
        ByteBuffer byteBuffer = (ByteBuffer) this.buffer.flip();
        while (byteBuffer.remaining() >= this.bufferLimit) {
            processChunk(byteBuffer);
        }
        this.buffer.compact();
    }

    public final void flushIfFull() {
        // Keeps at least 8 free bytes after every write, enough for the largest primitive put.
        if (this.buffer.remaining() < 8) {
            flushBuffer();
        }
    }

    @Override // com.google.common.hash.Hasher
    public final HashCode hash() {
        flushBuffer();
        // After flushBuffer fewer than bufferLimit bytes remain; moving position to limit marks
        // them consumed once processTail has seen them.
        ByteBuffer byteBuffer = (ByteBuffer) this.buffer.flip();
        if (byteBuffer.remaining() > 0) {
            processTail(byteBuffer);
            byteBuffer.position(byteBuffer.limit());
        }
        return makeHash();
    }

    @Override // com.google.common.hash.Hasher
    public final Hasher putByte(byte b) {
        this.buffer.put(b);
        flushIfFull();
        return this;
    }

    @Override // com.google.common.hash.Hasher
    public final Hasher putBytes(byte[] bArr, int i, int i2) {
        feedBuffer(ByteBuffer.wrap(bArr, i, i2).order(ByteOrder.LITTLE_ENDIAN));
        return this;
    }

    public final Hasher putChar(char c) {
        this.buffer.putChar(c);
        flushIfFull();
        return this;
    }

    @Override // unnamed.AbstractHasher, com.google.common.hash.Hasher
    public final Hasher putInt(int i) {
        this.buffer.putInt(i);
        flushIfFull();
        return this;
    }

    @Override // unnamed.AbstractHasher, com.google.common.hash.Hasher
    public final Hasher putLong(long j) {
        this.buffer.putLong(j);
        flushIfFull();
        return this;
    }

    public final Hasher putShort(short s) {
        this.buffer.putShort(s);
        flushIfFull();
        return this;
    }

    @Override // com.google.common.hash.Hasher
    public final Hasher putBytes(ByteBuffer byteBuffer) {
        // The caller's byte order is restored in finally, even if feedBuffer throws.
        ByteOrder order = byteBuffer.order();
        try {
            byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
            feedBuffer(byteBuffer);
            return this;
        } finally {
            byteBuffer.order(order);
        }
    }

    public abstract HashCode makeHash();

    public abstract void processChunk(ByteBuffer byteBuffer);

    public abstract void processTail(ByteBuffer byteBuffer);
}
