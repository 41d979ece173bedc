/*
 * Shows one user's posts as a paged vertical list. The list has a header holding an empty-state
 * text and a publish button. onViewCreated reads the arguments, builds the refresh wrapper and
 * then the list, and asks the presenter for the first page. The presenter answers through
 * showUserFreshList, which merges pages, marks date headings with convertDate and decides on the
 * footer. The list, timeValue and nextFreshItem are shared state: timeValue 0 marks a first-page
 * request, and nextFreshItem carries the previous page's last item into the next convertDate run.
 * EventBus events reload the list from the top or delete one post.
 */
package com.belnevia.solrifen.user.homepage.circle;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.util.time.DateUtil;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;
import com.belnevia.solrifen.user.SectionItemDecoration;
import com.belnevia.solrifen.user.adapter.HomePageAdapter;
import com.belnevia.solrifen.user.bean.event.DelFreshEvent;
import com.belnevia.solrifen.user.bean.event.RefreshHomePageTopEvent;
import com.belnevia.solrifen.utils.TwinklingRefreshWrapper;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.FreshItemDecorationCallback2;
import unnamed.HomeCircleRefreshListener;
import unnamed.HomePageCircleClickListener;
import unnamed.HomePageCircleItemClickListener;
import unnamed.HomePageCirclePresenter;
import unnamed.ListUtils;
import unnamed.ToastUtil;
import org.greenrobot.eventbus.Subscribe;

public class HomePageCircleFragment extends MvpFragment implements HomePageCircleContract.View {

  public static final String IS_MEDIA = "is_media";
  public RecyclerView recyclerView;
  public TwinklingRefreshLayout refreshLayout;

  public TwinklingRefreshWrapper refreshWrapper;
  public HomePageCirclePresenter circlePresenter;
  public LinearLayoutManager layoutManager;
  public List<FreshItem> freshItemList;
  public HomePageAdapter pageAdapter;
  public TextView infoTxt;
  public RelativeLayout relativePublish;
  public HeaderAndFooterWrapper headerAndFooterWrapper;

  // 每页条目数
  private static final int PAGE_SIZE = 10;
  // 时间戳
  public long timeValue;
  public String userId;
  /**
   * Current year as text in GMT+8, compared with each item's year text so that posts from this
   * year hide their year.
   */
  public String currentYear;
  /**
   * Last item of the page loaded before; convertDate compares the first item of a new page with
   * it. Null means there is no earlier page.
   */
  public FreshItem nextFreshItem;
  /**
   * Set from SystemManager for the viewed user; it shows the publish button and picks the
   * first-person empty text.
   */
  public boolean isManager;
  public boolean isMe;
  public boolean isMedia;

  @Override
  public int getLayoutId() {
    return R.layout.fragment_home_page_circle;
  }

  /**
   * Stores only the user id under "user_id"; with no IS_MEDIA entry, Bundle.getBoolean in
   * onViewCreated yields false.
   */
  public static HomePageCircleFragment newInstance(String userId) {
    HomePageCircleFragment fragment = new HomePageCircleFragment();
    Bundle bundle = new Bundle();
    bundle.putString("user_id", userId);
    fragment.setArguments(bundle);
    return fragment;
  }

