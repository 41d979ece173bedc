/*
 * Shows the posts of one circle in a single-column list, or, when opened in review mode, a review
 * list fetched through a separate API call with the header fixed to set values. Intent extras are
 * read first and the shared `freshItemList` is seeded with this circle's locally publishing posts.
 * Pages are then fetched off the main thread and merged back on it, using the last post's
 * `timeValue` as the paging cursor. Local broadcasts about publish progress and EventBus events
 * change posts in place. Item menu actions go through the presenter, whose results come back
 * through `showDelFresh` and `showCollect`, and every delayed callback checks `isDestroy` before
 * touching views.
 */
package com.belnevia.solrifen.campus.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.comm.publicclazz.LoginUserInfo;
import com.module.basis.system.boot.BasisApplication;
import com.module.basis.system.manager.thread.ThreadManager;
import com.module.basis.util.string.StringUtil;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.manager.PublishFreshManager;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.campus.mvp.model.bean.LikeUser;
import com.belnevia.solrifen.campus.mvp.model.bean.Poster;
import com.belnevia.solrifen.campus.mvp.model.bean.RewardUser;
import com.belnevia.solrifen.campus.mvp.model.net.BizProtocol;
import com.belnevia.solrifen.plus.base.MvpActivity;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.plus.utils.ShareUtils;
import com.belnevia.solrifen.user.bean.ClassmateCircleBean;
import com.belnevia.solrifen.user.bean.PublishResult;
import com.belnevia.solrifen.user.bean.ReplyMsgBean;
import com.belnevia.solrifen.user.bean.UserHotListVo;
import com.belnevia.solrifen.user.bean.event.BanWordEvent;
import com.belnevia.solrifen.user.bean.event.DelFreshEvent;
import com.belnevia.solrifen.user.bean.event.QuestionCommentEvent;
import com.belnevia.solrifen.user.bean.event.ShareOutSuccessEvent;
import com.belnevia.solrifen.user.classmate.ClassmateCircleContract;
import com.belnevia.solrifen.user.classmate.adapter.ClassmateCircleAdapter;
import com.belnevia.solrifen.user.listener.OnClassmateListener;
import com.belnevia.solrifen.user.widget.DialogUtils;
import com.belnevia.solrifen.utils.TwinklingRefreshWrapper;
import com.belnevia.solrifen.widget.DividerDecoration;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityNavigator;
import unnamed.ApiClient2;
import unnamed.ApiErrorSubscriber;
import unnamed.AppUtils;
import unnamed.BasePresenter2;
import unnamed.ClassmateCirclePresenter;
import unnamed.CoinToast;
import unnamed.ImageLoader4;
import unnamed.ListUtils;
import unnamed.AlertDialogBuilder;
import unnamed.MampUrlRouter;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the item-click listener of the adapter, the click listener of the publish and notice
 * views, the `OnClassmateListener` that receives `onUIAction` from list rows, and the view side of
 * the classmate-circle contract for the presenter.
 */
public class CircleHomeActivity extends MvpActivity implements MultiItemTypeAdapter.OnItemClickListener, View.OnClickListener, OnClassmateListener, ClassmateCircleContract.View {
    /**
     * Extra keys read in `getIntentData`. `PUBLISH_BUTTON` is also the text searched for inside
     * the value of its own extra to decide whether publish controls appear.
     */
    public static final String DYNAMIC_REVIEW = "dynamic_review";
    public static final String CIRCLE_NAME = "circle_name";
    public static final String CIRCLE_ID = "circle_id";
    public static final String CIRCLE_BG = "circle_bg";
    public static final String BANNER_ID = "banner_id";
    public static final String CIRCLE_SLOGN = "circle_slogn";
    public static final String PUBLISH_BUTTON = "publish_button";

    /**
     * Wraps `refreshLayout`. `finishRefreshOrLoadMore(isFresh)` ends whichever gesture started the
     * current load.
     */
    public TwinklingRefreshWrapper refreshWrapper;
    public TextView circle_name_white;
    public ImageView circleBgImg;
    /**
     * True means the next result replaces the list (pull to refresh), false means it is appended
     * (load more). It starts true so the first load replaces.
     */
    public boolean isFresh = true;
    public TextView circle_join_num;
    public ImageView release_circle;
    public Button releaseDynamic;

    public ClassmateCircleAdapter adapter;
    public HeaderAndFooterWrapper wrapper;
    public ClassmateCirclePresenter presenter;
    /**
     * The adapter is built on this exact instance, so it must be changed in place with clear, add
     * and remove; assigning a new list would leave the adapter showing the old one.
     */
    public List<FreshItem> freshItemList;
    public boolean isDynamicReview;
    public String circleName;
    public String circleId;
    public String slogn;
    public String circleBg;
    public BizProtocol bizProtocol;
    public String bannerId;
    public LinearLayout linearNoDynamic;
    public View noDynamic;
    public RecyclerView recyclerView;
    public TwinklingRefreshLayout refreshLayout;

