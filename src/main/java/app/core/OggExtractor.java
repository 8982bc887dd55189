/*
 * Reads an Ogg stream. The first packet of the first page decides whether FLAC, Vorbis or Opus
 * handling is used, and read then drives the chosen OggStreamReader through its state number.
 * State 0 reads header packets until the format is known, then picks a page seeker and moves to 2.
 * State 2 lets the seeker ask for a new input position, publishes the seek index once, then reads
 * one packet per call and writes it as a sample to the single track. init must run before read.
 * seek clears the packet reader and either resets the reader or sends it back to state 2 with a
 * new target.
 */
package app.core;

import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;

public final class OggExtractor implements ContainerExtractor {
    /**
     * Set by init; read fails its null check until then.
     */
    public OutputTarget output;
    /**
     * Chosen by detectStreamReader, from sniff or from the first read; stays null until one of the
     * three signatures matches.
     */
    public OggStreamReader streamReader;
    /**
     * Becomes true after the one-time track setup in read, so that setup runs once per extractor.
     */
    public boolean streamReaderInitialized;

    /**
     * Peeks at the first page without consuming input and picks a reader by trying FLAC, then
     * Vorbis, then Opus. Returns false, leaving streamReader as it was, when the page header can't
     * be read, flag bit 2 is clear, or nothing matches.
     */
    public final boolean detectStreamReader(BufferedExtractorInput stream) throws StreamParseException, EOFException {
        OggPageHeader pageHeader = new OggPageHeader();
        if (!pageHeader.populate(stream, true) || (pageHeader.typeFlags & 2) != 2) {
            return false;
        }
        // The three checks need at most 8 body bytes. A shorter body gives a shorter buffer: a
        // 3-byte body gives length 3, which fails the 5-byte FLAC size check.
        int length = Math.min(pageHeader.bodySize, 8);
        ParsableBytes scratch = new ParsableBytes(length);
        stream.peekFully(scratch.data, 0, length, false);
        scratch.setPosition(0);
        // 1179402563 is the ASCII tag "FLAC"
        if (scratch.limit - scratch.position >= 5 && scratch.readUnsignedByte() == 127 && scratch.readUnsignedInt() == 1179402563L) {
            // Reached only with at least 5 bytes: a leading byte of 127 followed by the four-byte
            // tag.
            this.streamReader = new FlacStreamReader();
        } else {
            // Each check moves the read position, so the position goes back to 0 before the next
            // check.
            scratch.setPosition(0);
            boolean vorbisHeader;
            try {
                // A parse failure here only means the packet is not Vorbis, so it is caught and
                // Opus is tried next.
                vorbisHeader = VorbisHeaders.verifyHeaderPattern(1, scratch, true);
            } catch (StreamParseException e) {
                vorbisHeader = false;
            }
            if (vorbisHeader) {
                this.streamReader = new VorbisStreamReader();
            } else {
                scratch.setPosition(0);
                if (!OpusStreamReader.startsWithSignature(scratch, OpusStreamReader.ID_HEADER_SIGNATURE)) {
                    return false;
                }
                this.streamReader = new OpusStreamReader();
            }
        }
        return true;
    }

    @Override
    public final void seek(long position, long timeUs) {
        OggStreamReader reader = this.streamReader;
        if (reader != null) {
            // The page header and packet buffer are cleared for every position, so no packet data
            // from before the seek is reused.
            OggPacketReader packetReader = reader.packetReader;
            OggPageHeader pageHeader = packetReader.pageHeader;
            pageHeader.typeFlags = 0;
            pageHeader.granulePosition = 0L;
            pageHeader.segmentCount = 0;
            pageHeader.headerSize = 0;
            pageHeader.bodySize = 0;
            packetReader.packetArray.resetLimit(0);
            packetReader.currentSegmentIndex = -1;
            packetReader.populated = false;
            // Position 0 resets the reader, passing true only while no seek index has been
            // published.
            if (position == 0) {
                reader.reset(!reader.seekMapSet);
            } else if (reader.state != 0) {
                // Converts the time to granules at the stream's sample rate, multiplying before
                // dividing: 2,500,000 µs at 48000 Hz gives 120000.
                long targetGranule = (reader.sampleRate * timeUs) / 1000000;
                reader.targetGranule = targetGranule;
                int sdkVersion = Platform.apiLevel;
                reader.seeker.startSeek(targetGranule);
                // State 2 makes the next read ask the seeker for a position before any packet is
                // read.
                reader.state = 2;
            }
        }
    }

    @Override
    public final void init(OutputTarget output) {
        this.output = output;
    }

    @Override
    public final boolean sniff(InputSource input) throws EOFException {
        try {
            return detectStreamReader((BufferedExtractorInput) input);
        } catch (StreamParseException e) {
            return false;
        }
    }