  public static HomePageCircleFragment newInstance(String userId, boolean isMedia) {
    HomePageCircleFragment fragment = new HomePageCircleFragment();
    Bundle bundle = new Bundle();
    bundle.putString("user_id", userId);
    bundle.putBoolean(IS_MEDIA, isMedia);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void inject() {
    // The presenter is also stored in mBasePresenter, the base class's presenter field.
    circlePresenter = new HomePageCirclePresenter(this);
    mBasePresenter = circlePresenter;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Without arguments, userId stays null and isMedia stays false.
    if (getArguments() != null) {
      userId = getArguments().getString("user_id");
      isMedia = getArguments().getBoolean(IS_MEDIA);
    }
    if (TextUtils.equals(userId, SystemManager.getInstance().getUserId())) {
      isMe = true;
    }
    // The refresh wrapper must exist before initPageData sends the first request, because
    // showUserFreshList calls refreshWrapper on every response.
    initRefreshLayout();
    initPageData();
  }

  private void initPageData() {
    isManager = SystemManager.getInstance().isMediaManager(userId);
    currentYear = getCurrentYear();
    freshItemList = new ArrayList<>();
    layoutManager = new LinearLayoutManager(mActivity);
    layoutManager.setOrientation(OrientationHelper.VERTICAL);
    recyclerView.setLayoutManager(layoutManager);
    // With nested scrolling off, the list is moved by its surrounding layout instead of scrolling
    // on its own.
    recyclerView.setNestedScrollingEnabled(false);
    recyclerView.setScrollContainer(false);
    //添加分割线
    recyclerView.addItemDecoration(new SectionItemDecoration(new FreshItemDecorationCallback2(this)));
    // The adapter shares freshItemList, so later changes to that list only need
    // notifyDataSetChanged on the wrapper to appear.
    pageAdapter = new HomePageAdapter(mActivity, freshItemList);
    headerAndFooterWrapper = new HeaderAndFooterWrapper(pageAdapter);
    pageAdapter.setOnItemClickListener(new HomePageCircleItemClickListener(this));
    View headerView = LayoutInflater.from(mActivity).inflate(R.layout.layout_page_circle_header, null);
    infoTxt = ((TextView) headerView.findViewById(R.id.info_txt));
    relativePublish = ((RelativeLayout) headerView.findViewById(R.id.relative_publish));
    relativePublish.setOnClickListener(new HomePageCircleClickListener(this));
    // The header sits ahead of all posts in the wrapper's positions.
    headerAndFooterWrapper.addHeaderView(headerView);
    recyclerView.setAdapter(headerAndFooterWrapper);
    if (isManager) {
      relativePublish.setVisibility(View.VISIBLE);
    } else {
      relativePublish.setVisibility(View.GONE);
    }
    // timeValue is still its default 0 here, so the response replaces the list.
    circlePresenter.getUserFreshList(userId, PAGE_SIZE, timeValue);
  }

  private String getCurrentYear() {
    Calendar mCalendar = Calendar.getInstance();
    // The year is taken in GMT+8, while convertDate formats item dates in the default time zone.
    mCalendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
    return String.valueOf(mCalendar.get(Calendar.YEAR));
  }

  private void initRefreshLayout() {
    refreshWrapper = new TwinklingRefreshWrapper(refreshLayout, new HomeCircleRefreshListener(this));
    refreshLayout.setScrollContainer(false);
    // Pull-to-refresh is off, so loading goes through the listener handed to the wrapper.
    refreshLayout.setEnableRefresh(false);
  }

  // 需要注册EventBus
  @Override
  public boolean isNeedEventBus() {
    return true;
  }

  public void refresh() {
    // Resets the cursor without clearing the list. The clear happens in showUserFreshList when the
    // response arrives, so old posts stay visible until then.
    timeValue = 0;
    circlePresenter.getUserFreshList(userId, PAGE_SIZE, timeValue);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onRefreshTop(RefreshHomePageTopEvent event) {
    // Empties the list, the page link and the footer, and redraws before reloading, so the screen
    // is blank while the new first page loads.
    freshItemList.clear();
    nextFreshItem = null;
    if (headerAndFooterWrapper.footIsAdded(0)) {
      headerAndFooterWrapper.removeFootView(0);
    }
    headerAndFooterWrapper.notifyDataSetChanged();
    timeValue = 0;
    circlePresenter.getUserFreshList(userId, PAGE_SIZE, timeValue);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void delFreshById(DelFreshEvent event) {
    if (event == null || ListUtils.isEmpty(freshItemList)) {
      return;
    }
    for (FreshItem freshItem : freshItemList) {
      if (freshItem == null) {
        continue;
      }
      if (TextUtils.equals(event.freshId, freshItem.freshId)) {
        // Removing inside the for-each loop works only because the loop breaks right after.
        // Continuing would make the ArrayList iterator throw ConcurrentModificationException.
        freshItemList.remove(freshItem);
        // If that was the last post, the empty text shows and the end footer goes. Otherwise all
        // date headings are redone, with nextFreshItem cleared so the first item is judged against
        // the current year.
        if (ListUtils.isEmpty(freshItemList)) {
          infoTxt.setVisibility(View.VISIBLE);
          if (isMe || isManager) {
            infoTxt.setText("您还没有发过动态");
          } else {
            infoTxt.setText("TA还没有发过动态");
          }
          if (headerAndFooterWrapper.footIsAdded(0)) {
            headerAndFooterWrapper.removeFootView(0);
          }
        } else {
          infoTxt.setVisibility(View.GONE);
          nextFreshItem = null;
          convertDate(freshItemList);
        }
        headerAndFooterWrapper.notifyDataSetChanged();
        ToastUtil.showInActivity(mActivity, "删除成功");
        break;
      }
    }
  }

  @Override
  public void showUserFreshList(List<FreshItem> freshItems) {
    //关闭刷新动画
    refreshWrapper.finishRefreshOrLoadMore(false);
    // The animation is stopped before this check, so even a null response ends it.
    if (freshItems == null) {
      return;
    }
    // A first-page response drops the old list and page link instead of adding to them.
    if (timeValue == 0) {
      nextFreshItem = null;
      freshItemList.clear();
    }
    if (freshItems.size() > 0) {
      // convertDate must run before nextFreshItem moves to this page's last item, because it
      // compares the page's first item with the previous page's last one.
      convertDate(freshItems);
      //在加载更多的之前更新下标
      nextFreshItem = freshItems.get(freshItems.size() - 1);
      freshItemList.addAll(freshItems);
    }
    // This is passed the size of the page just received, not the list total.
    refreshWrapper.updateLoadMoreEnabled(freshItems.size());
    if (ListUtils.isEmpty(freshItemList)) {
      infoTxt.setVisibility(View.VISIBLE);
      if (headerAndFooterWrapper.footIsAdded(0)) {
        headerAndFooterWrapper.removeFootView(0);
      }
      if (isManager || isMe) {
        infoTxt.setText("您还没有发过动态");
      } else {
        infoTxt.setText("TA还没有发过动态");
      }
    } else {
      infoTxt.setVisibility(View.GONE);
      // When not logged in, load-more is switched off, the list is cut to its first three posts,
      // and a footer is added.
      if (!LoginV6Helper.isAuth()) {
        refreshLayout.setAutoLoadMore(false);
        refreshLayout.setEnableLoadmore(false);
        if (freshItemList.size() > 3) {
          List<FreshItem> circleList = new ArrayList<>();
          // The loop copies indices 0, 1 and 2 and then breaks, so a 10-item list becomes 3; a
          // list of 3 or fewer is not touched.
          for (int i = 0; i < freshItemList.size(); i++) {
            circleList.add(freshItemList.get(i));
            if (i == 2) {
              break;
            }
          }
          freshItemList.clear();
          freshItemList.addAll(circleList);
        }
        //添加未登录 脚
        View footView = LayoutInflater.from(mActivity).inflate(R.layout.layout_consult_recycler_footer_for_reply, null);
        LinearLayout bottomTvLl = (LinearLayout) footView.findViewById(R.id.bottom_tv_ll);
        bottomTvLl.setLayoutParams(new LinearLayout.LayoutParams(UIUtils.getScreenWidth(), LinearLayout.LayoutParams.WRAP_CONTENT));
        // The footer goes under index 0, the same index that footIsAdded and removeFootView use
        // elsewhere.
        headerAndFooterWrapper.addFooterView(footView, 0);
      } else {
        // When logged in, a page shorter than PAGE_SIZE, say 7 of 10, is taken as the last one and
        // gets the end footer, added only once.
        if (freshItems.size() < PAGE_SIZE && !headerAndFooterWrapper.footIsAdded(0)) {
          View footView = LayoutInflater.from(mActivity).inflate(R.layout.layout_consult_recycler_footer_for_reply, null);
          LinearLayout bottomTvLl = (LinearLayout) footView.findViewById(R.id.bottom_tv_ll);
          bottomTvLl.setLayoutParams(new LinearLayout.LayoutParams(UIUtils.getScreenWidth(), LinearLayout.LayoutParams.WRAP_CONTENT));
          headerAndFooterWrapper.addFooterView(footView, 0);
        }
      }
    }
    // The wrapper is notified rather than the inner adapter, so header and footer positions are
    // counted.
    headerAndFooterWrapper.notifyDataSetChanged();
  }

  /**
   * Fills in each item's year, month and day text and sets isShowYear and isShowDate, so a date
   * heading appears only when the date changes from the item above. Each item is compared with the
   * one before it. The first item is compared with nextFreshItem or, when there is none, with the
   * current year.
   */
  private void convertDate(List<FreshItem> freshList) {
    DateFormat gmtFormat = new SimpleDateFormat("yyyy-MM-dd");
    for (int i = 0; i < freshList.size(); i++) {
      FreshItem freshItem = freshList.get(i);
      // Formats the millisecond timestamp as year-month-day in the default zone; splitting on "-"
      // gives the three parts as strings.
      String stringDate = gmtFormat.format(new Date(freshItem.timeValue));
      String[] timeArrays;
      if (stringDate.contains("-")) {
        timeArrays = stringDate.split("-");
      } else {
        timeArrays = new String[]{stringDate};
      }
      // If the split does not give three parts, the item keeps its earlier year, month and day
      // values.
      if (timeArrays.length == 3) {
        freshItem.year = timeArrays[0];
        freshItem.month = timeArrays[1];
        freshItem.day = timeArrays[2];
      }
      // The labels for today and yesterday replace the day text, and neighbours compare these
      // labels, so two posts from today still count as the same date.
      boolean isToday = stringDate.equals(DateUtil.getTodayDate());
      if (isToday) {
        freshItem.day = "今天";
        freshItem.isShowToday = true;
        freshItem.isShowYerstoday = false;
      } else {
        boolean isYesterday = stringDate.equals(DateUtil.getYesterdayDate());
        if (isYesterday) {
          freshItem.day = "昨天";
          freshItem.isShowYerstoday = true;
          freshItem.isShowToday = false;
        }
      }
      //判断是否显示年份
      if (i == 0) {
        // The first item of a first page always shows its date, and shows its year only when it
        // differs from currentYear.
        if (nextFreshItem == null) {
          if (currentYear.equals(freshItem.year)) {
            freshItem.isShowYear = false;
          } else {
            freshItem.isShowYear = true;
          }
          //默认显示全部年月日
          freshItem.isShowDate = true;
        } else {
          // Continues from the previous page. A matching year hides the year, and a matching month
          // and day also hide the date, so a day split across two pages gets one heading.
          if (nextFreshItem.year.equals(freshItem.year)) {
            freshItem.isShowYear = false;
            if (nextFreshItem.month.equals(freshItem.month) && nextFreshItem.day.equals(freshItem.day)) {
              freshItem.isShowDate = false;
            } else {
              freshItem.isShowDate = true;
            }
          } else {
            freshItem.isShowYear = true;
            freshItem.isShowDate = true;
          }
        }
      } else {
        FreshItem priorData = freshList.get(i - 1);
        // A null predecessor leaves this item's flags unchanged.
        if (priorData != null) {
          //年份是否显示
          if (priorData.year.equals(freshItem.year)) {//上一个数据和下一个数据，年份相同，默认不显示
            freshItem.isShowYear = false;
            //年份相同的情况下，月日只有不相同才进行显示
            if (priorData.month.equals(freshItem.month) && priorData.day.equals(freshItem.day)) {//上一个数据和下一个数据，月份和日相同，更不显示
              freshItem.isShowDate = false;
            } else {
              freshItem.isShowDate = true;
            }
          } else {//年不同，判断是和当前的年份相同
            if (currentYear.equals(freshItem.year)) {//如果是当前的年份，那就不在顶部显示
              freshItem.isShowYear = false;
            } else {
              freshItem.isShowYear = true;
            }
            //默认显示月日
            freshItem.isShowDate = true;
          }
        }
      }
    }
  }
}
