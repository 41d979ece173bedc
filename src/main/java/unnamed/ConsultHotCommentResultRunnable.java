package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.consult.activity.ConsultDetailBaseActivity;
import com.belnevia.solrifen.consult.adapter.ConsultCommentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the hot comments ConsultHotCommentLoader fetched in the detail page's hot section, or hides
 * the section when there are none.
 */
public class ConsultHotCommentResultRunnable implements Runnable {
    public final ConsultHotCommentLoader loader;
    public final List hotComments;

    public ConsultHotCommentResultRunnable(ConsultHotCommentLoader loader, List hotComments) {
        this.loader = loader;
        this.hotComments = hotComments;
    }

    @Override
    public void run() {
        ConsultDetailBaseActivity activity = loader.activity;
        if (activity.isFinishing() || activity.hotRecyclerView == null) {
            return;
        }
        if (ListUtils.isEmpty(hotComments)) {
            activity.hotView.setVisibility(View.GONE);
            return;
        }
        activity.hotList = new ArrayList<Comment>(hotComments);
        activity.hotAdapter = new ConsultCommentAdapter(activity, activity.hotList, new ConsultCommentListener(activity));
        if (activity.hotRecyclerView.getLayoutManager() == null) {
            activity.hotRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        }
        activity.hotRecyclerView.setAdapter(activity.hotAdapter);
        activity.hotView.setVisibility(View.VISIBLE);
    }
}
