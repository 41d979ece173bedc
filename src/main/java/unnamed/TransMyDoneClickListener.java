package unnamed;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.belnevia.solrifen.plus.ui.transaction.trans.TransFragment;
import com.belnevia.solrifen.plus.ui.transaction.trans.TransFragment_ViewBinding;

public class TransMyDoneClickListener extends DebouncingOnClickListener {
    public final TransFragment_ViewBinding binding;
    public final TransFragment target;

    public TransMyDoneClickListener(TransFragment_ViewBinding binding, TransFragment target) {
        this.binding = binding;
        this.target = target;
    }

    /**
     * DebouncingOnClickListener invokes this instead of onClick directly, and it forwards the click to
     * jumpMyDone on the target fragment.
     */
    @Override
    public void doClick(View v) {
        target.jumpMyDone();
    }
}
