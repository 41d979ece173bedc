/*
 * Opens a ProgressFragment inside ContainerActivity for the tapped process trace, passing that
 * ProcessTrace under the "ProcessTrace" extra.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.model.ProcessTrace;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.transaction.progress.ProgressFragment;
import com.belnevia.solrifen.plus.ui.transaction.trace.TraceFragment;

/**
 * item点击跳转
 */
public class TraceItemClickListener implements ItemClickAdapter.OnItemClickListener {

    public final TraceFragment traceFragment;

    public TraceItemClickListener(TraceFragment traceFragment) {
        this.traceFragment = traceFragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        // A tap on an empty list, or at or past the end, does nothing; e.g. position 3 in a list
        // of 3 fails the bound check.
        if (traceFragment.mProcessTrace.size() > 0 && position < traceFragment.mProcessTrace.size()) {
            ProcessTrace trace = traceFragment.mProcessTrace.get(position);
            // putExtra only accepts the trace because ProcessTrace is Serializable or Parcelable.
            traceFragment.startActivity(ContainerActivity.getIntent(traceFragment.getActivity(), ProgressFragment.class)
                    .putExtra("ProcessTrace", trace));
        }
    }
}
