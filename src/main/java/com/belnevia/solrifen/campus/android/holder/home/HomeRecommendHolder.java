/*
 * Drives a home recommendation screen: a RecyclerView whose HeaderAndFooterWrapper holds up to
 * three header views (a poster banner, a grid of app services, a course-schedule card) above a
 * feed of FreshItem rows. initAfterInflate builds the presenter, adapter and wrapper first, then
 * starts the card, app-service and course requests, and finally binds the list and the
 * pull-to-refresh layout. Presenter callbacks flow showCardList → recommend request →
 * showRecommendInfo/showRecommendList → setRecommendData or setPullRecommendData, which fill
 * freshItemList and let setCard splice server-configured cards into it. Course data is fetched on
 * a background pool, cached per user in SharedPreferences, and handed back to the main thread
 * through setCourse. The instance registers with EventBus when constructed, and unRegisterEventBus
 * is where that registration is undone.
 */
package com.belnevia.solrifen.campus.android.holder.home;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.jzvd.JZVideoPlayer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.gif.GifView;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.system.manager.thread.ThreadManager;
import com.module.basis.ui.holder.basis.BaseHolder;
import com.module.basis.util.sp.SPCacheUtil;
import com.module.basis.util.time.DateUtil;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.IdsLoginActivity;
import com.belnevia.solrifen.campus.activity.adatper.recyclerview.RecommendAdapter;
import com.belnevia.solrifen.campus.application.ApplicationOpenHelper;
import com.belnevia.solrifen.campus.manager.CacheFactory;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ClickBannerEventProperty;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeEvent;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeHelper;
import com.belnevia.solrifen.campus.mvp.base.track.shence.SimpleClickEventProperty;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ViewInfoDetailEventProperty;
import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.campus.mvp.model.bean.Class;
import com.belnevia.solrifen.campus.mvp.model.bean.ClassInfo;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItemVo;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshResource;
import com.belnevia.solrifen.campus.mvp.model.bean.Poster;
import com.belnevia.solrifen.campus.mvp.model.net.AppProtocol;
import com.belnevia.solrifen.campus.mvp.model.net.BizProtocol;
import com.belnevia.solrifen.consult.activity.RecommendContract;
import com.belnevia.solrifen.consult.feature.RecentlyAppServiceAdapter;
import com.belnevia.solrifen.consult.video.JZCustomVideoPlayer;
import com.belnevia.solrifen.plus.model.AllCourseModel;
import com.belnevia.solrifen.plus.model.CourseLastUpdateTimeModel;
import com.belnevia.solrifen.plus.model.TodayTao;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.appservice.AppServiceFragment;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.utils.BannerImageLoader;
import com.belnevia.solrifen.plus.utils.LoginV5Helper;
import com.belnevia.solrifen.user.bean.CardBean;
import com.belnevia.solrifen.user.bean.ConsultBean;
import com.belnevia.solrifen.user.bean.HomeTaoBean;
import com.belnevia.solrifen.user.bean.PosterCard;
import com.belnevia.solrifen.user.bean.RecommendInfo;
import com.belnevia.solrifen.user.bean.TopicBean;
import com.belnevia.solrifen.user.bean.WelfareAgencyBean;
import com.belnevia.solrifen.user.bean.WelfareAgencyInfo;
import com.belnevia.solrifen.user.bean.event.CacheFavAppServiceEvent;
import com.belnevia.solrifen.user.bean.event.RefreshHomeTaoEvent;
import com.belnevia.solrifen.user.course.CourseAdapter;
import com.belnevia.solrifen.utils.TwinklingRefreshWrapper;
import com.belnevia.solrifen.widget.CustomRecyclerView;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;
import com.belnevia.solrifen.widget.recyclerview.decoration.DividerNoHeadDecoration;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.view.BannerViewPager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.MampUrlRouter;
import unnamed.EmptyAppServiceView;
import unnamed.AppServicePresenter2;
import unnamed.CollectionUtils;
import com.belnevia.solrifen.user.widget.DialogUtils;
import unnamed.ToastUtil;
import com.bumptech.glide.request.RequestOptions;
import cn.jzvd.JZUtils;
import cn.jzvd.JZMediaManager;
import unnamed.ActivityNavigator;
import unnamed.SharedPrefsHelper;
import unnamed.RecommendCache;
import com.belnevia.solrifen.consult.activity.RecommendPresenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import unnamed.TipPrefs;

