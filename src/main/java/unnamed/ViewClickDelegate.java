/*
 * Click listener that passes each click to the fragment's onViewClick with the clicked view, so
 * the fragment can tell which view fired. Being a ButterKnife DebouncingOnClickListener, it drops
 * clicks that arrive in quick succession.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose.SelLevMemberFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose.SelLevMemberFragment_ViewBinding;

/**
 * 代理到原始方法。
 *
 */
public class ViewClickDelegate extends DebouncingOnClickListener {
    public final SelLevMemberFragment target;
    public final SelLevMemberFragment_ViewBinding binding;

    public ViewClickDelegate(SelLevMemberFragment_ViewBinding binding, SelLevMemberFragment target){
        this.binding = binding;
        this.target = target;
    }

    @Override public void doClick(View view) {
        target.onViewClick(view);
    }
}
