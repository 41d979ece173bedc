/*
 * Shows one period's running leaderboard: the current user's rank, distance and avatar in a
 * header, the first-place runner in a cover banner, and the full list in a RecyclerView.
 * onCreateView binds the views before reading the period from the arguments and loading data,
 * because loading may render into those views at once. getRank and pull-to-refresh both check a
 * server response cached in SharedPreferences under a per-user key. They reuse that response while
 * its update time is under 30 minutes old and request fresh data otherwise. rankBeanList is shared
 * with the list adapter, so it is cleared and refilled in place, then followed by
 * notifyDataSetChanged.
 */
package com.solvelor.hyrun.ui.user.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.solvelor.hyrun.R;
import com.solvelor.hyrun.constants.HYRunConstant;
import com.solvelor.hyrun.entity.HYRunRankEntity;
import com.solvelor.hyrun.http.HYRunBaseResponse;
import com.solvelor.hyrun.http.HYRunHttpCallback;
import com.solvelor.hyrun.http.HYRunHttpRequest;
import com.solvelor.hyrun.tools.HYDateUtils;
import com.solvelor.hyrun.tools.HYDisplayUtils;
import com.solvelor.hyrun.tools.HYRunJsonUtil;
import com.solvelor.hyrun.tools.HYTouchUtils;
import com.solvelor.hyrun.ui.user.adapter.HYRunRankSubItemAdapter;
import com.solvelor.hyrun.ui.view.RefreshableView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import io.reactivex.Observable;

public class HYRunRankFragment extends Fragment implements View.OnClickListener{

    public Context context;

    public View rootView;

    public TextView tv_name;
    public TextView tv_my_rank;
    public ImageView ivRank;
    public TextView tv_my_mileage;
    public ImageView iv_my_portrait;
    public LinearLayout ll_user, ll_no_data;
    public RelativeLayout rlRankTitle;
    public RecyclerView rv_rank;
    public RefreshableView refreshView;
    public RelativeLayout llRankFirst;
    public ImageView ivRankFirstBg;
    public TextView tvRankFirstName;
    public ImageView ivRankFirstAvatar;

    public HYRunRankSubItemAdapter subItemAdapter;

    /**
     * The same instance is handed to the adapter in initView; assigning a new list here instead of
     * mutating this one would leave the adapter showing stale data.
     */
    public List<HYRunRankEntity.RankBean> rankBeanList = new ArrayList<>();

