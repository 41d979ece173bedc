/*
 * Opens the link of a tapped inner-info item: the position picks an entry from the fragment's
 * mInnerInfoList, and a link URL that is not empty is routed through MampUrlRouter with the
 * fragment's activity.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.belnevia.solrifen.plus.model.InnerInfoCustom;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.mediainnerinfo.MediaInnerInfoFragment;

public class InnerInfoItemClickListener implements ItemClickAdapter.OnItemClickListener {
    public final MediaInnerInfoFragment fragment;

    public InnerInfoItemClickListener(MediaInnerInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View v, int position) {
        // position must be a valid index into mInnerInfoList, or get throws.
        InnerInfoCustom innerInfoCustom = fragment.mInnerInfoList.get(position).getInnerInfoCustom();
        // 跳转
        if (!TextUtils.isEmpty(innerInfoCustom.getLinkUrl())) {
            // Runs only for a link that is not null or empty; otherwise the tap does nothing.
            MampUrlRouter.routeUrl(fragment.getActivity(), innerInfoCustom.getLinkUrl());
        }
    }
}
