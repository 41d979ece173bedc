package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.user.listener.OnConsultCommentListener;

/**
 * Forwards delete and reply requests for a comment to the holder's middle.outer owner.
 */
public class ConsultCommentListener implements OnConsultCommentListener {
	public final ConsultCommentHolder parent;

	public ConsultCommentListener(ConsultCommentHolder p) {
		parent = p;
	}

	@Override
	public void onDel(Comment comment) {
		parent.middle.outer.showDelDialog(comment);
	}

	@Override
	public void onReply(Comment comment) {
		parent.middle.outer.reply(comment);
	}
}
