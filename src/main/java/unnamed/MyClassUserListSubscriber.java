package unnamed;

import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.plus.ui.myclass.MyClassContract;

import java.util.List;

public class MyClassUserListSubscriber extends ApiErrorSubscriber<List<UserComplete>> {
    public final MyClassPresenter this$0;

    public MyClassUserListSubscriber(MyClassPresenter presenter) {
        this.this$0 = presenter;
    }

    public void onNextDo(List<UserComplete> list) {
        // Shows the list only while a view is attached. Results arriving after the view is gone
        // are dropped.
        if (MyClassPresenter.viewOf(this.this$0) != null) {
            ((MyClassContract.View)MyClassPresenter.baseViewOf(this.this$0)).showClassUserList(list);
        }

    }
}
