/*
 * Handles taps and long presses on rows of the collected-items list held by MyCollectFragment. A
 * tap is resolved in this order: a deleted item shows a notice, a link is routed as a URL, a
 * consult reference opens consult detail, and anything else opens the fresh detail page. A long
 * press opens the fragment's delete dialog for the row's link or fresh item.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshResource;
import com.belnevia.solrifen.user.bean.FreshCollectVo;
import com.belnevia.solrifen.user.bean.LinkBean;
import com.belnevia.solrifen.user.collect.MyCollectFragment;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

public class CollectItemClickListener2 implements MultiItemTypeAdapter.OnItemClickListener {
    private final MyCollectFragment fragment;

    public CollectItemClickListener2(MyCollectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Positions outside 0 to size - 1 are ignored. With 3 items, position 3 fails because 3 >
        // 2.
        if (position < 0 || position > (fragment.list.size() - 1)) {
            return;
        }

        FreshCollectVo data = fragment.list.get(position);
        if (data == null) return;

        if ("DISABLE".equals(data.getFreshDeleteStatus())) {
            Toast.makeText(fragment.mActivity, UIUtils.getString(R.string.del_collect_msg_info), Toast.LENGTH_SHORT).show();
            return;
        }

        LinkBean linkBean = data.getLink();
        if (linkBean != null) {
            MampUrlRouter.routeUrl(fragment.getActivity(), linkBean.getLinkUrl());
            return;
        }

        FreshItem freshItem = data.getFresh();
        if (freshItem == null) return;

        FreshResource reference = freshItem.reference;
        // For a consult reference the local URL wins over the source URL. If both are empty, the
        // tap falls through to the fresh detail page.
        if (reference != null && "CONSULT".equals(reference.resourceType)) {
            if (!TextUtils.isEmpty(reference.localUrl)) {
                ActivityNavigator.openConsultDetailById(
                        fragment.mActivity, reference.localUrl, freshItem.freshId);
                return;
            } else if (!TextUtils.isEmpty(reference.srcUrl)) {
                ActivityNavigator.openConsultDetailById(
                        fragment.mActivity, reference.srcUrl, freshItem.freshId);
                return;
            }
        }
        ActivityNavigator.openFreshDetail(fragment.mActivity, freshItem.freshId);
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Out-of-range positions return false, so the press is not consumed. Every other case
        // returns true, even when no dialog is opened.
        if (position < 0 || position > fragment.list.size() - 1) {
            return false;
        }

        FreshCollectVo data = fragment.list.get(position);

        if (data == null) {
            return true;
        }
        LinkBean linkBean = data.getLink();
        if (linkBean != null) {
            fragment.initDelDialog(position,linkBean.getId());
            return true;
        }

        FreshItem freshItem = data.getFresh();
        if (freshItem != null) {
            fragment.initDelDialog(position, freshItem.freshId, freshItem.isInformation());
        }
        return true;
    }
}