    @Override
    public final int read(InputSource input, SeekPosition seekPosition) throws IOException {
        UnseekableSeeker.checkStateNotNull(this.output);
        // Reached only when sniff was not called or returned false.
        if (this.streamReader == null) {
            if (!detectStreamReader((BufferedExtractorInput) input)) {
                throw StreamParseException.malformed("Failed to determine bitstream type", null);
            }
            ((BufferedExtractorInput) input).peekOffset = 0;
        }
        if (!this.streamReaderInitialized) {
            // Declares a single track with id 0 and closes the track list. The reader gets output
            // and track before reset(true).
            TrackSink trackSink = this.output.track(0, 1);
            this.output.endTracks();
            OggStreamReader readerToSetUp = this.streamReader;
            readerToSetUp.output = this.output;
            readerToSetUp.trackSink = trackSink;
            readerToSetUp.reset(true);
            this.streamReaderInitialized = true;
        }
        OggStreamReader reader = this.streamReader;
        UnseekableSeeker.checkStateNotNull(reader.trackSink);
        int sdkVersion = Platform.apiLevel;
        // Returns 0 after one step, 1 when seekPosition holds the next input position to jump to,
        // and -1 once the input has ended.
        int state = reader.state;
        if (state == 0) {
            // Reads header packets one at a time. While readHeaders returns true,
            // payloadStartPosition moves past each packet.
            while (true) {
                BufferedExtractorInput extractorInput = (BufferedExtractorInput) input;
                if (reader.packetReader.readPacket(extractorInput)) {
                    long payloadStart = reader.payloadStartPosition;
                    // Length of the packet just read, counted from the last payload start. When it
                    // is the last one read here, it stays non-zero so state 2 uses this packet
                    // instead of reading another.
                    reader.lengthOfReadPacket = extractorInput.position - payloadStart;
                    if (reader.readHeaders(reader.packetReader.packetArray, payloadStart, reader.setupData)) {
                        reader.payloadStartPosition = extractorInput.position;
                    } else {
                        // The first packet for which readHeaders returns false ends the headers,
                        // and by then the setup data must hold the format.
                        StreamFormat format = (StreamFormat) reader.setupData.format;
                        reader.sampleRate = format.sampleRate;
                        // The format goes to the track only once, even if state 0 runs again.
                        if (!reader.formatSet) {
                            reader.trackSink.format(format);
                            reader.formatSet = true;
                        }
                        PageSeeker setupSeeker = (PageSeeker) reader.setupData.seeker;
                        // A seeker built during the headers is used first. Failing that, a known
                        // length (not -1) allows bisecting from the payload start to the end,
                        // seeded with the current page's size and granule. An unknown length gives
                        // an unseekable seeker.
                        if (setupSeeker != null) {
                            reader.seeker = setupSeeker;
                        } else if (extractorInput.length != -1) {
                            OggPageHeader pageHeader = reader.packetReader.pageHeader;
                            boolean endOfStream = (pageHeader.typeFlags & 4) != 0;
                            reader.seeker = new BisectingPageSeeker(reader, reader.payloadStartPosition, extractorInput.length, pageHeader.headerSize + pageHeader.bodySize, pageHeader.granulePosition, endOfStream);
                        } else {
                            reader.seeker = new UnseekableSeeker(0);
                        }
                        reader.state = 2;
                        OggPacketReader setupPacketReader = reader.packetReader;
                        ParsableBytes packetArray = setupPacketReader.packetArray;
                        byte[] packetData = packetArray.data;
                        // Resizes the packet buffer to 65025 bytes, or to its limit if that is
                        // larger, keeping the limit, so the packet still held survives for state
                        // 2.
                        if (packetData.length != 65025) {
                            packetArray.replaceData(setupPacketReader.packetArray.limit, Arrays.copyOf(packetData, Math.max(65025, packetArray.limit)));
                        }
                        return 0;
                    }
                } else {
                    // Input ended while headers were still being read.
                    reader.state = 3;
                    return -1;
                }
            }
        }
        // Skips up to payloadStartPosition, cast to int, and goes straight to packet reading.
        if (state == 1) {
            ((BufferedExtractorInput) input).skipFully((int) reader.payloadStartPosition);
            reader.state = 2;
            return 0;
        }
        if (state == 2) {
            BufferedExtractorInput extractorInput = (BufferedExtractorInput) input;
            // The seeker returns a position of 0 or more to jump to, or -1 when it has nothing to
            // do. A value below -1 passes -(value + 2) to onSeekFinished, so -7 passes 5.
            long seekResult = reader.seeker.read(extractorInput);
            if (seekResult >= 0) {
                seekPosition.position = seekResult;
                return 1;
            }
            if (seekResult < -1) {
                reader.onSeekFinished(-(seekResult + 2));
            }
            // The seek index is published once, after the first seeker read.
            if (!reader.seekMapSet) {
                SeekIndex seekIndex = reader.seeker.createSeekIndex();
                UnseekableSeeker.checkStateNotNull(seekIndex);
                reader.output.setSeekIndex(seekIndex);
                reader.seekMapSet = true;
            }
            // A packet left over from the header stage is used first. Otherwise one new packet is
            // read, and if none can be read the input has ended.
            if (reader.lengthOfReadPacket > 0 || reader.packetReader.readPacket(extractorInput)) {
                reader.lengthOfReadPacket = 0L;
                ParsableBytes packet = reader.packetReader.packetArray;
                // preparePayload gives the packet's length in granules; a negative value means no
                // sample is written.
                long granules = reader.preparePayload(packet);
                if (granules >= 0) {
                    long currentGranule = reader.currentGranule;
                    // Packets that end before the target are dropped. The first packet that
                    // reaches it clears the target to -1, so later packets pass this check.
                    if (currentGranule + granules >= reader.targetGranule) {
                        long microsPerSecond = 1000000;
                        // The time is that of the packet's start: granule 96000 at 48000 Hz gives
                        // 2,000,000 µs.
                        long sampleTimeUs = (currentGranule * microsPerSecond) / reader.sampleRate;
                        reader.trackSink.sampleData(packet, packet.limit, 0);
                        reader.trackSink.sampleMetadata(sampleTimeUs, 1, packet.limit, 0, null);
                        reader.targetGranule = -1L;
                    }
                }
                // Counts every packet's granules, whether it was written or dropped.
                reader.currentGranule += granules;
                return 0;
            }
            reader.state = 3;
            return -1;
        }
        // Any other state, ended or unknown, gives -1.
        return state != 3 ? -1 : -1;
    }

}
