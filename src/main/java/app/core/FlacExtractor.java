/*
 * State machine that parses a FLAC stream one step per call to c and returns 0 to be called again
 * or -1 at the end. It reads leading metadata, the stream marker and the metadata blocks, then
 * publishes the track format and a seek map. After that it cuts the audio into samples by scanning
 * a 32 KiB buffer for the start of the next frame. i resets the parse state for seeks, e checks
 * whether input starts with the marker, and h must supply the output before c runs.
 */
package app.core;

import java.util.Arrays;

public final class FlacExtractor implements w0 {
    public y0_2 extractorOutput;
    public final xl1 frameBuffer;
    /**
     * Sample number of the frame being assembled. -1 means it is unknown and must be read from the
     * next frame header.
     */
    public long pendingSampleNumber;
    public w00 metadata;
    /**
     * 0 leading metadata, 1 info bytes, 2 marker, 3 metadata blocks, 4 first frame sync, and any
     * higher value reads frames.
     */
    public int parseState;
    /**
     * Bytes of the current sample already passed to trackOutput but not yet committed.
     */
    public int frameBytes;
    public int minFrameSize;
    public t1_2 trackOutput;
    public e1_2 streamInfo;
    public m2_2 seeker;
    /**
     * First two bytes of the first frame. Each candidate frame is checked against them.
     */
    public int frameHeader;
    public final byte[] streamInfoBuffer;
    public final c1_2 frameReader = new c1_2();

    public FlacExtractor() {
        this.streamInfoBuffer = new byte[42];
        this.frameBuffer = new xl1(0, new byte[32768]);
        this.parseState = 0;
    }

