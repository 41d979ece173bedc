/*
 * Opens the fresh entry for the user captured when this listener was made. The activity is taken
 * from the adapter's fragment at click time, so it is null if the fragment has been detached by
 * then.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.campus.mvp.model.bean.UserSimple;
import com.belnevia.solrifen.plus.ui.todaytao.taodetail.adapter.PraiseImgAdapter;

public class PraiseUserClickListener2 implements View.OnClickListener {
    public final PraiseImgAdapter adapter;
    public final UserSimple user;

    public PraiseUserClickListener2(PraiseImgAdapter adapter, UserSimple user) {
        this.adapter = adapter;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        ActivityNavigator.openFreshEntry(adapter.fragment.getActivity(), user.id);
    }
}
