/*
 * Presenter that sends blacklist requests for user-type shielding through the inherited mRongImApi
 * and makeRequest, and gives each reply to its own callback bound to this presenter.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.plus.ui.teacher.homepage.HomePageMediaContract;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomePageMediaPresenter extends BasePresenter2<HomePageMediaContract.View> implements HomePageMediaContract.Presenter {

    public HomePageMediaPresenter(@NonNull HomePageMediaContract.View mBaseView) {
        super();
        this.mBaseView = mBaseView;
    }

    @Override
    public void addBlackList(String targetId) {
        Map<String, Object> map = new HashMap<>();
        // The single id is wrapped in a one-element list because userIds is sent as a list;
        // Arrays.asList gives a fixed-size list.
        List<String> ids = Arrays.asList(targetId);
        map.put("userIds", ids);
        map.put("shieldType", "USER");
        makeRequest(mRongImApi.addBlackList(map), new MediaAddBlackListCallback(this));
    }

    @Override
    public void getBlackList() {
        // Asks for the blacklist filtered to the same USER type used when adding.
        makeRequest(mRongImApi.getBlackList("USER"), new BlackListSubscriber2(this));
    }
}
