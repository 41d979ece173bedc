/*
 * Loads and updates the resume section requested with "2" through the job API. Each response goes
 * to a dedicated callback that holds this presenter.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.google.gson.JsonObject;
import com.belnevia.solrifen.plus.ui.job.jyjl.JyjlContract;

/**
 * 教育经历
 */

public class EduExpPresenter extends BasePresenter2<JyjlContract.View> implements JyjlContract.Presenter {

    public EduExpPresenter(@NonNull JyjlContract.View mBaseView) {
        // Sets the inherited view field directly; nothing is passed to a super constructor.
        this.mBaseView = mBaseView;
    }

    @Override
    public void getEduExp() {
        makeRequest(mBaseJobApi.getResume("2"), new EduExpQueryCallback(this));
    }


    @Override
    public void update(JsonObject jsonObject) {
        makeRequest(mBaseJobApi.updateResume(jsonObject), new EduExpUpdateCallback(this));
    }
}
