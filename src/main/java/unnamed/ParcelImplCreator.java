/*
 * A Parcelable.Creator that rebuilds ParcelImpl objects from a Parcel and allocates ParcelImpl
 * arrays of the requested size, as Android's unparceling requires.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

public final class ParcelImplCreator implements Parcelable.Creator<ParcelImpl> {

    @Override
    public ParcelImpl createFromParcel(Parcel in) {
        return new ParcelImpl(in);
    }

    @Override
    public ParcelImpl[] newArray(int size) {
        return new ParcelImpl[size];
    }
}
