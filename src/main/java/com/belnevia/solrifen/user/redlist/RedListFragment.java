/*
 * Shows a ranked list of users, today's or yesterday's depending on the "isYesterday" argument,
 * with the top three on a podium and the rest in a RecyclerView. onViewCreated sets up the views
 * and asks RedListPresenter for the data, and the presenter answers through showHotlist, showLike
 * and showYesterdayHotlist. Likes go out through doRedListLike: podium clicks send position 0, 1
 * or 2 with "head", and adapter rows come in through doLike with a row index. In today's mode a
 * countdown controls manual refresh through isCanRefresh, and scrolling fades the title bar in.
 */
package com.belnevia.solrifen.user.redlist;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.user.activity.SecretActivity;
import com.belnevia.solrifen.user.bean.UserHotListVo;
import com.belnevia.solrifen.user.bean.UserHotVo;
import com.belnevia.solrifen.user.classmate.adapter.RedListAdapter;
import com.belnevia.solrifen.user.listener.OnRedListListener;
import com.belnevia.solrifen.widget.DividerDecoration;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.ImageLoader4;
import unnamed.ListUtils;
import unnamed.RedListPresenter;

public class RedListFragment extends MvpFragment implements RedListContract.View, OnRedListListener, View.OnClickListener, NestedScrollView.OnScrollChangeListener{

    public RecyclerView recyclerView;
    /**
     * Holds the rows after the top three; the same instance is handed to RedListAdapter, so it is
     * cleared and refilled in place rather than replaced.
     */
    public List<UserHotVo> list;
    public TextView timerInfo;
    public CountDownRefreshTimer downTimer;
    public LinearLayout linearTimer;
    public TextView redListYesterdayRank;
    public TextView redTitleText;

    public LinearLayout secretInfo;
    public NestedScrollView scrollView;
    public ImageView fragmentBack;
    public View titleBar;
    public ImageView fragmentBg;
    public ImageView redTitle;
    public ImageView clock;
    public View status_bar_holder_view;

    public CircleImageView firstRankIcon;
    public ImageView firstRankPraiseIcon;
    public TextView firstRankName;
    public TextView firstRankVisitor;
    public TextView firstRankPraiseNum;

    public CircleImageView secondRankIcon;
    public ImageView secondRankPraiseIcon;
    public TextView secondRankName;
    public TextView secondRankVisitor;
    public TextView secondRankPraiseNum;

    public CircleImageView thirdRankIcon;
    public ImageView thirdRankPraiseIcon;
    public TextView thirdRankName;
    public TextView thirdRankVisitor;
    public TextView thirdRankPraiseNum;

    public LinearLayout linearFirst;
    public LinearLayout linearSecond;
    public LinearLayout linearThird;
    public ViewStub viewStub;

    public View rootView;
    /**
     * True only when the argument equals "YES"; it picks the images, title, timer visibility and
     * which list the presenter loads.
     */
    public boolean isYesterday;
    /**
     * Podium users and their entries are set together in showHotlist, so a non-null userOne means
     * userHotVoOne is set too; onClick counts on this before reading the like state.
     */
    public UserComplete userOne;
    public UserComplete userTwo;
    public UserComplete userThree;
    public RedListAdapter adapter;
    public UserHotListVo userVo;
    public RedListPresenter presenter;
    /**
     * Controls the timer click: false while a countdown runs, true again when it finishes, and
     * true at the start.
     */
    public boolean isCanRefresh = true;
    public UserHotVo userHotVoOne;
    public UserHotVo userHotVoTwo;
    public UserHotVo userHotVoThree;

