package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.transaction.trans.TransFragment;
import com.belnevia.solrifen.plus.ui.transaction.trans.TransFragment_ViewBinding;

public class TransMyDoneClickListener extends ClickListenerBase {
    public final TransFragment_ViewBinding binding;
    public final TransFragment target;

    public TransMyDoneClickListener(TransFragment_ViewBinding binding, TransFragment target) {
        this.binding = binding;
        this.target = target;
    }

    /**
     * ClickListenerBase invokes this instead of onClick directly, and it forwards the click to
     * jumpMyDone on the target fragment.
     */
    @Override
    public void handleClick(View v) {
        target.jumpMyDone();
    }
}
