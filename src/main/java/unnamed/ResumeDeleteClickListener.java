/*
 * Click handler that reaches through the DeleteAwardSheetClickListener's menu to its fragment's
 * presenter and asks it to delete an award section.
 */
package unnamed;

import android.view.View;

public class ResumeDeleteClickListener implements View.OnClickListener {
    public final DeleteAwardSheetClickListener deleteAwardSheetClickListener;

    public ResumeDeleteClickListener(DeleteAwardSheetClickListener deleteAwardSheetClickListener) {
        this.deleteAwardSheetClickListener = deleteAwardSheetClickListener;
    }

    @Override
    public void onClick(View view) {
        // The section code "7", the menu's layout and the award's sequence number go to
        // deleteSectionSqe, so menu, fragment, presenter and reward must all be non-null at click
        // time.
        deleteAwardSheetClickListener.menu.fragment.presenter
                .deleteSectionSqe(deleteAwardSheetClickListener.menu.layout,
                        "7",
                        deleteAwardSheetClickListener.menu.reward.getSeqNum());
    }
}
