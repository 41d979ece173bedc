package unnamed;

import android.view.View;

import com.belnevia.solrifen.campus.config.PageHelper;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

/**
 * Like button of a reply under an information comment: after authentication, a guest goes to the
 * login page; a reply not yet liked is liked (a liked one is left alone).
 */
public class ReplyPraiseClickListener implements View.OnClickListener {
    public final ConsultReplyDelegate delegate;
    public final Comment comment;
    public final ViewHolder holder;

    public ReplyPraiseClickListener(ConsultReplyDelegate delegate, Comment comment, ViewHolder holder) {
        this.delegate = delegate;
        this.comment = comment;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (LoginV6Helper.requireAuthOnTop()) {
            return;
        }
        if (!SystemManager.getInstance().isLogin()) {
            PageHelper.openLoginPage();
        } else if (!comment.isLiked) {
            delegate.likeComment(holder, comment);
        }
    }
}
