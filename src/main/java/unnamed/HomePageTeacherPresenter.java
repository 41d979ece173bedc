/*
 * Presenter for the teacher home page that fetches and extends the block list through the Rong IM
 * API. Responses go to callbacks bound to this presenter, and both requests use the shield type
 * USER.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.plus.ui.teacher.homepage.HomePageTeacherContract;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * 首页老师
 */

public class HomePageTeacherPresenter extends BasePresenter2<HomePageTeacherContract.View> implements HomePageTeacherContract.Presenter {

    public HomePageTeacherPresenter(@NonNull HomePageTeacherContract.View view) {
        mBaseView = view;
    }

    @Override
    public void getBlackList() {
        makeRequest(mRongImApi.getBlackList("USER"), new HomeBlackListCallback(this));
    }

    @Override
    public void addBlackList(String rongToken) {
        // The single token is wrapped in a one-element list under userIds, so the request carries
        // an array even for one user.
        Map<String, Object> param = new HashMap<>();
        param.put("userIds", Arrays.asList(rongToken));
        param.put("shieldType", "USER");
        makeRequest(mRongImApi.addBlackList(param), new BlackListCallback(this));
    }
}
