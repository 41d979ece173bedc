/*
 * Title-bar right-action handler that shares the consult detail screen's current feed item. It
 * does nothing while that item is null.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.consult.activity.ConsultDetailBaseActivity;
import com.belnevia.solrifen.plus.utils.ShareUtils;
import com.belnevia.solrifen.plus.widget.TitleBar;

public class ConsultShareClickListener implements TitleBar.RightActionClickListener {

    private final ConsultDetailBaseActivity activity;

    public ConsultShareClickListener(ConsultDetailBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View rightActionView) {
        // The field is read at click time, so an item loaded after the listener was attached is
        // still shared.
        FreshItem freshItem = activity.freshItem;
        if ( null != freshItem) {
            ShareUtils.share(activity, freshItem,true);
        }
    }

}
