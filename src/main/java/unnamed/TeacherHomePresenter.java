/*
 * Loads the data for the teacher home screen: each public method sends a single request and hands
 * the result to its own subscriber, which is built with this presenter. Three of the methods use
 * the Amp3 API fetched in the constructor and return without sending anything when
 * TeacherVersionUtils.checkAmp3Api returns true. getHomeDisplayItem goes through mBaseUserApi and
 * makeRequest instead, with no such check.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.plus.api.Amp3Api;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.plus.ui.teacher.home.TeacherHomeContract;

public class TeacherHomePresenter
        extends BasePresenter2<TeacherHomeContract.View>
        implements TeacherHomeContract.Presenter {

    public Amp3Api ampApi;

    public TeacherHomePresenter(@NonNull TeacherHomeContract.View baseView) {
        this.mBaseView = baseView;
        // Fetched once at construction, so later calls reuse this instance, while checkAmp3Api
        // re-checks it on every call.
        ampApi = TeacherVersionUtils.getAmp3Api();
    }

    @Override
    public void getUndoTaskCount() {
        if (TeacherVersionUtils.checkAmp3Api(ampApi, mBaseView)) {
            return;
        }

        makeAmpRequest(ampApi.getTaskSummary(), new TaskSummaryObserver(this));
    }

    @Override
    public void getHomeDisplayItem() {
        makeRequest(mBaseUserApi.getFeatureAppItem(), new TeacherHomeDisplaySubscriber(this));
    }

    @Override
    public void getYouWantKnow() {
        if (TeacherVersionUtils.checkAmp3Api(ampApi, mBaseView)) {
            return;
        }
        makeAmpRequest(ampApi.getHotQuestions(), new TeacherHotQuestionSubscriber(this));
    }

    @Override
    public void getUserCareDataNew() {
        if (TeacherVersionUtils.checkAmp3Api(ampApi, mBaseView)) {
            return;
        }
        makeAmpRequest(ampApi.getUserCareDataNew(), new TeacherHomeUserCareObserver(this));
    }
}
