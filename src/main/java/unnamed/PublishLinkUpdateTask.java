/*
 * Fills the link-publishing area of the activity held by linkPreview once a link is read: it swaps
 * the progress and edit views for the link view and row, and shows the title from freshCustomRes.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.belnevia.solrifen.R;

public class PublishLinkUpdateTask implements Runnable {

	public final LinkPreviewRunnable linkPreview;

	public PublishLinkUpdateTask(LinkPreviewRunnable linkPreview) {
		this.linkPreview = linkPreview;
	}

	@Override
	public void run() {
		linkPreview.activity.detectLinkProgress.setVisibility(View.GONE);
		linkPreview.activity.publishLinkView.setVisibility(View.VISIBLE);
		linkPreview.activity.publishLinkEdit.setVisibility(View.GONE);
		linkPreview.activity.linearPublishLink.setVisibility(View.VISIBLE);
		linkPreview.activity.publishLinkContent.setText(linkPreview.activity.freshCustomRes.title);
		// A null or empty img leaves nothing to load, so default_link is set directly; otherwise
		// the small-size URL loads with default_link as placeholder.
		if (!TextUtils.isEmpty(linkPreview.activity.freshCustomRes.img)) {
			ImageLoader4.loadImageWithPlaceholder(ImageLoader4.appendSmallSuffix(linkPreview.activity.freshCustomRes.img), linkPreview.activity.publishLinkIcon, R.drawable.default_link);
		} else {
			linkPreview.activity.publishLinkIcon.setImageResource(R.drawable.default_link);
		}
		// Sending is enabled only after the link fields are shown.
		linkPreview.activity.enableSendBtn();
	}
}
