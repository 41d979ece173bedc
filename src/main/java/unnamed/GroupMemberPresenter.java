/*
 * Presenter that turns group actions from the view into requests on the shared TeacherApiClient.
 * Each request gets its own callback object, built with this presenter and, for some requests, the
 * contact or the auth values, so the callback can report back. Every request method first calls
 * TeacherVersionUtils.checkAmp3Api with the api and the view, and sends nothing when that check
 * returns true. Bodies are string maps, object maps or Gson JSON objects, depending on the
 * endpoint.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.belnevia.solrifen.plus.api.Amp3Api;
import com.belnevia.solrifen.plus.model.Group;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.group.GpMemberContract;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.Contact;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class GroupMemberPresenter extends BasePresenter2<GpMemberContract.View> implements GpMemberContract.Presenter {
    public Amp3Api api;


    public GroupMemberPresenter(@NonNull GpMemberContract.View baseView) {
        this.mBaseView = baseView;
        // The api fetched here is only passed to the checks; requests themselves go through
        // TeacherApiClient.getInstance().
        api = TeacherVersionUtils.getAmp3Api();
    }

    public void loadGroupMembers(int pageNmber, String groupId) {
        if (TeacherVersionUtils.checkAmp3Api(api, mBaseView)) return;
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);
        map.put("pageNumber", pageNmber);
        // Page size is sent as the string "99999", asking for up to 99999 members in one page,
        // while pageNumber comes from the caller.
        map.put("pageSize", "99999");
        TeacherApiClient.getInstance().queryGroupMembers(map, new QueryGroupMemberCallback(this));
    }

    public void addMemberToGroup(String groupId, Contact userInfo) {
        if (TeacherVersionUtils.checkAmp3Api(api, mBaseView)) return;

        // The body holds the group ID and a users array with this one contact's ID, and it is sent
        // to deleteGroupMember with DelGroupMemberObserver handling the result.
        JsonObject rt = new JsonObject();
        rt.addProperty("groupId", groupId);
        JsonArray arr = new JsonArray();
        arr.add(Long.valueOf(userInfo.getUserWid()));
        rt.add("users", arr);
        TeacherApiClient.getInstance().deleteGroupMember(rt, new DelGroupMemberObserver(this, userInfo));
    }

    public void createGroupWithMembers(String groupName, Collection<Contact> checkUIds, Collection<Group> groups) {
        if (TeacherVersionUtils.checkAmp3Api(api, mBaseView)) return;

        JsonObject rt = new JsonObject();
        JsonArray arr = new JsonArray();
        // Null collections give empty arrays, so the body always carries both "users" and "groups"
        // keys; user IDs go in as Long values and group IDs as Integer values.
        if (checkUIds != null) {
            for (Contact cell : checkUIds) {
                arr.add(Long.valueOf(cell.getUserWid()));
            }
        }
        JsonArray arrGroup = new JsonArray();
        if (groups != null) {
            for (Group group : groups) {
                arrGroup.add(Integer.valueOf(group.getGroupId()));
            }
        }

        rt.addProperty("groupName", groupName);
        rt.add("users", arr);
        rt.add("groups", arrGroup);
        TeacherApiClient.getInstance().buildGroup(rt, new GroupMemberCallback(this));
    }


    @Override
    public void processApplyAuth(String pushId, int authType, int authStatus) {
        if (TeacherVersionUtils.checkAmp3Api(api, mBaseView)) return;

        Map<String, String> body = new HashMap<>();
        body.put("applicantId", pushId);
        // The body map holds strings, so authStatus is sent as its decimal text; authType is not
        // sent but handed to the callback with authStatus.
        body.put("authStatus", authStatus + "");
        TeacherApiClient.getInstance().processApplyAuth(body, new GroupAuthSubscriber(this, authType, authStatus));
    }

    public void requestAuthorization(Contact userInfo) {
        if (TeacherVersionUtils.checkAmp3Api(api, mBaseView)) return;

        Map<String, String> map = new HashMap<>();
        // Only the contact's user ID is sent; the whole contact is passed to ApplyAuthCallback.
        map.put("respondentId", String.valueOf(userInfo.getUserWid()));
        TeacherApiClient.getInstance().applyAuth(map, new ApplyAuthCallback(this, userInfo));
    }
}
