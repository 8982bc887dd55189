/*
 * Immutable record that crosses screens by parcel. writeToParcel writes the image id, title and
 * duration in that order, and CREATOR reads them back in the same order, which keeps both sides in
 * step.
 */
package workout;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One exercise of a list: its image, title and duration. Parcelable, since it travels to the
 * exercise screen as the "Example Item" extra.
 */
public final class ExerciseItem implements Parcelable {
    public final int imageResource;
    public final String title;
    public final String duration;

    public ExerciseItem(int imageResource, String title, String duration) {
        this.imageResource = imageResource;
        this.title = title;
        this.duration = duration;
    }

    public static final Creator<ExerciseItem> CREATOR = new Creator<ExerciseItem>() {
        @Override
        public ExerciseItem createFromParcel(Parcel in) {
            // Reads in write order: the int first, then title, then duration.
            return new ExerciseItem(in.readInt(), in.readString(), in.readString());
        }

        @Override
        public ExerciseItem[] newArray(int size) {
            return new ExerciseItem[size];
        }
    };

    @Override
    public int describeContents() {
        // The item holds no file descriptors, so it reports no special contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(imageResource);
        dest.writeString(title);
        dest.writeString(duration);
    }
}
