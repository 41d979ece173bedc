/*
 * Presenter for the resume screen. Each call pairs a job API request with its own observer through
 * makeRequest, and those observers receive the results. submitPortrait runs a FileUploadSubscriber
 * on a new thread and hands its output to PortraitUploadObserver on the Android main thread.
 * updatePortrait sends a picture id in a JSON body to updateResume.
 */
package unnamed;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import android.support.annotation.NonNull;
import android.view.View;

import com.google.gson.JsonObject;
import com.belnevia.solrifen.plus.ui.job.resume.ResumeContract;

public class ResumePresenter extends BasePresenter2<ResumeContract.View> implements ResumeContract.Presenter {

    public ResumePresenter(@NonNull ResumeContract.View mBaseView) {
        this.mBaseView = mBaseView;
    }

    @Override
    public void deleteSectionSqe(View view, String sectionCode, String itemId) {
        // The callback gets the presenter, the view and the section code along with the request.
        makeRequest(mBaseJobApi.deleteResume(sectionCode, itemId),
                new ResumeSectionDeleteCallback(this, view, sectionCode));
    }

    @Override
    public void getCheckResumePoint() {
        makeRequest(mBaseJobApi.checkJobIntent(), new ResumePointObserver(this));
    }

    @Override
    public void getJobIntent() {
        makeRequest(mBaseJobApi.getJobIntent(), new ResumeIntentObserver(this));
    }

    public void submitPortrait(String imageUrl) {
        // A new thread is used on every call for the upload work, and observeOn moves its
        // emissions back to the main thread before the observer runs.
        Observable.create(new FileUploadSubscriber(this, imageUrl))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PortraitUploadObserver(this));
    }

    public final void updatePortrait(String picId) {
        // The body has two string properties, sectionId and portrait. AvatarUpdateSubscriber is
        // also given picId.
        JsonObject object = new JsonObject();
        object.addProperty("sectionId", "11");
        object.addProperty("portrait", picId);
        makeRequest(mBaseJobApi.updateResume(object), new AvatarUpdateSubscriber(this, picId));
    }

    @Override
    public void getResumeAll() {
        makeRequest(mBaseJobApi.getResume("0"), new ResumeAllObserver(this));
    }
}
