/*
 * Butter Knife click handler that forwards a click to TaskSearchMoreFragment.onViewClicked;
 * DebouncingOnClickListener drops clicks arriving in quick succession, so one burst of taps
 * triggers a single call.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.work.search.TaskSearchMoreFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.work.search.TaskSearchMoreFragment_ViewBinding;

public class SearchMoreClickListener extends DebouncingOnClickListener {

    public final TaskSearchMoreFragment_ViewBinding binding;
    public final TaskSearchMoreFragment target;

    public SearchMoreClickListener(TaskSearchMoreFragment_ViewBinding binding, TaskSearchMoreFragment target) {

        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked();
    }
}