    /**
     * Only "YES" switches the fragment to yesterday's list; any other value, including null, keeps
     * today's.
     */
    public static RedListFragment newInstance(String info) {
        RedListFragment fragment = new RedListFragment();

        Bundle args = new Bundle();
        args.putString("isYesterday",info);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void doLike(int pos, String headFlag) {
        // pos indexes the row list, not the full ranking, so index 0 is rank 4; an empty list,
        // null entry or null user sends nothing.
        if (!ListUtils.isEmpty(list)) {
            UserHotVo vo = list.get(pos);
            if (vo != null) {
                UserComplete user = vo.getUser();
                if (user != null) {
                    presenter.doRedListLike(pos, isYesterday,user.getId(), headFlag);
                }
            }
        }

    }

    @Override
    public void inject() {
        // The same presenter also goes into the base class field, so both refer to one instance.
        presenter = new RedListPresenter(this);
        mBasePresenter = presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_red_list;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;

        Bundle bundle = getArguments();
        if (bundle != null){
            String string = bundle.getString("isYesterday");
            // Comparing from the constant side means a null argument simply leaves today's mode.
            if ("YES".equals(string)) {
                isYesterday = true;
            }
        }

        // The view fields are used here without lookup, so they must already be assigned when this
        // runs.
        if (isYesterday){
            redListYesterdayRank.setVisibility(View.INVISIBLE);
            fragmentBg.setImageResource(R.drawable.yesterday_red_list_bg);
            redTitle.setImageResource(R.drawable.yesterday_red_list_title);
            redTitleText.setText("昨日红人榜");
            linearTimer.setVisibility(View.GONE);
        } else {
            fragmentBg.setImageResource(R.drawable.today_red_list_bg);
            redTitle.setImageResource(R.drawable.today_red_list_title);
            redTitleText.setText("今日红人榜");
            linearTimer.setVisibility(View.VISIBLE);
        }

        fragmentBack.setOnClickListener(this);
        secretInfo.setOnClickListener(this);
        redListYesterdayRank.setOnClickListener(this);
        timerInfo.setOnClickListener(this);
        firstRankIcon.setOnClickListener(this);
        secondRankIcon.setOnClickListener(this);
        thirdRankIcon.setOnClickListener(this);
        linearFirst.setOnClickListener(this);
        linearSecond.setOnClickListener(this);
        linearThird.setOnClickListener(this);
        scrollView.setOnScrollChangeListener(this);

        //动态修改顶部状态栏高度
        int statusResId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the platform has no such dimen, so the app's own
        // status_bar_height is used instead. The height becomes both the scroll view's top padding
        // and the placeholder view's height.
        if (statusResId <= 0) {
            statusResId = R.dimen.status_bar_height;
        }
        scrollView.setPadding(0, getResources().getDimensionPixelSize(statusResId), 0, 0);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(statusResId));
        status_bar_holder_view.setLayoutParams(layoutParams);

        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.addItemDecoration(new DividerDecoration());
        // Nested scrolling is off so the list moves with the surrounding NestedScrollView instead
        // of scrolling on its own.
        recyclerView.setNestedScrollingEnabled(false);
        list = new ArrayList<>();
        adapter = new RedListAdapter(mActivity,list,this);
        recyclerView.setAdapter(adapter);

        // In today's mode yesterday's list is also fetched, only so that showYesterdayHotlist can
        // decide whether the button for it stays visible.
        presenter.getHotList(isYesterday);

        if (!isYesterday) {
            presenter.getYesterdayHotList();
        }
    }

    @Override
    public void showHotlist(UserHotListVo vo) {
        // A null result changes nothing on screen.
        if (vo != null) {
            userVo = vo;
            List<UserHotVo> hots = vo.getUserHots();
            // Fewer than four entries cannot fill the podium plus one row, so the scroll view
            // gives way to the layout in viewStub; a ViewStub can be inflated only once.
            if (hots == null || hots.size() < 4){
                titleBar.setVisibility(View.GONE);
                scrollView.setVisibility(View.GONE);

                viewStub.inflate();

                // The inflated layout has its own back icon, which onClick handles under left_icon
                // by finishing the activity.
                rootView.findViewById(R.id.left_icon).setOnClickListener(this);

                ((TextView) rootView.findViewById(R.id.common_title)).setText("今日红人榜");

                rootView.findViewById(R.id.right_icon).setVisibility(View.GONE);
            }else {
                titleBar.setVisibility(View.VISIBLE);
                scrollView.setVisibility(View.VISIBLE);

                // Entries 0, 1 and 2 fill the first, second and third podium slots, and their user
                // fields are read directly.
                userHotVoOne = hots.get(0);
                userOne = userHotVoOne.getUser();
                //第一个数据
                firstRankName.setText(userOne.getDisplayName());
                ImageLoader4.loadPlaceholderImage(userOne.getImg(), firstRankIcon, userOne.getUserRole());
                firstRankVisitor.setText(userHotVoOne.getHotNum()+"");
                firstRankPraiseNum.setText(userHotVoOne.getLikeNum()+"");
                // An entry not yet liked shows its like button and count at half opacity, and a
                // liked one shows them fully.
                if (!userHotVoOne.isLike()){
                    linearFirst.setAlpha(0.5f);
                    firstRankPraiseNum.setAlpha(0.5f);
                }else {
                    linearFirst.setAlpha(1f);
                    firstRankPraiseNum.setAlpha(1f);
                }

                //第二个数据
                userHotVoTwo = hots.get(1);
                userTwo = hots.get(1).getUser();
                secondRankName.setText(userTwo.getDisplayName());
                ImageLoader4.loadPlaceholderImage(userTwo.getImg(), secondRankIcon, userTwo.getUserRole());
                secondRankVisitor.setText(userHotVoTwo.getHotNum()+"");
                secondRankPraiseNum.setText(userHotVoTwo.getLikeNum()+"");
                if (!userHotVoTwo.isLike()){
                    linearSecond.setAlpha(0.5f);
                    secondRankPraiseNum.setAlpha(0.5f);
                }else {
                    linearSecond.setAlpha(1f);
                    secondRankPraiseNum.setAlpha(1f);
                }

                //第三个数据
                userHotVoThree = hots.get(2);
                userThree = hots.get(2).getUser();
                thirdRankName.setText(userThree.getDisplayName());
                ImageLoader4.loadPlaceholderImage(userThree.getImg(), thirdRankIcon, userThree.getUserRole());
                thirdRankVisitor.setText(userHotVoThree.getHotNum()+"");
                thirdRankPraiseNum.setText(userHotVoThree.getLikeNum()+"");
                if (!userHotVoThree.isLike()){
                    linearThird.setAlpha(0.5f);
                    thirdRankPraiseNum.setAlpha(0.5f);
                }else {
                    linearThird.setAlpha(1f);
                    thirdRankPraiseNum.setAlpha(1f);
                }

                // With at least four entries this sublist always holds one or more; for example,
                // 10 entries give 7 rows.
                List<UserHotVo> hotVos = hots.subList(3, hots.size());
                if (!ListUtils.isEmpty(hotVos)) {
                    list.clear();
                    for (int i = 0; i < hotVos.size(); i++) {
                        UserHotVo hotVo = hotVos.get(i);
                        if (hotVo != null) {
                            // Ranks count from 1 and the podium takes 1 to 3, so sublist index 0
                            // becomes rank 4 and, with 10 entries, the last row is rank 10.
                            hotVo.setPosition(3 + 1 + i);
                        }
                        // Null entries are still added, so list indexes stay aligned with the
                        // sublist.
                        list.add(hotVo);
                    }
                    adapter.notifyDataSetChanged();
                }

                if (!isYesterday) {
                    // getNextFlushSeconds is in seconds and the timer takes milliseconds, ticking
                    // every second; 125 seconds gives 125000 ms, shown on the first tick as 02:05.
                    downTimer = new CountDownRefreshTimer(vo.getNextFlushSeconds() * 1000 , 1000);
                    downTimer.start();
                    // Manual refresh stays off until this countdown finishes.
                    isCanRefresh = false;
                }
            }
        }
    }

