/*
 * Passes a received list of users to the class view's showClassUserList, only while
 * MyClassPresenter.viewOf returns non-null for the presenter; otherwise the list is dropped.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.plus.ui.myclass.MyClassContract;

import java.util.List;

public class MyClassUserListSubscriber extends ApiErrorSubscriber<List<UserComplete>> {
    public final MyClassPresenter presenter;

    public MyClassUserListSubscriber(MyClassPresenter presenter) {
        this.presenter = presenter;
    }

    public void onNextDo(List<UserComplete> list) {
        if (MyClassPresenter.viewOf(this.presenter) != null) {
            ((MyClassContract.View)MyClassPresenter.baseViewOf(this.presenter)).showClassUserList(list);
        }

    }
}
