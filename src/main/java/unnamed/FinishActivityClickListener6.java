package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.apply.ApplyOpenActivity;

/**
 * Any click on the attached view finishes the ApplyOpenActivity it was built with.
 */
public class FinishActivityClickListener6 implements View.OnClickListener {

    private final ApplyOpenActivity activity;

    public FinishActivityClickListener6(ApplyOpenActivity applyOpenActivity) {
        this.activity=applyOpenActivity;
    }
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
