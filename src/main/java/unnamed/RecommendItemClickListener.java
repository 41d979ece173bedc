package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.consult.activity.ConsultDetailBaseActivity;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

public class RecommendItemClickListener implements MultiItemTypeAdapter.OnItemClickListener {
    public final ConsultDetailBaseActivity activity;

    public RecommendItemClickListener(ConsultDetailBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Positions outside recommendList are ignored, for example -1 (RecyclerView.NO_POSITION)
        // or an index left over after the list shrank.
        if (position < 0 || position >= activity.recommendList.size()) return;

        FreshItem freshItem = activity.recommendList.get(position);

        // Items without a reference cannot be opened and are skipped.
        if (freshItem != null && freshItem.reference != null) {
            ActivityNavigator.openConsultDetailById(activity, freshItem.reference.localUrl, freshItem.freshId);

            // readNum is bumped and the row redrawn only when putBoolean returns true.
            if (SharedPrefsHelper.putBoolean(freshItem.freshId, true)) {
                freshItem.readNum++;
                activity.recommendAdapter.notifyItemChanged(position);
            }
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }
}
