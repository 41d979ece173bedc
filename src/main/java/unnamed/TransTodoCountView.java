/*
 * Writes the total size of a page of private or public to-do tasks into TransFragment's count
 * through a static call, ignoring null pages. Both callbacks set the same count, so whichever
 * result arrives last wins.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.QueryPageRows;
import com.belnevia.solrifen.plus.model.TodoTask;
import com.belnevia.solrifen.plus.model.TodoTaskPublic;
import com.belnevia.solrifen.plus.ui.transaction.trans.TransFragment;

public final class TransTodoCountView extends TransCountBase {
    @Override
    public void showTodoTask(QueryPageRows<TodoTask> queryPageRows) {
        if (queryPageRows != null) {
            TransFragment.refreshTransNum(queryPageRows.getTotalSize());
        }
    }

    @Override
    public void showTodoTaskPublic(QueryPageRows<TodoTaskPublic> queryPageRows) {
        if (queryPageRows != null) {
            TransFragment.refreshTransNum(queryPageRows.getTotalSize());
        }
    }
}
