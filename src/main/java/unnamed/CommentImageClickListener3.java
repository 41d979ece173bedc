/*
 * Opens the photo viewer on a comment's single image when its action-sheet item is tapped.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.widget.gallery.PhotoActivity;
import com.belnevia.solrifen.campus.mvp.model.bean.Comment;

import java.util.ArrayList;
import java.util.List;

public class CommentImageClickListener3 implements ActionSheetDialog.OnSheetItemClickListener {
	public final ImprintItemBinder binder;
	public final Comment comment;

	public CommentImageClickListener3(ImprintItemBinder binder, Comment comment) {
		this.binder = binder;
		this.comment = comment;
	}

	@Override
	public void onClick(int which) {
		// The viewer takes a list, so the one URL is wrapped in a fresh list and shown from index
		// 0. The tapped item's index is not used.
		List<String> urls = new ArrayList<>();
		urls.add(comment.getImgUrl());
		PhotoActivity.openPhotoAlbum(binder.context, urls, null, 0);
	}
}
