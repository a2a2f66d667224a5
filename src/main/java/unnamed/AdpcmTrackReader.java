/*
 * Decodes IMA ADPCM audio into interleaved 16-bit little-endian PCM and feeds it to an ExoPlayer
 * track output in samples of at most a tenth of a second. The constructor checks the block layout
 * against the container's extra data and sizes both buffers. initOutput publishes the seek map and
 * output format. Each readSamples pass then gathers whole blocks, decodes them, writes the PCM as
 * sample data and commits it through outputSamples. pendingOutputBytes links those two steps by
 * counting bytes already written as sample data but not yet covered by sample metadata, and seek
 * clears it along with the other position state.
 */
package unnamed;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;

/**
 * Decodes IMA ADPCM blocks into 16-bit PCM samples.
 */
public final class AdpcmTrackReader implements SampleReader {

    /**
     * Step-index change for each 4-bit code; only the low three magnitude bits matter, so the
     * second half repeats the first for codes with the sign bit set.
     */
    public static final int[] INDEX_ADJUST_TABLE =
            new int[] {
                    -1, -1, -1, -1, 2, 4, 6, 8,
                    -1, -1, -1, -1, 2, 4, 6, 8
            };

    /**
     * The 89 IMA step sizes; both header and running step indices are clamped to 0..88 before
     * lookup.
     */
    public static final int[] STEP_SIZE_TABLE =
            new int[] {
                    7, 8, 9, 10, 11, 12, 13, 14, 16, 17,
                    19, 21, 23, 25, 28, 31, 34, 37, 41, 45,
                    50, 55, 60, 66, 73, 80, 88, 97, 107, 118,
                    130, 143, 157, 173, 190, 209, 230, 253, 279, 307,
                    337, 371, 408, 449, 494, 544, 598, 658, 724, 796,
                    876, 963, 1060, 1166, 1282, 1411, 1552, 1707, 1878, 2066,
                    2272, 2499, 2749, 3024, 3327, 3660, 4026, 4428, 4871, 5358,
                    5894, 6484, 7132, 7845, 8630, 9493, 10442, 11487, 12635, 13899,
                    15289, 16818, 18500, 20350, 22385, 24623, 27086, 29794, 32767
            };

    public final ExtractorOutput extractorOutput;
    public final TrackOutput trackOutput;
    public final TrackInfo trackInfo;
    public final int maxInputSize;
    public final int framesPerBlock;
    public final byte[] inputBuffer;
    public final ParsableByteArray outputBuffer;
    public final Format outputFormat;

    /**
     * Bytes of undecoded input currently held in inputBuffer.
     */
    public int inputBufferFill;
    /**
     * Timestamp given to the last seek; every sample time is offset from it.
     */
    public long startTimeUs;
    public int pendingOutputBytes;
    /**
     * Frames committed with sampleMetadata since the last seek; this drives the next timestamp.
     */
    public long samplesWritten;

    public AdpcmTrackReader(
            ExtractorOutput extractorOutput, TrackOutput trackOutput, TrackInfo trackInfo)
            throws ParserException {
        this.extractorOutput = extractorOutput;
        this.trackOutput = trackOutput;
        this.trackInfo = trackInfo;

        int sampleRate = trackInfo.sampleRate;
        // Frames per committed sample: one tenth of a second, e.g. 4410 at 44100 Hz, and never
        // below 1 for very low rates.
        maxInputSize = Math.max(1, sampleRate / 10);

        ParsableByteArray scratch = new ParsableByteArray((byte[]) trackInfo.extraData);
        scratch.readLittleEndianUnsignedShort();
        // The first extra-data field is skipped; the second is the frames-per-block value stored
        // in the container.
        framesPerBlock = scratch.readLittleEndianUnsignedShort();
        int channelCount = trackInfo.channelCount;
        int blockAlign = trackInfo.blockAlign;
        // Each channel's 4-byte header carries one sample and the rest holds bitsPerSample-bit
        // codes. Example: blockAlign 1024, 2 channels, 4 bits gives 1 + (1024 - 8) * 8 / 8 = 1017.
        int expectedFramesPerBlock = 1 + (blockAlign - 4 * channelCount) * 8 / (channelCount * trackInfo.bitsPerSample);
        if (framesPerBlock != expectedFramesPerBlock) {
            throw ParserException.createForMalformedContainer(
                    "Expected frames per block: " + expectedFramesPerBlock + "; got: " + framesPerBlock,
                    /* cause= */ null);
        }

        // Rounds up to whole blocks so one pass can gather maxInputSize frames: 4410 frames at
        // 1017 per block needs 5 blocks, or 5120 bytes; the output buffer holds those 5 blocks
        // decoded, 5 * 1017 * 2 * 2 = 20340 bytes for stereo.
        int inputBufferSize = Util.ceilDivide(maxInputSize, framesPerBlock) * blockAlign;
        inputBuffer = new byte[inputBufferSize];
        outputBuffer = new ParsableByteArray(Util.ceilDivide(maxInputSize, framesPerBlock) * framesPerBlock * 2 * channelCount);

        // Bitrate of the compressed stream: bits per block times blocks per second.
        int averageBitrate = blockAlign * sampleRate * 8 / framesPerBlock;
        outputFormat =
                new Format.Builder()
                        .setSampleMimeType(MimeTypes.AUDIO_RAW)
                        .setAverageBitrate(averageBitrate)
                        .setPeakBitrate(averageBitrate)
                        .setMaxInputSize(maxInputSize * 2 * channelCount)
                        .setChannelCount(channelCount)
                        .setSampleRate(sampleRate)
                        .setPcmEncoding(C.ENCODING_PCM_16BIT)
                        .build();
    }