    /**
     * For "head", the stored entry is marked liked and the podium shows the stored count plus one,
     * leaving the stored count unchanged. For rows, the entry itself is marked liked and
     * incremented, then only that row is redrawn.
     */
    @Override
    public void showLike(int pos, String headFlag) {
        // Under "head" only positions 0, 1 and 2 do anything; any other position changes nothing.
        if ("head".equals(headFlag)){
            if (pos == 0){
                if (userHotVoOne == null) return;
                userHotVoOne.setIsLike(true);
                firstRankPraiseNum.setText((userHotVoOne.getLikeNum()+1)+"");
                linearFirst.setAlpha(1f);
                firstRankPraiseNum.setAlpha(1f);
            }else if (pos == 1) {
                if (userHotVoTwo == null) return;
                userHotVoTwo.setIsLike(true);
                secondRankPraiseNum.setText((userHotVoTwo.getLikeNum()+1)+"");
                linearSecond.setAlpha(1f);
                secondRankPraiseNum.setAlpha(1f);
            }else if (pos == 2) {
                if (userHotVoThree == null) return;
                userHotVoThree.setIsLike(true);
                thirdRankPraiseNum.setText((userHotVoThree.getLikeNum()+1)+"");
                linearThird.setAlpha(1f);
                thirdRankPraiseNum.setAlpha(1f);
            }
        }else {
            if (!ListUtils.isEmpty(list)) {
                // Here pos is an index into the row list, the same kind of index doLike sent out.
                UserHotVo vo = list.get(pos);
                if (vo != null) {
                    vo.setIsLike(true);
                    vo.setLikeNum(vo.getLikeNum()+1);
                    adapter.notifyItemChanged(pos);
                }
            }
        }
    }

    @Override
    public void showYesterdayHotlist(UserHotListVo vo) {
        // A null result or null entry list leaves the button as it is; fewer than four entries
        // hides it, the same threshold at which showHotlist switches to its empty layout.
        if (vo != null) {
            List<UserHotVo> userHots = vo.getUserHots();
            if (userHots != null && userHots.size() < 4) {
                redListYesterdayRank.setVisibility(View.INVISIBLE);
            }
        }
    }


    /**
     * Counts down to the next flush, writing minutes and seconds to timerInfo on each tick and
     * turning manual refresh back on at the end.
     */
    private class CountDownRefreshTimer extends CountDownTimer {

