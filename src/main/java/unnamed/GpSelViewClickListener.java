/*
 * Forwards each click that DebouncedClickListener passes on to doClick straight to
 * GpSelFragment.onViewClick, handing over the clicked view unchanged.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.GpSelFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.GpSelFragment_ViewBinding;

public class GpSelViewClickListener extends DebouncedClickListener {
    public final GpSelFragment_ViewBinding binding;
    public final GpSelFragment fragment;

    public GpSelViewClickListener(GpSelFragment_ViewBinding binding, GpSelFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClick(view);
    }
}
