/*
 * Reloads a consult detail screen from the start after a comment is deleted. It empties the
 * activity's hot and regular comment lists, resets the time marker to 0 and flags the load as
 * following a delete. It then asks again for the detail and for both comment lists.
 */
package unnamed;

import com.belnevia.solrifen.consult.activity.ConsultDetailBaseActivity;

public class ConsultDetailRefreshRunnable implements Runnable {

    public final DeleteCommentTask outer;

    public ConsultDetailRefreshRunnable(DeleteCommentTask outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        if (!ListUtils.isEmpty(outer.activity.hotList)) {
            outer.activity.hotList.clear();
        }
        if (!ListUtils.isEmpty(outer.activity.list)) {
            outer.activity.list.clear();
        }
        ConsultDetailBaseActivity activity = outer.activity;
        activity.timeValue = 0L;//清空时间标记，重新从头开始获取评论
        activity.isFreshAfterDel = true;
        activity.freshPresenter.getFreshDetail(activity.freshId);
        outer.activity.getConsultHotCommentList();
        outer.activity.getConsultCommentList();
    }
}
