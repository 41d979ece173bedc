/*
 * Base for classmate-circle feeds that keep posts in freshItemList behind a HeaderAndFooterWrapper
 * and act as the presenter's view. Handlers subscribed on the main thread patch matching posts in
 * place (comments, likes, rewards, deletion, follow state) and then refresh the wrapper. Row menus
 * turn adapter positions into list indices by subtracting the header count, and their listeners
 * get this fragment plus the post or index. Deletion takes two steps: editAlertDialog records the
 * post id under its index, and showDelFresh resolves that id again before removing. The handlers
 * dereference freshItemList and wrapper, so those must be set before events or menu actions
 * arrive.
 */
package com.belnevia.solrifen.user.classmate;

import android.text.TextUtils;
import android.util.SparseArray;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.module.basis.comm.publicclazz.LoginUserInfo;
import com.module.basis.util.string.StringUtil;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.campus.mvp.model.bean.LikeUser;
import com.belnevia.solrifen.campus.mvp.model.bean.RewardUser;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.user.bean.ClassmateCircleBean;
import com.belnevia.solrifen.user.bean.ReplyMsgBean;
import com.belnevia.solrifen.user.bean.UserHotListVo;
import com.belnevia.solrifen.user.bean.event.DelFreshEvent;
import com.belnevia.solrifen.user.bean.event.FocusEvent;
import com.belnevia.solrifen.user.bean.event.QuestionCommentEvent;
import com.belnevia.solrifen.user.listener.OnClassmateListener;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AlertDialogBuilder;
import unnamed.ListUtils;
import unnamed.ReportFreshSheetListener;
import unnamed.ReportFreshClickListener;
import unnamed.ReportAdClickListener;
import unnamed.ReportVirusListener;
import unnamed.ReportOtherListener;
import unnamed.ShareSheetClickListener;
import unnamed.CancelCollectClickListener;
import unnamed.CollectSheetClickListener;
import unnamed.CopyContentListener;
import unnamed.EditAlertDialogClickListener;
import unnamed.ReportSheetClickListener5;
import unnamed.DelFreshClickListener;
import unnamed.ClassmateClickListener;
import unnamed.ReportVulgarListener;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ClassmateCirclePresenter;

public abstract class ClassmateCircleBaseFragment extends MvpFragment implements OnClassmateListener, ClassmateCircleContract.View {
    public ClassmateCirclePresenter presenter;
    /**
     * Adapter wrapper around the feed; list index i is shown at adapter position getHeadersCount()
     * + i.
     */
    public HeaderAndFooterWrapper wrapper;

