/*
 * Handles taps on the recommendation list of the consult video detail screen. The tapped position
 * indexes the activity's recommendList, and the item's reference supplies the URL for the detail
 * screen, localUrl first and srcUrl as the fallback, passed along with the item's freshId. Long
 * presses are left unhandled.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshResource;
import com.belnevia.solrifen.consult.activity.ConsultVideoDetailActivity;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

public class ConsultVideoItemClickListener implements MultiItemTypeAdapter.OnItemClickListener {
    public final ConsultVideoDetailActivity activity;

    public ConsultVideoItemClickListener(ConsultVideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Positions outside recommendList, such as -1 or size(), are ignored, as are null items
        // and items whose reference is null.
        if (position >= 0 && position < this.activity.recommendList.size()) {
            FreshItem freshItem = this.activity.recommendList.get(position);
            if (freshItem != null) {
                FreshResource reference = freshItem.reference;
                if (reference == null) {
                    return;
                }
                // If both localUrl and srcUrl are empty, the tap does nothing at all.
                if (!TextUtils.isEmpty(reference.localUrl)) {
                    ActivityNavigator.openConsultDetailById(this.activity, reference.localUrl, freshItem.freshId);
                    // readNum goes up by one and only this row is redrawn when putBoolean, keyed
                    // by freshId, returns true; otherwise the count stays as it was.
                    if (SharedPrefsHelper.putBoolean(freshItem.freshId, true)) {
                        freshItem.readNum++;
                        this.activity.recommendAdapter.notifyItemChanged(position);
                    }
                } else if (!TextUtils.isEmpty(reference.srcUrl)) {
                    ActivityNavigator.openConsultDetailById(this.activity, reference.srcUrl, freshItem.freshId);
                    if (SharedPrefsHelper.putBoolean(freshItem.freshId, true)) {
                        freshItem.readNum++;
                        this.activity.recommendAdapter.notifyItemChanged(position);
                    }
                }
            }
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Returning false reports the long press as not consumed.
        return false;
    }
}
