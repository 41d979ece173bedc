/*
 * Lists the groups returned by getTribeList and opens one of them or shares content to it.
 * onCreate binds the views and reads an optional "share_data" parcel. init then wires the list,
 * the adapter and pull-to-refresh, and starting the refresh runs getAllTribeList, which refills
 * the shared list and switches between the list and an empty view. A tap opens TribeInfoActivity
 * with the group id; when a share parcel was passed, it instead sends that content to the group
 * and closes with a result code. A QuitTribeEvent from the detail screen reloads the list.
 */
package com.belnevia.solrifen.campus.im.tribe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.im.tribe.adapter.TribleListAdapter;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshCustomRes;
import com.belnevia.solrifen.plus.base.MvpActivity;
import com.belnevia.solrifen.plus.model.TribeInfo;
import com.belnevia.solrifen.plus.utils.ShareUtils;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.utils.TwinklingRefreshWrapper;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;
import com.belnevia.solrifen.widget.recyclerview.decoration.DividerNoHeadDecoration;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApiClient2;
import unnamed.ApiErrorSubscriber;
import unnamed.BasePresenter2;
import unnamed.QuitTribeEvent;

/**
 * 我的群聊
 */
public class TribeActivity extends MvpActivity implements MultiItemTypeAdapter.OnItemClickListener {

    public TitleBar                   titleBar;
    public RecyclerView               rvList;
    public TwinklingRefreshLayout     refresh;
    public TribleListAdapter  adapter;
    public List<TribeInfo>    list;
    public View               emptyView;
    public View               mainView;
    public View               footView;
    public HeaderAndFooterWrapper wrapper;
    public TwinklingRefreshWrapper twinkWrapper;

    /**
     * Non-null only when the activity was opened with a "share_data" parcel; it puts both the
     * title bar and onItemClick into share mode.
     */
    public FreshCustomRes         freshCustonRes;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tribe);
        // Fills titleBar, rvList and refresh through the generated binding; they are null before
        // this call, so nothing above may touch them.
        ButterKnife.bind(this);
        freshCustonRes = getIntent().getParcelableExtra("share_data");
        if (null != freshCustonRes) {
            titleBar.setIvBackVisible(false);
            // In share mode the back icon is hidden and a text left action is shown in its place.
            titleBar.setLeftActionName("关闭");
        }
        emptyView = findViewById(R.id.empty_view);
        mainView = findViewById(R.id.main_view);
        // Footer shown under long lists; it is inflated without a parent, so its text is given an
        // explicit screen-wide width below.
        footView = LinearLayout.inflate(this, R.layout.no_more_data, null);
        footView.findViewById(R.id.tv_no_more).setLayoutParams(
                new LinearLayout.LayoutParams(UIUtils.getScreenWidth(), LinearLayout.LayoutParams.WRAP_CONTENT));
        init();
    }

    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuitTribeEvent(QuitTribeEvent event) {
        // TribeInfoActivity posts this after a successful quit, so the group that was left drops
        // out of this list.
        getAllTribeList();
        alertWarn("退群成功");
    }

    private void init() {
        // The adapter holds this same list instance, so getAllTribeList must clear and refill it
        // rather than assign a new list.
        list = new ArrayList<>();
        adapter = new TribleListAdapter(this, list);
        adapter.setOnItemClickListener(this);
        // The wrapper, not the adapter, is set on the RecyclerView, so change notifications go
        // through wrapper.
        wrapper = new HeaderAndFooterWrapper(adapter);

        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(llm);
        rvList.addItemDecoration(new DividerNoHeadDecoration());
        rvList.setAdapter(wrapper);
        twinkWrapper = new TwinklingRefreshWrapper(refresh, new TwinklingRefreshWrapper.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getAllTribeList();
            }

            @Override
            public void onLoadMore() {
            }
        });
        // Triggers the first load through onRefresh above; load-more is then disabled because the
        // whole list comes from one request.
        refresh.startRefresh();
        refresh.setEnableLoadmore(false);

    }

    private void getAllTribeList() {
        ApiClient2.getInstance().makeRequest(BasePresenter2.mRongImApi.getTribeList(), new ApiErrorSubscriber<List<TribeInfo>>() {
            @Override
            public void onNextDo(List<TribeInfo> tribeInfoList) {
                // Stops the spinner before any other step, so it ends even when the response is
                // null or empty.
                refresh.finishRefreshing();
                if (tribeInfoList == null) {
                    // A null body leaves the previous items and view visibility unchanged.
                    return;
                }

                list.clear();
                list.addAll(tribeInfoList);
                if (list.size() <= 0) {
                    mainView.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    mainView.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                    // The no-more footer appears only past five items: with six groups it is
                    // added, with five it is not.
                    if (list.size() > 5) {
                        // Checks the first footer slot, so repeated refreshes add the footer only
                        // once.
                        if(!wrapper.footIsAdded(0)){
                            wrapper.addFootView(footView);
                        }
                    }
                    wrapper.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Stops the spinner on failure; the list keeps its previous contents.
                refresh.finishRefreshing();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

        // Positions outside the loaded list are ignored; with six groups, valid positions are 0 to
        // 5, so position 6 returns here.
        if (position < 0 || position >= list.size()) {
            return;
        }

        final TribeInfo info = list.get(position);
        if (info == null) {
            return;
        }
        if (freshCustonRes != null) {
            // Share mode: the result code tells the caller whether sending succeeded, and the
            // screen then closes with a slide-down exit.
            ShareUtils.sendToTribe(TribeActivity.this, info, freshCustonRes, new ShareUtils.ShareResultListener() {
                @Override
                public void shareFail(String tribeName) {
                    setResult(Activity.RESULT_CANCELED);
                    finish();
                    // Has to follow finish() so that the custom exit animation replaces the
                    // default one.
                    overridePendingTransition(0, R.anim.slide_out_to_bottom);
                }

                @Override
                public void shareSuccess() {
                    setResult(Activity.RESULT_OK);
                    finish();
                    overridePendingTransition(0, R.anim.slide_out_to_bottom);
                }

            });
            return;
        }
        // TribeInfoActivity reads this id from the "tribe_id" extra and opens in chat mode,
        // because no invite flag is set.
        Intent intent = new Intent(TribeActivity.this, TribeInfoActivity.class);
        intent.putExtra("tribe_id", info.tribeId);
        startActivity(intent);
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }
}