public class HomeRecommendHolder extends BaseHolder
		implements RecyclerView.OnChildAttachStateChangeListener,
		RecommendContract.View, MultiItemTypeAdapter.OnItemClickListener {
	/**
	 * Read in initAfterInflate: when true, the network card request is skipped while the view is
	 * being built.
	 */
	public static boolean isCache;
	/**
	 * Backs RecommendAdapter directly, because the same list instance is passed to its
	 * constructor. It must therefore be changed in place and never reassigned. Pinned items come
	 * first, then feed posts, with card rows inserted among them by setCard.
	 */
	private List<FreshItem> freshItemList;//现在列表的数据
	private List<FreshItem> topFreshList;//置顶的数据
	/**
	 * Collects the feed posts fetched so far, without pinned items. A pull refresh with fewer than
	 * 10 new posts rebuilds freshItemList from this list, so the older posts stay visible.
	 */
	private List<FreshItem> lastFreshItemList;//上次刷新的数据
	private RecommendPresenter presenter;
	private RecyclerView recyclerView;
	private TwinklingRefreshLayout refreshLayout;
	private TwinklingRefreshWrapper refreshWrapper;
	private RecommendAdapter adapter;
	private HeaderAndFooterWrapper wrapper;
	/**
	 * Holds the posterId query value of the showPosterCard card. An empty value means no banner
	 * header; showCardList resets it on each card response.
	 */
	private String bannerId = "";
	private boolean isLoaded;

	/**
	 * Paging cursor: 0 after a pull refresh, otherwise the timeValue of the last row, sent by
	 * load-more and by the first card-driven request.
	 */
	private long timeValue;
	/**
	 * Cursor for pull refresh: the timeValue of the first ordinary feed post, captured in
	 * onRefresh before the new request is made.
	 */
	private long newestTimeValue;

	private LayoutInflater inflater;

	private Banner banner;
	private List<Poster> posterList;

	private String topicId = "";

	private String storeServerUrl = "";

	private HomeTaoBean homeTaoBean; //桃

	private WelfareAgencyInfo welfareAgencyInfo; //福利社

	private TopicBean topicBean;//专题

	private RecommendInfo recommendInfo;

	private List<CardBean> cardList;

	/**
	 * Orders cards by ascending position, so setCard inserts lower positions first.
	 */
	private ComparatorCard<CardBean> comparatorCard;

	private View posterView;

	/**
	 * Kept so showCardList can remove the previous decoration before adding a new one. Without
	 * that, a divider decoration would pile up on every refresh.
	 */
	private RecyclerView.ItemDecoration dividerDecoration;

	/**
	 * True makes setRecommendData replace the list (a refresh); false makes it append (load-more).
	 */
	private boolean isFresh = true;

	private View appServiceView;

	//我的app
	private RecyclerView rvMyAppService;
	/**
	 * Favourite services followed by the recommended services not already among them.
	 * showLimit4AppService cuts this list down to four.
	 */
	private List<AppService> appServiceListFavWithRecommend;
	private List<AppService> appServiceListRecommend;

	/**
	 * Backs the app-service grid adapter. It holds at most four services plus a trailing "more"
	 * entry, so the last index is always the more tile.
	 */
	private List<AppService> myFavAppServiceList;
	private ImageView ivMyAppMoreTip;

	//课程表
	private CourseAdapter courseAdapter;
	private CustomRecyclerView courseRecyclerView;
	private AppProtocol courseProtocol;
	private String url;
	private String allCourseUpdateUrl;
	private String allCourseUrl;
	private List<Class> courseList;
	private View loadingView;
	private GifView gifView;
	private JSONObject jsonWeek;
	private AppProtocol weekProtocol;
	/**
	 * True until the first showCardList finishes. It chooses between the initial requests (which
	 * use timeValue) and the pull-refresh requests (which use newestTimeValue).
	 */
	private boolean isFirst = true;
	private View courseCardView;
	/**
	 * Set by setCourse when the schedule response asks for crawling. onResume then reloads the
	 * course data once and clears the flag.
	 */
	private boolean isNeedCrawl;

	private Dialog iKnowDialog2;
	private Dialog iKnowDialog3;
	/**
	 * Static, so the flags hold across every holder instance. A second dialog for the same status
	 * is not built while one is pending; dismissing or clicking the dialog resets its flag.
	 */
	private static boolean isCreatedKnow2 = false;
	private static boolean isCreatedKnow3 = false;

	private String mOpenCourseUrl;

	private AppServicePresenter2 appServicePresenter;

	public HomeRecommendHolder(Activity mHostActivity) {
		super(mHostActivity);
		//注意 EventBus一定要加
		EventBus.getDefault().register(this);
	}

	/**
	 * Guarded by isRegistered, so a repeated call does nothing instead of asking EventBus to
	 * unregister a subscriber it no longer knows.
	 */
	public void unRegisterEventBus() {
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
	}

	/**
	 * Restarts banner autoplay, which stopBannerPlay pauses. It also reloads the schedule when the
	 * last result was a crawl prompt, so the card updates after the user returns from crawling.
	 */
	public void onResume() {
		if (banner != null) banner.startAutoPlay();
		if (isNeedCrawl) {
			getAllCourseInfo();
			isNeedCrawl = false;
		}
	}

	public void stopBannerPlay() {
		if (banner != null) {
			banner.stopAutoPlay();
		}
	}

	/**
	 * Reads the four schedule URLs saved in the SP cache. The course card is built only for
	 * students outside today-campus mode who have a schedule URL; otherwise courseCardView stays
	 * null and no course header is added later. This needs inflater and courseProtocol, so it runs
	 * after initData.
	 */
	private void inflateHeader() {
		url = CacheFactory.loadSpCache("schedule_data_url", String.class, "");
		allCourseUpdateUrl = CacheFactory.loadSpCache("schedule_update_data_url", String.class, "");
		allCourseUrl = CacheFactory.loadSpCache("schedule_all_data_url", String.class, "");
		mOpenCourseUrl = CacheFactory.loadSpCache("schedule_open_url", String.class, "");
		if (!isTodayCampus() && isStudent() && !TextUtils.isEmpty(url))
		{
			initCourse();
			getAllCourseInfo();
		}
	}

	/**
	 * Rebuilds the merged list from the presenter's cached favourites plus the recommended
	 * services remembered from the last request. Duplicates are found with List.contains, so
	 * AppService equality decides what counts as the same. Example: cached [A,B] and recommended
	 * [B,C] give [A,B,C], shown as A, B, C and the more tile.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onCacheFavAppService(CacheFavAppServiceEvent event) {
		if (SystemManager.getInstance().isServiceShowInRecommend() && appServicePresenter != null) {
			List<AppService> appServiceList = appServicePresenter.getCachedFavAppService();
			if (appServiceListRecommend == null) {
				appServiceListRecommend = new ArrayList<>();
			}

			if (appServiceListFavWithRecommend == null) {
				appServiceListFavWithRecommend = new ArrayList<>();
			}
			appServiceListFavWithRecommend.clear();
			appServiceListFavWithRecommend.addAll(appServiceList);

			for (AppService appServiceRecommend : appServiceListRecommend) {
				if (! appServiceList.contains(appServiceRecommend)) {
					appServiceListFavWithRecommend.add(appServiceRecommend);
				}
			}

			showLimit4AppService(appServiceListFavWithRecommend);
		}
	}

	/**
	 * Asks the presenter again for the tao list; the answer arrives in showTaoList.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onRefreshHomeTao(RefreshHomeTaoEvent event) {
		presenter.getTaoList();
	}

	/**
	 * Builds the app-service header only when the system setting allows services on this screen.
	 * The grid has five columns, so four services plus the more tile fill exactly one row.
	 */
	private void initMyAppService() {
		if (SystemManager.getInstance().isServiceShowInRecommend()) {
			appServiceView = inflater.inflate(R.layout.recommend_appservice, null);
			ivMyAppMoreTip = appServiceView.findViewById(R.id.iv_more_app_tip);
			rvMyAppService = appServiceView.findViewById(R.id.rv_my_app_service);
			rvMyAppService.setNestedScrollingEnabled(false);
			myFavAppServiceList = new ArrayList<>();

			GridLayoutManager layoutManager = new GridLayoutManager(mHostActivity, 5, RecyclerView.VERTICAL, false);
			rvMyAppService.setLayoutManager(layoutManager);
			RecentlyAppServiceAdapter myAppServiceAdapter = new RecentlyAppServiceAdapter(myFavAppServiceList);
			rvMyAppService.setAdapter(myAppServiceAdapter);
			myAppServiceAdapter.setOnItemClickListener(new ItemClickAdapter.OnItemClickListener() {
				@Override
				public void onItemClick(View view, int position) {
					// The last index always holds the more tile added by showLimit4AppService.
					// Clicking it hides the tip, records the tip as shown, and opens the full
					// app-service page. Any other index opens that service.
					if (!myFavAppServiceList.isEmpty()) {
						if (position == myFavAppServiceList.size() - 1) {
							//更多
							if (ivMyAppMoreTip != null) {
				                ivMyAppMoreTip.setVisibility(View.GONE);
							}
							TipPrefs.markShown("_FIRST_RECOMMEND_APP_MORE");
							mHostActivity.startActivity(ContainerActivity.getIntent(mHostActivity,
									AppServiceFragment.class).putExtra("is_single_page", true));
						} else {
							//我的常用 APP
							ApplicationOpenHelper.verifyThenOpenApp(myFavAppServiceList.get(position), mHostActivity);
						}
					}
				}
			});
		}

		// Called in every case, because getHomeMyService itself does nothing when the grid was not
		// built.
		getHomeMyService();
	}

	/**
	 * Creates a new presenter on each call, and onCacheFavAppService later reads that presenter.
	 * Students outside today-campus mode get favourites, topped up with recommended services when
	 * there are fewer than four. Every other user gets the guest list.
	 */
	private void getHomeMyService() {
		if (rvMyAppService != null && SystemManager.getInstance().isServiceShowInRecommend()) {
			if (!isTodayCampus() && isStudent()) {
				appServicePresenter = new AppServicePresenter2(new EmptyAppServiceView() {
					@Override
					public void showFavouriteAppServiceList(List<AppService> appServiceList) {
						// Four or more favourites already fill the row. Fewer are stored, and the
						// recommended list is fetched to pad the row in
						// showRecommendAppServiceList.
						if (appServiceList.size() >= 4) {
							showLimit4AppService(appServiceList);
						} else {
							if (appServiceListFavWithRecommend == null) {
								appServiceListFavWithRecommend = new ArrayList<>();
							} else {
								appServiceListFavWithRecommend.clear();
							}
							appServiceListFavWithRecommend.addAll(appServiceList);

							// Example: 2 favourites plus recommended [X,Y,Z] merge to 5 entries.
							// showLimit4AppService then keeps the first four: both favourites, X
							// and Y.
							appServicePresenter.getRecommendAppServiceList();
						}
					}

					@Override
					public void showRecommendAppServiceList(List<AppService> appServiceList) {
						if (appServiceListRecommend == null) {
							appServiceListRecommend = new ArrayList<>();
						} else {
							appServiceListRecommend.clear();
						}
						appServiceListRecommend.addAll(appServiceList);

						for (AppService appServiceRecommend : appServiceList) {
							if (! appServiceListFavWithRecommend.contains(appServiceRecommend)) {
								appServiceListFavWithRecommend.add(appServiceRecommend);
							}
						}

						showLimit4AppService(appServiceListFavWithRecommend);
					}
				});
				appServicePresenter.getFavouriteAppServiceList();

			} else {
				//游客/老师
				appServicePresenter = new AppServicePresenter2(new EmptyAppServiceView() {
					@Override
					public void showGuestAppServiceList(List<AppService> appServiceList) {
						showLimit4AppService(appServiceList);
					}
				});
				appServicePresenter.getGuestAppServiceList();
			}
		}
	}

	/**
	 * Clears and refills the grid's backing list. A null or empty input leaves only the more tile,
	 * so the more tile is always present.
	 */
	private void showLimit4AppService(List<AppService> appServiceList) {
		myFavAppServiceList.clear();
		if (appServiceList != null && appServiceList.size() > 0) {
			int size = Math.min(appServiceList.size(), 4);
			for (int i = 0; i < size; i++) {
				myFavAppServiceList.add(appServiceList.get(i));
			}
		}
		myFavAppServiceList.add(new AppService("更多"));
		rvMyAppService.getAdapter().notifyDataSetChanged();

		// Shows the animated tip arrow only when TipPrefs returns true for the same key that the
		// more-tile click marks.
		if (TipPrefs.getBoolean("_FIRST_RECOMMEND_APP_MORE", false))
		{
			ivMyAppMoreTip.setVisibility(View.VISIBLE);
			ivMyAppMoreTip.clearAnimation();
			Animator objectAnimator = AnimatorInflater.loadAnimator(mHostActivity, R.animator.tip_y);
			objectAnimator.setTarget(ivMyAppMoreTip);
			objectAnimator.start();

			// This is the column index of the more tile, from 0 to 4. Columns 0 to 3 get a
			// left-anchored arrow offset by whole column widths. Example: two services put the
			// more tile at position 2; on a 1080 px wide screen the left margin is 2*1080/5 = 432
			// px plus 13 dp.
			int position = myFavAppServiceList.size() - 1;
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			lp.topMargin = UIUtils.dip2px(4);
			if (position < 4)
			{
				ivMyAppMoreTip.setImageResource(R.drawable.icon_app_more_left);
				lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
				// ALIGN_PARENT_START and ALIGN_PARENT_END exist only from API 17. Older devices
				// rely on the LEFT and RIGHT rules.
				if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
					lp.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE);
				}
				int dp13 = UIUtils.dip2px(13);
				// The multiplication is done before the integer division by 5, so the offset is a
				// whole number of pixels based on the full screen width.
				lp.leftMargin = position * 1 * UIUtils.getScreenWidth() / 5 + dp13;
				lp.rightMargin = 0;
			}
			else
			{
				// At position 4 the more tile is the rightmost column, so the arrow is anchored to
				// the right edge with a 13 dp margin.
				ivMyAppMoreTip.setImageResource(R.drawable.icon_app_more_right);
				lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
				if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
					lp.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
				}
				lp.leftMargin = 0;
				lp.rightMargin = UIUtils.dip2px(13);
			}

			ivMyAppMoreTip.setLayoutParams(lp);
		}
	}

	/**
	 * Inflates the course card as a horizontal list. The loading view and the playing gif stay
	 * visible until setCourse swaps them for the list.
	 */
	private void initCourse() {
		courseCardView = inflater.inflate(R.layout.layout_course_header, null);
		loadingView = courseCardView.findViewById(R.id.course_loading_view);
		gifView = courseCardView.findViewById(R.id.grif_course);
		courseRecyclerView = courseCardView.findViewById(R.id.course_recyclerview);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mHostActivity);
		linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		courseRecyclerView.setLayoutManager(linearLayoutManager);
		courseRecyclerView.setNestedScrollingEnabled(false);
		courseRecyclerView.setScrollContainer(false);
		courseRecyclerView.setNestParent(recyclerView);

		courseRecyclerView.setFocusableInTouchMode(false);
		courseRecyclerView.requestFocus();
		courseList = new ArrayList<>();

		courseAdapter = new CourseAdapter(mHostActivity, courseList);
		courseAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
				// Only index 0 reacts, and only when it is the top_section header built by
				// setCourse. The click records a tracking event, opens the cached schedule URL,
				// and turns off the header's animation flag once.
				if (courseList.size() > 0 && position == 0) {
					Class aClass = courseList.get(0);
					if (aClass != null && TextUtils.equals(aClass.itemType, "top_section"))
					{
						String openUrl = CacheFactory.loadSpCache("schedule_open_url", String.class, "");
						// 首页课表点击 神策埋点
						ShenCeHelper.track(ShenCeEvent.SIMPLE_CLICK.getActionName(),
								new SimpleClickEventProperty("首页课表").toJsonObject());
						ApplicationOpenHelper.showApp("", openUrl);

						if (aClass.isAnimationVisible) {
							aClass.isAnimationVisible = false;
							courseAdapter.notifyDataSetChanged();
						}
					}
				}
			}

			@Override
			public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
				return false;
			}
		});
		courseRecyclerView.setAdapter(courseAdapter);
		loadingView.setVisibility(View.VISIBLE);
		courseRecyclerView.setVisibility(View.GONE);
		gifView.play();
	}

	/**
	 * Builds the small horizontal course list and must run on the main thread, because it notifies
	 * both adapters. Index 0 is always a header entry: top_section, crowl_section or
	 * failure_section. A null classInfo means the fetch or the parse failed, which gives the
	 * failure card.
	 */
	private void setCourse(ClassInfo classInfo) {
		loadingView.setVisibility(View.GONE);
		courseRecyclerView.setVisibility(View.VISIBLE);
		gifView.pause();
		courseList.clear();
		if (classInfo != null) {
			if (classInfo.isNeedCrowl) {
				isNeedCrawl = true;
				// 爬课程表
				Class aClass = new Class();
				aClass.itemType = "crowl_section";
				aClass.detailUrl = classInfo.crowlUrl;
				courseList.add(aClass);
			} else {
				isNeedCrawl = false;
				List<Class> todayList = classInfo.today;
				List<Class> tomorrowList = classInfo.tomorrow;
				int todaySize = todayList == null ? 0 : todayList.size();
				int tomorrowSize = tomorrowList == null ? 0 : tomorrowList.size();
				Class aClass = new Class();
				aClass.itemType = "top_section";
				String weekNum = classInfo.weekNum;
				aClass.weekNum = weekNum;
				// classNum counts every class today, including ones already over, while the loops
				// below skip finished classes.
				aClass.classNum = todaySize;
				courseList.add(aClass);
				if (todayList != null && todayList.size() >= 1) {//构造一到三个Item
					for (int i = 0; i < todayList.size(); i++) {
						Class currentClass = todayList.get(i);
						// The size check allows at most two class entries after the header.
						// Today's unfinished classes take those slots first, and tomorrow's
						// classes fill whatever is left.
						if (currentClass != null  && !currentClass.isOut() && courseList.size() < 3) {
							currentClass.itemType = "class_section";
							currentClass.classInfo = "today_section";
							courseList.add(currentClass);
						}
					}
				}
				if (tomorrowList != null && tomorrowList.size() >= 1) {//构造一到三个Item
					for (int i = 0; i < tomorrowList.size(); i++) {
						Class currentClass = tomorrowList.get(i);
						if (currentClass != null && courseList.size() < 3) {
							currentClass.itemType = "class_section";
							currentClass.classInfo = "tomorrow_section";
							courseList.add(currentClass);
						}
					}
				}

				// A header plus exactly one class gives that class the single_class_section type,
				// so it can be laid out differently when it is alone.
				if (courseList.size() == 2) {//当没有专门为今天或者明天只分配一个Item 则拉伸当前展示的一个Item
					Class classInfo1 = courseList.get(1);
					if (classInfo1 != null) {
						classInfo1.itemType = "single_class_section";
					}
				}

				// With no classes today or tomorrow, a no-course message entry follows the header.
				// This check runs after the size-2 check above, so the message entry is not turned
				// into a single class.
				if (todaySize == 0 && tomorrowSize == 0) {// 如果今天和明天都没课
					Class aClass1 = new Class();
					String noCourse = UIUtils.getString(R.string.no_course);
					aClass1.classInfo = noCourse;
					aClass1.itemType = "no_section";
					courseList.add(aClass1);
				}
				// Today had classes, but all were over (none added) and tomorrow has none, so only
				// the header is left. A message entry saying today's classes are finished is
				// appended.
				if (todaySize != 0 && tomorrowSize == 0 && courseList.size() == 1) {// 如果今天有课明天没课
					Class aClass1 = new Class();
					String noCourse = UIUtils.getString(R.string.today_course_finished);
					aClass1.classInfo = noCourse;
					aClass1.itemType = "no_section";
					courseList.add(aClass1);
				}
			}
		} else {
			Class aClass = new Class();
			aClass.itemType = "failure_section";
			courseList.add(aClass);
		}

		courseAdapter.notifyDataSetChanged();
		// The course card is a header of the outer list, so the wrapper is notified as well.
		wrapper.notifyDataSetChanged();
	}

	/**
	 * Older schedule path. It makes synchronous protocol calls whose results are used right away,
	 * and its callers (getAllCourseInfo and makeCourseData) call it on the long thread pool. The
	 * calendar URL is made by swapping the last path segment of the schedule URL. Example:
	 * ".../campus/getSchedule.do" becomes ".../campus/schoolCalendar.do".
	 */
	private void getCourseInfo() {
		if (!TextUtils.isEmpty(url)) {
			String scheduleData = courseProtocol.getScheduleData(url);
			String[] strings = url.split("/");
			String weekUrl = "";
			// A URL without "/" splits into one element, so weekUrl stays empty and only the
			// fallback below can supply the calendar.
			if (strings != null && strings.length > 1) {
				int length = strings.length;
				String script = strings[length - 1];
				// String.replace swaps every occurrence of that last segment, not just the one at
				// the end.
				weekUrl = url.replace(script, "schoolCalendar.do");
			}
			String weekData = weekProtocol.getScheduleData(weekUrl);

			try {
				jsonWeek = JSON.parseObject(weekData);
			} catch (Exception e) {
				jsonWeek = null;
			}

			// When the first calendar response is missing or cannot be parsed, a second endpoint
			// name is tried with a new protocol object.
			if (jsonWeek == null) {
				String[] str = url.split("/");
				String weekUrl1 = url.replace(str[str.length - 1], "getSchoolCalendar.do");
				AppProtocol appProtocol = new AppProtocol();
				String data2 = appProtocol.getScheduleData(weekUrl1);
				try {
					jsonWeek = JSON.parseObject(data2);
				} catch (Exception e) {
					jsonWeek = null;
				}
			}

			// The results are parsed on the main thread so setCourse can update views. A missing
			// calendar shows the status dialog but still renders the schedule, with an empty week
			// number.
			UIUtils.runInMainThread(new Runnable() {
				@Override
				public void run() {
					if (jsonWeek == null) {
						showStatusDialog();
					}

					String weekOfTerm = "";
					try {
						weekOfTerm = jsonWeek == null ? "" : jsonWeek.getString("weekOfTerm");

					} catch (Exception e) {

					}

					// Any failure while reading coursesCard or mapping it to ClassInfo falls
					// through to setCourse(null), which shows the failure card.
					try {
						JSONObject jsonObject = JSON.parseObject(scheduleData);
						JSONObject coursesCard = jsonObject.getJSONObject("coursesCard");
						ClassInfo classInfo = JSON.toJavaObject(coursesCard, ClassInfo.class);
						classInfo.weekNum = weekOfTerm;
						setCourse(classInfo);
					} catch (Exception e) {
						e.printStackTrace();
						setCourse(null);
					}
				}
			});
		}
	}

	/**
	 * Adds "-" and the current user id to the key. Example: "all_course_data" becomes
	 * "all_course_data-" followed by the id, so each account's cached schedule and timestamp are
	 * kept apart.
	 */
	private String addUserIdToCourseKey(String courseKey)
	{
		return courseKey + "-" + SystemManager.getInstance().getUserId();
	}

	/**
	 * Runs on the long thread pool. When both all-course URLs exist, the server's last-update
	 * timestamp decides whether the cached JSON can be reused. Otherwise it falls back to
	 * getCourseInfo.
	 */
	private void getAllCourseInfo() {
		ThreadManager.getLongPool().execute(new Runnable() {
			@Override
			public void run() {
				if (!TextUtils.isEmpty(allCourseUpdateUrl) && !TextUtils.isEmpty(allCourseUrl)) {//有地址
					String allCourseUpdateData = courseProtocol.getAllScheduleUpdate(allCourseUpdateUrl);
					CourseLastUpdateTimeModel courseLastUpdateTimeModel = null;
					try {
						courseLastUpdateTimeModel = new Gson().fromJson(allCourseUpdateData, CourseLastUpdateTimeModel.class);
					} catch (Exception e) {
						e.printStackTrace();
					}
					if (courseLastUpdateTimeModel != null) {
						long sp = SPCacheUtil.getLong(addUserIdToCourseKey("all_course_update_time"), 0);
						// A stored value of 0 means nothing has been saved yet, so it never counts
						// as a match. A match reuses the cached JSON, but fetches again if that
						// cache is empty.
						if (sp != 0 && sp == courseLastUpdateTimeModel.getLastTimestamp()) {//表示课表数据和本地相同
							String sp1 = SPCacheUtil.getString(addUserIdToCourseKey("all_course_data"), "");
							if (!TextUtils.isEmpty(sp1)) {
								makeCourseData(sp1, false);
							} else {
								String allSchedule = courseProtocol.getAllSchedule(allCourseUrl);
								makeCourseData(allSchedule, true);
							}
						} else {//走正常课程流程
							// The stored JSON is cleared and the new timestamp is saved before
							// makeCourseData runs. If the fetch returns nothing, no data is saved,
							// and the next visit sees a matching timestamp with an empty cache, so
							// it fetches again.
							SPCacheUtil.putString(addUserIdToCourseKey("all_course_data"), "");
							String allSchedule = courseProtocol.getAllSchedule(allCourseUrl);
							SPCacheUtil.putLong(addUserIdToCourseKey("all_course_update_time"), courseLastUpdateTimeModel.getLastTimestamp());
							makeCourseData(allSchedule, true);
						}
					} else {//如果更新时间接口没有数据走旧逻辑
						String sp1 = SPCacheUtil.getString(addUserIdToCourseKey("all_course_data"), "");
						if (!TextUtils.isEmpty(sp1)) {
							makeCourseData(sp1, false);
						} else {
							String allSchedule = courseProtocol.getAllSchedule(allCourseUrl);
							makeCourseData(allSchedule, true);
						}
					}
				} else {
					getCourseInfo();
				}
			}
		});
	}

	/**
	 * Called on the background thread. It saves the raw JSON when isSave is true, then hands each
	 * result to setCourse through runInMainThread. Empty input, unparseable JSON or any exception
	 * below falls back to getCourseInfo. Unparseable JSON also clears the cache so it is not
	 * reused.
	 */
	private void makeCourseData(String allCourseJson, boolean isSave) {
		if (!TextUtils.isEmpty(allCourseJson)) {
			if (isSave) {
				SPCacheUtil.putString(addUserIdToCourseKey("all_course_data"), allCourseJson);
			}
			AllCourseModel allCourseModel = null;
			try {
				allCourseModel = new Gson().fromJson(allCourseJson, AllCourseModel.class);
			} catch (Exception e) {
			}
			if (allCourseModel != null) {
				try {
					// A crawl prompt is shown only while the current time lies between termStart
					// and the term end that DateUtil.getTermEnd derives from termStart and
					// allWeeks*7. Outside that range the normal schedule is built.
					if (allCourseModel.isNeedCrawl()) {
						Date termStart = DateUtil.toDate(allCourseModel.getTermStart());
						Date date = new Date();
						Date termEnd = DateUtil.getTermEnd(allCourseModel.getTermStart(), allCourseModel.getAllWeeks() * 7);
						if (date.getTime() >= termStart.getTime() && date.getTime() <= termEnd.getTime()) {
							final ClassInfo classInfo = new ClassInfo();
							classInfo.isNeedCrowl = true;
							classInfo.crowlUrl = allCourseModel.getCrawlUrl();
							UIUtils.runInMainThread(new Runnable() {
								@Override
								public void run() {
									setCourse(classInfo);
								}
							});
							return;
						}
					}
					List<AllCourseModel.TermWeeksCourseBean> termWeeksCourse = allCourseModel.getTermWeeksCourse();
					//判断今天是哪一周
					int weekNum = 0;
					// Days are matched as "yyyy-MM-dd" strings, so the server's course dates must
					// use exactly that format. Calendar.add gives tomorrow's string across month
					// and year boundaries.
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
					String todayDate = sdf.format(new Date());
					Calendar currentCalendar = Calendar.getInstance();
					currentCalendar.setTime(new Date());
					currentCalendar.add(Calendar.DATE, 1);
					String s = sdf.format(currentCalendar.getTime());
					String dateStr = sdf.format(currentCalendar.getTime());


					ClassInfo classInfo = new ClassInfo();
					List<Class> todayList = new ArrayList<>();
					List<Class> tomorrowList = new ArrayList<>();
					// The break leaves only the inner loop, so later weeks are still scanned.
					// clear() before addAll means the last week that contains today's date wins,
					// and weekNum records that week's 0-based index.
					for (int i = 0; i < termWeeksCourse.size(); i++) {
						List<AllCourseModel.TermWeeksCourseBean.CoursesBean> courses = termWeeksCourse.get(i).getCourses();
						for (int j = 0; j < courses.size(); j++) {
							AllCourseModel.TermWeeksCourseBean.CoursesBean coursesBean = courses.get(j);
							if (TextUtils.equals(coursesBean.getDate(), todayDate)) {//如果是今天
								weekNum = i;
								todayList.clear();
								todayList.addAll(allCourseToClass(coursesBean.getSectionCourses(), allCourseModel));
								break;
							}
						}
					}
					for (int i = 0; i < termWeeksCourse.size(); i++) {
						List<AllCourseModel.TermWeeksCourseBean.CoursesBean> courses = termWeeksCourse.get(i).getCourses();
						for (int j = 0; j < courses.size(); j++) {
							AllCourseModel.TermWeeksCourseBean.CoursesBean coursesBean = courses.get(j);
							if (TextUtils.equals(coursesBean.getDate(), dateStr)) {//如果是明天
								tomorrowList.clear();
								tomorrowList.addAll(allCourseToClass(coursesBean.getSectionCourses(), allCourseModel));
								break;
							}
						}
					}
					classInfo.today = todayList;
					classInfo.tomorrow = tomorrowList;

					// Converts the index to a 1-based label. Example: today found in week index 2
					// gives "3". If today is not found at all, the label is "1".
					classInfo.weekNum = weekNum + 1 + "";
					UIUtils.runInMainThread(new Runnable() {
						@Override
						public void run() {
							setCourse(classInfo);
						}
					});
				} catch (Exception e) {
					e.printStackTrace();
					getCourseInfo();
				}
			} else {
				SPCacheUtil.putString(addUserIdToCourseKey("all_course_data"), "");
				getCourseInfo();
			}
		} else {
			getCourseInfo();
		}
	}

	/**
	 * Ascending order by starting section; equal starts compare as 0, so sorting keeps their
	 * relative order.
	 */
	private Comparator<AllCourseModel.TermWeeksCourseBean.CoursesBean.SectionCoursesBean> mComparatorForClass = new Comparator<AllCourseModel.TermWeeksCourseBean.CoursesBean.SectionCoursesBean>() {
		@Override
		public int compare(AllCourseModel.TermWeeksCourseBean.CoursesBean.SectionCoursesBean lhs, AllCourseModel.TermWeeksCourseBean.CoursesBean.SectionCoursesBean rhs) {
			return lhs.getSectionStart() > rhs.getSectionStart() ? 1 : (lhs.getSectionStart() < rhs.getSectionStart() ? -1 : 0);
		}
	};

	/**
	 * Sorts the given list in place, then maps each section course to a Class. Start and end times
	 * default to "00:00" and are replaced by the schedule entries whose section number matches.
	 * The section label is "start~end", e.g. sections 3 and 4 give "3~4". An exception returns the
	 * entries built up to that point.
	 */
	private List<Class> allCourseToClass(List<AllCourseModel.TermWeeksCourseBean.CoursesBean.SectionCoursesBean> sectionCourses, AllCourseModel allCourseModel) {
		List<Class> classList = new ArrayList<>();
		if (sectionCourses != null && allCourseModel != null) {
			try {
				Collections.sort(sectionCourses, mComparatorForClass);
				List<AllCourseModel.SchedulesBean> schedules = allCourseModel.getSchedules();

				for (int i = 0; i < sectionCourses.size(); i++) {
					AllCourseModel.TermWeeksCourseBean.CoursesBean.SectionCoursesBean sectionCoursesBean = sectionCourses.get(i);
					Class currentClass = new Class();
					currentClass.classroom = sectionCoursesBean.getClassroom();
					currentClass.name = sectionCoursesBean.getCourseName();
					// The detail link is the cached open URL followed by "#/detail/" and the class
					// id.
					currentClass.detailUrl = mOpenCourseUrl + "#/detail/"+ sectionCoursesBean.getClassId();
					currentClass.start = "00"+":"+"00";
					currentClass.end =  "00"+":"+"00";
					for (int j = 0; j < schedules.size(); j++) {
						if (sectionCoursesBean.getSectionStart() == schedules.get(j).getSection()) {
							currentClass.start = schedules.get(j).getStart();
						}
						if (sectionCoursesBean.getSectionEnd() == schedules.get(j).getSection()) {
							currentClass.end = schedules.get(j).getEnd();
						}
					}
					StringBuilder stringBuilder = new StringBuilder();
					stringBuilder.append(sectionCoursesBean.getSectionStart());
					stringBuilder.append("~");
					stringBuilder.append(sectionCoursesBean.getSectionEnd());
					currentClass.section = stringBuilder.toString();
					classList.add(currentClass);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return classList;
	}

	/**
	 * Reads the cached campus status; the inline note gives the meaning of each value, and 1 is
	 * the default. Statuses 2 and 3 each get a single acknowledgement dialog, and status 2's
	 * button opens the login screen only when tenant info exists. LoginV5Helper.validate runs for
	 * every status.
	 */
	public void showStatusDialog() {
		int userStatus = SPCacheUtil.getInt("user_campus_status", 1);// 1 正常 2 过期 3 服务错误

		if (userStatus == 2) {

			if ((iKnowDialog2 == null || !iKnowDialog2.isShowing()) && !isCreatedKnow2) {
				isCreatedKnow2 = true;
				iKnowDialog2 = DialogUtils.showIKnowDialog((Context) mHostActivity, "身份失效", "校内身份已失效，请重新验证", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						iKnowDialog2 = null;
						isCreatedKnow2 = false;
						if (SystemManager.getInstance().getTenantInfo() != null) {
							mHostActivity.startActivity(new Intent(mHostActivity, IdsLoginActivity.class).putExtra("hide_register", true));
						}
					}
				});

				// Clearing the reference and the static flag on dismiss lets a later call build a
				// new dialog.
				iKnowDialog2.setOnDismissListener(new DialogInterface.OnDismissListener() {
					@Override
					public void onDismiss(DialogInterface dialog) {
						iKnowDialog2 = null;
						isCreatedKnow2 = false;
					}
				});
			}
			// A dialog is shown only while the host activity is not finishing, because Android
			// cannot attach a dialog window to a finishing activity.
			if (iKnowDialog2 != null && !iKnowDialog2.isShowing() && mHostActivity != null
					&& !mHostActivity.isFinishing()) {
				iKnowDialog2.show();
			}

		} else if (userStatus == 3) {

			if ((iKnowDialog3 == null || !iKnowDialog3.isShowing()) && !isCreatedKnow3) {
				isCreatedKnow3 = true;
				iKnowDialog3 = DialogUtils.showIKnowDialog((Context) mHostActivity, "查看课表失败", "校内平台服务器故障，请稍后再试", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						iKnowDialog3 = null;
						isCreatedKnow3 = false;
					}
				});

				iKnowDialog3.setOnDismissListener(new DialogInterface.OnDismissListener() {
					@Override
					public void onDismiss(DialogInterface dialog) {
						iKnowDialog3 = null;
						isCreatedKnow3 = false;
					}
				});
			}

			if (iKnowDialog3 != null && !iKnowDialog3.isShowing() && mHostActivity != null
					&& !mHostActivity.isFinishing()) {
				iKnowDialog3.show();
			}
		}
		//验证 app
		LoginV5Helper.validate();
	}


	@Override
	public int getViewLayoutResId() {
		return R.layout.common_recycler_view;
	}

	/**
	 * Order matters: initData creates the presenter, adapter, wrapper and inflater that every
	 * later step uses. initMyAppService and inflateHeader build the header views that showCardList
	 * later adds to the wrapper, and the list and refresh layout are bound last.
	 */
	@Override
	public void initAfterInflate() {
		initData();
		if (!isCache) {
			getCardList();
		}
		initMyAppService();
		inflateHeader();
		initRecyclerView();
		initRefreshLayout();
	}

	/**
	 * The adapter gets freshItemList itself, and the wrapper wraps that adapter, so header and
	 * footer views sit around the feed rows.
	 */
	private void initData() {
		presenter = new RecommendPresenter(this);
		freshItemList = new ArrayList<>();
		lastFreshItemList = new ArrayList<>();
		isLoaded = true;
		courseProtocol = new AppProtocol();
		weekProtocol = new AppProtocol();
		adapter = new RecommendAdapter(mHostActivity, freshItemList, true, recyclerView);
		adapter.setOnItemClickListener(this);
		wrapper = new HeaderAndFooterWrapper(adapter);
		inflater = LayoutInflater.from(mHostActivity);
		comparatorCard = new ComparatorCard<>();
	}

	public boolean isTodayCampus() {
		return SystemManager.getInstance().isTodayCampus();
	}

	public boolean isStudent() {
		return SystemManager.getInstance().isStudent();
	}


	/**
	 * A one-span GridLayoutManager gives a single column. The child-detach listener stops videos
	 * that scroll off screen.
	 */
	private void initRecyclerView() {
		recyclerView = (RecyclerView) findViewById(R.id.rv_list);
		recyclerView.setLayoutManager(new GridLayoutManager(mHostActivity, 1));
		recyclerView.setNestedScrollingEnabled(false);
		recyclerView.setScrollContainer(false);
		recyclerView.addOnChildAttachStateChangeListener(this);
		recyclerView.setAdapter(wrapper);
	}

	private void initRefreshLayout() {
		refreshLayout = (TwinklingRefreshLayout) findViewById(R.id.refresh);
		refreshWrapper = new TwinklingRefreshWrapper(refreshLayout, new TwinklingRefreshWrapper.OnRefreshListener() {

			@Override
			public void onRefresh() {
				// Finds the first feed post that is neither pinned nor a card row and takes its
				// timeValue as the pull-refresh cursor. An empty list keeps the previous cursor.
				if (!CollectionUtils.isEmpty(freshItemList)) {
					for (FreshItem freshItem : freshItemList) {
						if (freshItem != null && !freshItem.isTop && freshItem.getTopicBean() == null && freshItem.getHomeTaoBean() == null && freshItem.getPosterCard() == null && freshItem.getWelfareAgencyBean() == null) {
							newestTimeValue = freshItem.timeValue;
							break;
						}
					}
				}

				timeValue = 0;
				isFresh = true;

				// isFirst is already false by now, so the card response asks for pull data using
				// newestTimeValue. App services and the course card reload alongside it.
				getCardList();

				getHomeMyService();

				if (!isTodayCampus() && !TextUtils.isEmpty(url) && isStudent()) {
					getAllCourseInfo();
				}
			}

			@Override
			public void onLoadMore() {
				if (!CollectionUtils.isEmpty(freshItemList)) {
					// Load-more continues from the last row's timeValue, and isFresh=false makes
					// setRecommendData append.
					timeValue = freshItemList.get(freshItemList.size() - 1).timeValue;
				}

				isFresh = false;
				getRecommendFreshListLoadMore();
			}
		});

	}

	@Override
	public void onChildViewAttachedToWindow(View view) {
	}

	/**
	 * When a detached row holds the player whose sources include the one now playing, all videos
	 * are released and the duration label is shown again. Playback therefore stops once its row
	 * scrolls away.
	 */
	@Override
	public void onChildViewDetachedFromWindow(View view) {
		if (view == null)
		{
			return;
		}
		JZCustomVideoPlayer jzVideoPlayerStandard = view.findViewById(R.id.video_player_list);
		if (jzVideoPlayerStandard != null && jzVideoPlayerStandard.dataSourceObjects != null && JZUtils.dataSourceObjectsContainsUri(jzVideoPlayerStandard.dataSourceObjects, JZMediaManager.getCurrentDataSource())) {

			JZVideoPlayer.releaseAllVideos();
			jzVideoPlayerStandard.duration.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
		// Adapter positions include the header views. Example: 3 headers and a click at position 5
		// give feed index 2. Clicks on headers or footers fall outside the range and are ignored.
		int dataPostion = position - wrapper.getHeadersCount();

		if (dataPostion < 0 || dataPostion >= freshItemList.size()) {
			return;
		}

		FreshItem freshItem = freshItemList.get(dataPostion);
		if (freshItem == null) {
			return;
		}
		FreshResource freshResource = freshItem.reference;
		// Rows with a resource are tracked and open post detail. If SharedPrefsHelper.putBoolean
		// for the post id returns true, the local read count is raised by one and the row is
		// redrawn. Topic card rows open topic detail instead.
		if (freshResource != null) {
			// 统计点击圈子帖子事件
			ShenCeHelper.track(ShenCeEvent.VIEW_INFO_DETAIL.getActionName(),
					new ViewInfoDetailEventProperty(freshItem.circleName, freshItem.circleId,
							freshResource.title, freshResource.resourceId,
							false).toJsonObject());
			ActivityNavigator.openFreshDetail(mHostActivity, freshItem.freshId);
			if (SharedPrefsHelper.putBoolean(freshItem.freshId, true)) {
				freshItem.readNum++;
				adapter.notifyItemChanged(dataPostion);
				wrapper.notifyDataSetChanged();
			}
		} else if (freshItem.getTopicBean() != null) {
			ActivityNavigator.openTopicDetailByPoster(mHostActivity, freshItem.getTopicBean().getId(), freshItem.getTopicBean().getPosterId());
		}
	}

	@Override
	public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
		return false;
	}

	/**
	 * Starts the refresh layout's refresh. isLoaded is set only when the layout exists.
	 */
	public void callRefresh() {
		if (refreshLayout != null) {
			refreshLayout.startRefresh();
			isLoaded = true;
		}
	}

	/**
	 * Header slot 0 belongs to the banner. It is removed when there is no bannerId; otherwise it
	 * is inflated once, reused, and added only if missing.
	 */
	private void initPoster() {

		if (TextUtils.isEmpty(bannerId)) {
			if (posterView != null && wrapper.headIsAdded(0))
				wrapper.removeHeadView(0);
		} else {
			if (posterView == null) {
				posterView = inflater.inflate(R.layout.recommend_poster, null);
				banner = posterView.findViewById(R.id.recommend_banner);
			}
			if (!wrapper.headIsAdded(0))
				wrapper.addHeaderView(posterView, 0);
		}
	}

	/**
	 * 获取卡片列表
	 */
	private void getCardList() {
		presenter.getCardList();
	}

	@Override
	public void showTopicBean(TopicBean topicBean) {
	}

	@Override
	public void showPoster(List<Poster> posterList) {
		// An empty poster list, or a banner that was never inflated, leaves the banner as it was.
		if (!CollectionUtils.isEmpty(posterList)) {
			if (banner != null)
				initPosterData(posterList);
		}
	}

	/**
	 * Keeps the list in a field so the click listener can check bounds against it. The pager gets
	 * 20 dp side margins and a 10 dp page gap. Children are left unclipped when there are two or
	 * more posters, so neighbouring pages show at the edges; a single poster stays clipped.
	 */
	private void initPosterData(List<Poster> posterList) {
		this.posterList = posterList;
		BannerViewPager bannerViewPager = (BannerViewPager) banner.findViewById(R.id.bannerViewPager);

		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bannerViewPager.getLayoutParams();//取控件bannerViewPager当前的布局参数
		int padding = UIUtils.dip2px(20);
		params.leftMargin = padding;
		params.rightMargin = padding;//把参数值应用到要改变的控件的布局参数上
		bannerViewPager.setPageMargin(UIUtils.dip2px(10));
		bannerViewPager.setClipChildren(this.posterList.size() >= 2 ? false : true);

		// Glide's RoundedCorners takes its radius in pixels, so the corners are 12 px whatever the
		// screen density.
		RequestOptions imageOptions = new RequestOptions().centerCrop().transform(new RoundedCorners(12));

		banner.setBannerStyle(0)
				.setImageLoader(new BannerImageLoader(imageOptions))
				.setImages(this.posterList)
				.isAutoPlay(true)
				.setDelayTime(3000)
				.setOnBannerListener(new OnBannerListener() {
					@Override
					public void OnBannerClick(int position) {
						// The position is checked against the stored list before reading it. The
						// click is tracked and then routed to the poster's link.
						if (position < HomeRecommendHolder.this.posterList.size()) {
							Poster poster = HomeRecommendHolder.this.posterList.get(position);
							if (poster != null) {
								// 发送埋点事件：点击AdvPoster
								ShenCeHelper.track(ShenCeEvent.CLICK_ADV_BANNER.getActionName(),
										new ClickBannerEventProperty(poster.getDescr(), poster.getWid(),
												"首页推荐", poster.getPosterName(), poster.getPosterId())
												.toJsonObject());
								MampUrlRouter.routeLinkWithTitle(mHostActivity, poster.getLinkUrl(), poster.getDescr(), "");
							}
						}
					}
				}).start();
	}

	@Override
	public void showTaoList(List<TodayTao> taoList) {
		// Pads the list it is given. Zero items get one empty placeholder and one item gets a
		// single placeholder, so the tao card always has at least two entries. Only the first feed
		// row that already carries a tao card is updated; otherwise the new bean waits in the
		// field for setCard.
		if (taoList != null) {
			if (taoList.size() == 0) {
				TodayTao todayTao = new TodayTao();
				todayTao.setItemtype("empty_tao");
				taoList.add(todayTao);
			} else if (taoList.size() == 1) {
				TodayTao todayTao = new TodayTao();
				todayTao.setItemtype("single_tao");
				taoList.add(todayTao);
			}

			HomeTaoBean homeTaoBean = new HomeTaoBean();
			homeTaoBean.setList(taoList);
			this.homeTaoBean = homeTaoBean;

			for (int i = 0; i < freshItemList.size(); i++) {
				FreshItem freshItem = freshItemList.get(i);
				if (freshItem != null && freshItem.getHomeTaoBean() != null) {
					freshItem.setFirst(true);
					freshItem.setHomeTaoBean(homeTaoBean);
					break;
				}
			}

			wrapper.notifyDataSetChanged();
		}
	}

	@Override
	public void showCardList(List<CardBean> cardBeans) {
		List<CardBean> temList = new ArrayList<>();

		boolean isHasTao = false;
		boolean isHasTopic = false;
		boolean isHasPosterCard = false;
		boolean isHasWelfare = false;

		// Keeps only the first card of each of the four link prefixes checked here. Cards of any
		// other kind are all kept, and null cards or cards with an empty link are dropped.
		// Example: [tao at 2, tao at 5, topic at 3] become [tao at 2, topic at 3].
		for (CardBean bean : cardBeans) {
			if (bean != null && !TextUtils.isEmpty(bean.getLinkUrl())) {
				String linkUrl = bean.getLinkUrl();

				if (linkUrl.startsWith("mamp://tao")) {
					if (isHasTao) {
						continue;
					} else {
						isHasTao = true;
					}
				}

				if (linkUrl.startsWith("mamp://consultTopic?topicId")) {
					if (isHasTopic) {
						continue;
					} else {
						isHasTopic = true;
					}
				}

				if (linkUrl.startsWith("mamp://showPosterCard?posterId")) {
					if (isHasPosterCard) {
						continue;
					} else {
						isHasPosterCard = true;
					}
				}

				if (linkUrl.startsWith("mamp://storeCard?serverUrl")) {
					if (isHasWelfare) {
						continue;
					} else {
						isHasWelfare = true;
					}
				}

				temList.add(bean);
			}

		}

		cardList = temList;

		// Only bannerId is reset for each response. topicId and storeServerUrl keep their earlier
		// values when no card of that kind is present.
		bannerId = "";

		// With no cards left, the plain recommend list is requested: with timeValue the first
		// time, with newestTimeValue afterwards.
		if (CollectionUtils.isEmpty(temList)) { //没有卡片
			if (isFirst) {
				presenter.getRecommendList(false, timeValue);
			} else {
				presenter.getRecommendList(true, newestTimeValue);
			}
		} else {
			for (int i = 0; i < temList.size(); i++) {
				CardBean cardBean = temList.get(i);
				if (cardBean == null) {
					continue;
				}
				if (!TextUtils.isEmpty(cardBean.getLinkUrl())) {
					String linkUrl = cardBean.getLinkUrl();

					if (linkUrl.startsWith("mamp://consultTopic?topicId")) {
						Uri uri = Uri.parse(linkUrl);
						if (uri != null) {
							topicId = uri.getQueryParameter("topicId");
						}
					} else if (linkUrl.startsWith("mamp://showPosterCard?posterId")) {
						Uri uri = Uri.parse(linkUrl);
						if (uri != null) {
							bannerId = uri.getQueryParameter("posterId");
						}
					} else if (linkUrl.startsWith("mamp://storeCard?serverUrl")) {
						Uri uri = Uri.parse(linkUrl);
						if (uri != null) {
							storeServerUrl = uri.getQueryParameter("serverUrl");
						}
					}
				}
			}

			String s2;

			if (TextUtils.isEmpty(storeServerUrl)) {
				s2 = "";
			} else {
				// The store card's product URL is the server URL followed by a fixed path and
				// query. With no store server, an empty string is sent instead.
				s2 = storeServerUrl + "/wec-coin-mall-apps/shop/products?category=3&available=1&current_school=1";
			}

			if (isFirst) {
				presenter.getRecommendInfo(topicId, 0, timeValue, s2);
			} else {
				presenter.getPullRecommendInfo(topicId, 0, newestTimeValue, s2);
			}
		}


		// Runs after the loop above has set bannerId, so the banner header matches this card list.
		initPoster();

		if (!TextUtils.isEmpty(bannerId)) {
			presenter.getTopicPoster(bannerId);
		}

		//Home 卡片展示部分

		// app更多
		if (appServiceView != null) {
			// App services take header slot 1. The banner's layout params are used only when
			// bannerId is set, because initPoster has then inflated the banner.
			if (!wrapper.headIsAdded(1)) {
				wrapper.addHeaderView(appServiceView, 1);
			}

			if (!TextUtils.isEmpty(bannerId)) {
				LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) banner.getLayoutParams();
				if (layoutParams != null) {
					layoutParams.bottomMargin = 0;
				}
			}
		}

		//课程表
		if (courseCardView != null) {
			// The course card takes slot 2. Without it, the app grid's bottom margin is set to
			// zero, since the grid is then the last header.
			if (!wrapper.headIsAdded(2))
				wrapper.addHeaderView(courseCardView, 2);
		} else if (appServiceView != null) {
			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rvMyAppService.getLayoutParams();
			if (layoutParams != null) {
				layoutParams.bottomMargin = 0;
			}
		}

		// The old decoration is swapped for one built with the current header count.
		if (dividerDecoration != null) {
			recyclerView.removeItemDecoration(dividerDecoration);
		}
		if (wrapper.getHeadersCount() > 0) {
			dividerDecoration = new DividerNoHeadDecoration(wrapper.getHeadersCount());
		} else {
			dividerDecoration = new DividerNoHeadDecoration();
		}
		recyclerView.addItemDecoration(dividerDecoration);

		// From now on card responses lead to pull-refresh requests rather than initial ones.
		isFirst = false;
		wrapper.notifyDataSetChanged();
	}

	/**
	 * Rebuilds the screen from RecommendCache. With no cached cards, the cached plain feed is
	 * shown. Otherwise the card ids are read and the cached recommend info is shown with its
	 * cards. A missing cache returns before any header or decoration work.
	 */
	private void getCardListFromCache() {
		cardList = RecommendCache.getCachedCards();

		if (CollectionUtils.isEmpty(cardList)) {
			//无卡片信息时候，使用缓存的推荐列表
			ConsultBean consultBean = RecommendCache.getCachedConsult();
			if (consultBean == null) {
				return;
			}
			topFreshList = consultBean.getTopFreshList();
			setRecommendData(consultBean.getFreshItemList(), false);
		} else {

			for (int i = 0; i < cardList.size(); i++) {
				CardBean cardBean = cardList.get(i);
				if (cardBean == null) {
					continue;
				}
				if (!TextUtils.isEmpty(cardBean.getLinkUrl())) {
					String linkUrl = cardBean.getLinkUrl();

					if (linkUrl.startsWith("mamp://consultTopic?topicId")) {
						Uri uri = Uri.parse(linkUrl);
						if (uri != null) {
							topicId = uri.getQueryParameter("topicId");
						}
					} else if (linkUrl.startsWith("mamp://showPosterCard?posterId")) {
						Uri uri = Uri.parse(linkUrl);
						if (uri != null) {
							bannerId = uri.getQueryParameter("posterId");
						}
					}
				}
			}

			recommendInfo = RecommendCache.getCachedRecommendInfo();
			if (recommendInfo == null) {
				return;
			}

			showHomeCardInfo();

			topFreshList = recommendInfo.getTopFreshList();
			setRecommendData(recommendInfo.getFreshItemList(), true);

		}

		// The poster header comes from cached posters alone: it is removed when there are none,
		// and otherwise inflated or re-added at slot 0.
		List<Poster> postersCached = RecommendCache.getCachedPosters();
		if (CollectionUtils.isEmpty(postersCached)) {
			if (posterView != null)
				wrapper.removeHeadView(0);
		} else {
			if (posterView == null) {
				posterView = inflater.inflate(R.layout.recommend_poster, null);
				banner = posterView.findViewById(R.id.recommend_banner);
				wrapper.addHeaderView(posterView, 0);
			} else {
				if (!wrapper.headIsAdded(0)) {
					wrapper.addHeaderView(posterView, 0);
				}
			}
			initPosterData(postersCached);

		}

		// app更多
		if (appServiceView != null) {
			// The app-service header goes right after the banner, or first if there is no banner.
			if (wrapper.headIsAdded(0)) {
				wrapper.addHeaderView(appServiceView, 1);
			} else {
				wrapper.addHeaderView(appServiceView, 0);
			}

			if (!TextUtils.isEmpty(bannerId)) {
				LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) banner.getLayoutParams();
				if (layoutParams != null) {
					layoutParams.bottomMargin = 0;
				}
			}
		}

		//课程表
		if (courseCardView != null) {
			// The course card goes after whichever of slots 0 and 1 are filled, so the headers
			// stay contiguous.
			if (wrapper.headIsAdded(0)) {
				if (wrapper.headIsAdded(1)) {
					wrapper.addHeaderView(courseCardView, 2);
				} else {
					wrapper.addHeaderView(courseCardView, 1);
				}
			} else {
				wrapper.addHeaderView(courseCardView, 0);
			}
		}

		// Adds a divider decoration built with the header count.
		if (wrapper.getHeadersCount() > 0) {
			recyclerView.addItemDecoration(new DividerNoHeadDecoration(wrapper.getHeadersCount()));
		} else {
			recyclerView.addItemDecoration(new DividerNoHeadDecoration());
		}

		wrapper.notifyDataSetChanged();
	}


	/**
	 * Stops the refresh or load-more spinner first. The isFirst parameter here is the presenter's
	 * flag, not the field: true merges the posts as a pull refresh, false replaces or appends
	 * according to isFresh.
	 */
	@Override
	public void showRecommendList(boolean isFirst, ConsultBean consultBean) {
		refreshWrapper.finishRefreshOrLoadMore(true);

		if (consultBean != null) {
			topFreshList = consultBean.getTopFreshList();

			List<FreshItem> freshItems = consultBean.getFreshItemList();
			if (isFirst) {//如果是true使用下拉刷新时候的逻辑
				setPullRecommendData(freshItems, false);
			} else {//默认
				setRecommendData(freshItems, false);
			}
		}
	}

	@Override
	public void showRecommendInfo(RecommendInfo recommendInfo) {
		// Card data must be built in showHomeCardInfo before setRecommendData calls setCard, which
		// reads it.
		refreshWrapper.finishRefreshOrLoadMore(true);
		if (recommendInfo != null) {
			this.recommendInfo = recommendInfo;
			showHomeCardInfo();

			topFreshList = recommendInfo.getTopFreshList();
			setRecommendData(recommendInfo.getFreshItemList(), true);
		}
	}

	/**
	 * Load-more is enabled or disabled from the page size. With posts, a refresh clears the list
	 * and puts pinned items first; new posts are then appended, cards inserted, and the posts
	 * recorded in lastFreshItemList. An empty page inserts cards only. A null list changes
	 * nothing.
	 */
	private void setRecommendData(List<FreshItem> tempList, boolean isHasCard) {
		if (tempList != null) {
			refreshWrapper.updateLoadMoreEnabled(tempList.size());

			if (tempList.size() > 0) {

				if (isFresh) { //重新请求
					freshItemList.clear();
					if (!CollectionUtils.isEmpty(topFreshList)) {
						freshItemList.addAll(topFreshList);
					}
				}

				freshItemList.addAll(tempList);

				if (isHasCard) {
					setCard();
				}

				lastFreshItemList.addAll(tempList);
				wrapper.notifyDataSetChanged();
			} else if (tempList.size() == 0) {

				if (isHasCard) {
					setCard();
				}

				wrapper.notifyDataSetChanged();
			}

			// A page shorter than 10 means the end of the feed. A bottom footer is added once,
			// since the footer-count check stops repeats.
			if (tempList != null && tempList.size() < 10 && wrapper.getFootersCount() == 0) {
				View view = LayoutInflater.from(mHostActivity).inflate(R.layout.layout_bottom_view, null);
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(UIUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
				view.findViewById(R.id.bottom_root_ll).setLayoutParams(layoutParams);
				wrapper.addFootView(view);
				wrapper.notifyDataSetChanged();
			}
		}
	}


	@Override
	public void showPullRecommendInfo(RecommendInfo recommendInfo) {
		// Same as showRecommendInfo, except the posts are merged as a pull refresh.
		refreshWrapper.finishRefreshOrLoadMore(true);
		if (recommendInfo != null) {
			this.recommendInfo = recommendInfo;
			showHomeCardInfo();
			topFreshList = recommendInfo.getTopFreshList();
			setPullRecommendData(recommendInfo.getFreshItemList(), true);
		}
	}

	/**
	 * Shows the update bubble with the new count, then merges. Fewer than 10 new posts: the list
	 * becomes pinned + new + all earlier posts, and the new posts are put at the front of
	 * lastFreshItemList. Example: 3 new and 20 earlier give pinned + 23 rows, and
	 * lastFreshItemList then holds 23.
	 */
	private void setPullRecommendData(List<FreshItem> tempList, boolean isHasCard) {
		if (tempList != null) {
			int size = tempList.size();
			showBubble(BUBBLE_TYPE_OK, size);
			if (size >= 0 && size < 10) {
				freshItemList.clear();

				if (!CollectionUtils.isEmpty(topFreshList)) {
					freshItemList.addAll(topFreshList);
				}

				freshItemList.addAll(tempList);
				freshItemList.addAll(lastFreshItemList);

				if (isHasCard) {
					setCard();
				}

				lastFreshItemList.addAll(0, tempList);

				// Read counts are fetched on the pool for a copy of the list, so the background
				// thread never walks the live list while the main thread changes it.
				final List<FreshItem> readNumItems = new ArrayList<>(freshItemList);
				ThreadManager.getLongPool().execute(new Runnable() {
					@Override
					public void run() {
						getReadNum(readNumItems);
					}
				});
				wrapper.notifyDataSetChanged();
			} else if (size >= 10) {
				// 重新加载新数据
				lastFreshItemList.clear();
				lastFreshItemList.addAll(tempList);
				freshItemList.clear();
				if (!CollectionUtils.isEmpty(topFreshList)) {
					freshItemList.addAll(topFreshList);
				}
				freshItemList.addAll(tempList);

				if (isHasCard) {
					setCard();
				}

				wrapper.notifyDataSetChanged();
			}
		}
	}

	/**
	 * Builds the data that setCard needs: a tao bean padded the same way as in showTaoList,
	 * welfare info tagged with the current storeServerUrl, and the topic bean, which may be null.
	 */
	private void showHomeCardInfo() {
		// 我是寻桃人
		if (recommendInfo != null) {
			List<TodayTao> taoList = recommendInfo.getTaoList();
			if (taoList != null) {
				if (taoList.size() == 0) {
					TodayTao todayTao = new TodayTao();
					todayTao.setItemtype("empty_tao");
					taoList.add(todayTao);
				} else if (taoList.size() == 1) {
					TodayTao todayTao = new TodayTao();
					todayTao.setItemtype("single_tao");
					taoList.add(todayTao);
				}
				HomeTaoBean homeTaoBean = new HomeTaoBean();
				homeTaoBean.setList(taoList);
				this.homeTaoBean = homeTaoBean;
			}

			List<WelfareAgencyBean> welfareList = recommendInfo.getWelfareList();

			if (welfareList != null) {
				WelfareAgencyInfo info = new WelfareAgencyInfo();
				info.results = welfareList;
				info.serverUrl = storeServerUrl;
				this.welfareAgencyInfo = info;
			}

			TopicBean topicBean = recommendInfo.getTopicBean();
			this.topicBean = topicBean;
		}
	}

	private void setCard() {
		// Cards are placed in ascending position order, and negative positions are treated as 0.
		Collections.sort(cardList, comparatorCard);

		for (CardBean cardBean : cardList) {
			if (cardBean == null) {
				continue;
			}

			int position = 0;
			if (cardBean.getPosition() < 0) {
				position = 0;
			} else {
				position = cardBean.getPosition();
			}


			if (!TextUtils.isEmpty(cardBean.getLinkUrl())) {
				String linkUrl = cardBean.getLinkUrl();
				int num = -1;
				int size = freshItemList.size();
				// The position counts feed rows with a non-empty freshId, so rows without an id,
				// such as cards inserted earlier, do not move later cards. Example: position 2
				// over posts P0, P1, P2 matches at P2 and inserts before it, making the card the
				// third post-level row. The loop breaks right after inserting, so the index shift
				// cannot affect it.
				for (int i = 0; i < freshItemList.size(); i++) {
					FreshItem freshItem = freshItemList.get(i);
					if (freshItem == null || TextUtils.isEmpty(freshItem.freshId)) {
						continue;
					}

					// size is read once, before any card is added in this pass. A position beyond
					// it appends the card to the end, at the first row with an id, and then stops
					// the scan.
					if (position > size) {
						if (linkUrl.contains("mamp://tao")) {
							FreshItem freshItem2 = new FreshItem();
							freshItem2.setHomeTaoBean(homeTaoBean);
							freshItemList.add(freshItem2);
						} else if (linkUrl.startsWith("mamp://consultTopic?topicId")) {
							// Topic and welfare cards are added only when they have content.
							// Otherwise the scan goes on and the card is left out.
							if (topicBean != null && !CollectionUtils.isEmpty(topicBean.getFreshList())) {
								FreshItem freshItem2 = new FreshItem();
								freshItem2.setTopicBean(topicBean);
								freshItemList.add(freshItem2);
							}
						} else if (linkUrl.startsWith("mamp://storeCard?serverUrl")) {
							if (welfareAgencyInfo != null && !CollectionUtils.isEmpty(welfareAgencyInfo.results)) {
								FreshItem freshItem2 = new FreshItem();
								freshItem2.setWelfareAgencyBean(welfareAgencyInfo);
								freshItemList.add(freshItem2);
							}
						} else if (linkUrl.startsWith("mamp://showAdCard")) {
							// An ad card's showType, openUrl, mark, title and img all come from
							// its link's query parameters.
							FreshItem freshItem2 = new FreshItem();
							Uri uri = Uri.parse(linkUrl);
							if (uri != null) {
								String showType = uri.getQueryParameter("showType");
								String openUrl = uri.getQueryParameter("openUrl");
								String mark = uri.getQueryParameter("mark");
								String title = uri.getQueryParameter("title");
								String img = uri.getQueryParameter("img");
								PosterCard posterCard = new PosterCard(showType, openUrl, mark, title, img);
								freshItem2.setPosterCard(posterCard);
								freshItemList.add(freshItem2);
							}
						}
						break;
					} else {
						num++;
						if (num == position) {
							if (linkUrl.startsWith("mamp://tao")) {
								FreshItem freshItem2 = new FreshItem();
								freshItem2.setHomeTaoBean(homeTaoBean);
								freshItemList.add(i, freshItem2);
								break;
							} else if (linkUrl.startsWith("mamp://consultTopic?topicId")) {
								if (topicBean != null && !CollectionUtils.isEmpty(topicBean.getFreshList())) {
									FreshItem freshItem2 = new FreshItem();
									freshItem2.setTopicBean(topicBean);
									freshItemList.add(i, freshItem2);
									break;
								}
							} else if (linkUrl.startsWith("mamp://storeCard?serverUrl")) {
								if (welfareAgencyInfo != null && !CollectionUtils.isEmpty(welfareAgencyInfo.results)) {
									FreshItem freshItem2 = new FreshItem();
									freshItem2.setWelfareAgencyBean(welfareAgencyInfo);
									freshItemList.add(i, freshItem2);
									break;
								}
							} else if (linkUrl.startsWith("mamp://showAdCard")) {
								FreshItem freshItem2 = new FreshItem();

								Uri uri = Uri.parse(linkUrl);
								if (uri != null) {
									String showType = uri.getQueryParameter("showType");
									String openUrl = uri.getQueryParameter("openUrl");
									String mark = uri.getQueryParameter("mark");
									String title = uri.getQueryParameter("title");
									String img = uri.getQueryParameter("img");
									PosterCard posterCard = new PosterCard(showType, openUrl, mark, title, img);
									freshItem2.setPosterCard(posterCard);
									freshItemList.add(i, freshItem2);
									break;
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Fetches the next page on the pool using the timeValue cursor, then finishes loading on the
	 * main thread. A non-empty page is appended to both the visible list and the history. A null
	 * page only stops the spinner.
	 */
	private void getRecommendFreshListLoadMore() {
		ThreadManager.getLongPool().execute(new Runnable() {
			@Override
			public void run() {
				BizProtocol protocol = new BizProtocol();
				final List<FreshItem> tempList = protocol.getFreshList(timeValue);
				UIUtils.runInMainThread(new Runnable() {
					@Override
					public void run() {
						refreshWrapper.finishRefreshOrLoadMore(false);
						if (tempList != null) {
							refreshWrapper.updateLoadMoreEnabled(tempList.size());
						}

						if (tempList != null && tempList.size() > 0) {
							lastFreshItemList.addAll(tempList);
							freshItemList.addAll(tempList);
							wrapper.notifyDataSetChanged();
						}
					}
				});
			}
		});
	}

	/**
	 * Runs on a background thread. It posts {"freshIds":[...]} and expects a map from freshId to
	 * status and read count. Rows the map leaves out, such as card rows, are not touched.
	 */
	public void getReadNum(List<FreshItem> freshItemList) {
		if (freshItemList == null || freshItemList.size() == 0) {
			return;
		}

		List<String> freshIdList = new ArrayList<>(freshItemList.size());
		for (FreshItem item : freshItemList) {
			freshIdList.add(item.freshId);
		}
		Map<String, Object> jsonMap = new HashMap<>();
		jsonMap.put("freshIds", freshIdList);
		String s = JSONObject.toJSONString(jsonMap);

		BizProtocol bizProtocol = new BizProtocol();
		String json = bizProtocol.getReadNum(s);

		if (!TextUtils.isEmpty(json)) {
			final HashMap<String, FreshItemVo> freshItemVoHashMap;
			try {
				freshItemVoHashMap = JSON.parseObject(json, new TypeReference<HashMap<String, FreshItemVo>>() {
				});
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}
			if (freshItemVoHashMap == null) {
				return;
			}

			// Works on the live list on the main thread. ENABLE updates the read count, and any
			// other delete status removes the row through the iterator, which is the only way to
			// delete while iterating.
			UIUtils.runInMainThread(new Runnable() {
				@Override
				public void run() {
					// 用迭代器删除，避免遍历时修改列表
					Iterator<FreshItem> iterator = HomeRecommendHolder.this.freshItemList.iterator();
					while (iterator.hasNext()) {
						FreshItem freshItem = iterator.next();
						FreshItemVo freshItemVo = freshItem == null ? null : freshItemVoHashMap.get(freshItem.getFreshId());
						if (freshItemVo != null) {
							if ("ENABLE".equals(freshItemVo.getDeleteStatus())) {
								freshItem.setReadNum(freshItemVo.getReadNum());
							} else {
								iterator.remove();
							}
						}
					}
					wrapper.notifyDataSetChanged();
				}
			});
		}
	}

	@Override
	public void toast(String string) {
		// Uses the application context, so the toast does not depend on the host activity.
		Toast.makeText(UIUtils.getContext(), string, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void toast(int resId) {
	}

	@Override
	public void alertSuccess(String message) {

	}

	@Override
	public void alertSuccess(int resId) {
	}

	@Override
	public void alertWarn(String message) {

	}

	@Override
	public void alertWarn(int resId) {
	}

	/**
	 * Type codes handled only by showBubble's switch.
	 */
	public static final int BUBBLE_TYPE_OK = 16;
	public static final int BUBBLE_TYPE_ERROR = 17;

	/**
	 * 气泡提示
	 */
	private void showBubble(int type, int length) {
		switch (type) {
			case BUBBLE_TYPE_OK:
				String msg = "";
				if (length == 0) {
					msg = "没有新的内容";
				} else if (length < 10) {
					msg = String.format(Locale.CHINA, "已更新%d条", length);
				} else {
					msg = "已更新10+条";
				}
				ToastUtil.show((ViewGroup) mHolderRootView, msg);
				break;
			case BUBBLE_TYPE_ERROR:
				ToastUtil.show((ViewGroup) mHolderRootView, "网络错误");
				break;
		}
	}

	@Override
	public void refreshView() {
	}


	/**
	 * Only callRefresh and initData set the flag; its use is left to the caller.
	 */
	public boolean isLoaded() {
		return isLoaded;
	}

	public void setLoaded(boolean loaded) {
		isLoaded = loaded;
	}

	/**
	 * The type parameter named CardBean hides the imported class inside this body, so compare
	 * spells out the full class name. It orders cards by ascending position and returns 0 for
	 * equal positions.
	 */
	class ComparatorCard<CardBean> implements Comparator<com.belnevia.solrifen.user.bean.CardBean> {

		@Override
		public int compare(com.belnevia.solrifen.user.bean.CardBean o1, com.belnevia.solrifen.user.bean.CardBean t1) {
			if (o1.getPosition() > t1.getPosition())
				return 1;
			else if (o1.getPosition() < t1.getPosition())
				return -1;
			else
				return 0;
		}
	}
}
