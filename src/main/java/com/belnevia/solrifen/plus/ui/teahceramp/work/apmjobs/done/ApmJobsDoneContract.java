/*
 * Empty view and presenter contract for the tabbed done-jobs screen, tying it to the MVP base
 * types.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.done;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;

public interface ApmJobsDoneContract {
    interface View extends IBaseView{
    }

    interface Presenter extends IBasePresenter<View>{
    }
}
