/*
 * Debounced click listener for TransFragment.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.transaction.trans.TransFragment;
import com.belnevia.solrifen.plus.ui.transaction.trans.TransFragment_ViewBinding;

public class TransTraceClickListener extends DebouncedClickListener {
    public final TransFragment_ViewBinding binding;
    public final TransFragment fragment;

    public TransTraceClickListener(TransFragment_ViewBinding binding, TransFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The clicked view is ignored; every click opens the trace page through jumpMyTrace.
     */
    @Override
    public void doClick(View v) {
        fragment.jumpMyTrace();
    }
}
