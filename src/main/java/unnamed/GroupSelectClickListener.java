/*
 * Click handler derived from DebouncedClickListener whose doClick hands the clicked view to
 * GpSelFragment.onViewClick. The fragment chooses the action for that view; the binding is stored
 * next to the target.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.GpSelFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.GpSelFragment_ViewBinding;

/**
 * 群聊选择群聊点击事件
 */
public class GroupSelectClickListener extends DebouncedClickListener {
    public final GpSelFragment_ViewBinding binding;
    public final GpSelFragment target;

    public GroupSelectClickListener(GpSelFragment_ViewBinding binding, GpSelFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View clickedView) {
        this.target.onViewClick(clickedView);
    }
}
