/*
 * Presenter for the group list. It builds JSON request bodies and sends them through the
 * TeacherApiClient singleton. Each reply goes to a callback or observer that holds this presenter.
 * For delete the observer also gets the group id, and for rename it gets both the id and the new
 * name.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.google.gson.JsonObject;
import com.belnevia.solrifen.plus.api.Amp3Api;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.group.AmpGroupContract;

/**
 * 群组列表
 */
public class GroupPresenter extends BasePresenter2<AmpGroupContract.View> implements AmpGroupContract.Presenter
{
    public Amp3Api amp3Api;

    public GroupPresenter(@NonNull AmpGroupContract.View baseView)
    {
        this.mBaseView = baseView;
        amp3Api = TeacherVersionUtils.getAmp3Api();
    }

    public void queryGroupDelete(final int contactWid)
    {

        JsonObject jsonObject = new JsonObject();
        // The id is sent under the key groupId here, but under contactWid in updateGroupName.
        jsonObject.addProperty("groupId",contactWid);
        DeleteGroupCallback deleteGroupCallback=new DeleteGroupCallback(this,contactWid);
        TeacherApiClient.getInstance().deleteGroup(jsonObject,deleteGroupCallback);


    }

    public void loadGroupPage(int pageNumber)
    {
        // Only page loading checks amp3Api first. When the check returns true, the method returns
        // before any request is sent.
        if (TeacherVersionUtils.checkAmp3Api(amp3Api, mBaseView)) return;
        JsonObject json = new JsonObject();
        // The page size is fixed at 20. pageNumber is sent as given, with no range check.
        json.addProperty("pageSize", 20);
        json.addProperty("pageNumber", pageNumber);
        QueryGroupObserver observer=new QueryGroupObserver(this);
        TeacherApiClient.getInstance().queryGroup(json,observer);
    }

    public void updateGroupName(int contactWid,String groupName){


        JsonObject json = new JsonObject();
        json.addProperty("contactWid", contactWid);
        json.addProperty("newGroupName", groupName);
        TeacherApiClient.getInstance().modifyGroupName(json,new ModifyGroupNameObserver(this,contactWid,groupName));
    }
}
