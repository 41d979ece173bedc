/*
 * Item click handler for the to-do task list: a valid click flags the fragment for refresh,
 * records the current list size as its page size, opens the task's form link with its subject as
 * title, and logs the full form URL.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.model.TodoTask;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.transaction.trans.TransFragment;

public class TransItemClickListener implements ItemClickAdapter.OnItemClickListener {
    public final TransFragment fragment;

    public TransItemClickListener(TransFragment transFragment) {
        fragment = transFragment;
    }

    @Override
    public void onItemClick(View view, int i) {
        // Clicks on an empty list or at a position past its end do nothing.
        if (fragment.mTodoTaskList.size() > 0 && i < fragment.mTodoTaskList.size()) {
            fragment.needRefresh = true;
            // For example, with 20 tasks loaded, pageSize becomes 20.
            fragment.pageSize = fragment.mTodoTaskList.size();
            TodoTask todoTask = fragment.mTodoTaskList.get(i);
            MampUrlRouter.routeWebLink(fragment.getActivity(), todoTask
                    .getFormMobileUrlThenFormUrl(), todoTask.getSubject());
            DebugLog.debug("FullFormUrl", fragment.presenter
                    .getFullFormUrl(todoTask.getFormMobileUrlThenFormUrl()));
        }
    }
}
