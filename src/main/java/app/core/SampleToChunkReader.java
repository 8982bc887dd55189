/*
 * Walks the chunk offset table one chunk per call to advance and tracks how many samples each
 * chunk holds from the sample-to-chunk runs. The constructor moves both tables to byte 12, reads
 * their entry counts and requires the first run to start at chunk 1.
 */
package app.core;

public final class SampleToChunkReader {
    public final boolean is64Bit;
    public final xl1 chunkOffsetTable;
    public final int entryCount;
    public final xl1 sampleToChunkTable;
    public int samplesPerChunk;
    public int nextChunkIndex;
    public int entryIndex;
    public long sampleOffset;
    public int runsRemaining;

    public SampleToChunkReader(xl1 sampleToChunk, xl1 chunkOffsets, boolean is64Bit) throws g40 {
        this.sampleToChunkTable = sampleToChunk;
        this.chunkOffsetTable = chunkOffsets;
        this.is64Bit = is64Bit;
        chunkOffsets.i(12);
        this.entryCount = chunkOffsets.w();
        sampleToChunk.i(12);
        this.runsRemaining = sampleToChunk.w();
        // p() consumes the first run's first_chunk, so the first advance can read that run's
        // samples per chunk directly.
        on.w("first_chunk must be 1", sampleToChunk.p() == 1);
        // Starts at -1 so the first advance reads entry 0. nextChunkIndex is still 0, so entry 0
        // loads the first run.
        this.entryIndex = -1;
    }

    public final boolean advance() {
        int index = this.entryIndex + 1;
        this.entryIndex = index;
        // Returns false once every chunk offset has been read.
        if (index == this.entryCount) {
            return false;
        }
        xl1 offsets = this.chunkOffsetTable;
        // is64Bit selects C over B to read each offset.
        if (this.is64Bit) {
            this.sampleOffset = offsets.C();
        } else {
            this.sampleOffset = offsets.B();
        }
        // At the first chunk of a new run, reads its samples per chunk and skips 4 bytes. It then
        // reads the next run's 1-based first chunk, minus 1. With runs (1,10) and (3,5), chunks 0
        // and 1 get 10 and chunk 2 gets 5. After the last run the value is -1, which no index
        // matches.
        if (this.entryIndex == this.nextChunkIndex) {
            xl1 table = this.sampleToChunkTable;
            this.samplesPerChunk = table.w();
            table.j(4);
            int remaining = this.runsRemaining - 1;
            this.runsRemaining = remaining;
            this.nextChunkIndex = remaining > 0 ? table.w() - 1 : -1;
        }
        return true;
    }
}
