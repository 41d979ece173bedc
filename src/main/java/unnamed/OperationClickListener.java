/*
 * Opens OperationSelectActivity for one option field of OperationActivity, passing the field's
 * options, name and wid as extras. It waits for a result under request code 102 and uses a bottom
 * slide-in animation.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.teahceramp.work.detail.OperationActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.work.detail.OperationSelectActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskOperationFieldBean;

/**
 * 选择项点击事件
 */


public class OperationClickListener implements View.OnClickListener {
    public final OperationActivity activity;
    public final TaskOperationFieldBean fieldBean;

    public OperationClickListener(OperationActivity operationActivity, TaskOperationFieldBean fieldBean) {
        this.activity = operationActivity;
        this.fieldBean = fieldBean;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, OperationSelectActivity.class);
        intent.putExtra("OptionBean", fieldBean.getOptions());
        intent.putExtra("FieldName", fieldBean.getName());
        intent.putExtra("VIEW_WID", fieldBean.getWid());
        // The result comes back to the activity under request code 102, so this value must match
        // the code the activity checks when results arrive.
        activity.startActivityForResult(intent, 102);
        // Called right after launching so the transition applies to the activity just started.
        activity.overridePendingTransition(R.anim.push_bottom_in, R.anim.bottom_silent);
    }
}
