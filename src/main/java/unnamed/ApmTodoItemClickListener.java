package unnamed;

import android.view.View;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.todo.ApmToDoFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskInfo;

/**
 * 代办任务列表点击监听
 */
public class ApmTodoItemClickListener implements ItemClickAdapter.OnItemClickListener{
    public final ApmToDoFragment fragment;

    public ApmTodoItemClickListener(ApmToDoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View v, int pos) {
        // The row position is ignored because the item comes from the view tag, and rows with no
        // cached TaskInfo do nothing.
        TaskInfo info = (TaskInfo) v.getTag(R.id.id_cache_data);
        if (info != null) {
            MampUrlRouter.openTaskDetail(fragment.getContext(), "", info, "todo", false);
        }
    }
}
