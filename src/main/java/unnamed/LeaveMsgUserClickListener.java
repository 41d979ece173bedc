package unnamed;

import android.view.View;

import com.belnevia.solrifen.campus.mvp.model.bean.UserSimple;

public class LeaveMsgUserClickListener implements View.OnClickListener {

    public final UserSimple userSimple;

    public final LeaveMsgItemDelegate itemDelegate;

    public LeaveMsgUserClickListener(LeaveMsgItemDelegate leaveMsgItemDelegate, UserSimple userSimple) {
        itemDelegate = leaveMsgItemDelegate;
        this.userSimple = userSimple;
    }

    @Override
    public void onClick(View view) {
        // userSimple must be non-null here; its id and role are read at click time, not at
        // construction.
        ActivityNavigator.openUserHomePage(itemDelegate.context, userSimple.getId(),
                userSimple.getUserRole());
    }
}
