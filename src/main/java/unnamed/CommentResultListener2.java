/*
 * Handles the comment dialog's result for one feed item. It raises the item's comment count and
 * rewrites the two count labels when the item is a top item. A vote item then gets the new comment
 * posted on the EventBus as a PkCommentEvent; any other item has its comments reloaded through the
 * binder.
 */
package unnamed;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.CommentDialogActivity;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.plus.model.PkCommentEvent;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class CommentResultListener2 implements CommentDialogActivity.OnActivityResult {
    public final FreshBinder binder;
    public final FreshItem freshItem;
    public final ViewHolder holder;

    public CommentResultListener2(FreshBinder binder, FreshItem freshItem, ViewHolder holder) {
        this.binder = binder;
        this.freshItem = freshItem;
        this.holder = holder;
    }

    @Override
    public void setCommentBackResult(String id, String imagePath, String content) {
        // The count goes up before both branches, so the labels and the refresh see the new value:
        // 4 becomes 5, and the link reads "(5)".
        ++freshItem.commentNum;
        if (freshItem.isFreshTop()) {
            holder.setText(R.id.comment_tv, String.valueOf(freshItem.commentNum));
            holder.setText(R.id.find_all_comment, String.format(Locale.CHINA, "查看全部评论 (%d)", freshItem.commentNum));
        }
        if (freshItem.isNeedVote()) {
            PkCommentEvent event = new PkCommentEvent();
            event.id = id;
            event.imgUrl = imagePath;
            event.content = content;
            event.pkUid = freshItem.getPkUid();
            EventBus.getDefault().post(event);
        } else {
            binder.refreshComments(holder, freshItem);
        }
    }
}