    @Override
    public final int c(x0_2 input, k1_2 positionHolder) throws g40 {
        // Each branch does one step and returns so the caller can check for cancellation or seeks
        // between steps.
        int state = this.parseState;
        if (state != 0) {
            if (state == 1) {
                byte[] infoBytes = this.streamInfoBuffer;
                ((r0_2) input).A(infoBytes, 0, infoBytes.length, false);
                ((r0_2) input).f = 0;
                this.parseState = 2;
                return 0;
            } else if (state == 2) {
                // The marker is the 4 bytes after the leading metadata. Any other value rejects
                // the stream.
                xl1 marker = new xl1(4);
                ((r0_2) input).z(marker.a, 0, 4, false);
                // "fLaC" stream marker
                if (marker.B() == 1716281667) {
                    this.parseState = 3;
                    return 0;
                }
                throw g40.a("Failed to read FLAC stream marker.", null);
            } else if (state == 3) {
                boolean isLastBlock;
                do {
                    r0_2 reader = (r0_2) input;
                    reader.f = 0;
                    // Block header: 1 last-block bit, 7 bits of type and 24 bits of body length.
                    // Adding 4 makes blockLength cover the header too, for example a body of 100
                    // gives 104.
                    el1 header = new el1(4, new byte[4]);
                    reader.A(header.a, 0, 4, false);
                    isLastBlock = header.j();
                    int blockType = header.c(7);
                    int blockLength = header.c(24) + 4;
                    if (blockType == 0) {
                        // Type 0 reads 38 bytes, the 4-byte header plus its body. e1_2 is built
                        // from that array.
                        byte[] infoBytes = new byte[38];
                        reader.z(infoBytes, 0, 38, false);
                        this.streamInfo = new e1_2(4, infoBytes);
                    } else {
                        // Every other block type needs the type-0 info first, because each
                        // rebuilds it. Otherwise IllegalArgumentException is thrown.
                        if (this.streamInfo != null) {
                            if (blockType == 3) {
                                xl1 block = new xl1(blockLength);
                                reader.z(block.a, 0, blockLength, false);
                                u2.i_2 seekTableData = on.u(block);
                                e1_2 info = this.streamInfo;
                                this.streamInfo = new e1_2(info.a, info.b, info.c, info.d, info.e, info.g, info.h, info.j, seekTableData, info.l);
                            } else if (blockType == 4) {
                                xl1 block = new xl1(blockLength);
                                reader.z(block.a, 0, blockLength, false);
                                // Types 4 and 6 skip the 4 header bytes before parsing the body.
                                // Each merges its result with any metadata already held.
                                block.j(4);
                                w00 comments = y1_2.a(Arrays.asList((String[]) y1_2.b(block, false, false).i));
                                w00 existing = this.streamInfo.l;
                                if (existing != null) {
                                    comments = existing.c(comments);
                                }
                                e1_2 info = this.streamInfo;
                                this.streamInfo = new e1_2(info.a, info.b, info.c, info.d, info.e, info.g, info.h, info.j, info.k, comments);
                            } else if (blockType == 6) {
                                xl1 block = new xl1(blockLength);
                                reader.z(block.a, 0, blockLength, false);
                                block.j(4);
                                w00 picture = new w00(bt1.t(h3_2.a(block)));
                                w00 existing = this.streamInfo.l;
                                if (existing != null) {
                                    picture = existing.c(picture);
                                }
                                e1_2 info = this.streamInfo;
                                this.streamInfo = new e1_2(info.a, info.b, info.c, info.d, info.e, info.g, info.h, info.j, info.k, picture);
                            } else {
                                // Unknown block types are skipped whole, header included.
                                reader.k(blockLength);
                            }
                        } else {
                            throw new IllegalArgumentException();
                        }
                    }
                    int ignored = fr1.a;
                } while (!isLastBlock);
                // Frames are never taken to be shorter than 6 bytes. If info.c were 0,
                // minFrameSize becomes 6.
                this.minFrameSize = Math.max(this.streamInfo.c, 6);
                this.trackOutput.a(this.streamInfo.b(this.streamInfoBuffer, this.metadata));
                this.parseState = 4;
                return 0;
            } else if (state == 4) {
                r0_2 reader = (r0_2) input;
                reader.f = 0;
                xl1 syncBuffer = new xl1(2);
                reader.A(syncBuffer.a, 0, 2, false);
                int syncCode = syncBuffer.x();
                reader.f = 0;
                // The top 14 bits of the two bytes must equal 16382 for the first frame to be
                // accepted.
                if ((syncCode >> 2) == 16382) {
                    this.frameHeader = syncCode;
                    int ignored = fr1.a;
                    long position = reader.d;
                    long length = reader.c;
                    e1_2 info = this.streamInfo;
                    info.getClass();
                    // With a seek table the map is d1_2. Without one, a known length and info.j >
                    // 0 give the m2_2 seeker, which is kept for later seeks. Otherwise m1_2 is
                    // built from info.a().
                    l0_2 seekMap = info.k != null ? new d1_2(info, position)
                            : length != -1 && info.j > 0 ? (l0_2) (this.seeker = new m2_2(info, this.frameHeader, position, length)).c
                            : new m1_2(info.a(), 0L);
                    this.extractorOutput.s(seekMap);
                    this.parseState = 5;
                    return 0;
                }
                throw g40.a("First frame does not start with sync code.", null);
            } else {
                this.trackOutput.getClass();
                e1_2 info = this.streamInfo;
                info.getClass();
                m2_2 seeker = this.seeker;
                // While the seeker has a seek in progress, it drives the input instead of frame
                // parsing.
                if (seeker != null && seeker.e != null) {
                    return seeker.a((r0_2) input, positionHolder);
                }
                // Peeks at the frame header to learn the starting sample. It skips 1 byte, reads a
                // flags byte whose bit 0 selects variable block size, skips 2 more and peeks 6 or
                // 7 bytes for the coded number.
                if (this.pendingSampleNumber == -1) {
                    r0_2 reader = (r0_2) input;
                    reader.f = 0;
                    long sampleNumber = 0;
                    boolean parsed = true;
                    reader.h(1, false);
                    byte[] flags = new byte[1];
                    reader.A(flags, 0, 1, false);
                    boolean variableBlockSize = (flags[0] & 1) == 1;
                    reader.h(2, false);
                    int numberSize = variableBlockSize ? 7 : 6;
                    xl1 numberBuffer = new xl1(numberSize);
                    int bytesPeeked = 0;
                    while (bytesPeeked < numberSize) {
                        int count = reader.f(numberBuffer.a, 0 + bytesPeeked, numberSize - bytesPeeked);
                        if (count == -1) {
                            break;
                        }
                        bytesPeeked += count;
                    }
                    numberBuffer.h(bytesPeeked);
                    reader.f = 0;
                    try {
                        sampleNumber = numberBuffer.D();
                    } catch (NumberFormatException e) {
                        parsed = false;
                    }
                    if (parsed) {
                        // A fixed block size codes a frame index, so it is scaled by info.b. For
                        // example index 10 with b = 4096 gives sample 40960.
                        this.pendingSampleNumber = variableBlockSize ? sampleNumber : sampleNumber * info.b;
                        return 0;
                    }
                    throw g40.a(null, null);
                }
                boolean endOfInput;
                xl1 buffer = this.frameBuffer;
                int bufferLimit = buffer.c;
                if (bufferLimit < 32768) {
                    // Tops the buffer up to 32768 bytes, appending after the current limit.
                    int bytesRead = ((r0_2) input).w(buffer.a, bufferLimit, 32768 - bufferLimit);
                    endOfInput = bytesRead == -1;
                    if (endOfInput) {
                        xl1 current = this.frameBuffer;
                        // At end of input with nothing buffered, the last pending sample is
                        // committed and -1 ends extraction.
                        if (current.c - current.b == 0) {
                            // Timestamp in microseconds: sample 88200 at rate e = 44100 gives
                            // 2000000.
                            long timeUs = (this.pendingSampleNumber * 1000000) / info.e;
                            int ignored = fr1.a;
                            this.trackOutput.c(timeUs, 1, this.frameBytes, 0, null);
                            return -1;
                        }
                    } else {
                        this.frameBuffer.h(bufferLimit + bytesRead);
                    }
                } else {
                    endOfInput = false;
                }
                xl1 data = this.frameBuffer;
                int frameStart = data.b;
                int written = this.frameBytes;
                int minSize = this.minFrameSize;
                // Skips at least up to minFrameSize from the current frame start, so the search
                // cannot match the frame being assembled.
                if (written < minSize) {
                    data.j(Math.min(minSize - written, data.c - frameStart));
                }
                xl1 search = this.frameBuffer;
                info.getClass();
                int offset = search.b;
                long nextSampleNumber;
                // Look for the start of the next frame; near the end of input, validate the remaining bytes as a frame.
                while (true) {
                    // Tests every offset while at least 16 bytes remain past it.
                    if (offset <= search.c - 16) {
                        search.i(offset);
                        if (o3.a_2.C(search, info, this.frameHeader, this.frameReader)) {
                            search.i(offset);
                            nextSampleNumber = this.frameReader.a;
                            break;
                        }
                        offset++;
                    } else if (endOfInput) {
                        boolean found = false;
                        while (true) {
                            int searchLimit = search.c;
                            if (offset <= searchLimit - this.minFrameSize) {
                                search.i(offset);
                                boolean valid = false;
                                try {
                                    valid = o3.a_2.C(search, info, this.frameHeader, this.frameReader);
                                } catch (IndexOutOfBoundsException e) {
                                    // Not enough data for a frame at this offset.
                                }
                                if (search.b <= search.c && valid) {
                                    found = true;
                                    break;
                                }
                                offset++;
                            } else {
                                // No further frame was found, so the rest of the buffer belongs to
                                // the current frame.
                                search.i(searchLimit);
                                break;
                            }
                        }
                        if (found) {
                            search.i(offset);
                            nextSampleNumber = this.frameReader.a;
                        } else {
                            nextSampleNumber = -1;
                        }
                        break;
                    } else {
                        // Not enough data to test yet. Bytes before offset go to the current frame
                        // and the search resumes after the next read.
                        search.i(offset);
                        nextSampleNumber = -1;
                        break;
                    }
                }
                xl1 frame = this.frameBuffer;
                // Everything between the frame start and the search position is written to the
                // track as part of the current sample.
                int frameSize = frame.b - frameStart;
                frame.i(frameStart);
                this.trackOutput.d(this.frameBuffer, frameSize, 0);
                int totalBytes = this.frameBytes + frameSize;
                this.frameBytes = totalBytes;
                // A next frame was found, so the current sample is complete. It is committed with
                // its total size, and counting restarts at the new frame's sample number.
                if (nextSampleNumber != -1) {
                    long timeUs = (this.pendingSampleNumber * 1000000) / info.e;
                    int ignored = fr1.a;
                    this.trackOutput.c(timeUs, 1, totalBytes, 0, null);
                    this.frameBytes = 0;
                    this.pendingSampleNumber = nextSampleNumber;
                }
                xl1 remaining = this.frameBuffer;
                int remainingLimit = remaining.c;
                int remainingStart = remaining.b;
                int remainingSize = remainingLimit - remainingStart;
                // With 16 or more bytes left the search can continue as is. Fewer bytes are moved
                // to the front of the buffer so the next read can append after them.
                if (remainingSize >= 16) {
                    return 0;
                }
                byte[] bytes = remaining.a;
                System.arraycopy(bytes, remainingStart, bytes, 0, remainingSize);
                this.frameBuffer.i(0);
                this.frameBuffer.h(remainingSize);
                return 0;
            }
        } else {
            r0_2 reader = (r0_2) input;
            reader.f = 0;
            // Measures how far the metadata parse advanced, then skips exactly that many bytes.
            long before = reader.b();
            w00 parsedMetadata = on.o(reader, true);
            long skipped = reader.b() - before;
            reader.k((int) skipped);
            this.metadata = parsedMetadata;
            this.parseState = 1;
            return 0;
        }
    }

