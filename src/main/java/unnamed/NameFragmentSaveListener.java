/*
 * On the title bar's right action, returns etName's text as the "name" extra with RESULT_OK and
 * finishes the host activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belnevia.solrifen.plus.ui.job.name.NameFragment;
import com.belnevia.solrifen.plus.widget.TitleBar;

public class NameFragmentSaveListener implements TitleBar.RightActionClickListener {
    public final NameFragment fragment;

    public NameFragmentSaveListener(NameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The result is set before finish so the caller receives it.
        fragment.getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("name", fragment.etName.getText().toString()));
        fragment.getActivity().finish();
    }
}
