package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.model.FissionUser;
import com.belnevia.solrifen.plus.ui.expand.modifydata.ExpandModifyDataContract;

import java.util.HashMap;
import java.util.Map;

/**
 * Describe: 扩列资料页的逻辑处理层. Loads, creates or updates the expand profile and accepts a join
 * invitation through ExpandApi.
 */
public class InvitationPresenter extends BasePresenter2<ExpandModifyDataContract.View> implements ExpandModifyDataContract.Presenter {

    public InvitationPresenter(@NonNull ExpandModifyDataContract.View mBaseView) {
        this.mBaseView = mBaseView;
    }

    @Override
    public void getUserInfo() {
        makeRequest(mBaseExpandApi.getUser(), new FissionUserObserver(this));
    }

    @Override
    public void addUser(FissionUser fissionUser) {
        makeRequest(mBaseExpandApi.addUser(fissionUser), new ExpandModifyDataObserver(this));
    }

    @Override
    public void updateUserInfo(FissionUser fissionUser) {
        makeRequest(mBaseExpandApi.updateUser(fissionUser), new UpdateUserInfoObserver(this));
    }

    /**
     * Pairs the signed-in user's id with the inviting friend.
     */
    @Override
    public void acceptJoinInvitation(String sendId) {
        Map<String, String> par = new HashMap<>();
        par.put("userId", SystemManager.getInstance().getUserId());
        par.put("friendId", sendId);
        makeRequest(mBaseExpandApi.acceptJoinInvitation(par), new InvitationSubscriber(this));
    }
}
