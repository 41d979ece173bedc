/*
 * Presenter for the class member list screen. It binds the view it is given and sends the
 * class-user request through the shared request helper. MyClassUserListSubscriber gets a reference
 * to this presenter so it can deliver the result.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.ui.myclass.MyClassContract;

/**
 * 班级人员:Presenter
 */

public class MyClassPresenter extends BasePresenter2<MyClassContract.View> implements MyClassContract.Presenter {
    public MyClassPresenter(@NonNull MyClassContract.View baseView) {
        mBaseView = baseView;
    }

    /**
     * Static accessor for the bound view. It returns the same value as baseViewOf.
     */
    public static IBaseView viewOf(MyClassPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView baseViewOf(MyClassPresenter presenter) {
        return presenter.mBaseView;
    }

    @Override
    public void getClassUserList(String classId) {
        // The subscriber holds this presenter, so it can reach the view once the request for the
        // given class id finishes.
        makeRequest(mBaseUserApi.getClassUserList(classId), new MyClassUserListSubscriber(this));
    }
}
