/*
 * Pairs a view that shows read-task details or an error with a presenter that loads them by
 * status, flow instance id and service id.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.detail;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.ReadTaskDetailBean;

public interface ReadUserContract {

    public interface View extends IBaseView {
        void showUserResult(ReadTaskDetailBean datas);

        void onUserResultError();
    }

    public interface Presenter extends IBasePresenter<View> {
        void getReadTaskDetail(String status, String flowInstanceId, String serviceId);
    }

}
