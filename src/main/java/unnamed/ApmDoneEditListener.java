package unnamed;

import android.view.View;

import com.belnevia.solrifen.widget.IconCenterEditText;
import com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.done.ApmDoneFragment;

/**
 * The search key of the keyboard searches the dealt tasks for the trimmed text.
 */
public class ApmDoneEditListener implements IconCenterEditText.OnEditTextListener {
    public final ApmDoneFragment fragment;

    public ApmDoneEditListener(ApmDoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEnterKeyAction(View view) {
        fragment.search(fragment.etSearch.getText().toString().trim());
    }

    @Override
    public void onHasFocusAction(View view) {
    }

    @Override
    public void onLostFocusAction(View view) {
    }
}
