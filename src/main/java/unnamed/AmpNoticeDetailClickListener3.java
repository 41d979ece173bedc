/*
 * Forwards clicks on views bound by AmpNoticeDetailFragment_ViewBinding to the fragment's
 * onViewClick, passing the clicked view along so the fragment can tell which view fired.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.detail.amp.AmpNoticeDetailFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.detail.amp.AmpNoticeDetailFragment_ViewBinding;

public class AmpNoticeDetailClickListener3 extends DebouncingOnClickListener {
    public final AmpNoticeDetailFragment_ViewBinding binding;
    public final AmpNoticeDetailFragment target;

    public AmpNoticeDetailClickListener3(AmpNoticeDetailFragment_ViewBinding binding, AmpNoticeDetailFragment target){
        this.binding = binding;
        this.target = target;
    }

    /**
     * DebouncingOnClickListener calls doClick only for clicks it does not drop as rapid repeats.
     */
    @Override
    public void doClick(View v) {

        target.onViewClick(v);
    }
}
