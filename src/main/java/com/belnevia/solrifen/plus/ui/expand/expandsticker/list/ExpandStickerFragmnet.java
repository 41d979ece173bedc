/*
 * Shows a paged, pull-to-refresh list of Imprint items under a rules header, with a publish button
 * and an end-of-list footer. The view fields are bound first; then onViewCreated builds the
 * layout, listeners and adapter chain, with ExpandStickerAdapter wrapped by
 * HeaderAndFooterWrapper, and starts a refresh. onRefresh and onLoadMore ask the presenter for a
 * page keyed by timeValue, and showFissionList takes the page and uses isFresh to replace or
 * append. EventBus events restart the refresh after a publish, or remove the matching row after a
 * delete.
 */
package com.belnevia.solrifen.plus.ui.expand.expandsticker.list;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.ExpandPublishEvent;
import com.belnevia.solrifen.plus.model.ExpandStickerDelEvent;
import com.belnevia.solrifen.plus.model.Imprint;
import com.belnevia.solrifen.plus.ui.expand.expandsticker.adapter.ExpandStickerAdapter;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.utils.TwinklingRefreshWrapper;
import com.belnevia.solrifen.widget.DividerDecoration;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ExpandStickerPresenter;
import unnamed.ListUtils;
import unnamed.MampUrlRouter;
import unnamed.RulesPageClickListener;
import org.greenrobot.eventbus.Subscribe;

/**
 * 说明：裂变印记列表
 */