    @Override
    public final boolean e(x0_2 input) {
        boolean matches;
        // Skips any leading metadata before checking for the marker.
        on.o((r0_2) input, false);
        xl1 marker = new xl1(4);
        ((r0_2) input).A(marker.a, 0, 4, false);
        if (marker.B() == 1716281667) {
            matches = true;
        } else {
            matches = false;
        }
        return matches;
    }

    @Override
    public final void h(y0_2 output) {
        this.extractorOutput = output;
        // Creates the single track this extractor writes to, then calls q on the output.
        this.trackOutput = output.r(0, 1);
        output.q();
    }

    @Override
    public final void i(long position, long timeUs) {
        long sampleNumber;
        // Position 0 restarts parsing from the beginning. Other positions let the seeker handle
        // the jump.
        if (position == 0) {
            this.parseState = 0;
        } else {
            m2_2 seeker = this.seeker;
            if (seeker != null) {
                seeker.d(timeUs);
            }
        }
        // Time 0 means the first sample. Otherwise -1 forces the next frame header to be read
        // before any sample is committed.
        if (timeUs == 0) {
            sampleNumber = 0;
        } else {
            sampleNumber = -1;
        }
        this.pendingSampleNumber = sampleNumber;
        this.frameBytes = 0;
        this.frameBuffer.f(0);
    }
}
