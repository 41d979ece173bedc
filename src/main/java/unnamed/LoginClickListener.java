package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.transaction.trans.TransFragment;
import com.belnevia.solrifen.plus.ui.transaction.trans.TransFragment_ViewBinding;

public class LoginClickListener extends DebouncedClickListener {
    public final TransFragment_ViewBinding binding;
    public final TransFragment target;

    public LoginClickListener(TransFragment_ViewBinding this$0, TransFragment this$1) {
        binding = this$0;
        target = this$1;
    }


    /**
     * Reached through the debounced base class; a click on the bound view calls the fragment's
     * login.
     */
    @Override
    public void doClick(View v) {
        this.target.login();
    }
}