    /**
     * The `loadState` value from `onUIAction` that opens the per-post action sheet. Any other
     * value is ignored.
     */
    private static final int ADD_BTN_TYPE = 100;
    /**
     * Paging cursor sent with each fetch. Zero asks for the newest page and is set on every
     * refresh. Afterwards it holds the `timeValue` of the last post fetched, so the next load-more
     * continues from there.
     */
    public long timeValue;
    public String publishBtn;
    /**
     * Set in `onDestroy`. Worker-thread and delayed callbacks check it so they do not touch views
     * after the screen has gone.
     */
    public boolean isDestroy;
    public RelativeLayout re_notice;
    public TextView notice_info;
    public String notice;
    /**
     * This circle's posts taken from `PublishFreshManager` in `initData`, marked local before
     * being put at the front of the list.
     */
    public List<FreshItem> publishItemList;
    public RefreshBroadcastReceiver refreshBroadcastReceiver;
    /**
     * Fresh ids of posts whose delete was requested, keyed by the list index handed to the
     * presenter.
     */
    private SparseArray<String> pendingDelIds = new SparseArray<>();
    /**
     * `posterView` and `posterCover` stay null until the first poster arrives. After that the same
     * header view is reused.
     */
    public List<Poster> posterList;
    public View posterView;
    public ImageView posterCover;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before `initUI`, because every `findViewById` there depends on
        // it.
        setContentView(R.layout.activity_circle_home);
        initUI();
    }


    private void initUI() {
        presenter = new ClassmateCirclePresenter(this);
        // Must run before the header views are filled, since it reads the intent extras and, in
        // review mode, replaces the name, slogan and background.
        initData();
        registerBroadcast();

        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_toolbar);
        TextView toolbarTitle = (TextView) findViewById(R.id.tb_toolbar_title);
        AppBarLayout appBar = (AppBarLayout) findViewById(R.id.appbar);
        // Expanded shows an empty title and the white back icon. Collapsed shows the circle name
        // and the black icon. Any state in between shows an empty title and the black icon.
        appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {

                if (state==State.EXPANDED){
                    toolbarTitle.setText("");
                    toolbar.setNavigationIcon(R.drawable.white_back_icon);
                }else if (state==State.COLLAPSED){
                    toolbarTitle.setText(circleName);
                    toolbar.setNavigationIcon(R.drawable.black_back_icon);

                }else {
                    toolbarTitle.setText("");
                    toolbar.setNavigationIcon(R.drawable.black_back_icon);
                }
            }
        });
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                                                 @Override
                                                 public void onClick(View v) {
                                                     finish();
                                                 }
                                             }
        );

        circle_name_white = (TextView) findViewById(R.id.circle_name_white);
        circle_join_num = (TextView) findViewById(R.id.circle_join_num);
        re_notice = (RelativeLayout) findViewById(R.id.re_notice);
        notice_info = (TextView) findViewById(R.id.notice_info);
        notice_info.setOnClickListener(this);

        circleBgImg = (ImageView) findViewById(R.id.circle_bg);
        release_circle = (ImageView) findViewById(R.id.release_circle);
        linearNoDynamic = (LinearLayout) findViewById(R.id.linear_no_dynamic);
        noDynamic = findViewById(R.id.no_dynamic);
        releaseDynamic = (Button) noDynamic.findViewById(R.id.release_dynamic);
        releaseDynamic.setOnClickListener(this);
        release_circle.setOnClickListener(this);
        // The publish icon is forced visible or gone only when the extra is non-empty. With no
        // extra the layout's own visibility stays.
        if (!TextUtils.isEmpty(publishBtn)) {
            if (publishBtn.contains("PUBLISH_BUTTON")) {
                release_circle.setVisibility(View.VISIBLE);
            } else {
                release_circle.setVisibility(View.GONE);
            }
        }
        circle_name_white.setText(circleName);
        circle_join_num.setText("" + slogn);
        ImageLoader4.loadConsultRoundImage(ImageLoader4.appendBigSuffix(circleBg), circleBgImg);

        refreshLayout = (TwinklingRefreshLayout) findViewById(R.id.refresh);
        recyclerView = (RecyclerView) findViewById(R.id.rv_list);
        // A grid with span count 1 lays posts out as one column.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        DividerDecoration spaceItemDecoration = new DividerDecoration();
        recyclerView.addItemDecoration(spaceItemDecoration);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setScrollContainer(false);

        adapter = new ClassmateCircleAdapter(this, freshItemList, this);
        adapter.setOnItemClickListener(this);
        // The adapter is wrapped so a poster header can be added later. Because of that, positions
        // reported by the adapter include the header count, and the click handlers subtract it
        // before indexing the list.
        wrapper = new HeaderAndFooterWrapper<ClassmateCircleAdapter>(
                adapter);
        recyclerView.setAdapter(wrapper);
        bizProtocol = new BizProtocol();

        // Needs `refreshLayout` from above; the wrapper's callbacks drive every later reload.
        initRefreshLayout();

        // Both branches start from `timeValue` 0 with `isFresh` true. Review mode hides the empty
        // view and loads the review list. Normal mode loads the notice, the poster and the first
        // page.
        if (isDynamicReview) {
            linearNoDynamic.setVisibility(View.GONE);
            getDynamicReviewFreshList();
        } else {
            showNotice(circleId);
            getPoster(bannerId);
            getClassMateCircleList();
        }
    }

    private void initRefreshLayout() {
        // Refresh resets the cursor to 0 and reloads the poster as well, but not the notice. On
        // load-more, review mode reads the cursor from the last shown post. Normal mode reuses the
        // cursor left by the previous fetch.
        refreshWrapper = new TwinklingRefreshWrapper(refreshLayout, new TwinklingRefreshWrapper.OnRefreshListener() {
            @Override
            public void onRefresh() {
                timeValue = 0;
                isFresh = true;
                if (isDynamicReview) {
                    getDynamicReviewFreshList();
                } else {
                    getPoster(bannerId);
                    getClassMateCircleList();
                }
            }

            @Override
            public void onLoadMore() {
                isFresh = false;
                if (isDynamicReview) {
                    if (!ListUtils.isEmpty(freshItemList)) {
                        timeValue = freshItemList.get(freshItemList.size() - 1).timeValue;
                    }
                    getDynamicReviewFreshList();
                } else {
                    getClassMateCircleList();
                }
            }
        });
    }

    /**
     * An empty banner id means no poster is requested. The fetch runs on the long pool, and only
     * the first poster returned is shown, on the main thread.
     */
    private void getPoster(String bannerId) {
        if(TextUtils.isEmpty(bannerId)){
            return;
        }
        ThreadManager.getLongPool().execute(new Runnable() {
            @Override
            public void run() {
                // The field is written on the worker thread and read by the main-thread runnable
                // queued just after it.
                posterList = new BizProtocol().getHomePoster(bannerId);
                UIUtils.runInMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!isDestroy) {
                            if (!ListUtils.isEmpty(posterList)) {
                                Poster poster = posterList.get(0);
                                setPosterData(poster);
                            }
                        }
                    }
                });
            }
        });
    }

    private void setPosterData(final Poster poster) {
        if (poster == null) {
            return;
        }
        // The poster header is inflated and added only once. Later refreshes reload the image
        // into the existing cover view and point the click at the new poster.
        if (posterView == null) {
            posterView = LayoutInflater.from(this).inflate(R.layout.layout_poster, null);
            posterCover = (ImageView) posterView.findViewById(R.id.poster_cover);
            ImageLoader4.loadConsultRoundImage(ImageLoader4.appendBigSuffix(poster.getImgUrl()), posterCover);
            // Adding the header shifts every post's adapter position by one, so the whole adapter
            // is refreshed.
            wrapper.addHeaderView(posterView);
            wrapper.notifyDataSetChanged();
        } else {
            ImageLoader4.loadConsultRoundImage(ImageLoader4.appendBigSuffix(poster.getImgUrl()), posterCover);
        }
        // Set again on every call, so a tap always routes to the link of the most recently loaded
        // poster.
        posterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MampUrlRouter.routeUrl(CircleHomeActivity.this, poster.getLinkUrl());
            }
        });
    }

    /**
     * The notice is fetched with the "TITLE" argument on the long pool and kept in `notice`, which
     * the notice click later passes on. A non-empty notice shows the notice row and makes the
     * background 116dp tall; an empty one hides the row and uses 68dp. The cast requires the
     * background image to sit in a `FrameLayout`.
     */
    private void showNotice(String circleId) {
        ThreadManager.getLongPool().execute(new Runnable() {
            @Override
            public void run() {
                notice = new BizProtocol().getNotice(circleId, "TITLE");
                UIUtils.runInMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!isDestroy) {
                            if (!TextUtils.isEmpty(notice)) {
                                re_notice.setVisibility(View.VISIBLE);
                                notice_info.setVisibility(View.VISIBLE);
                                notice_info.setText(notice);
                                FrameLayout.LayoutParams LayoutParams = (FrameLayout.LayoutParams) circleBgImg.getLayoutParams();
                                LayoutParams.height = UIUtils.dip2px(116);
                                circleBgImg.setLayoutParams(LayoutParams);
                            } else {
                                re_notice.setVisibility(View.GONE);
                                notice_info.setVisibility(View.GONE);
                                FrameLayout.LayoutParams LayoutParams = (FrameLayout.LayoutParams) circleBgImg.getLayoutParams();
                                LayoutParams.height = UIUtils.dip2px(68);
                                circleBgImg.setLayoutParams(LayoutParams);
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Fetches one page for `circleId` from the current cursor on the long pool, then merges it on
     * the main thread. Example: the list holds [localA, s1, s2] and a refresh returns [s3, s4];
     * the result is [localA, s3, s4] with `timeValue` set to s4's. A load-more returning [s5]
     * gives [localA, s3, s4, s5].
     */
    private void getClassMateCircleList() {
        ThreadManager.getLongPool().execute(new Runnable() {
            @Override
            public void run() {
                final List<FreshItem> tempList = bizProtocol.getSingleFreshList(circleId, timeValue);
                UIUtils.runInMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isDestroy) {
                            return;
                        }

                        // The refresh indicator and the load-more switch are updated only for a
                        // non-null result.
                        if (tempList != null) {
                            refreshWrapper.updateLoadMoreEnabled(tempList.size());
                            refreshWrapper.finishRefreshOrLoadMore(isFresh);
                        }

                        // An empty or null page leaves both the list and the cursor unchanged. The
                        // notify and the empty-view check below still run.
                        if (!ListUtils.isEmpty(tempList)) {
                            timeValue = tempList.get(tempList.size() - 1).timeValue;
                            // Posts still being published locally have no server copy yet, so they
                            // are carried over to the front while all server posts are replaced.
                            if (isFresh) {
                                List<FreshItem> localList = new ArrayList<>();
                                for (FreshItem item : freshItemList) {
                                    if (item != null && item.isLocalImageFlag) {
                                        localList.add(item);
                                    }
                                }
                                freshItemList.clear();
                                freshItemList.addAll(localList);
                            }
                            freshItemList.addAll(tempList);
                        }
                        wrapper.notifyDataSetChanged();
                        // An empty list shows the no-post view and turns load-more off. Otherwise
                        // the list is shown.
                        if (ListUtils.isEmpty(freshItemList)) {
                            showNoDynamicView(false);
                        } else {
                            showNoDynamicView(true);
                        }
                    }
                });
            }
        });
    }

    /**
     * Asks for up to 20 review posts from `timeValue`. The indicator is finished before the null
     * check, so a null result still stops the spinner but leaves the load-more setting as it was.
     * The parameter shadows the field, so the screen's list is reached through
     * `CircleHomeActivity.this`. An empty page leaves even a refreshed list untouched.
     */
    private void getDynamicReviewFreshList() {
        ApiClient2.getInstance().makeRequest(BasePresenter2.mBaseUserApi.getCheckFreshList(20, timeValue), new ApiErrorSubscriber<List<FreshItem>>() {
            @Override
            public void onNextDo(List<FreshItem> freshItemList) {
                if (isDestroy) {
                    return;
                }
                refreshWrapper.finishRefreshOrLoadMore(isFresh);
                if (freshItemList == null) {
                    return;
                }
                refreshWrapper.updateLoadMoreEnabled(freshItemList.size());
                if (!ListUtils.isEmpty(freshItemList)) {
                    if (isFresh) {
                        CircleHomeActivity.this.freshItemList.clear();
                    }
                    CircleHomeActivity.this.freshItemList.addAll(freshItemList);
                    wrapper.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    /**
     * Converts the adapter position to a list index. Example: with a poster header, position 3
     * maps to index 2. Header taps and locally published posts do not open a detail page.
     */
    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        position = position - wrapper.getHeadersCount();
        if (position < 0 || position >= this.freshItemList.size()) {
            return;
        }

        FreshItem freshItem = freshItemList.get(position);
        if (freshItem == null) {
            return;
        }
        if(freshItem.isLocalImageFlag){
            return;
        }
        ActivityNavigator.openFreshDetail(this, freshItem.freshId);
    }

    /**
     * The position comes straight from the row and still includes the header; `showSheetDialog`
     * converts it.
     */
    @Override
    public void onUIAction(final int loadState, int position) {
        if (loadState == ADD_BTN_TYPE) {
            showSheetDialog(position);
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    /**
     * Builds the per-post menu. Share is always offered. Collect or uncollect depends on
     * `isCollect`. Copy text appears only when the post has content. Delete is offered when the
     * logged-in user wrote the post, otherwise report. Nothing opens without a logged-in user.
     */
    private void showSheetDialog(int position) {
        position = position - wrapper.getHeadersCount();
        if (position < 0 || position >= this.freshItemList.size()) {
            return;
        }

        final FreshItem freshItem = freshItemList.get(position);
        // The list index captured now is what the presenter gets back. Later list changes can make
        // it stale, which is why deletes also record the id.
        final int finalPosition = position;
        if (freshItem == null) {
            return;
        }
        LoginUserInfo loginUserInfo = SystemManager.getInstance().getLoginUserInfo();
        if (loginUserInfo == null) {
            return;
        }

        ActionSheetDialog dialog = new ActionSheetDialog(this);
        dialog.builder();
        dialog.setTitle("\u52a8\u6001\u64cd\u4f5c");
        dialog.addSheetItem("\u5206\u4eab", ActionSheetDialog.SheetItemColor.Blue,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        ShareUtils.share(CircleHomeActivity.this,freshItem,false);
                    }
                });

        if (freshItem.isCollect) {
            dialog.addSheetItem("\u53d6\u6d88\u6536\u85cf", ActionSheetDialog.SheetItemColor.Blue,
                    new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            // "DO" and "UNDO" come back as the `type` in `showCollect`, which sets
                            // `isCollect` from them.
                            presenter.getCollect(finalPosition, freshItem.freshId, "UNDO", freshItem);
                        }
                    });
        } else {
            dialog.addSheetItem("\u6536\u85cf", ActionSheetDialog.SheetItemColor.Blue,
                    new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            presenter.getCollect(finalPosition, freshItem.freshId, "DO", freshItem);
                        }
                    });
        }

        if (StringUtil.isNotEmpty(freshItem.content)) {
            dialog.addSheetItem("复制动态文字", ActionSheetDialog.SheetItemColor.Blue,
                    new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            AppUtils.copyToClipboard(CircleHomeActivity.this, freshItem.content);
                            Toast.makeText(CircleHomeActivity.this, "复制成功", Toast.LENGTH_SHORT).show();
                        }
                    });
        }



        UserComplete user = freshItem.user;
        // Ownership is decided by comparing the login id with the author id of the post.
        if (user != null && loginUserInfo.id.equals(user.getId())) {
            dialog.addSheetItem("\u5220\u9664", ActionSheetDialog.SheetItemColor.Red,
                    new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            // Recorded before the confirmation, keyed by the index passed to the
                            // presenter, so `showDelFresh` can find the post again by its id.
                            pendingDelIds.put(finalPosition, freshItem.freshId);
                            editAlertDialog(finalPosition, freshItem.freshId);
                        }
                    });
        } else {
            dialog.addSheetItem("\u4e3e\u62a5", ActionSheetDialog.SheetItemColor.Blue,
                    new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            initReport(freshItem.freshId);
                        }
                    });
        }
        dialog.show();
    }


    /**
     * 初始化举报信息
     */
    private void initReport(final String freshId) {
        // Each item sends a reason to `presenter.reportFresh`, using the same literal as its
        // label. Success comes back through `showReportFresh`.
        ActionSheetDialog dialog = new ActionSheetDialog(this);
        dialog.builder();
        dialog.setTitle("\u4e3e\u62a5\u539f\u56e0");
        dialog.addSheetItem("\u8272\u60c5\u4f4e\u4fd7", null,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        presenter.reportFresh(freshId, "\u8272\u60c5\u4f4e\u4fd7");
                    }
                });
        dialog.addSheetItem("\u653f\u6cbb\u654f\u611f", null, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                presenter.reportFresh(freshId, "\u653f\u6cbb\u654f\u611f");
            }
        });
        dialog.addSheetItem("\u8fdd\u6cd5", null, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                presenter.reportFresh(freshId, "\u8fdd\u6cd5");
            }
        });
        dialog.addSheetItem("\u5e7f\u544a", null, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                presenter.reportFresh(freshId, "\u5e7f\u544a");
            }
        });
        dialog.addSheetItem("\u75c5\u6bd2\u6728\u9a6c", null, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                presenter.reportFresh(freshId, "\u75c5\u6bd2\u6728\u9a6c");
            }
        });
        dialog.addSheetItem("\u5176\u4ed6", null, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                presenter.reportFresh(freshId, "\u5176\u4ed6");
            }
        });
        dialog.setSheetItems();
        dialog.showDialog();
    }

    /**
     * 编辑弹窗
     */
    private void editAlertDialog(final int position, final String freshNum) {
        AlertDialogBuilder alertDialog = new AlertDialogBuilder(this);
        alertDialog.builder();
        alertDialog.setTitle("\u5220\u9664\u6b64\u6761\u52a8\u6001\uff1f");
        // Deletion starts only from this button. The presenter reports back through `showDelFresh`
        // with the same position.
        alertDialog.setPositiveButton("\u5220\u9664", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.delFresh(position, freshNum);
            }
        });
        alertDialog.setNegativeButton("\u53d6\u6d88", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Not cancelable, so the dialog closes only through its two buttons.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * These contract callbacks do nothing on this screen; its list is loaded by the methods above
     * instead.
     */
    @Override
    public void showClassmateCircleData(ClassmateCircleBean data) {

    }

    @Override
    public void showFreshReply(ReplyMsgBean data) {

    }


    @Override
    public void showHotList(UserHotListVo data) {

    }

    @Override
    public void showDelFresh(int position) {
        // The position is the index captured when the dialog opened. The post is looked up again
        // by its id, since the list may have shifted, and checked against the current size.
        String delId = pendingDelIds.get(position);
        pendingDelIds.remove(position);
        if (delId != null) {
            // Example: a post at index 2 was recorded for deletion. Meanwhile a new local post is
            // inserted at the top, so the post moves to index 3. The id lookup finds 3 and that
            // post is removed. Without a recorded id, the given position is used as it is, and the
            // bounds check below still applies.
            position = FreshItem.indexOf(freshItemList, delId);
        }
        if (position >= 0 && position <= freshItemList.size() - 1) {
            freshItemList.remove(position);
            wrapper.notifyDataSetChanged();
        }
    }

    /**
     * The position is the index captured when the sheet opened and is not looked up again. Only
     * the flag changes and a toast is shown; the adapter is not notified here.
     */
    @Override
    public void showCollect(int position, String type) {
        if (position < 0 || position > freshItemList.size() - 1) {
            return;
        }
        FreshItem freshItem = freshItemList.get(position);
        if (freshItem == null) {
            return;
        }
        if ("DO".equals(type)) {
            freshItem.isCollect = true;
            Toast.makeText(this, "收藏成功", Toast.LENGTH_SHORT).show();
        } else {
            freshItem.isCollect = false;
            Toast.makeText(this, "取消收藏成功", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showReportFresh() {
        Toast.makeText(this, "举报成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showYesterdayHotList(UserHotListVo data) {

    }

    @Override
    public void showFreshList(List<FreshItem> data) {
    }

    /**
     * Only the first post with the event's id is updated. The payload is checked in a fixed order:
     * comment, then like, then reward, and only the first non-null one is applied. The adapter is
     * refreshed once a post matches, even when no payload applied.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshByFreshId(QuestionCommentEvent event) {
        if (ListUtils.isEmpty(freshItemList)) {
            return;
        }

        for (FreshItem item : freshItemList) {
            if (item != null && TextUtils.equals(item.freshId, event.getFreshId())) {
                if (event.getComment() != null) { // 评价
                    refreshComment(item, event);
                } else if (event.getLikeUser() != null) { // 点赞
                    refreshPraise(item, event);
                } else if (event.getRewardUser() != null) { // 打赏
                    refreshReward(item, event);
                }

                wrapper.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Both publish controls lead to the same checks. Without network, a toast is shown and nothing
     * opens. When `isTodayCampus` is true and the logged-in user's display role differs from the
     * literal below, a confirm dialog is shown instead. Otherwise the publish screen opens for
     * this circle, including when no login info is available. A notice tap opens the announcement
     * using the notice text fetched earlier.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.release_circle:
            case R.id.release_dynamic:
                if (!BasisApplication.isNet()) {
                    Toast.makeText(CircleHomeActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (SystemManager.getInstance().isTodayCampus()) {
                    LoginUserInfo loginUserInfo = SystemManager.getInstance().getLoginUserInfo();
                    if (loginUserInfo != null) {
                        String infoMsg = loginUserInfo.getDisplayRoleInfo();
                        if (!TextUtils.equals(infoMsg, "校园号")) {
                            DialogUtils.showSecurityConfirmDialog(CircleHomeActivity.this, UIUtils.getString(R.string.confirm_consult_tip));
                            break;
                        }
                    }
                }
                ActivityNavigator.openPublishToCircleDefault(CircleHomeActivity.this, circleId, circleName);
                break;
            case R.id.notice_info:
                ActivityNavigator.openAnnouncementDetail(CircleHomeActivity.this, notice, circleId);
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentSucess(PublishResult result) {
        // A zero score, or a null result, shows no coin toast.
        if (result != null && result.getScore() != 0) {
            CoinToast.addCoinToast(this, result.getScore(), UIUtils.getString(R.string.publish_comment_gold));
        }
    }

    /**
     * Missing extras leave `isDynamicReview` false and the string fields null.
     */
    private void getIntentData() {
        Intent intent = this.getIntent();
        if (intent != null) {
            isDynamicReview = intent.getBooleanExtra(DYNAMIC_REVIEW, false);
            circleName = intent.getStringExtra(CIRCLE_NAME);
            circleId = intent.getStringExtra(CIRCLE_ID);
            slogn = intent.getStringExtra(CIRCLE_SLOGN);
            circleBg = intent.getStringExtra(CIRCLE_BG);
            bannerId = intent.getStringExtra(BANNER_ID);
            publishBtn = intent.getStringExtra(PUBLISH_BUTTON);
        }
    }

    /**
     * The list is created here, before `initUI` builds the adapter on it. In normal mode,
     * `circleId` must be non-null whenever the manager holds items, since `equals` is called on
     * it. Matching items are changed in place: they are set to `publishState` 3 and marked local,
     * then put at the front of the list.
     */
    private void initData() {
        getIntentData();

        freshItemList = new ArrayList<>();
        if (isDynamicReview) {
            // Review mode has no circle extras of its own, so the header uses these fixed values.
            circleName = "动态审核圈";
            slogn = "";
            circleBg = "https://img.campus.example/circleHead.png";
        } else {
            List<FreshItem> freshItemList = PublishFreshManager.getInstance().getPublishFreshList();
            if (!ListUtils.isEmpty(freshItemList)) {
                publishItemList = new ArrayList<>();
                for (FreshItem item : freshItemList) {
                    if ((item != null) && circleId.equals(item.circleId)) {
                        // 判断当前 ITEM 是否 是 当前圈子的 item
                        item.publishState = 3;
                        item.isLocalImageFlag = true;
                        publishItemList.add(item);
                    }
                }

                if (!ListUtils.isEmpty(publishItemList)) {
                    this.freshItemList.addAll(publishItemList);
                }
            }

        }

    }

    /**
     * Starts a pull-to-refresh 1.5 seconds later, which runs `onRefresh` and reloads from cursor
     * 0. It is skipped if the screen was destroyed during the wait.
     */
    private void callRefresh() {
        if (refreshLayout != null) {
            UIUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isDestroy) {
                        refreshLayout.startRefresh();
                    }
                }
            }, 1500);
        }
    }

    /**
     * Handles only the circle-refresh action, and `publish_state` defaults to 0. State 0 parses
     * `fresh_data` into a new local post in state 1 and puts it at the top. State 2 removes the
     * post with the matching task id and schedules a refresh. States 3 and 4 need a non-empty task
     * id: 3 marks that post and 4 removes it. Other values are ignored.
     */
    class RefreshBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            if ("action.refresh.classmate.circle".equals(intent.getAction())) {

                String jsonData = intent.getStringExtra("fresh_data");
                String taskId = intent.getStringExtra("task_id");
                int publishState = intent.getIntExtra("publish_state", 0);

                if (publishState == 0) {
                    FreshItem item = buildFreshItem(jsonData, taskId);
                    if (item == null) {
                        return;
                    }
                    item.isLocalImageFlag = true;
                    item.publishState = 1;
                    freshItemList.add(0, item);
                    wrapper.notifyDataSetChanged();
                } else {
                    // This throwaway item only carries the task id and state for the checks below;
                    // it is never added to the list.
                    FreshItem item = new FreshItem();
                    item.taskId = taskId;
                    item.publishState = publishState;
                    if (publishState == 2) {
                        notifyAdapter(taskId, publishState);
                        callRefresh();
                    } else if ((item.publishState == 3)
                            || (item.publishState == 4)) {
                        if (TextUtils.isEmpty(item.taskId)) {
                            return;
                        }
                        notifyAdapter(item.taskId, publishState);

                    }

                }
            }
        }
    }

    /**
     * Acts on the first post whose task id matches. `taskId` must be non-null, since `equals` is
     * called on it. Adapter positions add the header count; for example, with a poster header, the
     * post at index 0 is reported as position 1. States 2 and 4 remove the post, state 3 updates
     * it in place.
     */
    private void notifyAdapter(String taskId, int publishState) {
        for (int i = 0; i < freshItemList.size(); i++) {
            FreshItem item = freshItemList.get(i);
            if ((item != null) && taskId.equals(item.taskId)) {
                if (publishState == 2) {
                    freshItemList.remove(i);
                    wrapper.notifyItemRemoved(i + wrapper.getHeadersCount());
                } else if (publishState == 3) {
                    item.publishState = publishState;
                    wrapper.notifyItemChanged(i + wrapper.getHeadersCount());
                } else if (publishState == 4) {
                    freshItemList.remove(i);
                    wrapper.notifyItemRemoved(i + wrapper.getHeadersCount());
                }
                break;
            }
        }
    }

    /**
     * Turns the broadcast JSON into a post shown as written by the logged-in user. It is stamped
     * with the task id, a time text in "MM-dd HH:mm" using the device's default zone and locale,
     * and the current epoch milliseconds as `timeValue`. If parsing throws, null is returned. If
     * `parseObject` yields null, the next assignment throws and null is returned as well. A
     * failure after parsing returns the partly filled item.
     */
    private FreshItem buildFreshItem(String jsonData, String taskId) {
        FreshItem item = null;
        try {
            item = JSON.parseObject(jsonData, FreshItem.class);
            item.taskId = taskId;
            SimpleDateFormat sf = new SimpleDateFormat("MM-dd HH:mm");
            item.publishTime = sf.format(new Date());
            item.timeValue = System.currentTimeMillis();
            UserComplete user = new UserComplete();
            item.user = user;
            LoginUserInfo loginUserInfo = SystemManager.getInstance().getLoginUserInfo();
            if (loginUserInfo != null) {
                user.setGender(loginUserInfo.gender);
                user.setId(loginUserInfo.id);
                user.setImg(loginUserInfo.img);
                user.setName(loginUserInfo.name);
                user.setAlias(loginUserInfo.alias);
                user.setTenant(loginUserInfo.tenant);
                user.setTenantShortName(loginUserInfo.tenantShortName);
                user.setSignature(loginUserInfo.signature);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return item;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareSucess(ShareOutSuccessEvent shareOutSuccessEvent) {
        Activity activity = shareOutSuccessEvent.getActivity();
        // Share results are posted app-wide, so only shares started from this activity instance
        // submit the share score.
        if (activity == this) {
            ApiClient2.getInstance().submitScore(CircleHomeActivity.this, "SHARE", true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Set after the superclass call and before pending background results arrive, so their
        // main-thread callbacks see it and return.
        isDestroy = true;
        if (refreshBroadcastReceiver != null) {
            LocalBroadcastManager lbc = LocalBroadcastManager.getInstance(UIUtils.getContext());
            // Unregistered from the same application-context manager `registerBroadcast` used.
            lbc.unregisterReceiver(refreshBroadcastReceiver);
        }
    }

    /**
     * With no comments, an add creates a one-item list with a count of 1, and a delete does
     * nothing. With comments, a delete removes the first match by id; when the post
     * `isAskedToday`, comments that are themselves `isAskedToday` are skipped. Each removal takes
     * one off the count.
     */
    private void refreshComment(FreshItem freshItem, QuestionCommentEvent event) {

        List<Comment> comments = freshItem.comments;
        if (comments == null || comments.size() == 0) {
            if (!event.isDel()) {
                comments = new ArrayList<>();
                comments.add(event.getComment());
                freshItem.comments = comments;
                freshItem.commentNum = comments.size();
            }

        } else {
            if (event.isDel()) { //删除评论
                boolean containsAdoptedComment = freshItem.isAskedToday();

                if (containsAdoptedComment) {
                    for (Comment comment : comments) {
                        if (comment == null) {
                            continue;
                        }

                        if (TextUtils.equals(comment.getId(), event.getComment().getId()) && !comment.isAskedToday()) {
                            // The loop breaks right after removing, which keeps the for-each from
                            // going on over a changed list.
                            comments.remove(comment);
                            freshItem.commentNum = freshItem.commentNum - 1;  //只删除显示出来的，总数减1
                            break;
                        }
                    }
                } else {
                    for (Comment comment : comments) {
                        if (comment == null) {
                            continue;
                        }

                        if (TextUtils.equals(comment.getId(), event.getComment().getId())) {
                            comments.remove(comment);
                            freshItem.commentNum = freshItem.commentNum - 1;

                            break;
                        }
                    }
                }
            } else {
                // When the post `isAskedToday`, the first comment must be a normal one, or nothing
                // happens. A first comment with the same id as the new one is replaced by it. The
                // new comment goes to the front, and the count is not changed.
                boolean containsAdoptedComment = freshItem.isAskedToday();
                if (containsAdoptedComment) {
                    Comment comment = comments.get(0);
                    if (comment == null || comment.isAskedToday()) {
                        return;
                    }
                    if (TextUtils.equals(comment.getId(), event.getComment().getId())) {
                        comments.remove(comment);
                    }
                    comments.add(0, event.getComment());
                } else {
                    // Example: with `commentNum` 4, the comment is appended and the count becomes
                    // 5. At 5 it is not appended, but the count still becomes 6.
                    if (freshItem.commentNum < 5) { //评论更新数超过5条后，新评论不展示在界面上滴
                        comments.add(event.getComment());
                    }

                    freshItem.commentNum = freshItem.commentNum + 1;
                }
            }
        }
    }

    /**
     * Copies the rewarding user into a `RewardUser`. With no list, a new list of one is made and
     * the count set to 1. Otherwise the user is put first and the count goes up by one. `isReward`
     * is set true in both cases.
     */
    private void refreshReward(FreshItem freshItem, QuestionCommentEvent event) {
        List<RewardUser> rewardUsers = freshItem.rewardUsers;
        UserComplete rewardUser = event.getRewardUser();
        if (rewardUser == null) {
            return;
        }

        RewardUser user = new RewardUser();
        user.setId(rewardUser.getId());
        user.setAlias(rewardUser.getAlias());
        user.setName(rewardUser.getName());
        user.setImg(rewardUser.getImg());
        user.setBackgroundImg(rewardUser.getBackgroundImg());
        user.setGender(rewardUser.getGender());
        user.setUserRole(rewardUser.getUserRole());

        if (rewardUsers == null || rewardUsers.size() == 0) {
            rewardUsers = new ArrayList<>();
            rewardUsers.add(user);
            freshItem.rewardUsers = rewardUsers;
            freshItem.rewardNum = rewardUsers.size();
            freshItem.isReward = true;
        } else {
            rewardUsers.add(0, user);
            freshItem.rewardNum = freshItem.rewardNum + 1;
            freshItem.isReward = true;
        }
    }

    /**
     * A like on an empty list creates a one-user list with a count of 1. An unlike on an empty
     * list changes nothing. On a non-empty list, a like puts the user first and adds one. An
     * unlike removes only a first entry whose id matches. Example: [me, A] with a count of 2
     * becomes [A] with 1. `isLike` then takes the event's value.
     */
    private void refreshPraise(FreshItem freshItem, QuestionCommentEvent event) {

        List<LikeUser> likeUsers = freshItem.likeUsers;
        UserComplete likeUser = event.getLikeUser();
        if (likeUser == null) {
            return;
        }

        LikeUser user = new LikeUser();
        user.id = likeUser.getId();
        user.name = likeUser.getName();
        user.alias = likeUser.getAlias();
        user.img = likeUser.getImg();
        user.backgroundImg = likeUser.getBackgroundImg();
        user.gender = likeUser.getGender();
        user.userRole = likeUser.getUserRole();

        if (likeUsers == null || likeUsers.size() == 0) {
            if (event.isLike()) {
                likeUsers = new ArrayList<>();
                likeUsers.add(user);
                freshItem.likeUsers = likeUsers;
                freshItem.likeNum = likeUsers.size();
                freshItem.isLike = true;
            }

        } else {
            if (event.isLike()) {
                likeUsers.add(0, user);
                freshItem.likeNum = freshItem.likeNum + 1;
            } else {
                LikeUser tempUser = likeUsers.get(0);
                if (tempUser != null && TextUtils.equals(tempUser.id, likeUser.getId())) { // id相同
                    likeUsers.remove(tempUser);
                    freshItem.likeNum = freshItem.likeNum - 1;
                }
            }
            freshItem.isLike = event.isLike();
        }

    }

    /**
     * 注册生活圈发送成功/失败 通知刷新adapter
     */
    private void registerBroadcast() {
        refreshBroadcastReceiver = new RefreshBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("action.refresh.classmate.circle");
        // Registered with the application context, so `onDestroy` must unregister it through the
        // same manager.
        LocalBroadcastManager.getInstance(UIUtils.getContext()).registerReceiver(refreshBroadcastReceiver, filter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void delFreshById(DelFreshEvent event) {
        // Removes the first post whose id matches. Breaking right after the removal keeps the
        // for-each from going on over the changed list.
        if (event == null || ListUtils.isEmpty(freshItemList)) {
            return;
        }

        for (FreshItem item : freshItemList) {
            if (item != null && TextUtils.equals(event.freshId, item.freshId)) {
                freshItemList.remove(item);
                wrapper.notifyDataSetChanged();
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBanWord(BanWordEvent banWordEvent) {
        if (banWordEvent != null) {
            // `alertWarn` is not defined in this class, so it comes from the base activity.
            alertWarn(banWordEvent.getErrMsg());
        }
    }

    /**
     * True shows the list and allows load-more. False shows the empty layout and hides the list
     * with load-more off. The release button in the empty layout is shown only when the publish
     * extra contains the `PUBLISH_BUTTON` text.
     */
    private void showNoDynamicView(boolean isShowDynamic) {
        if (isShowDynamic) {
            linearNoDynamic.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            refreshLayout.setEnableLoadmore(true);
        } else {
            linearNoDynamic.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(publishBtn)) {
                releaseDynamic.setVisibility(View.GONE);
            } else {
                if (publishBtn.contains("PUBLISH_BUTTON")) {
                    releaseDynamic.setVisibility(View.VISIBLE);
                } else {
                    releaseDynamic.setVisibility(View.GONE);
                }
            }
            recyclerView.setVisibility(View.GONE);
            refreshLayout.setEnableLoadmore(false);
        }
    }
    /**
     * Maps the app bar offset to three states. An offset of 0 is expanded. An absolute offset at
     * or beyond the total scroll range is collapsed. Anything else is idle. Example: with a range
     * of 300, -300 is collapsed and -120 is idle. `onStateChanged` runs only when the state
     * differs from the previous one.
     */
    public static abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

        public enum State{
            EXPANDED,//展开
            COLLAPSED,//折叠
            IDLE //中间态
        }

        /**
         * Starts as IDLE, so a first offset of 0 reports EXPANDED, while a first offset in between
         * reports nothing until the state changes.
         */
        public State mCurrentState = State.IDLE;

        @Override
        public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
            if (i == 0) {
                if (mCurrentState != State.EXPANDED) {
                    onStateChanged(appBarLayout, State.EXPANDED);
                }
                mCurrentState = State.EXPANDED;
            } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
                if (mCurrentState != State.COLLAPSED) {
                    onStateChanged(appBarLayout, State.COLLAPSED);
                }
                mCurrentState = State.COLLAPSED;
            } else {
                if (mCurrentState != State.IDLE) {
                    onStateChanged(appBarLayout, State.IDLE);
                }
                mCurrentState = State.IDLE;
            }
        }

        public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
    }

}
