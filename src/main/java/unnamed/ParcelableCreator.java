/*
 * Rebuilds saved-state objects from a Parcel, with the type given at construction choosing the
 * class. Types 0 to 3, 5 and 6 map to their own saved-state classes, 4 maps to
 * ParcelableSparseArray, and any other value maps to TextSavedState. newArray uses the same
 * mapping, so the arrays match the objects that are created. The one-argument createFromParcel
 * passes a null class loader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.internal.ParcelableSparseArray;

/**
 * Parcelable creator shared by several saved-state classes; {@code type} selects the class.
 */
public final class ParcelableCreator implements Parcelable.ClassLoaderCreator {
    public final int type;

    public ParcelableCreator(int i) {
        this.type = i;
    }

    @Override // android.os.Parcelable.ClassLoaderCreator
    public final Object createFromParcel(Parcel in, ClassLoader classLoader) {
        int i = this.type;
        if (i == 0) {
            return new ExpandedSavedState(in, classLoader);
        }
        if (i == 1) {
            return new CheckedSavedState(in, classLoader);
        }
        if (i == 2) {
            return new SelectionSavedState(in, classLoader);
        }
        if (i == 3) {
            return new ScrollSavedState(in, classLoader);
        }
        if (i != 4) {
            // Type 5 gives SheetSavedState and 6 gives SliderSavedState, while anything else,
            // including negatives, gives TextSavedState.
            return i != 5 ? i != 6 ? new TextSavedState(in, classLoader) : new SliderSavedState(in, classLoader) : new SheetSavedState(in, classLoader);
        }
        return new ParcelableSparseArray(in, classLoader);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        int i2 = this.type;
        // Follows the createFromParcel order. For example, type 4 yields ParcelableSparseArray[i]
        // and type 9 yields TextSavedState[i].
        return i2 != 0 ? i2 != 1 ? i2 != 2 ? i2 != 3 ? i2 != 4 ? i2 != 5 ? i2 != 6 ? new TextSavedState[i] : new SliderSavedState[i] : new SheetSavedState[i] : new ParcelableSparseArray[i] : new ScrollSavedState[i] : new SelectionSavedState[i] : new CheckedSavedState[i] : new ExpandedSavedState[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel in) {
        int i = this.type;
        if (i == 0) {
            return new ExpandedSavedState(in, null);
        }
        if (i == 1) {
            return new CheckedSavedState(in, null);
        }
        if (i == 2) {
            return new SelectionSavedState(in, null);
        }
        if (i == 3) {
            return new ScrollSavedState(in, null);
        }
        if (i != 4) {
            return i != 5 ? i != 6 ? new TextSavedState(in, null) : new SliderSavedState(in, null) : new SheetSavedState(in, null);
        }
        return new ParcelableSparseArray(in, null);
    }
}
