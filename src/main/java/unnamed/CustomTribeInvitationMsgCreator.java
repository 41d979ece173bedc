/*
 * Parcelable creator that rebuilds CustomTribeInvitationMsg objects from a Parcel through the
 * message's Parcel constructor, and makes typed arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.belnevia.solrifen.plus.ui.rongcloud.rongcustom.CustomTribeInvitationMsg;

public final class CustomTribeInvitationMsgCreator implements Parcelable.Creator<CustomTribeInvitationMsg> {

    public CustomTribeInvitationMsg createFromParcel(Parcel source) {
        return new CustomTribeInvitationMsg(source);
    }

    public CustomTribeInvitationMsg[] newArray(int size) {
        return new CustomTribeInvitationMsg[size];
    }
}
