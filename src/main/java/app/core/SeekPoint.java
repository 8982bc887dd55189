/*
 * Immutable pair of a time in microseconds and a byte position, equal only when both match. ORIGIN
 * is the zero point.
 */
package app.core;

public final class SeekPoint {
    public static final SeekPoint ORIGIN = new SeekPoint(0L, 0L);
    public final long position;
    public final long timeUs;

    /**
     * The constructor takes timeUs first, the reverse of the field declaration order.
     */
    public SeekPoint(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SeekPoint.class != obj.getClass()) {
            return false;
        }
        SeekPoint seekPoint = (SeekPoint) obj;
        if (this.timeUs == seekPoint.timeUs) {
            return this.position == seekPoint.position;
        }
        return false;
    }

    public final int hashCode() {
        // Each long is cut to an int before mixing. timeUs 2 and position 5 give 2 * 31 + 5 = 67.
        return (((int) this.timeUs) * 31) + ((int) this.position);
    }

    public final String toString() {
        // For example prints "[timeUs=2, position=5]".
        StringBuilder builder = new StringBuilder("[timeUs=");
        builder.append(this.timeUs);
        builder.append(", position=");
        builder.append(this.position);
        builder.append("]");
        return builder.toString();
    }
}
