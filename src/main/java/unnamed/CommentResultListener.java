/*
 * Runs when the comment dialog returns a new comment. It sends a tracking event for the two circle
 * tabs and raises the item's comment count. It updates the counters on top items, then either
 * posts the comment as an event for vote items or has the binder refresh the comment list.
 */
package unnamed;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.CommentDialogActivity;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ClickCircleEventProperty;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeEvent;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeHelper;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.plus.model.PkCommentEvent;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class CommentResultListener implements CommentDialogActivity.OnActivityResult {

    public final FreshBinder binder;
    public final FreshItem freshItem;
    public final ViewHolder holder;

    public CommentResultListener(FreshBinder freshBinder, FreshItem data, ViewHolder helper) {
        binder = freshBinder;
        freshItem = data;
        holder = helper;
    }

    @Override
    public void setCommentBackResult(String id, String imgUrl, String content) {
        // Tracking runs only for these two getWhere() values, each with its own JSON form, so any
        // other screen sends no event.
        if ("同学圈/校内".equalsIgnoreCase(binder.getWhere())) {
            ShenCeHelper.track(ShenCeEvent.CLICK_CIRCLE.getActionName(), new ClickCircleEventProperty("评论").toCircleJsonObject());
        } else if ("同学圈/推荐".equalsIgnoreCase(binder.getWhere())) {
            ShenCeHelper.track(ShenCeEvent.CLICK_CIRCLE.getActionName(), new ClickCircleEventProperty("评论").toRecommendJsonObject());
        }
        // The count rises before any view is touched, so both text views show the new value. For
        // example, 4 becomes 5, and the link text ends with (5).
        freshItem.commentNum++;
        int commentSize = freshItem.commentNum;
        // Only top items show the counters in these two views.
        if (freshItem.isFreshTop()) {
            holder.setText(R.id.comment_tv, String.valueOf(freshItem.commentNum));
            holder.setText(R.id.find_all_comment, String.format(Locale.CHINA, "查看全部评论 (%d)", commentSize));
        }
        // Vote items pass the new comment on as a PkCommentEvent carrying the PK user id, and skip
        // the binder's comment refresh.
        if (freshItem.isNeedVote()) {
            PkCommentEvent event = new PkCommentEvent();
            event.id = id;
            event.imgUrl = imgUrl;
            event.content = content;
            event.pkUid = freshItem.getPkUid();
            EventBus.getDefault().post(event);
        } else {
            binder.refreshComments(holder, freshItem);
        }
    }
}
