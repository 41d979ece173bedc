package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.detail.amp.AmpNoticeDetailFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.detail.amp.AmpNoticeDetailFragment_ViewBinding;

/**
 * Sends clicks that pass DebouncedClickListener's filtering to the fragment's onViewClick,
 * together with the clicked view.
 */
public class AmpNoticeDetailClickListener extends DebouncedClickListener {

    public final AmpNoticeDetailFragment_ViewBinding binding;
    public final AmpNoticeDetailFragment fragment;

    public AmpNoticeDetailClickListener(AmpNoticeDetailFragment_ViewBinding binding, AmpNoticeDetailFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClick(view);
    }
}
