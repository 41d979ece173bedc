/*
 * Builds contact groups, either creating a named group or adding members to an existing group.
 * Each operation first asks TeacherVersionUtils.checkAmp3Api whether to stop. It then builds a
 * JSON body listing each selected contact's user wid under "users" and sends it through
 * TeacherApiClient. AddMemberObserver handles the reply for added members, and CreateGroupCallback
 * handles the reply for a new group. The api field is fetched once in the constructor and only
 * feeds that check.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.belnevia.solrifen.plus.api.Amp3Api;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.group.GpBuildContract;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.Contact;

import java.util.Collection;

public class GroupBuildPresenter extends BasePresenter2<GpBuildContract.View> implements GpBuildContract.Presenter {

    public Amp3Api api;

    public GroupBuildPresenter(@NonNull GpBuildContract.View baseView) {
        mBaseView = baseView;
        api = TeacherVersionUtils.getAmp3Api();
    }


    public void addMembers(String wid, Collection<Contact> selectUsers) {
        // A true result aborts before any request body is built; the view is handed to the check
        // along with the api.
        if (TeacherVersionUtils.checkAmp3Api(api, mBaseView)) {
            return;
        }

        JsonObject body = new JsonObject();
        body.addProperty("groupId", wid);
        JsonArray jsonUsers = new JsonArray();
        // A null collection is treated like an empty one, so the body still carries an empty users
        // array. A contact that appears twice is added twice.
        if (selectUsers != null) {
            for (Contact user : selectUsers) {
                jsonUsers.add(user.getUserWid());
            }
        }
        body.add("users", jsonUsers);

        TeacherApiClient.getInstance().addGroupMember(body, new AddMemberObserver(this));
    }

    public void createGroup(String groupName, Collection<Contact> selectUsers) {
        if (TeacherVersionUtils.checkAmp3Api(api, mBaseView)) {
            return;
        }

        JsonObject body = new JsonObject();
        JsonArray jsonUsers = new JsonArray();
        if (selectUsers != null) {
            for (Contact user : selectUsers) {
                jsonUsers.add(user.getUserWid());
            }
        }
        // Unlike addMembers, no groupId is sent; the group is identified only by the name given
        // here.
        body.addProperty("groupName", groupName);
        body.add("users", jsonUsers);
        TeacherApiClient.getInstance().buildGroup(body, new CreateGroupCallback(this));
    }
}
