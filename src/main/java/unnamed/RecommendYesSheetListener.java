/*
 * Action sheet listener that calls recommendFresh("YES") on its FreshDetailActivity. The clicked
 * index is ignored, so any item it is attached to triggers that call.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.user.activity.FreshDetailActivity;

public class RecommendYesSheetListener implements ActionSheetDialog.OnSheetItemClickListener {
        public final FreshDetailActivity activity;

        public RecommendYesSheetListener(FreshDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(int which) {
            activity.recommendFresh("YES");
        }
    }
