/*
 * Parcelable creator that rebuilds a CustomInfoNotificationMsg through its Parcel constructor and
 * allocates typed arrays of the requested size during unparceling.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.belnevia.solrifen.plus.ui.rongcloud.rongcustom.CustomInfoNotificationMsg;

public final class CustomInfoNotificationMsgCreator implements Parcelable.Creator<CustomInfoNotificationMsg> {
    @Override
    public CustomInfoNotificationMsg createFromParcel(Parcel source) {
        return new CustomInfoNotificationMsg(source);
    }

    @Override
    public CustomInfoNotificationMsg[] newArray(int size) {
        return new CustomInfoNotificationMsg[size];
    }
}
