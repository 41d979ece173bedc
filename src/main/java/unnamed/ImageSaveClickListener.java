/*
 * Starts SaveVideoTask on the image URL currently shown in the photo viewer when the sheet item is
 * tapped.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.widget.gallery.PhotoActivity;

public class ImageSaveClickListener implements ActionSheetDialog.OnSheetItemClickListener {
	public final PhotoActivity activity;

	public ImageSaveClickListener(PhotoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(int which) {
		// Does nothing when the current position holds no URL, so a null URL is never handed to
		// the task.
		if (activity.imageArr[activity.mPosition] == null) {
			return;
		}
		SaveVideoTask task = new SaveVideoTask(activity);
		task.execute(new String[]{activity.imageArr[activity.mPosition]});
	}
}
