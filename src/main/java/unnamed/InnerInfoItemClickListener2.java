/*
 * Item click handler for the inner info list that routes to the clicked item's link through
 * MampUrlRouter.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.belnevia.solrifen.plus.model.InnerInfoCustom;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.innerinfo.InnerInfoFragment;

public class InnerInfoItemClickListener2 implements ItemClickAdapter.OnItemClickListener {
    public final InnerInfoFragment fragment;

    public InnerInfoItemClickListener2(InnerInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter.OnItemClickListener
    public void onItemClick(View v, int position) {
        InnerInfoCustom innerInfoCustom = this.fragment.mInnerInfoList.get(position).getInnerInfoCustom();
        // An item whose link URL is null or empty does nothing; the position indexes
        // mInnerInfoList directly, so it must lie within that list.
        if (!TextUtils.isEmpty(innerInfoCustom.getLinkUrl())) {
            MampUrlRouter.routeUrl(this.fragment.getActivity(), innerInfoCustom.getLinkUrl());
        }
    }
}
