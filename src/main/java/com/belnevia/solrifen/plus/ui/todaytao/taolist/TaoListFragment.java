/*
 * Screen fragment that shows a banner, a category grid, up to three maker-shop cards and a paged
 * item list inside one NestedScrollView. onViewCreated sets up listeners and first-time hints,
 * then initData asks the presenter for all four sections; the presenter answers through the show
 * methods. showTaoList appends pages of up to 20 items into one shared list, clearing it first
 * when isRefreshData is true, and manages the empty view and "no more data" footer through a
 * HeaderAndFooterWrapper. EventBus handlers on the main thread either restart the refresh or patch
 * the shared list in place.
 */
package com.belnevia.solrifen.plus.ui.todaytao.taolist;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.Poster;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.MakerCard;
import com.belnevia.solrifen.plus.model.TaoCategory;
import com.belnevia.solrifen.plus.model.TodayTao;
import com.belnevia.solrifen.plus.ui.todaytao.taolist.adapter.TaoCategoryAdapter;
import com.belnevia.solrifen.plus.ui.todaytao.taolist.adapter.TaoListAdapter;
import com.belnevia.solrifen.plus.ui.todaytao.taolist.adapter.TaoMakerShopAdapter;
import com.belnevia.solrifen.plus.utils.BannerImageLoader;
import com.belnevia.solrifen.plus.utils.GridMakerShopItemDecoration;
import com.belnevia.solrifen.plus.utils.GridSpacingItemDecoration;
import com.belnevia.solrifen.user.bean.event.MyTaoEditEvent;
import com.belnevia.solrifen.user.bean.event.PolishSuccessEvent;
import com.belnevia.solrifen.user.bean.event.PublishTaoSuccessEvent;
import com.belnevia.solrifen.user.widget.DialogUtils;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.youth.banner.Banner;
import com.youth.banner.view.BannerViewPager;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.FileAttachmentUtils;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TaoBannerClickListener;
import unnamed.TaoCategoryClickListener;
import unnamed.TaoListClickListener;
import unnamed.TaoListDeleteClickListener;
import unnamed.TaoListDismissListener;
import unnamed.TaoListItemClickListener;
import unnamed.TaoListItemClickListener2;
import unnamed.TaoListPresenter;
import unnamed.TaoListRefreshListener;
import unnamed.TaoListPublishClickListener;
import unnamed.MampUrlRouter;

/**
 * 今日淘模块
 */
public class TaoListFragment extends MvpFragment implements TaoListContract.View {

    @BindView(R.id.banner)
    public Banner banner;
    @BindView(R.id.rv_tao_category)
    public RecyclerView rvTaoCategory;
    @BindView(R.id.view_tao_divider)
    public View viewTaoDivider;
    @BindView(R.id.nsv)
    public NestedScrollView nsv;
    @BindView(R.id.rv_items)
    public RecyclerView rvItems;
    @BindView(R.id.twink_refresh)
    public TwinklingRefreshLayout twinkRefresh;
    @BindView(R.id.iv_publish)
    public ImageView ivPublish;


    @BindView(R.id.linear_banner)
    public LinearLayout linearBanner;
    @BindView(R.id.tv_shop_more)
    public TextView tvShopMore;
    @BindView(R.id.rv_shops)
    public RecyclerView rvShops;
    @BindView(R.id.tv_tao_title)
    public TextView tvTaoTitle;
    @BindView(R.id.llShops)
    public LinearLayout llShops;

    @BindView(R.id.iv_p_tip)
    public ImageView ivPTip;
    @BindView(R.id.iv_p_1)
    public ImageView ivP1;
    @BindView(R.id.iv_p_2)
    public ImageView ivP2;
    @BindView(R.id.iv_p_3)
    public ImageView ivP3;
    @BindView(R.id.rl_publish_tip)
    public RelativeLayout rlPublishTip;

    /**
     * Wraps taoListAdapter to add the empty view and footer; rvItems is given this wrapper, so
     * notify calls go through it.
     */
    public HeaderAndFooterWrapper mEmptyWrapper;