@SuppressWarnings("unchecked")
public class ExpandStickerFragmnet extends MvpFragment implements View.OnClickListener, ExpandSickerContract.View,
        MultiItemTypeAdapter.OnItemClickListener, TwinklingRefreshWrapper.OnRefreshListener {


    /**
     * 返回一个ExpandStickerFragmnet对象的工厂方法
     *
     * @return ExpandStickerFragmnet
     */
    public static ExpandStickerFragmnet newInstance() {
        return new ExpandStickerFragmnet();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_expand_sticker;
    }

    @Override
    public void inject() {
        // The same instance is stored in both fields, so the base class and this class work with
        // one presenter.
        presenter = new ExpandStickerPresenter(this);
        mBasePresenter = presenter;
    }

    @Override
    public boolean isNeedEventBus() {
        // Returning true makes the base class register the @Subscribe methods below.
        return true;
    }

    public ExpandStickerPresenter presenter;
    public TitleBar titleBar;
    public RecyclerView recyclerView;//列表
    public List<Imprint> imprintList;//数据
    public ExpandStickerAdapter adapter;//适配器
    public HeaderAndFooterWrapper wrapper;//包装器
    public TwinklingRefreshWrapper refreshWrapper;//刷新
    public TwinklingRefreshLayout refresh;//刷新
    public ImageView releaseCircle;//发布部分
    public View header;//头布局

    /**
     * Set by onRefresh and onLoadMore so showFissionList knows whether to clear the list before
     * adding a page.
     */
    public boolean isFresh;

    /**
     * 初始化界面
     */
    private void initView() {
        header = LayoutInflater.from(getActivity()).inflate(R.layout.layout_sticker_header, null);
        // Clicks on the whole header open the rules page.
        header.setOnClickListener(new RulesPageClickListener(ExpandStickerFragmnet.this));//规则页
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);//垂直
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerDecoration());//分割线
        // Nested scrolling is off so the list does not fight the refresh layout for scroll
        // gestures.
        recyclerView.setNestedScrollingEnabled(false);//禁止滑动冲突
    }

    /**
     * 界面控件的点击事件
     * 发布部分点击之后可以跳到发布裂变印记的界面
     */
    private void initListener() {
        releaseCircle.setOnClickListener(this);
    }

    /**
     * 初始化数据
     * 默认刷新
     */
    private void initData() {
        imprintList = new ArrayList<>();
        adapter = new ExpandStickerAdapter(mActivity, imprintList);
        adapter.setOnItemClickListener(this);
        wrapper = new HeaderAndFooterWrapper(adapter);
        wrapper.addHeaderView(header);
        recyclerView.setAdapter(wrapper);
        refreshWrapper = new TwinklingRefreshWrapper(refresh, this);
        // The first page is loaded through the refresh layout rather than by a direct presenter
        // call.
        refresh.startRefresh();//默认刷新
    }

    @Override
    public void onViewCreated(android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initView creates header before initData adds it to the wrapper, and
        // initListener needs releaseCircle already bound.
        initView();
        initListener();
        initData();
    }

    @Override
    public void onClick(android.view.View view) {
        switch (view.getId()) {
            case R.id.release_circle://发布
                MampUrlRouter.openExpandPublish(mActivity);//去到发布部分
                break;
        }
    }

    @Override
    public void showDelTie(int position) {

    }

    @Override
    public void onRefresh() {
        // A refresh starts again from the first page, so the cursor is reset and any end-of-list
        // footer is removed.
        timeValue = 0;
        isFresh = true;
        refresh.setEnableLoadmore(true);
        if (wrapper.footIsAdded(0)) {
            wrapper.removeFootView(0);
        }
        presenter.getFissionListNote(timeValue);//刷新
    }

    @Override
    public void showFissionList(List<Imprint> imprintList) {
        // The refresh or load-more spinner is stopped even when the page is null; in that case the
        // list stays unchanged.
        refreshWrapper.finishRefreshOrLoadMore(isFresh);
        if (imprintList != null) {
            if (isFresh) {//刷新
                this.imprintList.clear();
            }
            this.imprintList.addAll(imprintList);//添加数据
            // Fewer than 10 items marks the last page. For example, a page of 7 turns load more
            // off and adds the footer, and the footer count check keeps it from being added twice.
            if (imprintList.size() < 10 && wrapper.getFootersCount() == 0) {//到达最后一页收收底布局
                refresh.setEnableLoadmore(false);
                android.view.View botoomView = LayoutInflater.from(mActivity).inflate(R.layout.layout_bottom_view, null);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(UIUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
                LinearLayout linearLayout = (LinearLayout) botoomView.findViewById(R.id.bottom_root_ll);
                linearLayout.setLayoutParams(layoutParams);
                wrapper.addFooterView(botoomView, 0);
            }
            wrapper.notifyDataSetChanged();//刷新
        }
    }

    /**
     * Paging cursor taken from the last loaded item; 0 asks for the first page.
     */
    public long timeValue;//刷新时间

    @Override
    public void onLoadMore() {
        isFresh = false;
        if (!ListUtils.isEmpty(imprintList)) {
            // With an empty list the cursor keeps its previous value.
            timeValue = imprintList.get(imprintList.size() - 1).timeValue;
        }
        presenter.getFissionListNote(timeValue);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublishStickerEvent(ExpandPublishEvent event) {
        //发布成功，走刷新流程
        alertSuccess("发布印记成功");
        // The refresh clears the list and reloads, so the new item shows up.
        refresh.startRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDelStickerEvent(ExpandStickerDelEvent event) {

        if (!ListUtils.isEmpty(imprintList)) {
            for (Imprint imprint : imprintList) {
                // The method returns right after removing, so the for-each loop never goes on over
                // a changed list.
                if (TextUtils.equals(event.noteId, imprint.id)) {
                    //找到了，删除它
                    imprintList.remove(imprint);
                    wrapper.notifyDataSetChanged();
                    alertSuccess("删除印记成功");
                    return;
                }
            }
        }
    }

    @Override
    public void onItemClick(android.view.View view, RecyclerView.ViewHolder holder, int position) {
        int headerCount = wrapper.getHeadersCount();
        // Adapter positions include the header. With one header, position 1 maps to imprintList
        // index 0, and a click on the header itself gives -1, which the range check skips.
        position = position - headerCount;
        if (position < imprintList.size() && position >= 0) {//点击进行跳转
            Imprint imprint = imprintList.get(position);
            if (imprint == null) {
                return;
            }
            MampUrlRouter.openExpandStickerDetail(mActivity, imprint.id);
        }
    }

    @Override
    public boolean onItemLongClick(android.view.View view, RecyclerView.ViewHolder holder, int position) {
        // Returning false leaves long clicks unhandled.
        return false;
    }
}
