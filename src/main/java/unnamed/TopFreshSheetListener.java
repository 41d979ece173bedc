/*
 * Toggles whether a fresh post is pinned to the home page when an action sheet item is clicked.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.user.activity.FreshDetailActivity;

import java.util.HashMap;
import java.util.Map;

public class TopFreshSheetListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final FreshDetailActivity activity;

    public TopFreshSheetListener(FreshDetailActivity freshDetailActivity) {
        activity = freshDetailActivity;
    }

    @Override
    public void onClick(int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("freshId", this.activity.freshId);
        // A post already on top sends "UNDO" and any other sends "DO", so each click flips the
        // current pin state.
        params.put("toggle", (this.activity.freshItem).isHomePageTop ? "UNDO" : "DO");
        this.activity.freshPresenter.topFresh(params);
    }

}
