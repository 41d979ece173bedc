/*
 * List item delegate for FreshItems whose isNeedVote is true, showing a vote header from VoteLogic
 * plus the latest comments. convert does work only on an item's first show: it caches holder,
 * item, position and pkUid, adds the header once, asks for vote detail, loads comments and sets
 * the comment-success listener. The constructor registers the delegate on the default EventBus, so
 * onPkNewComment reruns the detail and comment loads for the cached row when a matching event
 * arrives. loadComments runs both network calls on the io scheduler and delivers the combined
 * result on the main thread.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.plus.model.PkCommentEvent;
import com.belnevia.solrifen.plus.model.WrapperFun;
import com.belnevia.solrifen.user.classmate.vote.VoteLogic;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VoteItemDelegate extends FreshBinder implements ItemViewDelegate<FreshItem> {

    public View                    voteView;
    public VoteLogic               voteLogic = new VoteLogic();
    public FreshItem               mItem;
    public int                     mPosition;
    public ViewHolder              cachedHolder;
    public String                  pkUid;

    public String getPkWhere() {
        return voteLogic.getPkWhere();
    }

    @Override
    public boolean isForViewType(FreshItem item, int pos) {
        return item.isNeedVote();
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_vote_item;
    }

    @Override
    public boolean isDefault() {
        return false;
    }

    public VoteItemDelegate(Context context) {
        super((Activity) context);
        EventBus.getDefault().register(this);
    }

    public static void invokeLoadComments(VoteItemDelegate delegate, ViewHolder holder, FreshItem item, int position) {
        delegate.loadComments(holder, item, position);
    }

    public static void invokeBindItem(VoteItemDelegate delegate, ViewHolder holder, FreshItem item, int position) {
        delegate.bindItem(holder, item, position);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPkNewComment(PkCommentEvent commentEvent) {
        // pkUid is null until convert runs and equalsIgnoreCase(null) is false, so earlier events
        // are ignored; matching ignores case, e.g. AB12 matches ab12.
        if (commentEvent.pkUid != null && commentEvent.pkUid.equalsIgnoreCase(pkUid)) {
            voteLogic.getVoteDetail(pkUid);
            loadComments(cachedHolder, mItem, mPosition);
        }
    }

    public void setPkWhere(String pkWhere) {
        voteLogic.setPkWhere(pkWhere);
    }

    @Override
    public void convert(ViewHolder holder, FreshItem item, int position) {
        // setFirst(false) makes later converts of the same item return here, so rebinding a
        // recycled row does not reload.
        if (!item.isFirstShow()) {
            return;
        }
        item.setFirst(false);
        cachedHolder = holder;
        mItem = item;
        mPosition = position;

        pkUid = item.getPkUid();
        holder.setVisible(R.id.ll_opt_items, false);
        // voteView is made once per delegate, so only the container of the first converted holder
        // receives it, at index 0.
        if (voteView == null) {
            voteView = voteLogic.createHeaderView(context);

            LinearLayout voteContainer = holder.getView(R.id.vote_container);
            voteContainer.addView(voteView, 0);
        }
        voteLogic.getVoteDetail(pkUid);
        loadComments(holder, item, position);

        //评论成功的回调
        voteLogic.setCommentSuccessListener(new CommentSuccessListener(this, holder, item, position));
    }

    public final void loadComments(ViewHolder holder, FreshItem item, int position) {
        // zip emits once both the list request (passing 2, 0L and "desc") and the count request
        // have emitted, combining them in CommentsZipper.
        Observable.zip(
                BasePresenter2.mBaseVoteApi.getCommentList(item.getPkUid(), 2, 0L, "desc").map(new WrapperFun<List<Comment>>()),
                BasePresenter2.mBaseVoteApi.getCommentCount(item.getPkUid()).map(new WrapperFun<Integer>()), new CommentsZipper(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FreshCommentsUpdateCallback(this, item, holder, position));
    }
}
