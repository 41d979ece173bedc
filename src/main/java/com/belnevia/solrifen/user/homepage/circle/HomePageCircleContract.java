/*
 * MVP contract for a user's post list: the presenter fetches a page by user id, page size and time
 * value, and the view receives the items.
 */
package com.belnevia.solrifen.user.homepage.circle;

import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;

import java.util.List;

public interface HomePageCircleContract {

  interface Presenter extends IBasePresenter<View> {

    void getUserFreshList(String userId, int pageSize, long timeValue);
  }

  interface View extends IBaseView {

    void showUserFreshList(List<FreshItem> freshItemList);
  }
}
