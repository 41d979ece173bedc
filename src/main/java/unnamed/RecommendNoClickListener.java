/*
 * Action-sheet item listener that calls recommendFresh with "NO" on the detail activity, whatever
 * index was clicked.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.user.activity.FreshDetailActivity;

public class RecommendNoClickListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final FreshDetailActivity activity;

    public RecommendNoClickListener(FreshDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int i) {
        this.activity.recommendFresh("NO");
    }
}