    /**
     * Shared with taoListAdapter, which is built over this same list, so adding or removing items
     * here changes what the adapter shows once notified.
     */
    public List<TodayTao> mTodayTaoList;

    public TaoListAdapter taoListAdapter;
    public TaoListPresenter presenter;
    /**
     * Read by showTaoList: when true the next page replaces the list instead of extending it.
     */
    public boolean isRefreshData = false;


    public static TaoListFragment newInstance() {
        return new TaoListFragment();
    }

    @Override
    public boolean isNeedWaveProgress() {
        return true;
    }

    @Override
    public void inject() {
        // Assigns one presenter to both the base-class field and this typed field, so base
        // lifecycle handling and the calls here use the same instance.
        mBasePresenter = presenter = new TaoListPresenter(this);
    }

    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_today_tao_list;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Auto-scrolling runs only while the fragment is started and is stopped again in onStop.
        banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        banner.stopAutoPlay();
    }

    @Override
    public void onViewCreated(android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        checkNetworkDelay();
        // Views and listeners are set up before initData, because the presenter calls it makes
        // answer through show methods that use these views.
        initViews();
        initData();
    }

    private void initData() {

        // Capacity 20 matches the page size that showTaoList uses to tell whether more pages
        // exist.
        mTodayTaoList = new ArrayList<>(20);
        // Forces showTaoList to build a new adapter and wrapper on the first page it receives.
        taoListAdapter = null;

        presenter.getTaoCategory();
        presenter.getBanner(SystemManager.getInstance().getTenantInfo().taoBannerId);
        presenter.getMakerShops();
        // First page, requested with no category and wid 0.
        presenter.getTaoList(null, 0L);
    }


    private void initViews() {
        twinkRefresh.setOnRefreshListener(new TaoListRefreshListener(this));
        // The welcome dialog appears only while the first-open flag is still set; its close and
        // publish buttons get their own listeners tied to this dialog.
        if (FileAttachmentUtils.isFirstTime("_FIRST_OPEN_TODAY_TAO", true)) {
            Dialog dialog = DialogUtils.createCancelableDialog(getActivity(), R.layout.layout_first_open_today_tao);
            dialog.findViewById(R.id.iv_close).setOnClickListener(new TaoListDismissListener(this, dialog));
            TextView tvTitle = (TextView) dialog.findViewById(R.id.tv_title);
            tvTitle.setText(Html.fromHtml(getString(R.string.today_tao_dialog_tip)));
            TextView tvDesc = (TextView) dialog.findViewById(R.id.tv_desc);
            tvDesc.setText(Html.fromHtml(getString(R.string.today_tao_desc)));
            dialog.findViewById(R.id.btn_publish).setOnClickListener(new TaoListDeleteClickListener(this, dialog));
            dialog.show();
        }

        tipAnimation();

        ivPublish.setOnClickListener(new TaoListPublishClickListener(this));
        tvShopMore.setOnClickListener(new TaoListClickListener(this));
    }

    private void tipAnimation() {
        // The publish tip and its animators run only until jump2TaoPublish marks the flag;
        // afterwards the tip stays hidden. Each view loads its own Animator because an Animator
        // has a single target.
        if (FileAttachmentUtils.isFirstTime("_FIRST_PUBLISH_TODAY_TAO", false)) {
            rlPublishTip.setVisibility(android.view.View.VISIBLE);
            ivPTip.clearAnimation();
            ivP1.clearAnimation();
            ivP2.clearAnimation();
            ivP3.clearAnimation();

            Animator ivPTip_animator = AnimatorInflater.loadAnimator(getActivity(), R.animator.tip_y);
            ivPTip_animator.setTarget(ivPTip);
            ivPTip_animator.start();

            Animator ivP1_animator = AnimatorInflater.loadAnimator(getActivity(), R.animator.tip_y_scale);
            ivP1_animator.setTarget(ivP1);
            ivP1_animator.start();

            Animator ivP2_animator = AnimatorInflater.loadAnimator(getActivity(), R.animator.tip_y_scale);
            ivP2_animator.setTarget(ivP2);
            ivP2_animator.start();

            Animator ivP3_animator = AnimatorInflater.loadAnimator(getActivity(), R.animator.tip_y_scale);
            ivP3_animator.setTarget(ivP3);
            ivP3_animator.start();
        } else {
            rlPublishTip.setVisibility(android.view.View.GONE);
        }
    }

    public void jump2TaoPublish() {
        // The flag is marked before leaving, so later calls to tipAnimation (for example from
        // showTaoList) hide the tip.
        FileAttachmentUtils.markNotFirstTime("_FIRST_PUBLISH_TODAY_TAO");
        if (rlPublishTip.getVisibility() == android.view.View.VISIBLE) {
            ivPTip.clearAnimation();
            ivP1.clearAnimation();
            ivP2.clearAnimation();
            ivP3.clearAnimation();

            rlPublishTip.setVisibility(android.view.View.GONE);
        }
        // A null item is passed, so publishing starts without an existing item.
        MampUrlRouter.openTaoPublish((Context) getActivity(), (TodayTao) null);
    }

    @Override
    public void showBanner(List<Poster> posterList) {
        // Null or empty poster lists hide both the banner and its container and skip all setup.
        if (posterList == null || posterList.isEmpty()) {
            linearBanner.setVisibility(android.view.View.GONE);
            banner.setVisibility(android.view.View.GONE);
            return;
        }
        linearBanner.setVisibility(android.view.View.VISIBLE);
        banner.setVisibility(android.view.View.VISIBLE);
        BannerViewPager bannerViewPager = (BannerViewPager) banner.findViewById(R.id.bannerViewPager);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bannerViewPager.getLayoutParams();
        // The 20dp side margins and 10dp page margin leave room for the neighbouring pages.
        layoutParams.leftMargin = UIUtils.dip2px(20f);
        layoutParams.rightMargin = UIUtils.dip2px(20f);

        bannerViewPager.setPageMargin(UIUtils.dip2px(10f));
        // Clipping is turned off only with two or more posters, so the neighbouring pages can be
        // drawn in the side margins; a single poster stays clipped.
        if (posterList.size() < 2) {
            bannerViewPager.setClipChildren(true);
        } else {
            bannerViewPager.setClipChildren(false);
        }

        // Images are center-cropped and given corners of radius 12 pixels through Glide before
        // they reach the banner.
        RequestOptions imageOptions = new RequestOptions()
                .centerCrop()
                .transform(new RoundedCorners(12));
        banner.setBannerStyle(0)
                .setImageLoader(new BannerImageLoader(imageOptions))
                .setImages(posterList)
                .setDelayTime(3000)
                .isAutoPlay(true)
                .setOnBannerListener(new TaoBannerClickListener(this, posterList))
                .start();
    }

    @Override
    public void showMakerShops(MakerCard makerCard) {
        List makerCardProductList = makerCard.getMakerCardProductVoList();
        // With no products, the shop block, the title and the divider are all hidden together.
        if (makerCardProductList == null || makerCardProductList.isEmpty()) {
            llShops.setVisibility(android.view.View.GONE);
            tvTaoTitle.setVisibility(android.view.View.GONE);
            viewTaoDivider.setVisibility(android.view.View.GONE);
            return;
        }
        llShops.setVisibility(android.view.View.VISIBLE);
        tvTaoTitle.setVisibility(android.view.View.VISIBLE);
        viewTaoDivider.setVisibility(android.view.View.VISIBLE);
        if (makerCardProductList.size() > 3) {
            // The list is cut to its first three entries; any count above 3 takes the 3-item
            // layout below.
            makerCardProductList = makerCardProductList.subList(0, Math.min(3, makerCardProductList.size()));
        }
        TaoMakerShopAdapter taoMakerShopAdapter = new TaoMakerShopAdapter(makerCardProductList, this);
        taoMakerShopAdapter.setOnItemClickListener(new TaoListItemClickListener(this, makerCardProductList));
        // Layout by count: 1 is a single column; 2 is two columns with 5dp spacing; 3 is a
        // horizontal grid of two rows.
        if (makerCardProductList.size() == 1) {
            rvShops.setLayoutManager(new GridLayoutManager(getNotNullActivity(), 1));
        } else if (makerCardProductList.size() == 2) {
            GridLayoutManager manager = new GridLayoutManager(getNotNullActivity(), 2, GridLayoutManager.VERTICAL, false);
            rvShops.setLayoutManager(manager);
            rvShops.addItemDecoration(new GridSpacingItemDecoration(2, UIUtils.dip2px(5f), false));
        } else if (makerCardProductList.size() == 3) {
            //水平两行,第一项占满两行
            GridLayoutManager manager = new GridLayoutManager(getNotNullActivity(), 2, GridLayoutManager.HORIZONTAL, false);
            // In the 3-item grid, item 0 spans both rows of the first column and items 1 and 2
            // stack in the second column.
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return position == 0 ? 2 : 1;
                }
            });
            rvShops.setLayoutManager(manager);
            rvShops.addItemDecoration(new GridMakerShopItemDecoration(UIUtils.dip2px(5f)));
        }
        rvShops.setAdapter(taoMakerShopAdapter);
    }

    @Override
    public void showTaoCategory(List<TaoCategory> data) {
        // Nested scrolling is off and the manager cannot scroll, so the outer NestedScrollView
        // handles all scrolling of this 5-column grid.
        rvTaoCategory.setNestedScrollingEnabled(false);
        rvTaoCategory.setLayoutManager(new GridLayoutManager(getActivity(), 5, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        TaoCategoryAdapter taoCategoryAdapter = new TaoCategoryAdapter(this, data);
        taoCategoryAdapter.setOnItemClickListener(new TaoCategoryClickListener(this, data));
        rvTaoCategory.setAdapter(taoCategoryAdapter);
    }

    @Override
    public void showTaoList(List<TodayTao> todayTaoList) {
        // Any progress indicator is closed first, on every page including an empty one.
        closeWaveProgress();
        // On refresh the list is emptied and the adapter notified before the new page is appended,
        // and the scroll view returns to the top.
        if (isRefreshData) {
            nsv.scrollTo(0, 0);
            mTodayTaoList.clear();
            if (rvItems.getAdapter() != null) {
                rvItems.getAdapter().notifyDataSetChanged();
            }
        }

        // Old size marks where the new page starts: 20 items followed by a 20-item page give
        // startPos 20 and inserted positions 20–39.
        int startPos = mTodayTaoList.size();
        mTodayTaoList.addAll(todayTaoList);
        // First page only: builds the adapter and the wrapper with its empty view, and sets a
        // non-scrolling vertical manager so the list grows inside the NestedScrollView.
        if (taoListAdapter == null) {
            taoListAdapter = new TaoListAdapter(this, mTodayTaoList);
            taoListAdapter.setOnItemClickListener(new TaoListItemClickListener2(this));
            mEmptyWrapper = new HeaderAndFooterWrapper<>(taoListAdapter);
            //添加空数据视图
            View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.item_tao_empty_list, null,
                    false);
            // The empty view carries its own publish button, using the same listener as the
            // floating publish icon.
            emptyView.findViewById(R.id.btn_publish).setOnClickListener(new TaoListPublishClickListener(this));
            mEmptyWrapper.setEmptyView(emptyView);
            rvItems.setAdapter(mEmptyWrapper);
            rvItems.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            rvItems.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mActivity)
                    .color(getResources().getColor(R.color.page_bg)).sizeResId(R.dimen.item_margin_1)
                    .marginResId(R.dimen.contact_space, R.dimen.contact_space).build());
        } else {
            // If the list is still empty after appending, the footer is removed so only the empty
            // view remains.
            if (mTodayTaoList.size() == 0) {
                mEmptyWrapper.removeFootView(0);
            }
            rvItems.getAdapter().notifyItemRangeInserted(startPos, todayTaoList.size());
        }
        twinkRefresh.finishRefreshing();
        twinkRefresh.finishLoadmore();
        //如果数据是否已经加载完全
        twinkRefresh.setEnableLoadmore(todayTaoList.size() < 20 ? false : true);

        // The "no more data" footer is added once: the list must have items, the page must be
        // short and no footer may exist yet. For example, 20 items then a 7-item page add it, and
        // a later full page removes it again.
        if (mTodayTaoList.size() > 0 && todayTaoList.size() < 20 && mEmptyWrapper.getFootersCount() == 0) {  //显示暂无数据
            LinearLayout endContentView = (LinearLayout) LinearLayout.inflate(getContext(),
                    com.belnevia.solrifen.R.layout.no_more_data, null);
            ((TextView) endContentView.findViewById(com.belnevia.solrifen.R.id.tv_no_more)).setLayoutParams(new LinearLayout.LayoutParams
                    (UIUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
            ((LinearLayout) endContentView.findViewById(com.belnevia.solrifen.R.id.bottom_root_ll)).
                    setBackgroundResource(R.color.trans);
            mEmptyWrapper.addFootView(endContentView);
            mEmptyWrapper.notifyDataSetChanged();
        } else if (todayTaoList.size() >= 20) {   //隐藏暂无数据
            mEmptyWrapper.removeFootView(0);
        }

        // With an empty list the floating publish icon and its tip are hidden, since the empty
        // view already offers publishing.
        if (mTodayTaoList.size() == 0) {
            ivPublish.setVisibility(android.view.View.GONE);
            rlPublishTip.setVisibility(android.view.View.GONE);
        } else {
            ivPublish.setVisibility(android.view.View.VISIBLE);

            // Reruns on every non-empty page, so the tip animators restart while the first-publish
            // flag is still set.
            tipAnimation();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublishTaoSuccess(PublishTaoSuccessEvent publishTaoSuccessEvent) {
        // States 1 and 2 reload the whole list from the top instead of patching a single entry.
        if (publishTaoSuccessEvent.getState() == 1 || publishTaoSuccessEvent.getState() == 2) {
            nsv.scrollTo(0, 0);
            twinkRefresh.startRefresh();
            return;
        }
        TodayTao todayTao = publishTaoSuccessEvent.getTodayTao();
        if (todayTao == null) {
            return;
        }

        // Finds the held item with the same wid and copies the edited fields onto it. clearAdapter
        // resets per-item adapter state so the refreshed row is rebuilt, and the search stops at
        // the first match.
        for (TodayTao tao : mTodayTaoList) {
            if (tao.getWid().equals(todayTao.getWid())) {
                tao.setTitle(todayTao.getTitle());
                tao.setDescr(todayTao.getDescr());
                tao.setImgUrls(todayTao.getImgUrls());
                tao.setOldPrice(todayTao.getOldPrice());
                tao.setPrice(todayTao.getPrice());
                tao.setStatus(todayTao.getStatus());
                tao.setVideoUrl(todayTao.getVideoUrl());
                tao.clearAdapter();
                if (rvItems.getAdapter() != null) {
                    rvItems.getAdapter().notifyDataSetChanged();
                }
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTaoEditSucess(MyTaoEditEvent myTaoEditEvent) {
        if (myTaoEditEvent.getOption() == 2) {
            // Option 2 removes the item; List.remove uses equals, so nothing changes if no held
            // item matches.
            mTodayTaoList.remove(myTaoEditEvent.getTodayTao());
            if (mTodayTaoList.size() == 0) {
                // Once the list is empty the footer is dropped so that only the empty view shows.
                mEmptyWrapper.removeFootView(0);
            }
            rvItems.getAdapter().notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPolishSuccess(PolishSuccessEvent polishSuccessEvent) {
        // Any polish success scrolls to the top and starts a full refresh.
        nsv.scrollTo(0, 0);
        twinkRefresh.startRefresh();
    }
}