    //日周月排行参数,其他的不管,只是从传进来的参数获取下用了再去找数据
    public int position;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_hyrun_rank, container, false);
        context = getContext();
        // Must run before getBundle, since getBundle calls getRank, which can call initData from
        // the cache and write to these views.
        initView();
        getBundle();
        return rootView;
    }

    /**
     * 获取外面的值
     */
    private void getBundle() {
        Bundle bundle = getArguments();
        if(bundle != null){
            // Without arguments, position stays 0 and the day list is shown.
            position = bundle.getInt("position");
        }
        getRank();
    }

    private void getHttpRank() {
        // The first argument is always 0, so one response carries all three periods and initData
        // picks the period by position.
        HYRunHttpRequest.getRank(0, new HYRunHttpCallback<HYRunRankEntity>(getContext()) {
            @Override
            public void onFinish() {
                refreshView.finishRefreshing();
            }

            @Override
            public void onSuccess(HYRunBaseResponse response, HYRunRankEntity entity) {
                // The response can arrive after the fragment is detached; returning early also
                // skips caching it.
                if(!isAdded())  return;
                // Cached before rendering, so a getRank or refresh within the next 30 minutes can
                // reuse it without a request.
                setUpdateData(entity);
                initData(entity);
            }
        });
    }

    private void initData(HYRunRankEntity entity) {
        if(!isAdded())  return;
        // A null entity leaves rankBeanList as it was, and notifyData(0) picks the view state from
        // it, hiding the user header if the list is empty.
        if (entity == null) {
            notifyData(0);
            return;
        }

        // Cleared in place rather than replaced, because the adapter holds this same list.
        rankBeanList.clear();
        HYRunRankEntity.RankBean rankBean;
        // 2 selects month and 1 selects week; any other value, including 0, selects day.
        switch (position){
            case 2:
                rankBean = entity.getMyMonthRank();
                rankBeanList.addAll(entity.getMonthRank());
                break;
            case 1:
                rankBean = entity.getMyWeekRank();
                rankBeanList.addAll(entity.getWeekRank());
                break;
            case 0:
            default:
                rankBean = entity.getMyDayRank();
                rankBeanList.addAll(entity.getDayRank());
                break;
        }

        tv_name.setText(rankBean.getName());
        //排名
        {
            tv_my_rank.setVisibility(View.GONE);
            ivRank.setVisibility(View.VISIBLE);
            // Ranks 1 to 3 show a medal; any other rank shows text, with 0 shown as "-".
            switch (rankBean.getRank()) {
                case 1:
                    ivRank.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_hy_rank_first));
                    break;
                case 2:
                    ivRank.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_hy_rank_second));
                    break;
                case 3:
                    ivRank.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_hy_rank_third));
                    break;
                default:
                    tv_my_rank.setVisibility(View.VISIBLE);
                    ivRank.setVisibility(View.GONE);
                    tv_my_rank.setText(rankBean.getRank() == 0 ? "-":rankBean.getRank()+"" );
                    break;
            }
        }

        HYDisplayUtils.setTextFont(getActivity(), tv_my_mileage);
        // Mileage is converted from metres to kilometres, e.g. 12000 becomes 12.0 before to2
        // formats it; unlike the list rows, no unit is added here.
        tv_my_mileage.setText(HYDisplayUtils.to2(rankBean.getMileage()/1000.0));
        Glide.with(context).load(rankBean.getAvatar()).apply(RequestOptions.circleCropTransform()).apply(RequestOptions.placeholderOf(R.mipmap.ic_hy_default)).into(iv_my_portrait);
        // The user's own rank is passed so that an empty list still keeps the header when the user
        // has a non-zero rank.
        notifyData(rankBean.getRank());

        //第一名信息
        initFirstInfo();

        refreshView.setUpdateTime(entity.getUpdateTime());

    }

    private void initFirstInfo(){
        // With no entries the banner is left as is; notifyData has already hidden it.
        if(rankBeanList.size() == 0) return;
        HYRunRankEntity.RankBean rankBean = rankBeanList.get(0);
        // An empty avatar loads the default drawable directly, since there is no URL to load.
        if(TextUtils.isEmpty(rankBean.getAvatar())){
            Glide.with(context).load(R.mipmap.ic_hy_default).apply(RequestOptions.circleCropTransform()).into(ivRankFirstAvatar);
        }else{
            Glide.with(context).load(rankBean.getAvatar()).apply(RequestOptions.circleCropTransform()).apply(RequestOptions.placeholderOf(R.mipmap.ic_hy_default)).into(ivRankFirstAvatar);
        }

        Glide.with(context).load(rankBean.getBackground()).apply(RequestOptions.placeholderOf(R.mipmap.ic_hy_rank_bg)).into(ivRankFirstBg);
        // The leader's name replaces %s in the banner caption.
        tvRankFirstName.setText(String.format("%s占领了封面", rankBean.getName()));

    }

    private void initView() {
        tv_name = (TextView) rootView.findViewById(R.id.tv_name);
        tv_my_rank =(TextView) rootView.findViewById(R.id.tv_my_rank);
        ivRank = (ImageView)rootView.findViewById(R.id.iv_rank);
        tv_my_mileage = (TextView) rootView.findViewById(R.id.tv_my_mileage);
        iv_my_portrait = (ImageView) rootView.findViewById(R.id.iv_my_portrait);
        ll_user = (LinearLayout) rootView.findViewById(R.id.ll_user);
        ll_user.setOnClickListener(this);
        ll_no_data = (LinearLayout) rootView.findViewById(R.id.ll_no_data);
        rlRankTitle = (RelativeLayout) rootView.findViewById(R.id.rl_rank_title);
        rv_rank = (RecyclerView) rootView.findViewById(R.id.rv_rank);
        rv_rank.setLayoutManager(new LinearLayoutManager(getContext()));
        subItemAdapter = new HYRunRankSubItemAdapter(getActivity(), rankBeanList);
        rv_rank.setAdapter(subItemAdapter);
        refreshView = (RefreshableView) rootView.findViewById(R.id.refresh_view);
        refreshView.setRecyclerView(rv_rank);
        //刷新
        refreshView.setOnRefreshListener(new RefreshableView.PullToRefreshListener() {
                                             @Override
                                             public void onRefresh() {
                                                 updateRank();
                                             }
                                         },
                1);

        llRankFirst = (RelativeLayout) rootView.findViewById(R.id.ll_rank_first);
        ivRankFirstBg = (ImageView) rootView.findViewById(R.id.iv_rank_first_bg);
        tvRankFirstName = (TextView) rootView.findViewById(R.id.tv_rank_first_name);
        ivRankFirstAvatar = (ImageView) rootView.findViewById(R.id.iv_rank_first_avatar);
    }

    //根据是否有排行数据切换界面
    private void notifyData(int rank) {
        // An empty list hides the list and the banner; the user header is hidden only when rank is
        // 0 and is otherwise left as it was.
        if (rankBeanList.size() == 0) {
            ll_no_data.setVisibility(View.VISIBLE);
            rv_rank.setVisibility(View.GONE);
            llRankFirst.setVisibility(View.GONE);
            if (rank == 0) ll_user.setVisibility(View.GONE);
        } else {
            ll_no_data.setVisibility(View.GONE);
            rv_rank.setVisibility(View.VISIBLE);
            llRankFirst.setVisibility(View.VISIBLE);
            ll_user.setVisibility(View.VISIBLE);
        }

        // Runs in both branches, so the adapter always redraws from the refilled list.
        subItemAdapter.notifyDataSetChanged();
    }

    /**
     * 刷新排行榜,
     * 判断加载间隔
     */
    private void updateRank() {
        //判断时间,每半小时拉取
        if (getUpdateData() != null && System.currentTimeMillis() - HYDateUtils.getStringToDateOriginal(getUpdateData().getUpdateTime()) < 1000*60*30) {
            // When the cached response's update time is under 1000*60*30 = 1,800,000 ms old, a
            // pull only stops the animation and the screen keeps its current data.
            refreshView.finishRefreshing();
            return;
        }

        // The cache is missing or older than 30 minutes, so the server is asked again; the
        // callback's onFinish ends the animation.
        getHttpRank();
    }

    /**
     * 初始化排行榜
     * 本地+网络
     */
    public void getRank() {
        //判断时间,每半小时拉取
        if (getUpdateData() != null && System.currentTimeMillis() - HYDateUtils.getStringToDateOriginal(getUpdateData().getUpdateTime()) < 1000*60*30) {
            // The cache is recent enough, so it is rendered at once without a network call.
            initData(getUpdateData());
            //延时结束refreshView 刷新动画
            Observable.just("time").delay(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                @Override
                public void accept(String string) throws Exception {
                    // The fragment may have been detached during the 500 ms delay, and refreshView
                    // must not be touched then.
                    if(!isAdded())  return;
                    refreshView.finishRefreshing();
                }
            });
            return;
        }

        getHttpRank();
    }


    /**
     * 获取上次请求服务器返回的数据
     */
    public HYRunRankEntity getUpdateData() {
        // The key includes the user id, so each user reads only their own cached response; the
        // stored JSON is parsed again on every call.
        return HYRunJsonUtil.jsonToBean(getSp().getString(
                "updateDate" + HYRunConstant.getHYUserId(), ""), HYRunRankEntity.class);
    }

    /**
     * 保存上次请求服务器的数据
     *
     * @param entity
     */
    public void setUpdateData(HYRunRankEntity entity) {
        // apply() writes to disk asynchronously, but the in-memory value is readable at once by
        // getUpdateData.
        getSp().edit().putString(
                "updateDate" + HYRunConstant.getHYUserId(), JSON.toJSONString(entity)).apply();
    }

    /**
     * 获取sp
     */
    private SharedPreferences getSp() {
        // Uses the context field set in onCreateView, so it works only after that method has run.
        return context.getSharedPreferences("hyrun", Context.MODE_PRIVATE);
    }

    @Override
    public void onClick(View v) {
        // Clicks on the user header are only debounced; no further action follows.
        if (HYTouchUtils.fastclick()) {
            return;
        }
    }


}
