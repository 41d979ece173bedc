/*
 * Lets Android rebuild GifAnimationMetaData from a Parcel and size arrays of it during Parcelable
 * unmarshalling.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import pl.droidsonroids.gif.GifAnimationMetaData;

public final class GifMetaDataCreator implements Parcelable.Creator<GifAnimationMetaData> {
    public GifAnimationMetaData createFromParcel(Parcel in) {
        return new GifAnimationMetaData(in);
    }

    public GifAnimationMetaData[] newArray(int size) {
        return new GifAnimationMetaData[size];
    }
}
