/*
 * Starts login on a TransFragment when the view bound through TransFragment_ViewBinding is
 * clicked.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.transaction.trans.TransFragment;
import com.belnevia.solrifen.plus.ui.transaction.trans.TransFragment_ViewBinding;

public class LoginClickListener extends DebouncedClickListener {
    public final TransFragment_ViewBinding binding;
    public final TransFragment target;

    public LoginClickListener(TransFragment_ViewBinding viewBinding, TransFragment transFragment) {
        binding = viewBinding;
        target = transFragment;
    }


    @Override
    public void doClick(View v) {
        // doClick is the hook DebouncedClickListener calls; the binding field plays no part in it.
        this.target.login();
    }
}
