/*
 * Switches a fragment's identity list between normal and edit mode when the title bar's right
 * action is tapped. Each switch keeps the adapter's editing state, the button label and the
 * fragment's isEditing flag in step.
 */
package unnamed;

import android.view.View;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.plus.ui.identity.SwitchIdentityFragment;
import com.belnevia.solrifen.plus.widget.TitleBar;

public class IdentityEditClickListener implements TitleBar.RightActionClickListener {
    public final SwitchIdentityFragment fragment;

    public IdentityEditClickListener(SwitchIdentityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // A tap before the adapter exists does nothing.
        if (fragment.mChangeIdentityAdapter == null)
            return;

        if (fragment.mChangeIdentityAdapter.isEditing()) {
            // Leaving edit mode uses an animation time of 0 and sets the label back to 编辑;
            // entering edit mode uses 300.
            fragment.mChangeIdentityAdapter.setAnimationTime(0);
            fragment.mChangeIdentityAdapter.setEditing(false);
            fragment.mChangeIdentityAdapter.notifyDataSetChanged();
            fragment.titleBar.setRightActionName("编辑");
            fragment.isEditing = false;
        } else {
            // Edit mode is refused with a toast when getDelCount reports nothing to edit, and all
            // state stays unchanged.
            if (fragment.getDelCount() == 0) {
                fragment.toast("没有可编辑的身份");
                return;
            }
            fragment.mChangeIdentityAdapter.setAnimationTime(300);
            fragment.mChangeIdentityAdapter.setEditing(true);
            fragment.mChangeIdentityAdapter.notifyDataSetChanged();
            // A refresh runnable is posted with a delay of 500, longer than the 300 animation time
            // set above.
            UIUtils.postDelayed(new ChangeIdentityRefreshRunnable(this), 500L);
            fragment.titleBar.setRightActionName("完成");
            fragment.isEditing = true;
        }

    }
}
