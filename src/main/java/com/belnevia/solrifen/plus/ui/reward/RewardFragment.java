package com.belnevia.solrifen.plus.ui.reward;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.RewardUserItem;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.util.ui.UIUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient2;
import unnamed.BasePresenter2;
import unnamed.ImageLoader4;
import unnamed.RewardItemClickListener;
import unnamed.RewardListObserver;
import unnamed.RewardLoadMoreListener;

/**
 * 打赏记录: the people who rewarded a user ("userId" extra; the signed-in user when absent), newest
 * first, 20 a page. Tapping a person opens their page. The views are built in code.
 */
public class RewardFragment extends MvpFragment {

    public static final int PAGE_SIZE = 20;

    public TitleBar titleBar;
    public TwinklingRefreshLayout twinkRefresh;
    public RecyclerView rv_reward;
    /** Set by RewardListObserver once the "no more" footer is added. */
    public HeaderAndFooterWrapper mHeaderAndFooterWrapper;

    public String userId;
    public List<RewardUserItem> mRewardList = new ArrayList<>();
    public RewardAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void inject() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xffffffff);
        titleBar = new TitleBar(context);
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        twinkRefresh = new TwinklingRefreshLayout(context);
        rv_reward = new RecyclerView(context);
        twinkRefresh.addView(rv_reward, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(twinkRefresh, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        mBaseRootView = root;
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        userId = args.getString("userId");
        if (TextUtils.isEmpty(userId)) {
            userId = SystemManager.getInstance().getUserId();
        }
        titleBar.setTitleName("打赏记录");
        titleBar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });

        rv_reward.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new RewardAdapter();
        mAdapter.setOnItemClickListener(new RewardItemClickListener(this));
        rv_reward.setAdapter(mAdapter);

        twinkRefresh.setOnRefreshListener(new RewardLoadMoreListener(this) {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                refreshList();
            }
        });
        twinkRefresh.startRefresh();
    }

    /** Starts over from the first page. */
    public final void refreshList() {
        mRewardList.clear();
        if (mHeaderAndFooterWrapper != null) {
            mHeaderAndFooterWrapper = null;
            rv_reward.setAdapter(mAdapter);
        }
        mAdapter.notifyDataSetChanged();
        twinkRefresh.setEnableLoadmore(true);
        getRewardUserList();
    }

    /** Loads the next page; RewardListObserver appends it. */
    public void getRewardUserList() {
        ApiClient2.getInstance().makeRequest(
                BasePresenter2.mBaseUserApi.getRewardUserList(userId, PAGE_SIZE, mRewardList.size()),
                new RewardListObserver(this));
    }

    /** One row per reward: avatar, name, and when. */
    public class RewardAdapter extends ItemClickAdapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            int padding = UIUtils.dip2px(15);
            row.setPadding(padding, UIUtils.dip2px(10), padding, UIUtils.dip2px(10));
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            ImageView avatar = new ImageView(context);
            int size = UIUtils.dip2px(40);
            row.addView(avatar, new LinearLayout.LayoutParams(size, size));
            TextView name = new TextView(context);
            name.setTextSize(15);
            name.setTextColor(0xff333333);
            LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            nameParams.leftMargin = padding;
            row.addView(name, nameParams);
            TextView time = new TextView(context);
            time.setTextSize(12);
            time.setTextColor(0xff999999);
            row.addView(time);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onAdapterBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            RewardUserItem item = mRewardList.get(position);
            LinearLayout row = (LinearLayout) holder.itemView;
            UserComplete user = item.getUser();
            if (user != null) {
                ImageLoader4.loadAvatarImage(user.getImg(), (ImageView) row.getChildAt(0), user.getUserRole());
                ((TextView) row.getChildAt(1)).setText(user.getAliasThenName());
            } else {
                ((ImageView) row.getChildAt(0)).setImageDrawable(null);
                ((TextView) row.getChildAt(1)).setText("");
            }
            ((TextView) row.getChildAt(2)).setText(item.getRewardTime() == null ? "" : item.getRewardTime());
        }

        @Override
        public int getItemCount() {
            return mRewardList.size();
        }
    }
}
