/*
 * Shows a recommended feed in a RecyclerView whose adapter is wrapped by HeaderAndFooterWrapper,
 * with up to three headers: a vote list at index 0, a topic grid at index 1 and an optional image
 * header at index 2. onViewCreated reads the auth flag and tenant info, then initView wires the
 * layout manager and click listeners, and iniData builds the adapter and starts the first refresh.
 * Network results come back through callback objects that receive this fragment and then call its
 * public header and list methods. Each click is handled in onClick and is then reported to
 * ViewOnClickListenerAspectj in a finally block, using a join point built once when the class
 * loads.
 */
package com.belnevia.solrifen.user.classmate;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.util.ui.UIUtils;
import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ClickCircleEventProperty;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeEvent;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeHelper;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantInfo;
import com.belnevia.solrifen.plus.model.VoteDetailExceptionEvent;
import com.belnevia.solrifen.plus.utils.GridSpacingItemDecoration;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;
import com.belnevia.solrifen.user.bean.TalkBean;
import com.belnevia.solrifen.user.bean.event.MsgRefreshEvent;
import com.belnevia.solrifen.user.classmate.adapter.ClassmateCircleAdapter;
import com.belnevia.solrifen.user.classmate.topic.adapter.TopicHeadAdapter;
import com.belnevia.solrifen.user.classmate.vote.VoteLogic;
import com.belnevia.solrifen.utils.TwinklingRefreshWrapper;
import com.belnevia.solrifen.widget.CustomRecyclerView;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AspectFactory;
import unnamed.BasePresenter2;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ClassmateCirclePresenter;
import unnamed.ClassmateRecommendItemClickListener;
import unnamed.ClassmateRecommendRefreshListener;
import unnamed.MampUrlRouter;
import unnamed.FreshListCallback2;
import unnamed.ApiClient2;
import unnamed.TalkListCallback;
import unnamed.CardListCallback;
import unnamed.ClassmateRefreshRunnable2;

