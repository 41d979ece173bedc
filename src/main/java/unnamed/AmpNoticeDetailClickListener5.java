/*
 * Click listener that passes each debounced click on the notice detail screen to the fragment's
 * onViewClick, with the clicked view unchanged.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.detail.amp.AmpNoticeDetailFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.detail.amp.AmpNoticeDetailFragment_ViewBinding;

public class AmpNoticeDetailClickListener5 extends DebouncingOnClickListener {

    public final AmpNoticeDetailFragment_ViewBinding binding;

    public final AmpNoticeDetailFragment fragment;

    public AmpNoticeDetailClickListener5(AmpNoticeDetailFragment_ViewBinding ampNoticeDetailFragment_ViewBinding, AmpNoticeDetailFragment ampNoticeDetailFragment) {
        this.binding = ampNoticeDetailFragment_ViewBinding;
        this.fragment = ampNoticeDetailFragment;
    }

    /**
     * DebouncingOnClickListener calls doClick only for clicks it lets through, so taps in quick
     * succession are dropped before they reach the fragment.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onViewClick(view);
    }
}
