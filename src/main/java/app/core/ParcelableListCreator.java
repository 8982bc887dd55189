/*
 * Parcelable creator that rebuilds r4_2 from a parcelled list and makes typed r4_2 arrays.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableListCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        ArrayList items = new ArrayList();
        // Uses q4_2's class loader so list elements of that type can be unmarshalled.
        parcel.readList(items, q4_2.class.getClassLoader());
        return new r4_2(items);
    }

    @Override
    public final Object[] newArray(int size) {
        return new r4_2[size];
    }
}
