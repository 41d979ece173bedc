/*
 * Contract pairing the home presenter, whose only request is getModelView, with a view that the
 * presenter drives: tab selection, unread and red-dot badges, ad display and closing, and fragment
 * switching.
 */
package com.belnevia.solrifen.plus.ui.home;

import android.support.v4.app.FragmentActivity;

import com.belnevia.solrifen.campus.mvp.model.bean.AdItem;
import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;

public interface HomeContract {
    interface Presenter extends IBasePresenter<View> {
        void getModelView();
    }

    interface View extends IBaseView {
        /**
         * Narrows the view's context to a FragmentActivity for presenter code that needs one.
         */
        FragmentActivity getContext();

        void setCurrentTab(int position);

        void refreshTabUnreadMessageSize(int size);

        void setRedReminder(int tabSize, int index, boolean gravityCenter, int redSize, int redPaddingRight);

        void showAd(AdItem adItem);

        void closeAd();

        void switchFragment(int position);
    }
}
