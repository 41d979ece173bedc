/*
 * Declares the contract between a resume screen and its presenter: the presenter requests the full
 * resume, a check score and a job intent, or deletes one section entry, and the view declares a
 * callback for each of those results plus an avatar update.
 */
package com.belnevia.solrifen.plus.ui.job.resume;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.JobIntent;
import com.belnevia.solrifen.plus.model.ResumeAll;

public interface ResumeContract {

  interface View extends IBaseView {

    void showResumeAll(ResumeAll resumeAll);

    void deleteSectionSeqSuccess(android.view.View view, String sectionSeqId);

    void updateAvatarSuccess(String url);

    void showCheckResumePoint(int score);

    void showJobIntent(JobIntent jobIntent);
  }

  interface Presenter extends IBasePresenter<View> {

    void getResumeAll();

    void getCheckResumePoint();

    void getJobIntent();

    void deleteSectionSqe(android.view.View view, String sectionId, String sectionSeqId);
  }
}
