/*
 * Parcelable creator that rebuilds CustomTribeNoticeMsg objects through their Parcel constructor
 * and allocates arrays of them for Android's unmarshalling.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.belnevia.solrifen.plus.ui.rongcloud.rongcustom.CustomTribeNoticeMsg;

public final class CustomTribeNoticeMsgCreator implements Parcelable.Creator<CustomTribeNoticeMsg> {
    @Override
    public CustomTribeNoticeMsg createFromParcel(Parcel source) {
        return new CustomTribeNoticeMsg(source);
    }

    @Override
    public CustomTribeNoticeMsg[] newArray(int size) {
        return new CustomTribeNoticeMsg[size];
    }
}
