/*
 * ButterKnife click listener that forwards each accepted click to the fragment's onViewClick.
 * DebouncingOnClickListener ignores clicks that arrive before it re-enables itself.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose.SelLevMemberFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose.SelLevMemberFragment_ViewBinding;

public class SelLevMemberClickListener extends DebouncingOnClickListener {

    public final SelLevMemberFragment target;

    public final SelLevMemberFragment_ViewBinding binding;

    public SelLevMemberClickListener(SelLevMemberFragment_ViewBinding binding, SelLevMemberFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(final View view) {

        target.onViewClick(view);
    }
}
