package unnamed;

import android.support.annotation.NonNull;

import com.google.gson.JsonObject;
import com.belnevia.solrifen.plus.ui.job.jbxx.JbxxContract;

/**
 * 基本信息 (resume section 1)
 */
public class JbxxPresenter extends BasePresenter2<JbxxContract.View> implements JbxxContract.Presenter {

    public JbxxPresenter(@NonNull JbxxContract.View mBaseView) {
        this.mBaseView = mBaseView;
    }

    @Override
    public void getBasics() {
        makeRequest(mBaseJobApi.getResume("1"), new ResumeBasicSubscriber(this));
    }

    @Override
    public void update(JsonObject params) {
        makeRequest(mBaseJobApi.updateResume(params), new JbxxUpdateCallback(this));
    }
}
