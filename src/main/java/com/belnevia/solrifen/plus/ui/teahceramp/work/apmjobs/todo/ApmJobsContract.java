package com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.todo;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;

/**
 * MVP contract for the jobs container; neither side adds methods beyond the base interfaces.
 */
public interface ApmJobsContract {

    interface View extends IBaseView {
    }

    interface Presenter extends IBasePresenter<ApmJobsContract.View> {
    }
}
