/*
 * Callback that turns a posted reply into a local Comment and queues it for display on the post
 * detail screen. It raises the post's comment count and builds the comment. The author is copied
 * either from the given user profile or from the activity's own user info. The comment gets a
 * fixed "just now" time label and is handed to AddCommentTask on the main thread.
 */
package unnamed;

import com.module.basis.util.string.StringUtil;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.campus.activity.CommentDialogActivity;
import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.campus.mvp.model.bean.UserSimple;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.user.activity.FreshDetailActivity;

public class CommentResultCallback3 implements CommentDialogActivity.OnActivityResult {

	public final FreshDetailActivity activity;
	public final UserComplete userComplete;
	public final Comment reply;

	public CommentResultCallback3(FreshDetailActivity activity, UserComplete userComplete, Comment reply) {
		this.activity = activity;
		this.userComplete = userComplete;
		this.reply = reply;
	}

	@Override
	public void setCommentBackResult(String id, String imgUrl, String comment) {
		// The count is raised here, on the calling thread, before the comment itself is posted to
		// the main thread.
		activity.freshItem.commentNum++;
		Comment data = new Comment();
		data.id = id;

		// An empty or missing image path leaves imgUrl unset; otherwise the path is appended to a
		// fixed host prefix.
		if (StringUtil.isNotEmpty(imgUrl))
			data.imgUrl = "http://img.campus-app.example" + imgUrl;

		data.content = comment;

		UserSimple commentUserSimple = new UserSimple();

		// The profile is used only when it is present and the screen is in media mode; the user
		// type is copied only in that branch.
		if (userComplete != null && activity.isMedia) {
			commentUserSimple.id = userComplete.getId();
			commentUserSimple.alias = userComplete.getAlias();
			commentUserSimple.name = userComplete.getName();
			commentUserSimple.img = userComplete.getImg();
			commentUserSimple.gender = userComplete.getGender();
			commentUserSimple.userRole = userComplete.getUserRole();
			commentUserSimple.setUserType(userComplete.getUserType());
		} else {
			commentUserSimple.id = activity.userInfo.id;
			commentUserSimple.alias = activity.userInfo.alias;
			commentUserSimple.name = activity.userInfo.name;
			commentUserSimple.img = activity.userInfo.img;
			commentUserSimple.gender = activity.userInfo.gender;
			commentUserSimple.userRole = activity.userInfo.userRole;
		}

		data.commenter = commentUserSimple;
		data.publishTime = "刚刚";
		// The author of the comment being replied to becomes the commentee, so reply must be
		// non-null.
		data.commentee = reply.commenter;

		UIUtils.runInMainThread(new AddCommentTask(CommentResultCallback3.this, data));
	}

}
