package com.belnevia.solrifen.consult.video;

import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;

import java.util.List;

/**
 * Contract between the information video screens and ConsultVideoPresenter: the list of related
 * videos loaded from the given url.
 */
public interface ConsultVideoContract {
    interface View extends IBaseView {
        void showConsultVideoList(List<FreshItem> list);
    }

    interface Presenter extends IBasePresenter<View> {
        void getConsultVideoList(String url);
    }
}
