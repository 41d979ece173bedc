/*
 * Routes each click that reaches doClick to the fragment's onViewClick and passes the clicked view
 * unchanged, so the fragment decides what to do for each of its views.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.detail.amp.AmpNoticeDetailFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.detail.amp.AmpNoticeDetailFragment_ViewBinding;

public class AmpNoticeDetailClickListener4 extends DebouncedClickListener {

    public final AmpNoticeDetailFragment target;
    public final AmpNoticeDetailFragment_ViewBinding binding;

    public AmpNoticeDetailClickListener4(AmpNoticeDetailFragment_ViewBinding viewBinding, AmpNoticeDetailFragment target) {
        binding = viewBinding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClick(view);
    }
}
