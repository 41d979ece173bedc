/*
 * Presenter that creates a notification group from chosen contacts and groups. It gathers their
 * ids into a JSON body and sends it through TeacherApiClient's buildGroup, and a
 * NotificationGroupObserver built from this presenter handles the reply. The Amp3Api handle is
 * fetched once, in the constructor.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.belnevia.solrifen.plus.api.Amp3Api;
import com.belnevia.solrifen.plus.model.Group;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.NotificationContract;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.Contact;

import java.util.Collection;

public class NotificationPresenter extends BasePresenter2<NotificationContract.View> implements NotificationContract.Presenter {

    public Amp3Api amp3Api;

    public NotificationPresenter(@NonNull NotificationContract.View baseView) {
        this.mBaseView = baseView;
        amp3Api = TeacherVersionUtils.getAmp3Api();
    }


    public void sendNotification(String noteName, Collection<Contact> contacts, Collection<Group> groups) {
        // Returns early when checkAmp3Api reports true, and in that case no request is sent.
        if (TeacherVersionUtils.checkAmp3Api(amp3Api, mBaseView)) return;

        JsonObject jsonObject = new JsonObject();
        JsonArray jsonArray1 = new JsonArray();
        // A null collection leaves its array empty, so the body always has both the "users" and
        // "groups" keys.
        if (contacts != null) {
            for (Contact contact : contacts) {
                jsonArray1.add(contact.getUserWid());
            }
        }

        JsonArray jsonArray2 = new JsonArray();
        if (groups != null) {
            for (Group group : groups) {
                jsonArray2.add(group.getGroupId());
            }
        }

        // noteName is sent as the group's name.
        jsonObject.addProperty("groupName", noteName);
        jsonObject.add("users", jsonArray1);
        jsonObject.add("groups", jsonArray2);

        TeacherApiClient.getInstance().buildGroup(jsonObject, new NotificationGroupObserver(this));
    }
}
