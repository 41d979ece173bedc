/*
 * Click listener that forwards clicks on a bound view to SelLevDeptFragment.onViewClick, passing
 * the clicked view so the fragment can tell which control was pressed.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose.SelLevDeptFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose.SelLevDeptFragment_ViewBinding;

public  class SelLevDeptClickListener2 extends DebouncingOnClickListener {
    public final  SelLevDeptFragment_ViewBinding binding;
    public final  SelLevDeptFragment fragment;

    public SelLevDeptClickListener2(SelLevDeptFragment_ViewBinding paramSelLevDeptFragment_ViewBinding, SelLevDeptFragment paramSelLevDeptFragment)
    {
        binding = paramSelLevDeptFragment_ViewBinding;
        fragment = paramSelLevDeptFragment;
    }

    @Override
    public void doClick(View paramView)
    {
        // Rapid repeat taps that DebouncingOnClickListener drops never reach this call.
        fragment.onViewClick(paramView);
    }
}
