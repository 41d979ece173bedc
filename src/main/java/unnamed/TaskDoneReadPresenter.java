/*
 * Presenter for the read, done tasks screen. It holds the view and an Amp3Api fetched at
 * construction, and queryTasks forwards the given parameters to TeacherApiClient with a
 * TaskDoneReadSubscriber built on this presenter. The static getBaseView methods expose the view
 * to code holding only the presenter.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.plus.api.Amp3Api;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.plus.ui.teahceramp.work.done.read.TaskDoneReadContract;

import java.util.Map;

public class TaskDoneReadPresenter extends BasePresenter2<TaskDoneReadContract.View> implements TaskDoneReadContract.Presenter{
    public Amp3Api api;
    public TaskDoneReadPresenter(@NonNull TaskDoneReadContract.View mBaseView) {
        this.mBaseView = mBaseView;
        api= TeacherVersionUtils.getAmp3Api();
    }

    public static IBaseView getBaseView0(TaskDoneReadPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView1(TaskDoneReadPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView2(TaskDoneReadPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView3(TaskDoneReadPresenter presenter) {
        return presenter.mBaseView;
    }

    @Override
    public void queryTasks(Map<String, String> params) {
        // When checkAmp3Api returns true the query is skipped and nothing is sent.
        if(TeacherVersionUtils.checkAmp3Api(api,mBaseView)){
            return;
        }
        TeacherApiClient.getInstance().queryTasks(params,new  TaskDoneReadSubscriber(this));

    }
}