public class ClassmateRecommendFragment extends ClassmateCircleBaseFragment implements View.OnClickListener {
    /**
     * Public, static and not final; passed to the adapter as its module name, with "同学圈/推荐" as its
     * where value.
     */
    public static String MODULE_NAME_NEED_FOLLOW = "同学圈/推荐等需要关注";
    @BindView(R.id.rv_list)
    public RecyclerView recyclerView;
    @BindView(R.id.refresh)
    public TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.close_tip)
    public ImageView closeTip;
    @BindView(R.id.switch_identify_txt)
    public TextView switchIdentifyTxt;
    @BindView(R.id.warnning_tip_img)
    public ImageView warnningTipImg;
    @BindView(R.id.switch_identify)
    public RelativeLayout switchIdentify;
    @BindView(R.id.release_circle)
    public ImageView releaseCircle;
    public LinearLayoutManager layoutManager;
    public View topicHeader;
    public TextView topicMoreTxt;
    public ClassmateCircleAdapter adapter;
    public List<TalkBean> talkList;
    public TopicHeadAdapter topicHeadAdapter;
    public ImageView topicMoreImg;
    public CustomRecyclerView topicRecycler;
    public TenantInfo tenantInfo;
    public boolean isAuth;
    /**
     * Sent as the first argument of getRecommendList, together with a page size of 20.
     */
    public long timeValue;
    public boolean isFresh = true;
    public TwinklingRefreshWrapper refreshWrapper;
    /**
     * Checked only inside inflateYibanHeader, which runs once from iniData, so setYibanRecommend
     * must be called before the view is created or the header never appears.
     */
    public boolean isYibanRecommend;
    public View yibanHeader;
    public RecyclerView voteRvHeader;
    /**
     * Compared with the pkUid of a VoteDetailExceptionEvent to decide whether the vote header
     * should be removed.
     */
    public String pkUid;

    public static ClassmateRecommendFragment newInstance() {
        return new ClassmateRecommendFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_classmate_recommend;
    }

    @Override
    public void inject() {
        // The same presenter instance is stored in both presenter and mBasePresenter.
        presenter = new ClassmateCirclePresenter(this);
        mBasePresenter = presenter;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read once when the view is created, so later login changes are not reflected in isAuth.
        isAuth = LoginV6Helper.isAuth();
        tenantInfo = SystemManager.getInstance().getTenantInfo();
        // initView runs first so the list already has its layout manager when iniData attaches the
        // adapter and starts refreshing.
        initView();
        iniData();
    }

    private void initView() {
        layoutManager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(layoutManager);
        switchIdentify.setOnClickListener(this);
        closeTip.setOnClickListener(this);
        releaseCircle.setOnClickListener(this);
    }

    private void iniData() {
        // freshItemList is inherited. The adapter is built over this same list, so anything added
        // to it shows up after a notify on the wrapper.
        freshItemList = new ArrayList<>();
        adapter = new ClassmateCircleAdapter(mActivity, freshItemList, this);
        adapter.setWhere("同学圈/推荐");
        adapter.setModuleName(MODULE_NAME_NEED_FOLLOW);
        adapter.setOnItemClickListener(new ClassmateRecommendItemClickListener(this));
        // Headers in the wrapper are addressed by index: 0 holds the vote list, 1 the topic grid
        // and 2 the image header.
        wrapper = new HeaderAndFooterWrapper<>(adapter);
        recyclerView.setAdapter(wrapper);
        //先初始化易班图片数据
        inflateYibanHeader();
        refreshWrapper = new TwinklingRefreshWrapper(refreshLayout, new ClassmateRecommendRefreshListener(this));
        // Starts the first load through the refresh listener that was passed to refreshWrapper on
        // the line above.
        refreshLayout.startRefresh();
    }

    //填充易班数据
    private void inflateYibanHeader() {
        if (!isYibanRecommend) return;
        // The header is inflated once and reused on later calls.
        if (yibanHeader == null) {
            yibanHeader = LayoutInflater.from(mActivity).inflate(R.layout.layout_yiban_recommend_header, null);
        }
        // The headIsAdded check keeps the header from being added twice, and the wrapper is
        // notified only when a header was actually added.
        if (!wrapper.headIsAdded(2)) {
            wrapper.addHeaderView(yibanHeader, 2);
            wrapper.notifyDataSetChanged();
        }
    }

    //获取推荐列表
    public final void getRecommendList() {
        // The response is handled by FreshListCallback2, which holds this fragment.
        ApiClient2.getInstance().makeRequest(BasePresenter2.mBaseUserApi.getRecommendList(timeValue, 20), new FreshListCallback2(this));
    }

    public void callRefresh() {
        // recyclerView is not null-checked, because the view binding sets and clears it together
        // with refreshLayout. Scrolling to position 0 first means the refresh begins with the top
        // of the list in view.
        if (refreshLayout != null) {
            recyclerView.scrollToPosition(0);
            refreshLayout.startRefresh();
        }
    }

    public void getCardList(String identity) {
        ApiClient2.getInstance().makeRequest(BasePresenter2.mBaseUserApi.getCardList(identity), new CardListCallback(this));
    }

    public final void inflateTopicHeader() {
        // The result is handled by TalkListCallback, which receives this fragment.
        ApiClient2.getInstance().makeRequest(BasePresenter2.mBaseUserApi.getTalkList("", 4, 0), new TalkListCallback(this));
    }

    //投票插入列表头部，推荐显示
    public final void inflateVoteHeader(String pkUid) {
        // The first call builds the vote view for the given pkUid. Later calls reuse that view and
        // call VoteLogic.markFirstItems on it instead.
        if (voteRvHeader == null) {
            voteRvHeader = VoteLogic.createRecommendView(getContext(), pkUid, "同学圈/推荐");
        } else {
            VoteLogic.markFirstItems(voteRvHeader);
        }

        if (!wrapper.headIsAdded(0)) {
            wrapper.addHeaderView(voteRvHeader, 0);
        }
        // Notified on every call, even when the header was already present, because a reused vote
        // view may have new content.
        wrapper.notifyDataSetChanged();
    }

    public final void setTopicHeader() {
        // Built lazily once: a two-column grid with 10dp spacing and "more" links. Nested
        // scrolling, scroll container and touch focus are turned off so the inner grid does not
        // scroll on its own inside the outer list.
        if (topicHeader == null) {
            topicHeader = LayoutInflater.from(mActivity).inflate(R.layout.layout_topic_header, null);
            topicMoreTxt = (TextView) topicHeader.findViewById(R.id.topic_more_txt);
            topicMoreImg = (ImageView) topicHeader.findViewById(R.id.topic_more);
            topicRecycler = (CustomRecyclerView) topicHeader.findViewById(R.id.recycler_topic);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 2);
            topicRecycler.setLayoutManager(gridLayoutManager);
            topicRecycler.setNestedScrollingEnabled(false);
            topicRecycler.setScrollContainer(false);
            topicRecycler.setFocusableInTouchMode(false);
            topicRecycler.requestFocus();
            topicRecycler.addItemDecoration(new GridSpacingItemDecoration(2, UIUtils.dip2px(10.0F), false));
            // The adapter receives talkList as it stands when the header is first inflated.
            topicHeadAdapter = new TopicHeadAdapter(mActivity, talkList);
            topicRecycler.setAdapter(topicHeadAdapter);
            //更多
            topicMoreImg.setOnClickListener(this);
            topicMoreTxt.setOnClickListener(this);
        }
        if (!wrapper.headIsAdded(1))
            wrapper.addHeaderView(topicHeader, 1);
        // Both adapters are notified: the inner grid for the talk data and the outer wrapper for
        // the header slot.
        topicHeadAdapter.notifyDataSetChanged();
        wrapper.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void onVoteDetailExceptionEvent(VoteDetailExceptionEvent msg) {
        // Runs on the main thread. The vote header is removed only when the event matches this
        // pkUid and the header is actually present at index 0.
        if (TextUtils.equals(pkUid, msg.pkUid) && wrapper.headIsAdded(0)) {//有异常了，移除投票的头部
            wrapper.removeHeadView(0);
            wrapper.notifyDataSetChanged();
        }
    }

    public void refreshAfterTabReselect(MsgRefreshEvent event) {
        if (event.isReselcet()) {
            // Refreshes only when the event reports that the tab was reselected, after a 100 ms
            // delay.
            UIUtils.postDelayed(new ClassmateRefreshRunnable2(this), 100L);
        }
    }

    public void setYibanRecommend(boolean yibanRecommend) {
        isYibanRecommend = yibanRecommend;
    }

    public static JoinPoint.StaticPart onClickJoinPoint = null;

    /**
     * Builds the static part that describes onClick(View). It is called from the static
     * initializer, so onClickJoinPoint is set before any click can happen.
     */
    public static void initJoinPoints() {
        AspectFactory factory = new AspectFactory("ClassmateRecommendFragment.java", ClassmateRecommendFragment.class);
        onClickJoinPoint = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.user.classmate.ClassmateRecommendFragment", "android.view.View",
                        "view", "", "void"), 423);
    }

    @Override
    public void onClick(View v) {
        try {
            // The join point is built before any handling, so the finally block below can always
            // report it.
            JoinPoint point = AspectFactory.makeJoinPoint(onClickJoinPoint, this, this, v);
            try {
                if (v.getId() == R.id.topic_more || v.getId() == R.id.topic_more_txt) {
                    // Tracking and opening the topic list happen only when requireAuthOnTop
                    // returns false.
                    if (!LoginV6Helper.requireAuthOnTop()) {
                        ShenCeHelper.track(ShenCeEvent.CLICK_CIRCLE.getActionName(), new ClickCircleEventProperty("话题").toJsonObject());
                        MampUrlRouter.openTopicList(mActivity, "", false, false);
                    }
                } else if (v.getId() == R.id.close_tip) {
                    // The close icon hides the whole switch-identity bar.
                    switchIdentify.setVisibility(View.GONE);
                } else if (v.getId() == R.id.switch_identify) {
                    LoginV6Helper.requireAuthOrShowDialog(mActivity);
                } else if (v.getId() == R.id.release_circle) {
                    MampUrlRouter.openPublishCircle(mActivity);
                }
            } finally {
                // Runs even when the handler throws. Both branches of the conditional pass the
                // same point.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(onClickJoinPoint == null ? point : point);
            }
        } catch (Throwable throwable) {
            // Passes any Throwable on unchanged, including checked ones, without declaring it on
            // onClick.
            throw rethrow(throwable);
        }
    }

    //不声明地重新抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initJoinPoints();
    }
}
