/*
 * Handles a click on a fresh item with custom content. It stops when
 * LoginV6Helper.requireAuthOnTop returns true, or when the item or its customRes is null.
 * Otherwise a non-empty linkFreshId opens the consult detail, and a non-empty linkUrl alone is
 * routed.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.belnevia.solrifen.campus.mvp.model.bean.FreshCustomRes;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;

public class CustomItemClickListener implements View.OnClickListener {
    public final CustomItemDelegate delegate;
    public final FreshItem item;

    public CustomItemClickListener(CustomItemDelegate delegate, FreshItem item) {
        this.delegate = delegate;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (LoginV6Helper.requireAuthOnTop()) {
            return;
        }
        if (item == null || item.customRes == null) {
            return;
        }
        FreshCustomRes customRes = item.customRes;
        // The id decides the branch, so linkUrl is passed here even when it is empty.
        if (!TextUtils.isEmpty(customRes.linkFreshId)) {
            ActivityNavigator.openConsultDetailById(delegate.context, customRes.linkUrl, customRes.linkFreshId);
        } else if (!TextUtils.isEmpty(customRes.linkUrl)) {
            MampUrlRouter.routeLink(delegate.context, customRes.linkUrl, true, "同学圈");
        }
    }
}