        public CountDownRefreshTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (timerInfo == null) return;
            // For example, 754000 ms left gives 12 minutes and 34 seconds, shown as 12:34; values
            // under ten get a leading zero, and minutes above 99 show three digits.
            long minutes = millisUntilFinished / (60 * 1000);
            long seconds = (millisUntilFinished / 1000) % 60;
            String min = "";
            String sec = "";
            if (minutes < 10) {
                min = "0" + minutes;
            } else {
                min = "" + minutes;
            }

            if (seconds < 10) {
                sec = "0" + seconds;
            } else {
                sec = "" + seconds;
            }
            timerInfo.setText(min + ":" + sec +"后更新");
        }

        @Override
        public void onFinish() {
            // Like onTick, this does nothing once timerInfo is null.
            if (timerInfo == null) return;
            isCanRefresh = true;
            timerInfo.setText("点击可刷新");
        }
    }

    @Override
    public void onClick(View v) {

        // Podium icons open that user's entry; podium like buttons send a "head" like at position
        // 0, 1 or 2 only when the user is loaded and not yet liked.
        if (v.getId() == R.id.red_list_secret_info) {
            Intent intent = new Intent(mActivity, SecretActivity.class);
            mActivity.startActivity(intent);
        } else if (v.getId() == R.id.red_list_yesterday_rank) {//查看昨日红人榜
            ActivityNavigator.openRedList(mActivity,"YES");
        } else if (v.getId() == R.id.fragment_back){
            mActivity.finish();
        }else if (v.getId() == R.id.timer_info){
            // Reloads the list in the current mode, but only when no countdown is running.
            if (isCanRefresh) {
                presenter.getHotList(isYesterday);
            }
        }else if (v.getId() == R.id.first_rank_icon){
            if (userOne != null) {
                ActivityNavigator.openFreshEntry(mActivity, userOne.getId());
            }
        }else if (v.getId() == R.id.second_rank_icon){
            if (userTwo != null) {
                ActivityNavigator.openFreshEntry(mActivity, userTwo.getId());
            }
        }else if (v.getId() == R.id.third_rank_icon){
            if (userThree != null) {
                ActivityNavigator.openFreshEntry(mActivity, userThree.getId());
            }
        }else if (v.getId() == R.id.linear_first_rank_praise_num){
            if (userOne != null && !userHotVoOne.getIsLike()) {
                presenter.doRedListLike(0,isYesterday, userOne.getId(),"head");
            }
        }else if (v.getId() == R.id.linear_second_rank_praise_num){
            if (userTwo != null && !userHotVoTwo.getIsLike()) {
                presenter.doRedListLike(1,isYesterday,userTwo.getId(),"head");
            }
        }else if (v.getId() == R.id.linear_third_rank_praise_num){
            if (userThree != null && !userHotVoThree.getIsLike()) {
                presenter.doRedListLike(2,isYesterday,userThree.getId(),"head");
            }
        }else if (v.getId() == R.id.left_icon){
            mActivity.finish();
        }
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // At the very top the bar is transparent with a white back icon and the title image shows;
        // anywhere else the bar turns opaque white with the text title and a black back icon.
        if (scrollY == 0) {//滑动到顶部
            fragmentBack.setImageResource(R.drawable.white_back_icon);
            fragmentBack.setAlpha(1.0f);
            fragmentBack.invalidate();

            titleBar.setBackgroundColor(Color.argb(0x00, 0xff, 0xff, 0xff));

            titleBar.setAlpha(1.0f);
            redTitle.setVisibility(View.VISIBLE);
            redTitle.setAlpha(1.0f);
            redTitleText.setVisibility(View.GONE);
        } else {
            fragmentBack.setImageResource(R.drawable.black_back_icon);
            fragmentBack.invalidate();

            titleBar.setBackgroundColor(Color.argb(0xff, 0xff, 0xff, 0xff));
            redTitle.setVisibility(View.GONE);
            redTitleText.setVisibility(View.VISIBLE);

            // Below 30 dp the bar, title text and back icon fade in linearly; if 30 dp came to 90
            // px, scrollY 45 would give alpha 0.5, and from 30 dp on they are fully opaque.
            if (scrollY < UIUtils.dip2px(30)) {
                titleBar.setAlpha((scrollY + 0f) / UIUtils.dip2px(30));
                redTitleText.setAlpha((scrollY + 0f) / UIUtils.dip2px(30));
                fragmentBack.setAlpha((scrollY + 0f) / UIUtils.dip2px(30));
            } else if (scrollY >= UIUtils.dip2px(30)){
                titleBar.setAlpha(1f);
                redTitleText.setAlpha(1f);
                fragmentBack.setAlpha(1f);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks once the fragment is destroyed.
        if (downTimer != null) {
            downTimer.cancel();
        }
    }
}
