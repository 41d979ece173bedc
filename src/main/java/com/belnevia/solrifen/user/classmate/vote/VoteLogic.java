/*
 * Drives a two-sided vote ("PK") header card. createHeaderView inflates the layout, caches its
 * views, routes clicks to onClick and starts endless glow pulses. getVoteDetail, or
 * setVoteCountView, records pkUid and requests the vote detail through VoteDetailSubscriber2, and
 * bindDetail fills the title, counts and answer layout. Tapping a praise icon animates it, slides
 * a fading progress marker and posts the vote through submitVote with VoteCallback. Tapping the
 * card opens the detail route. Every method touching voteApi or the cached views needs
 * createHeaderView to have run first, and praise taps do nothing while the voteDetail field is
 * null.
 */
package com.belnevia.solrifen.user.classmate.vote;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.CommentDialogActivity;
import com.belnevia.solrifen.campus.activity.adatper.recyclerview.RecommendAdapter;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ClickHomeClickEventProperty;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeEvent;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeHelper;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.plus.api.VoteApi;
import com.belnevia.solrifen.plus.model.VoteDetail;
import com.belnevia.solrifen.widget.PercentView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ImageLoader4;
import unnamed.AppActivityManager;
import unnamed.MampUrlRouter;
import unnamed.ApiClient2;
import unnamed.VoteDetailSubscriber2;
import unnamed.VoteCallback;
import unnamed.VoteCommentResultListener2;

/**
 * Its fields are public, and the instance itself is passed to the request callbacks and to the
 * comment result listener.
 */
public class VoteLogic implements View.OnClickListener {

    /**
     * When true, a tap on the card body returns before tracking or routing. Praise taps are
     * unaffected.
     */
    public boolean disableNavigation;
    /**
     * Set by getVoteDetail. It is sent as playerKillingUid when voting, as fresh_id to the comment
     * screen, and to the detail route.
     */
    public String pkUid;
    public Context context;
    /**
     * Read only in onClick, where a null value makes both praise handlers return before animating
     * or voting.
     */
    public VoteDetail voteDetail;

    /**
     * Created in createHeaderView, so submitVote and getVoteDetail dereference null if they are
     * called before it.
     */
    public VoteApi voteApi;
    /**
     * Endless alpha pulses on the two glow images, created and started in startLightAnimations.
     */
    public ObjectAnimator leftLightAnimator, rightLightAnimator;

    public View headerView;
    public LinearLayout voteView;
    public TextView pkTitle, leftAnswerText, rightAnswerText, leftView, rightView;
    public ImageView pkImage, pkIcon, praiseLeft, praiseRight, leftLight, leftProgress, rightProgress, rightLight;
    public TextView leftVoteNum;
    public RelativeLayout pkImageLayout, noImageLayout, pkItemsLayout;
    /**
     * Defaults to true, so bindDetail prefixes the title with the vote image unless
     * setShowVoteIcon(false) is called before binding.
     */
    public boolean showVoteIcon = true;
    public TextView rightVoteNum;
    public PercentView percentView;
    /**
     * Callback stored through setCommentSuccessListener.
     */
    public CommentSuccess commentSuccessListener;
    /**
     * Stored by setVoteCountView before the detail fetch starts.
     */
    public TextView tvNum;
    /**
     * When this equals "今选" (ignoring case), both voting and tapping the card send a CLICK_HOME
     * tracking event with the property "卡片".
     */
    public String pkWhere;

    public VoteLogic() {
    }

    /**
     * Passing true makes card taps inert, as described for disableNavigation.
     */
    public VoteLogic(boolean disableNavigation) {
        this.disableNavigation = disableNavigation;
    }

    /**
     * Static entry that only forwards to bindDetail on the given instance.
     */
    public static void applyDetail(VoteLogic logic, VoteDetail detail) {
        logic.bindDetail(detail);
    }

    /**
     * The adapter is cast to RecommendAdapter, so any other adapter type throws. If there is no
     * adapter or no data list it returns quietly. Otherwise it flags every item as first and then
     * refreshes the whole list.
     */
    public static void markFirstItems(RecyclerView recyclerView) {
        RecommendAdapter recommendAdapter = ((RecommendAdapter) recyclerView.getAdapter());
        if (null == recommendAdapter || null == recommendAdapter.getDatas()) return;
        for (FreshItem it : recommendAdapter.getDatas()) {
            it.setFirst(true);
        }
        recommendAdapter.notifyDataSetChanged();
    }

