/*
 * Applies the male filter on the expand home screen. It sets ExpandHomeActivity's static gender,
 * posts a RefreshExpandHomeEvent carrying "MALE" on the default EventBus, and then closes the
 * filter popup menu.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.model.RefreshExpandHomeEvent;
import com.belnevia.solrifen.plus.ui.expand.home.ExpandHomeActivity;

import org.greenrobot.eventbus.EventBus;

public class GenderMaleClickListener implements View.OnClickListener {

    private final ExpandHomeFilterClickListener filterListener;


    public GenderMaleClickListener(ExpandHomeFilterClickListener filterClickListener) {
        this.filterListener = filterClickListener;
    }

    @Override
    public void onClick(View v) {
        // The field is static, so the choice is shared by every ExpandHomeActivity.
        ExpandHomeActivity.gender = "MALE";
        RefreshExpandHomeEvent event = new RefreshExpandHomeEvent("MALE");
        EventBus.getDefault().post(event);
        filterListener.homeFragment.popMenus.dissmiss();
    }
}
