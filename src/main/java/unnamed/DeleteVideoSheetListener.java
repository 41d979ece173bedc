/*
 * Action-sheet listener on the video preview screen that calls deleteVideo on the activity for any
 * tapped item, whatever its index.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.user.activity.VideoPreviewActivity;

public class DeleteVideoSheetListener implements ActionSheetDialog.OnSheetItemClickListener{

    private final VideoPreviewActivity activity;

    public DeleteVideoSheetListener(VideoPreviewActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(int which) {
        activity.deleteVideo();
    }
}
