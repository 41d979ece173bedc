/*
 * Pairs a view that displays a LoginUserInfo with a presenter, typed to that view, that is asked
 * to fetch the info.
 */
package com.belnevia.solrifen.plus.ui.teacher.mine;

import com.module.basis.comm.publicclazz.LoginUserInfo;
import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;

public interface TeacherMineContract {

	interface View extends IBaseView {


		void showLoginUserInfo(LoginUserInfo loginUserInfo);
	}

	interface Presenter extends IBasePresenter<View> {

		void getLoginUserInfo();

	}
}