    /**
     * Builds a standalone list holding one FreshItem that is flagged to need a vote and carries
     * pkUid. It scrolls vertically, spans the parent's width and wraps its content height.
     */
    public static RecyclerView createRecommendView(final Context activity, final String pkUid, String pkWhere) {
        RecyclerView rvView = new RecyclerView(activity);

        FreshItem fresh = new FreshItem();
        fresh.setNeedVote(true);
        fresh.setPkUid(pkUid);

        List<FreshItem> datas = new ArrayList<>(1);
        datas.add(fresh);

        // The adapter gets the RecyclerView it will be attached to, as well as the context and the
        // one-item list.
        RecommendAdapter recommendAdapter = new RecommendAdapter(activity, datas, false, rvView);
        recommendAdapter.setPkWhere(pkWhere);
        rvView.setAdapter(recommendAdapter);
        rvView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rvView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return rvView;
    }

    /**
     * Must be called before any fetch, bind, vote or click, because it stores context, creates
     * voteApi and assigns every view field the other methods use.
     */
    public View createHeaderView(Context context) {
        this.context = context;
        voteApi = ApiClient2.getInstance().getService(VoteApi.class);

        // Inflated with a null parent, so the root's own layout_ attributes are not applied until
        // a caller adds the view to a container.
        headerView = LayoutInflater.from(context).inflate(R.layout.layout_vote_header, null);
        voteView = (LinearLayout) headerView.findViewById(R.id.vote_view);
        percentView = (PercentView) headerView.findViewById(R.id.percent_view);

        //投票区
        pkTitle = (TextView) headerView.findViewById(R.id.pk_title);

        //有图回复设置
        pkImage = (ImageView) headerView.findViewById(R.id.pk_img);
        pkImageLayout = (RelativeLayout) headerView.findViewById(R.id.rl_pk_img);
        leftAnswerText = (TextView) headerView.findViewById(R.id.left_answer_img);
        rightAnswerText = (TextView) headerView.findViewById(R.id.right_answer_img);
        pkIcon = (ImageView) headerView.findViewById(R.id.ico_pk);

        //无图回复设置
        noImageLayout = (RelativeLayout) headerView.findViewById(R.id.rl_no_img);
        praiseLeft = (ImageView) headerView.findViewById(R.id.vote_praise_left);
        // Both praise icons and the card body share this object as listener, and onClick tells
        // them apart by view id.
        praiseLeft.setOnClickListener(this);
        leftVoteNum = (TextView) headerView.findViewById(R.id.left_vote_num);
        praiseRight = (ImageView) headerView.findViewById(R.id.vote_praise_right);
        praiseRight.setOnClickListener(this);
        leftView = (TextView) headerView.findViewById(R.id.left_view);
        leftLight = (ImageView) headerView.findViewById(R.id.vote_light_left);
        leftProgress = (ImageView) headerView.findViewById(R.id.vote_left_progress);
        rightView = (TextView) headerView.findViewById(R.id.right_view);
        rightProgress = (ImageView) headerView.findViewById(R.id.vote_right_progress);
        rightLight = (ImageView) headerView.findViewById(R.id.vote_light_right);
        rightVoteNum = (TextView) headerView.findViewById(R.id.right_vote_num);

        //添加监听器
        voteView.setOnClickListener(this);
        pkItemsLayout = (RelativeLayout) headerView.findViewById(R.id.rl_pk_items);
        // Must come after leftLight and rightLight are looked up, because the animators target
        // those fields and would otherwise get null targets.
        startLightAnimations();
        return headerView;
    }

    /**
     * voteTo is 1 for the left answer and 2 for the right, as onClick passes. The request body
     * pairs it with pkUid, and the response goes to VoteCallback together with the same voteTo.
     */
    public final void submitVote(int voteTo) {
        // The call is made on the constant, so a null pkWhere simply skips tracking.
        if("今选".equalsIgnoreCase(getPkWhere())) {
            ShenCeHelper.track(ShenCeEvent.CLICK_HOME.getActionName(),new ClickHomeClickEventProperty("卡片").toJsonObject());
        }

        final Map<String, Object> voteBody = new HashMap<>();
        voteBody.put("playerKillingUid", pkUid);
        voteBody.put("voteTo", voteTo);
        ApiClient2.getInstance().makeRequest(voteApi.vote(voteBody),new VoteCallback(this,voteTo));
    }

