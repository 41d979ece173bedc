/*
 * Handles taps on the list of a DoneFragment. It takes the tapped process trace and opens its
 * mobile page in BrowsePageActivity, titled with the process name, after the fragment's presenter
 * resolves the trace's URL.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.campus.activity.BrowsePageActivity;
import com.belnevia.solrifen.plus.model.ProcessTrace;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.transaction.done.DoneFragment;

/**
 * Description: 已经办理--进度查询
 */
public class DoneItemClickListener implements ItemClickAdapter.OnItemClickListener {

    public final DoneFragment fragment;

    public DoneItemClickListener(DoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The bounds check ignores taps whose position is past the end of mProcessTrace, for
        // example a position kept from before the list shrank.
        if (fragment.mProcessTrace.size() > 0 && position < fragment.mProcessTrace.size()) {
            ProcessTrace trace = fragment.mProcessTrace.get(position);
            //打开该流程的移动端页面
            BrowsePageActivity.open(trace.getPROCESS_NAME(), fragment.presenter.resolveUrl(trace.getMobileUrl()));
        }
    }
}
