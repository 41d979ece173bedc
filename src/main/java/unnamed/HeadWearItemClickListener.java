/*
 * Selection handler for the head wear list: a click marks the clicked item selected and the others
 * unselected, redraws the list, stores the chosen item in the fragment and updates the bottom bar.
 * Long presses are not consumed.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.module.basis.comm.publicclazz.TopknotVo;
import com.belnevia.solrifen.plus.ui.headwear.HeadWearFragment;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

public class HeadWearItemClickListener implements MultiItemTypeAdapter.OnItemClickListener {
    public final HeadWearFragment headWearFragment;

    public HeadWearItemClickListener(HeadWearFragment fragment) {
        this.headWearFragment = fragment;
    }

    @Override // com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter.OnItemClickListener
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Out-of-range positions are ignored, so a click after the list has shrunk does nothing.
        if (position >= this.headWearFragment.list.size() || position < 0) {
            return;
        }
        for (int i = 0; i < this.headWearFragment.list.size(); i++) {
            TopknotVo bean = this.headWearFragment.list.get(i);
            if (bean != null) {
                // Example: clicking position 2 of four items sets item 2 to 1 and items 0, 1 and 3
                // to -1; null entries are skipped.
                if (i == position) {
                    bean.setSelectedPosition(1);
                } else {
                    bean.setSelectedPosition(-1);
                }
            }
        }
        this.headWearFragment.adapter.notifyDataSetChanged();
        this.headWearFragment.currentTopknotVo = this.headWearFragment.list.get(position);
        this.headWearFragment.doBottomBar();
    }

    @Override // com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter.OnItemClickListener
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }
}