    @Override
    public void initOutput(int id, long totalSamples) {
        // Declares the seek map and the raw PCM format before readSamples writes any sample data.
        AdpcmSeekMap seekMap =
                new AdpcmSeekMap(trackInfo, framesPerBlock, id, totalSamples);
        extractorOutput.seekMap(seekMap);
        trackOutput.format(outputFormat);
    }

    @Override
    public void seek(long timeUs) {
        // Partial input and written-but-uncommitted output are dropped, and timing restarts from
        // timeUs.
        inputBufferFill = 0;
        startTimeUs = timeUs;
        pendingOutputBytes = 0;
        samplesWritten = 0;
    }

    @Override
    public boolean readSamples(ExtractorInput input, long positionUs) throws IOException {
        // Frames still needed to reach a full maxInputSize sample, rounded up to whole blocks and
        // turned into the byte count to gather.
        int pendingFrames = pendingOutputBytes / (2 * trackInfo.channelCount);
        int framesLeftInThisPass = maxInputSize - pendingFrames;
        int blocksLeftToFill = Util.ceilDivide(framesLeftInThisPass, framesPerBlock);
        int maxBytesToFill = blocksLeftToFill * trackInfo.blockAlign;

        // A positionUs of 0 skips reading and treats this pass as end of input, which flushes
        // whatever is pending; otherwise each read is capped at positionUs bytes.
        boolean inputFullyFilled = positionUs == 0;
        while (!inputFullyFilled && inputBufferFill < maxBytesToFill) {
            int bytesLeftToFill = maxBytesToFill - inputBufferFill;
            int bytesRead =
                    input.read(
                            inputBuffer,
                            inputBufferFill,
                            (int) Math.min(bytesLeftToFill, positionUs));
            // End of input stops filling; trailing bytes short of a whole block are not decoded in
            // this pass.
            if (bytesRead == C.RESULT_END_OF_INPUT) {
                inputFullyFilled = true;
            } else {
                inputBufferFill += bytesRead;
            }
        }

        int blocksReadSoFar = inputBufferFill / trackInfo.blockAlign;
        if (blocksReadSoFar > 0) {
            for (int i = 0; i < blocksReadSoFar; i++) {
                for (int j = 0; j < trackInfo.channelCount; j++) {
                    byte[] outputBufferData = outputBuffer.getData();
                    // Each block begins with one 4-byte header per channel: a signed little-endian
                    // 16-bit predictor, a step index clamped to 88, and one byte left unread.
                    int inputOffset = i * trackInfo.blockAlign + j * 4;
                    // Output is frame-interleaved, so channel j's first sample of block i lands at
                    // frame i * framesPerBlock, slot j.
                    int outputOffset = (i * framesPerBlock * trackInfo.channelCount + j) * 2;
                    int predictor = (short) ((inputBuffer[inputOffset + 0] & 0xFF) | ((inputBuffer[inputOffset + 1] & 0xFF) << 8));
                    int stepIndex = Math.min(inputBuffer[inputOffset + 2] & 0xFF, STEP_SIZE_TABLE.length - 1);
                    int step = STEP_SIZE_TABLE[stepIndex];

                    // The header predictor is itself the first decoded sample.
                    outputBufferData[outputOffset + 0] = (byte) (predictor & 0xFF);
                    outputBufferData[outputOffset + 1] = (byte) (predictor >> 8);
                    // One nibble per remaining sample, which is framesPerBlock - 1 of them once
                    // the layout check passed, e.g. (1024 / 2 - 4) * 2 = 1016.
                    for (int k = 0; k < (trackInfo.blockAlign / trackInfo.channelCount - 4) * 2; k++) {
                        // After the headers, data alternates in 4-byte chunks per channel, each
                        // chunk holding 8 nibbles read low nibble first. Example with 2 channels,
                        // j = 0, k = 9: chunk 1, byte 0, high nibble, found 1 * 8 + 8 + 0 = 16
                        // bytes into the block.
                        int inputByte = inputBuffer[inputOffset + (k / 8 * trackInfo.channelCount * 4) + (trackInfo.channelCount * 4) + (k / 2 % 4)] & 0xFF;
                        int nibble = k % 2 == 0 ? inputByte & 0xF : inputByte >> 4;
                        // Scaled difference, equal to step times (magnitude + 1/2) / 4. Example:
                        // nibble 5 with step 16 gives (11 * 16) >> 3 = 22, and nibble 13 gives
                        // -22.
                        int diff = ((2 * (nibble & 7) + 1) * step) >> 3;
                        if ((nibble & 8) != 0) {
                            diff = -diff;
                        }

                        // Clamping keeps the predictor within 16 bits before it is stored.
                        predictor = Util.constrainValue(predictor + diff, -32768, 32767);
                        // Samples of all channels are interleaved in the output.
                        outputOffset += 2 * trackInfo.channelCount;
                        outputBufferData[outputOffset + 0] = (byte) (predictor & 0xFF);
                        outputBufferData[outputOffset + 1] = (byte) (predictor >> 8);
                        // Adapts the step for the next nibble; clamping keeps the index inside the
                        // table.
                        stepIndex = Util.constrainValue(stepIndex + INDEX_ADJUST_TABLE[nibble], 0, STEP_SIZE_TABLE.length - 1);
                        step = STEP_SIZE_TABLE[stepIndex];
                    }
                }
            }
            // bytesRemaining holds the input bytes consumed by the decoded blocks, and the fill is
            // reduced by that amount.
            int bytesRemaining = blocksReadSoFar * trackInfo.blockAlign;
            int outputBytes = blocksReadSoFar * framesPerBlock * 2 * trackInfo.channelCount;
            outputBuffer.setPosition(0);
            outputBuffer.setLimit(outputBytes);
            inputBufferFill -= bytesRemaining;
            // All decoded bytes go to the track at once, but they only become a sample once
            // outputSamples commits them.
            trackOutput.sampleData(outputBuffer, outputBuffer.limit());
            pendingOutputBytes += outputBuffer.limit();
            // Commits exactly maxInputSize frames and leaves any excess pending. Stereo example:
            // 5085 pending frames (20340 bytes) commit 4410 frames, or 17640 bytes, leaving 2700.
            if (pendingOutputBytes / (2 * trackInfo.channelCount) >= maxInputSize) {
                outputSamples(maxInputSize);
            }
        }

        // At end of input the remaining frames, however few, go out as a final shorter sample.
        if (inputFullyFilled && pendingOutputBytes / (2 * trackInfo.channelCount) > 0) {
            outputSamples(pendingOutputBytes / (2 * trackInfo.channelCount));
        }

        // True tells the caller that input is exhausted.
        return inputFullyFilled;
    }

    public void outputSamples(int pendingFrames) {
        // Timestamp from frames already committed: 4410 frames at 44100 Hz add 100000 us.
        long timeUs = startTimeUs + Util.scaleLargeTimestamp(samplesWritten, 1000000L, trackInfo.sampleRate);
        int size = pendingFrames * 2 * trackInfo.channelCount;
        // The committed sample is the oldest pending data, so its offset counts the newer bytes
        // written after it.
        int offset = pendingOutputBytes - size;
        // Every sample is flagged as a key frame.
        trackOutput.sampleMetadata(timeUs, C.BUFFER_FLAG_KEY_FRAME, size, offset, null);
        samplesWritten += pendingFrames;
        pendingOutputBytes -= size;
    }
}