    /**
     * Opens the comment screen over whichever activity is on top; with no top activity nothing
     * happens. The result listener is registered through a static setter before the screen starts,
     * so it is already in place when a result arrives.
     */
    public void comment() {
        Activity activity = AppActivityManager.getTopActivity();
        if (activity != null) {
            Intent intent = new Intent(activity, CommentDialogActivity.class);
            intent.putExtra("isCommentReply", false);
            intent.putExtra("fresh_id", pkUid);
            intent.putExtra("comment_type", "PK");
            intent.putExtra("hint", "PK评论");
            CommentDialogActivity.setOnActivityResult(new VoteCommentResultListener2(this));
            activity.startActivity(intent);
        }
    }

    public String getPkWhere() {
        return pkWhere;
    }

    /**
     * pkUid is stored before the request, so later votes and comments use this id even before the
     * response lands.
     */
    public void getVoteDetail(String pkUid) {
        this.pkUid = pkUid;
        ApiClient2.getInstance().makeRequest(voteApi.getVoteDetail(pkUid),new VoteDetailSubscriber2(this,pkUid));
    }

    /**
     * totalWidth is the screen width minus twice dip2px(18f), a fixed 348 and twice dip2px(20f).
     * For example, with a 1080 screen where dip2px gives 54 and 60, that is 1080-108-348-120=504.
     * With 30 left votes and 10 right votes, moveWidth=504*30/40=378.
     */
    public final void animateLeftProgress(float leftVotes, float rightVotes) {
        int totalWidth = UIUtils.getScreenWidth()
                - UIUtils.dip2px(18f) * 2 - 348 - UIUtils.dip2px(20f) * 2;

        float moveWidth = totalWidth * leftVotes / (leftVotes + rightVotes);
        leftProgress.clearAnimation();
        leftProgress.setVisibility(View.VISIBLE);
        ObjectAnimator moveAnimator = ObjectAnimator.ofFloat(leftProgress, "translationX", 0.0f, moveWidth);
        moveAnimator.setRepeatCount(0);
        moveAnimator.setRepeatMode(ObjectAnimator.RESTART);
        moveAnimator.setDuration(800);

        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(leftProgress, "alpha", 1.0f, 0.0f);
        alphaAnimator.setRepeatCount(0);
        alphaAnimator.setRepeatMode(ObjectAnimator.RESTART);
        alphaAnimator.setDuration(800);

        // The slide and the fade are started separately, so over the same 800 ms the marker moves
        // right by moveWidth while fading from opaque to invisible.
        moveAnimator.start();
        alphaAnimator.start();
    }

    /**
     * Mirror of animateLeftProgress, using the right-hand share. The marker moves by negative
     * moveWidth, which means leftward, toward the centre from the right edge.
     */
    public final void animateRightProgress(float leftVotes, float rightVotes) {
        int totalWidth = UIUtils.getScreenWidth()
                - UIUtils.dip2px(18f) * 2 - 348 - UIUtils.dip2px(20f) * 2;
        float moveWidth = totalWidth * rightVotes / (leftVotes + rightVotes);
        rightProgress.clearAnimation();
        rightProgress.setVisibility(View.VISIBLE);
        ObjectAnimator moveAnimator = ObjectAnimator.ofFloat(rightProgress, "translationX", 0.0f, -moveWidth);
        moveAnimator.setRepeatCount(0);
        moveAnimator.setRepeatMode(ObjectAnimator.RESTART);
        moveAnimator.setDuration(800);

        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(rightProgress, "alpha", 1.0f, 0.0f);
        alphaAnimator.setRepeatCount(0);
        alphaAnimator.setRepeatMode(ObjectAnimator.RESTART);
        alphaAnimator.setDuration(800);

        moveAnimator.start();
        alphaAnimator.start();
    }

