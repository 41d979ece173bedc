/*
 * Presenter for a group member detail view that sends member queries, auth requests and member
 * removals through the TeacherApiClient singleton. Each of the three requests first checks the
 * Amp3Api taken in the constructor with TeacherVersionUtils.checkAmp3Api and returns without
 * sending when that check returns true. The inline callbacks report to the view only while
 * mBaseView is not null.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.belnevia.solrifen.plus.api.Amp3Api;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.GpMemberDetailContract;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.Contact;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.QueryGroupMemberData;

import java.util.HashMap;
import java.util.Map;

public class GroupMemberDetailPresenter extends BasePresenter2<GpMemberDetailContract.View> implements GpMemberDetailContract.Presenter {

    public Amp3Api amp3Api;

    public GroupMemberDetailPresenter(@NonNull GpMemberDetailContract.View baseView) {
        this.mBaseView = baseView;
        amp3Api = TeacherVersionUtils.getAmp3Api();
    }

    //-------------------------------------------------- 群组相关 --------------------------------------------------//

    public void loadGroupMembers(int pageNumber, int groupId) {
        if (TeacherVersionUtils.checkAmp3Api(amp3Api, mBaseView)) return;
        Map<String, Object> parameter = new HashMap<>();
        // groupId and pageSize are sent as strings while pageNumber stays an int; a page size of
        // 99999 lets one page cover up to that many members.
        parameter.put("groupId", String.valueOf(groupId));
        parameter.put("pageNumber", pageNumber);
        parameter.put("pageSize", "99999");
        TeacherApiClient.getInstance().queryGroupMembers(parameter, new ApiClient2.Callback2<QueryGroupMemberData>() {
            @Override
            public void onSuccess(QueryGroupMemberData data) {
                if (mBaseView != null) {
                    mBaseView.queryMemberSuccess(data);
                }
            }

            @Override
            public void onError(Throwable error) {
                if (mBaseView != null) {
                    // The throwable is not passed on; the view only learns that the query failed.
                    mBaseView.queryMemberError();
                }
            }
        });
    }

    /**
     * Sends the contact's user id as respondentId; the reply goes to ApplyAuthCallback3, which
     * receives this presenter and the contact.
     */
    public void handleContact(final Contact respond) {
        if (TeacherVersionUtils.checkAmp3Api(amp3Api, mBaseView)) return;
        Map<String, String> parameter = new HashMap<>();
        parameter.put("respondentId", String.valueOf(respond.getUserWid()));
        TeacherApiClient.getInstance().applyAuth(parameter, new ApplyAuthCallback3(this, respond));
    }

    public void removeMember(String groupId, final Contact contact) {
        if (TeacherVersionUtils.checkAmp3Api(amp3Api, mBaseView)) return;
        // The body is JSON with groupId and a users array holding just this contact's id, so one
        // call removes one member.
        JsonObject parameter = new JsonObject();
        parameter.addProperty("groupId", groupId);
        JsonArray jsonArray = new JsonArray();
        jsonArray.add(contact.getUserWid());
        parameter.add("users", jsonArray);

        TeacherApiClient.getInstance().deleteGroupMember(parameter, new ApiClient2.Callback2<Object>() {

            @Override
            public void onSuccess(Object data) {
                // On success the view gets the removed user's id so it can drop that member.
                if (mBaseView != null)
                    mBaseView.onDelGroupMemberSuccess(contact.getUserWid());
            }

            // A failed removal gives the view no callback.
            @Override
            public void onError(Throwable error) {
            }
        });
    }
}
