/*
 * Handles pull-to-refresh and load-more for the school circle feed. Load-more pages backwards from
 * the time value of the last regular item. Refresh resets the cursor to 0, reloads the hot list,
 * classmate list and reply messages, and may post an all-read event.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.user.bean.event.MsgReplyAllReadEvent;
import com.belnevia.solrifen.user.classmate.SchoolCircleFragment;
import com.belnevia.solrifen.utils.TwinklingRefreshWrapper;

import org.greenrobot.eventbus.EventBus;

public class FreshListRefreshListener implements TwinklingRefreshWrapper.OnRefreshListener {
    public final SchoolCircleFragment fragment;

    public FreshListRefreshListener(SchoolCircleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.isFresh = false;

        // The cursor comes from the last item unless it is pinned (topCircle set), and then from
        // the item before it. With 20 items and a pinned last one, item 19's timeValue is used; a
        // single pinned item gives 0. An empty list keeps the previous timeValue.
        if(!ListUtils.isEmpty(fragment.freshItemList)){
            FreshItem freshItem = fragment.freshItemList.get(fragment.freshItemList.size() - 1);
            if(freshItem !=null && freshItem.topCircle !=null){
                freshItem = fragment.freshItemList.size() > 1 ? fragment.freshItemList.get(fragment.freshItemList.size() - 2) : null;
            }
            fragment.timeValue =  freshItem == null ? 0 : freshItem.timeValue;
        }

        fragment.presenter.getFreshList(20, fragment.timeValue);
    }

    @Override
    public void onRefresh() {
        fragment.timeValue = 0;
        fragment.isFresh = true;
        if ("YES".equals(fragment.isShowHotList)) {
            fragment.presenter.getHotList();
        }
        fragment.presenter.getClassmateList(20, fragment.timeValue);

        fragment.presenter.getReplyMsg();

        fragment.hasNewFresh = false;
        // After the first refresh, the all-read event is posted when there are no unread replies
        // or the reply header at index 1 is not shown.
        if(!fragment.isFirst && (fragment.replyBean == null || fragment.replyBean.getNum() == 0 || !fragment.wrapper.headIsAdded(1))) {
            EventBus.getDefault().post(new MsgReplyAllReadEvent());
        }
        fragment.isFirst = false;
    }

}