    /**
     * Positions the two glow images and sets the split on percentView. When both counts are 0 they
     * become 50 and 50, which gives an even split and keeps totalVotes from being zero in the
     * divisions below.
     */
    public void updateProgressBars(float leftVotes, float rightVotes) {
        if (leftVotes == rightVotes && leftVotes == 0) {
            leftVotes = 50;
            rightVotes = 50;
        }
        int totalWidth = UIUtils.getScreenWidth()
                - UIUtils.dip2px(18f) * 2 - 348 - UIUtils.dip2px(20f) * 2;
        float totalVotes = leftVotes + rightVotes;
        // The trailing side's glow gets no margin, and the leading side's opposite glow is pushed
        // by the vote gap. For example, with totalWidth 504, 10 left and 30 right, leftLight's
        // rightMargin is 504*20/40=252. A tie resets both margins to 0.
        if (rightVotes > leftVotes) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) leftLight.getLayoutParams();
            layoutParams.rightMargin = (int) (totalWidth * (rightVotes - leftVotes) / totalVotes);
            leftLight.setLayoutParams(layoutParams);

            layoutParams = (RelativeLayout.LayoutParams) rightLight.getLayoutParams();
            layoutParams.leftMargin = 0;
            rightLight.setLayoutParams(layoutParams);
        } else if (rightVotes < leftVotes) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rightLight.getLayoutParams();
            layoutParams.leftMargin = (int) (totalWidth * (leftVotes - rightVotes) / totalVotes);
            rightLight.setLayoutParams(layoutParams);

            layoutParams = (RelativeLayout.LayoutParams) leftLight.getLayoutParams();
            layoutParams.rightMargin = 0;
            leftLight.setLayoutParams(layoutParams);
        } else {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rightLight.getLayoutParams();
            layoutParams.leftMargin = 0;
            rightLight.setLayoutParams(layoutParams);

            layoutParams = (RelativeLayout.LayoutParams) leftLight.getLayoutParams();
            layoutParams.rightMargin = 0;
            leftLight.setLayoutParams(layoutParams);
        }

        // A side with no votes is shown at 15 and the other at 85. For example, 0 left and 5 right
        // gives 0/100, which becomes 15/85; the second check then no longer matches because
        // rightPercent is 85. With 10 and 30 the split stays 25/75.
        float leftPercent = leftVotes * 100 / totalVotes;
        float rightPercent = rightVotes * 100 / totalVotes;
        if (0 == leftPercent) {
            leftPercent = 15;
            rightPercent = 85;
        }

        if (0 == rightPercent) {
            leftPercent = 85;
            rightPercent = 15;
        }
        percentView.setPercent(leftPercent, rightPercent);
    }

    /**
     * Builds six 1000 ms animators: a scale up, a scale back, a tilt to -60 degrees and a tilt
     * back. Every with() call attaches to the same builder node, so after the 100 ms delay from
     * after() all six start together. The anticipate-overshoot interpolator applies to the whole
     * set.
     */
    public final void animateLeftPraise(View target) {
        ObjectAnimator animatorScaleX1 = ObjectAnimator.ofFloat(target, "scaleX", 1.0f, 1.1f);
        animatorScaleX1.setDuration(1000);
        animatorScaleX1.setRepeatCount(0);
        animatorScaleX1.setRepeatMode(ObjectAnimator.REVERSE);

        ObjectAnimator animatorScaleY1 = ObjectAnimator.ofFloat(target, "scaleY", 1.0f, 1.1f);
        animatorScaleY1.setDuration(1000);
        animatorScaleY1.setRepeatCount(0);
        animatorScaleY1.setRepeatMode(ObjectAnimator.REVERSE);

        ObjectAnimator animatorScaleX2 = ObjectAnimator.ofFloat(target, "scaleX", 1.1f, 1.0f);
        animatorScaleX2.setDuration(1000);
        animatorScaleX2.setRepeatCount(0);
        animatorScaleX2.setRepeatMode(ObjectAnimator.REVERSE);

        ObjectAnimator animatorScaleY2 = ObjectAnimator.ofFloat(target, "scaleY", 1.1f, 1.0f);
        animatorScaleY2.setDuration(1000);
        animatorScaleY2.setRepeatCount(0);
        animatorScaleY2.setRepeatMode(ObjectAnimator.REVERSE);

        ObjectAnimator animatorRotate2 = ObjectAnimator.ofFloat(target, "rotation", 0.0f, -60.0f);
        animatorRotate2.setDuration(1000);
        animatorRotate2.setRepeatCount(0);
        animatorRotate2.setRepeatMode(ObjectAnimator.REVERSE);

        ObjectAnimator animatorRotate3 = ObjectAnimator.ofFloat(target, "rotation", -60.0f, 0.0f);
        animatorRotate3.setDuration(1000);
        animatorRotate3.setRepeatCount(0);
        animatorRotate3.setRepeatMode(ObjectAnimator.REVERSE);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AnticipateOvershootInterpolator());

        animatorSet.play(animatorRotate2).with(animatorScaleX1).with(animatorScaleY1).after(100).with(animatorRotate3)
                .with(animatorScaleX2).with(animatorScaleY2);
        animatorSet.start();
    }

    /**
     * Same construction as animateLeftPraise, but it tilts to +60 degrees and waits 200 ms instead
     * of 100 ms.
     */
    public final void animateRightPraise(View target) {
        ObjectAnimator animatorScaleX1 = ObjectAnimator.ofFloat(target, "scaleX", 1.0f, 1.1f);
        animatorScaleX1.setDuration(1000);
        animatorScaleX1.setRepeatCount(0);
        animatorScaleX1.setRepeatMode(ObjectAnimator.REVERSE);

        ObjectAnimator animatorScaleY1 = ObjectAnimator.ofFloat(target, "scaleY", 1.0f, 1.1f);
        animatorScaleY1.setDuration(1000);
        animatorScaleY1.setRepeatCount(0);
        animatorScaleY1.setRepeatMode(ObjectAnimator.REVERSE);

        ObjectAnimator animatorScaleX2 = ObjectAnimator.ofFloat(target, "scaleX", 1.1f, 1.0f);
        animatorScaleX2.setDuration(1000);
        animatorScaleX2.setRepeatCount(0);
        animatorScaleX2.setRepeatMode(ObjectAnimator.REVERSE);

        ObjectAnimator animatorScaleY2 = ObjectAnimator.ofFloat(target, "scaleY", 1.1f, 1.0f);
        animatorScaleY2.setDuration(1000);
        animatorScaleY2.setRepeatCount(0);
        animatorScaleY2.setRepeatMode(ObjectAnimator.REVERSE);

        ObjectAnimator animatorRotate2 = ObjectAnimator.ofFloat(target, "rotation", 0.0f, 60.0f);
        animatorRotate2.setDuration(1000);
        animatorRotate2.setRepeatCount(0);
        animatorRotate2.setRepeatMode(ObjectAnimator.REVERSE);

        ObjectAnimator animatorRotate3 = ObjectAnimator.ofFloat(target, "rotation", 60.0f, 0.0f);
        animatorRotate3.setDuration(1000);
        animatorRotate3.setRepeatCount(0);
        animatorRotate3.setRepeatMode(ObjectAnimator.REVERSE);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AnticipateOvershootInterpolator());

        animatorSet.play(animatorRotate2).with(animatorScaleX1).with(animatorScaleY1).after(200).with(animatorRotate3)
                .with(animatorScaleX2).with(animatorScaleY2);
        animatorSet.start();
    }

    /**
     * Dispatches on view id. The card body goes to the detail route unless disableNavigation is
     * set. Each praise icon first needs voteDetail, then animates the icon, slides its progress
     * marker using the current counts, and submits vote 1 or 2.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.vote_view) {
            if (disableNavigation) {
                return;
            }

            if("今选".equalsIgnoreCase(getPkWhere())) {
                ShenCeHelper.track(ShenCeEvent.CLICK_HOME.getActionName(),new ClickHomeClickEventProperty("卡片").toJsonObject());
            }
            MampUrlRouter.openVoteDetail(pkUid);
        } else if (v.getId() == R.id.vote_praise_left) {
            if (null == voteDetail) {
                return;
            }

            animateLeftPraise(praiseLeft);
            animateLeftProgress(voteDetail.leftVotes, voteDetail.rightVotes);

            submitVote(1);
        } else if (v.getId() == R.id.vote_praise_right) {
            if (null == voteDetail) {
                return;
            }

            praiseRight.clearAnimation();
            animateRightPraise(praiseRight);

            animateRightProgress(voteDetail.leftVotes, voteDetail.rightVotes);

            submitVote(2);
        }
    }

    /**
     * Only affects later bindDetail calls; an already bound title is left as is.
     */
    public void setShowVoteIcon(boolean showVoteIcon) {
        this.showVoteIcon = showVoteIcon;
    }

    /**
     * Each glow steps its alpha evenly through 18 keyframes, from 1.0 down to 0.2 and back, over
     * 2000 ms. The sequence is symmetric, so the endless reverse repeats give a steady pulse.
     */
    public final void startLightAnimations() {
        leftLightAnimator =
                ObjectAnimator.ofFloat(leftLight, "alpha", 1.0f, 0.9f, 0.8f, 0.7f, 0.6f, 0.5f, 0.4f, 0.3f, 0.2f, 0.2f,
                        0.3f, 0.4f, 0.5f, 0.6f, 0.7f, 0.8f, 0.9f, 1.0f);
        leftLightAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        leftLightAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        leftLightAnimator.setDuration(2000);
        leftLightAnimator.start();

        rightLightAnimator =
                ObjectAnimator.ofFloat(rightLight, "alpha", 1.0f, 0.9f, 0.8f, 0.7f, 0.6f, 0.5f, 0.4f, 0.3f, 0.2f, 0.2f,
                        0.3f, 0.4f, 0.5f, 0.6f, 0.7f, 0.8f, 0.9f, 1.0f);
        rightLightAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        rightLightAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        rightLightAnimator.setDuration(2000);
        rightLightAnimator.start();
    }

    public void setPkWhere(String pkWhere) {
        this.pkWhere = pkWhere;
    }

    public void setCommentSuccessListener(CommentSuccess commentSuccessListener) {
        this.commentSuccessListener = commentSuccessListener;
    }

    /**
     * Callback signature made of the comment type, the commented item's uid and the returned text.
     */
    public interface CommentSuccess {
        void onCommentSuccess(String commentType, String itemUid, String back);
    }

    /**
     * Fills the title, the two counts and either the image layout or the text-only layout from the
     * given detail. It does not call updateProgressBars and does not assign the voteDetail field.
     */
    public final void bindDetail(VoteDetail voteDetail) {
        if(showVoteIcon) {
            Drawable drawable = UIUtils.getContext().getResources().getDrawable(R.drawable.vote_img);
            drawable.setBounds(0, 0, UIUtils.dip2px(56), UIUtils.dip2px(18));//设置边界
            // Four leading spaces are added and the ImageSpan covers only the first one, so the
            // vote image, sized dip2px(56) by dip2px(18), replaces that space. The remaining three
            // spaces separate it from the title.
            SpannableString spannableString = new SpannableString("    " + voteDetail.title);
            ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
            spannableString.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);  //开始替换字符串
            pkTitle.setText(spannableString);
        } else {
            pkTitle.setText(voteDetail.title);
        }

        leftVoteNum.setText(String.valueOf(voteDetail.leftVotes));
        rightVoteNum.setText(String.valueOf(voteDetail.rightVotes));

        //是否图文显示
        if (TextUtils.isEmpty(voteDetail.background)) {
            pkImageLayout.setVisibility(View.GONE);
            noImageLayout.setVisibility(View.VISIBLE);
            leftView.setText(voteDetail.leftAnswer);
            rightView.setText(voteDetail.rightAnswer);
        } else {
            pkImageLayout.setVisibility(View.VISIBLE);
            noImageLayout.setVisibility(View.GONE);
            ImageLoader4.loadConsultRoundImage(voteDetail.background, pkImage);
            leftAnswerText.setText(voteDetail.leftAnswer);
            rightAnswerText.setText(voteDetail.rightAnswer);

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) pkItemsLayout.getLayoutParams();
            layoutParams.topMargin = -UIUtils.dip2px(24);
        }
    }

    /**
     * Stores the given TextView on the instance, then starts the detail fetch for uid, which also
     * records uid as pkUid.
     */
    public void setVoteCountView(TextView tvNum, String uid) {
        this.tvNum = tvNum;
        getVoteDetail(uid);
    }
}