    /**
     * Posts backing the feed; the handlers here change it in place and then notify wrapper.
     */
    public List<FreshItem> freshItemList;
    /**
     * Fresh ids of posts whose delete was requested, keyed by the list index handed to the
     * presenter.
     */
    public SparseArray<String> pendingDelIds = new SparseArray<>();
    //刷新动态数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshByFreshId(QuestionCommentEvent event) {
        // An event for a post that cannot be present is simply dropped when the feed is empty.
        if(ListUtils.isEmpty(freshItemList))
        {return;}
        // Only the first post with the event's freshId is patched, since the break ends the scan
        // after it.
        for(FreshItem ff : freshItemList)
        {
            if(ff == null || !TextUtils.equals(ff.freshId, event.getFreshId()))
            {continue;}
            // An event applies one kind of change: comment wins over like, and like over reward.
            // With none of them set, the matched post is still redrawn.
            if(event.getComment() != null)
            {refreshComment(ff, event);}
            else if(event.getLikeUser() != null)
            {refreshPraise(ff, event);}
            else if(event.getRewardUser() != null)
            {refreshReward(ff, event);}
            wrapper.notifyDataSetChanged();
            break;
        }
    }

    /**
     * Applies one added or deleted comment to a post. An empty list stays empty on delete, or
     * becomes a one-item list with commentNum 1 on add. For posts flagged isAskedToday, deletions
     * skip comments that are themselves flagged, and additions go to index 0 without changing
     * commentNum. Other posts append the comment and count up.
     */
    private void refreshComment(FreshItem item, QuestionCommentEvent event){
        List<Comment> commentList = item.comments;
        if(commentList == null || commentList.size() == 0){
            if(event.isDel()){return;}
            List<Comment> list = new ArrayList<>();
            list.add(event.getComment());
            item.comments = list;
            item.commentNum = list.size();
        } else{
            if(event.isDel()){
                if(item.isAskedToday()){
                    for(Comment comm : commentList){
                        if(comm == null || !TextUtils.equals(comm.getId(), event.getComment().getId())){continue;}
                        if(comm.isAskedToday()){continue;}
                        // Returning right after remove ends the for-each before it steps over the
                        // modified list again, which an ArrayList iterator would reject.
                        commentList.remove(comm);
                        item.commentNum--;
                        return;
                    }
                } else{
                    for(Comment comm : commentList){
                        if(comm == null || !TextUtils.equals(comm.getId(), event.getComment().getId())){continue;}
                        commentList.remove(comm);
                        item.commentNum--;
                        return;
                    }
                }
            } else{
                if(item.isAskedToday()){
                    // Example: a flagged comment at the head leaves the list unchanged. A head
                    // with the same id as the event's comment is replaced at index 0. Otherwise
                    // the new comment is pushed in front of the head.
                    Comment asked = commentList.get(0);
                    if(asked == null){return;}
                    if(asked.isAskedToday()){return;}
                    if(TextUtils.equals(asked.getId(), event.getComment().getId())){
                        commentList.remove(asked);
                        commentList.add(0, event.getComment());
                    } else{
                        commentList.add(0, event.getComment());
                    }
                } else{
                    commentList.add(event.getComment());
                    item.commentNum++;
                }
            }
        }
    }

    /**
     * Copies the event's user into a new LikeUser. A like adds that user at the front; an unlike
     * removes an entry only when that user sits at index 0. Example: likeUsers [A, B] and an
     * unlike from B leave the list and likeNum unchanged, but still set isLike to false.
     */
    private void refreshPraise(FreshItem item, QuestionCommentEvent event){
        List<LikeUser> list = item.likeUsers;
        UserComplete complete = event.getLikeUser();
        if(complete == null){return;}
        LikeUser focus = new LikeUser();
        focus.id = complete.getId();
        focus.name = complete.getName();
        focus.alias = complete.getAlias();
        focus.img = complete.getImg();
        focus.backgroundImg = complete.getBackgroundImg();
        focus.gender = complete.getGender();
        focus.userRole = complete.getUserRole();
        // With no likes yet, an unlike event changes nothing, including isLike.
        if(list == null || list.size() == 0){
            if(event.isLike()){
                List<LikeUser> users = new ArrayList<>();
                users.add(focus);
                item.likeUsers = users;
                item.likeNum = users.size();
                item.isLike = true;
            }
        } else{
            if(event.isLike()){
                list.add(0, focus);
                item.likeNum++;
            } else{
                LikeUser like = list.get(0);
                if(like != null && TextUtils.equals(like.id, complete.getId())){
                    list.remove(like);
                    item.likeNum--;
                }
            }
            item.isLike = event.isLike();
        }
    }

    /**
     * Every reward event adds the user at the front and sets isReward, with no check for an
     * existing entry from the same user.
     */
    private void refreshReward(FreshItem item, QuestionCommentEvent event){
        List<RewardUser> list = item.rewardUsers;
        UserComplete complete = event.getRewardUser();
        if(complete == null){return;}
        RewardUser focus = new RewardUser();
        focus.setId(complete.getId());
        focus.setAlias(complete.getAlias());
        focus.setName(complete.getName());
        focus.setImg(complete.getImg());
        focus.setBackgroundImg(complete.getBackgroundImg());
        focus.setGender(complete.getGender());
        focus.setUserRole(complete.getUserRole());
        if(list == null || list.size() == 0){
            List<RewardUser> re = new ArrayList<>();
            re.add(focus);
            item.rewardUsers = re;
            item.rewardNum = re.size();
            item.isReward = true;
        } else{
            list.add(0, focus);
            item.rewardNum++;
            item.isReward = true;
        }
    }

    /**
     * Offers six report reasons; each reason's listener receives this fragment and freshId.
     */
    public final void initReport(final String freshId){
        final ActionSheetDialog dialog = new ActionSheetDialog(getContext());
        dialog.builder();
        dialog.setTitle("举报原因");
        dialog.addSheetItem("色情低俗", null, new ReportVulgarListener(this, freshId));
        dialog.addSheetItem("政治敏感", null, new ReportFreshSheetListener(this, freshId));
        dialog.addSheetItem("违法", null, new ReportFreshClickListener(this, freshId));
        dialog.addSheetItem("广告", null, new ReportAdClickListener(this, freshId));
        dialog.addSheetItem("病毒木马", null, new ReportVirusListener(this, freshId));
        dialog.addSheetItem("其他", null, new ReportOtherListener(this, freshId));
        dialog.setSheetItems();
        dialog.showDialog();
    }

    @Override
    public void showCollect(int position, String doType) {
        // Position is the list index the collect request was made with; an out-of-range index,
        // such as one left after the list shrank, is ignored.
        if (position >= 0 && position <= freshItemList.size() - 1) {
            final FreshItem f = freshItemList.get(position);
            if (f == null) {
                return;
            }
            // Any type other than "DO" counts as cancelling the collect.
            if ("DO".equals(doType)) {
                f.isCollect = true;
                alertSuccess("收藏成功");
            } else {
                f.isCollect = false;
                alertSuccess("取消收藏成功");
            }
        }
    }

    public final void editAlertDialog(int position, String freshId) {
        AlertDialogBuilder builder = new AlertDialogBuilder(mActivity);
        builder.builder();
        builder.setTitle("删除此条动态？");
        // The id is stored before the dialog shows, so showDelFresh can find the post again by id;
        // a later dialog for the same index overwrites it.
        pendingDelIds.put(position, freshId);
        builder.setPositiveButton("删除", new DelFreshClickListener(this, position, freshId));
        builder.setNegativeButton("取消", new ClassmateClickListener(this));
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * 删除动态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void delFreshById(DelFreshEvent event){
        if(event == null || ListUtils.isEmpty(freshItemList )) return;
        for(FreshItem m: freshItemList){
            if(m == null) {continue;}
            if(TextUtils.equals(event.freshId,m.freshId)){
                // Removal is followed by break so the for-each does not continue over the changed
                // list.
                freshItemList.remove(m);
                wrapper.notifyDataSetChanged();
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFocusUpdateEvent(FocusEvent event){
        if(event == null){return;}
        String userId = event.userId;
        boolean focus = event.isFocused;
        if(ListUtils.isEmpty(freshItemList)){return;}
        boolean needRefresh = false;
        // Matching indices are gathered first, so only the affected rows are redrawn instead of
        // the whole list.
        List<Integer> list = new ArrayList<>();
        for(int i = 0; i < freshItemList.size(); i++){
            FreshItem item = freshItemList.get(i);
            if(item == null){continue;}
            UserComplete user = item.getUser();
            if(user == null || !user.getId().equals(userId)){continue;}
            freshItemList.get(i).focusUserPublish = focus;
            needRefresh = true;
            list.add(i);
        }
        if(!needRefresh){return;}
        for(Integer i : list){
            // Shifted by the header count: with 2 headers, list index 3 is adapter row 5.
            wrapper.notifyItemChanged(wrapper.getHeadersCount() + i);
        }
    }

    @Override
    public boolean isNeedEventBus() {
        // Declares that this fragment needs EventBus, which its @Subscribe handlers depend on.
        return true;
    }


    @Override
    public void onUIAction(int actionId, int arg1) {
        // Action ids other than 100 are ignored.
        switch (actionId) {
            // 100: 弹出动态操作菜单
            case 100:
                showSheetDialog(arg1);
                break;
        }
    }

    private void showSheetDialog(int position){
        // arg1 is an adapter position: with 1 header, row 4 maps to list index 3. Header and
        // footer rows fall outside the check and show no menu.
        int userPosition = position - wrapper.getHeadersCount();
        if(userPosition < 0 || userPosition >= freshItemList.size()){return;}
        final FreshItem f = freshItemList.get(userPosition);
        if(f == null){return;}
        // With no logged-in user there is no menu, because ownership decides between delete and
        // report below.
        final LoginUserInfo mLoginUserInfo = SystemManager.getInstance().getLoginUserInfo();
        if(mLoginUserInfo == null){return;}
        ActionSheetDialog dialog = new ActionSheetDialog(mActivity);
        dialog.builder();
        dialog.setTitle("动态操作");
        dialog.addSheetItem("分享", ActionSheetDialog.SheetItemColor.Blue, new ShareSheetClickListener(this, f));


        // The collect item toggles on the current state and passes the list index, so showCollect
        // can update the same post.
        if (f.isCollect){
            dialog.addSheetItem("取消收藏", ActionSheetDialog.SheetItemColor.Blue, new CancelCollectClickListener(this, userPosition, f));
        }else{
            dialog.addSheetItem("收藏", ActionSheetDialog.SheetItemColor.Blue, new CollectSheetClickListener(this, userPosition, f));
        }

        if (StringUtil.isNotEmpty(f.content)) {
            dialog.addSheetItem("复制动态文字", ActionSheetDialog.SheetItemColor.Blue, new CopyContentListener(this, f));
        }

        UserComplete user = f.user;
        // Everyone else, and posts without a user, get the report item instead.
        if(user != null && mLoginUserInfo.id.equals(user.getId())){ // 是自己的话才可以删除动态
            dialog.addSheetItem("删除", ActionSheetDialog.SheetItemColor.Red, new EditAlertDialogClickListener(this, userPosition, f));
        } else {
            dialog.addSheetItem("举报", ActionSheetDialog.SheetItemColor.Blue, new ReportSheetClickListener5(this, f));
        }
        dialog.show();
    }

    @Override
    public void showReportFresh() {
        alertSuccess("举报成功");
    }

    /**
     * This and the other empty show methods below do nothing in this base class.
     */
    @Override
    public void showFreshList(List<FreshItem> freshItems) {

    }

    @Override
    public void showDelFresh(int position) {
        // position is the list index captured when the dialog opened, so the post is looked up
        // again by its id, since the list may have shifted.
        String delId = pendingDelIds.get(position);
        // The entry is cleared whether or not it existed, so each recorded id is used at most
        // once.
        pendingDelIds.remove(position);
        if (delId != null) {
            // With no recorded id, the raw position is used as it is.
            position = FreshItem.indexOf(freshItemList, delId);
        }
        // Guards against a stale or unresolved index before removing.
        if (position >= 0 && position <= freshItemList.size() - 1){
            freshItemList.remove(position);
            wrapper.notifyDataSetChanged();
        }
    }

    @Override
    public void showClassmateCircleData(ClassmateCircleBean bean) {

    }

    @Override
    public void showFreshReply(ReplyMsgBean bean) {

    }

    @Override
    public void showHotList(UserHotListVo bean) {

    }

    @Override
    public void showYesterdayHotList(UserHotListVo bean) {

    }
}
