/*
 * Runs the sticker store screen. It builds its views from id maps, fetches an ad banner and a
 * category list independently, and shows the categories as an expandable list under an
 * auto-scrolling banner header. Download states are merged on the main thread: a background thread
 * collects the manager's package guids, and message 74502 hands them to updateAdapter. While
 * resumed, a download listener updates both the bean and the row's button, when that row is on
 * screen, for each task change. The banner advances through message 0, sent once after showing and
 * then every four seconds by a scheduler that stops on drag and on stop.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.store;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ixdetec.bqmmplugin.rc.baseframe.ui.KJActivity;
import com.ixdetec.bqmmplugin.rc.baseframe.utils.KJLoger;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.adapter.PackageListAdapter;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.AdBannerInfoBean;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.EmojiPackage;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.PackageCategoryBean;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.download.DownloadManager;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.download.task.DownloadListener2;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.download.task.DownloadTask;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.resourceutil.BQMMConstant;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.resourceutil.StringResources;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.EmojiDataStore;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.EmojiPackageManager;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.event.EventTracker;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.DownloadStateCache;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.DrawableLoader;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.EmoticonConverter;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.ButtonDrawables;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.ErrorLayoutFactory;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.DownloadButton;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.ResourceUtils;
import com.ixdetec.bqmmplugin.rc.sop.api.request.ApiCallback;
import com.ixdetec.bqmmplugin.rc.sop.api.client.impl.open.banner.AdBannerApi;
import com.ixdetec.bqmmplugin.rc.sop.api.client.impl.open.category.PackageCategoryApi;
import com.ixdetec.bqmmplugin.rc.sop.api.models.PagedData;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.forms.BQMMEventParam;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.modelinfos.AdBannerInfo;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.modelinfos.PackageCategory;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 表情商店主界面Activity
 */
public class EmojiPackageList extends KJActivity implements ExpandableListView.OnChildClickListener, Observer {

    /**
     * Built by ErrorLayoutFactory; its tag holds a map from key names to view ids, which
     * initWidget uses to find the children.
     */
    public View rootView;
    /**
     * The same list instance is handed to PackageListAdapter, so it is cleared and refilled in
     * place rather than replaced; the row and column indices used by the download listener index
     * into it.
     */
    public List<PackageCategoryBean> categories = new ArrayList<PackageCategoryBean>();
    /**
     * Set only by the banner callback, despite its name; together with pendingTrackShow it lets
     * whichever of the two loads finishes second begin the visit-time event.
     */
    public boolean categoriesLoaded;
    /**
     * Set by a successful category load and cleared when that load fails.
     */
    public boolean pendingTrackShow;
    public EmojiDataStore dataStore;
    /**
     * True until the first idle scroll state, and set again on each drag, so the next idle state
     * restarts the scheduler once.
     */
    public boolean autoScrollEnabled = true;

    /**
     * While true, onResume does not begin the visit-time event; the load callbacks begin it
     * instead and clear this flag.
     */
    public boolean firstResume = true;

    public ErrorLayout emptyLayout;
    public FailedLayout failedLayout;
    public ExpandableListView listView;
    /**
     * Registered in onResume and removed in onPause, so download updates reach the list only while
     * it is in the foreground.
     */
    public DownloadListener2 downloadListener = new PackageDownloadListener(this);
    public PackageListAdapter adapter;

    public List<EmojiPackage> bannerPackages;
    public ImageView bannerErrorImage;
    public ViewPager bannerPager;
    public AdBannerInfoBean adBanner;
    /**
     * intros and pointButtons are indexed by banner index, which is the pager position modulo the
     * image count.
     */
    public String[] intros;
    public RadioGroup bannerPoints;
    public RadioButton[] pointButtons;
    public TextView bannerText;
    /**
     * Banner index of the selected page; every banner image's click handler reads it instead of
     * its own index.
     */
    public int currentBannerPosition;
    /**
     * Single-thread scheduler that posts AutoScrollTask every four seconds; a new one is created
     * each time auto scroll restarts, because a shut-down executor takes no new tasks.
     */
    public ScheduledExecutorService scheduler;

    /**
     * Runs on the scheduler thread and only posts a message whose what is 0, the default for
     * obtainMessage, so the page change itself happens on the handler's thread. The weak reference
     * keeps a scheduled task from holding the activity alive.
     */
    private static class AutoScrollTask implements Runnable {
        public WeakReference<EmojiPackageList> listRef;

        public AutoScrollTask(EmojiPackageList list) {
            listRef = new WeakReference<EmojiPackageList>(list);
        }

        @Override
        public void run() {
            if (listRef.get() != null) {
                synchronized (listRef.get().bannerPager) {
                    Message msg = listRef.get().handler.obtainMessage();
                    msg.sendToTarget();
                }
            }
        }
    }

    /**
     * Maps each download task change to the package's row and column, updates that bean's state
     * and progress, then redraws the row if it is visible. The weak reference keeps the download
     * manager from holding the activity alive.
     */
    private static class PackageDownloadListener extends DownloadListener2 {
        public WeakReference<EmojiPackageList> listRef = null;

        public PackageDownloadListener(EmojiPackageList list) {
            super();
            listRef = new WeakReference<EmojiPackageList>(list);
        }

        @Override
        public void onStateChanged(DownloadTask task) {
            if (listRef == null || listRef.get() == null) {
                return;
            }
            EmojiPackageList list = listRef.get();
            if (list.adapter != null) {
                // findPackagePosition encodes the location as "row@column", for example "1@3" for
                // the fourth package of the second category; null means the package is not in this
                // store list.
                String position = list.findPackagePosition(task.getEmojiPackage().getGuid());
                if (position == null) {
                    return;
                }
                int row = Integer.valueOf(position.split("@")[0]);
                int column = Integer.valueOf(position.split("@")[1]);

                // States used throughout: "2" while downloading, "1" once done, and "0" after a
                // failure or when not downloaded.
                if (task.state.equals(DownloadTask.DownloadState.DOWNLOADING)) { // 正在下载

                    // A progress of zero is stored as -1, which updateDownloadItem treats as no
                    // percentage to show, while it still disables the button.
                    float progressValue = task.getProgress() / task.getTotal();
                    if (task.getProgress() == 0.0F) {
                        progressValue = -1.0F;
                    }
                    list.categories.get(row).getEmojiPackages().get(column).setDownloadpro(progressValue);
                    list.categories.get(row).getEmojiPackages().get(column).setDownstate("2");
                    list.updateDownloadItem(row, column, task, true, progressValue);

                } else if (task.state.equals(DownloadTask.DownloadState.DONE)) { // 下载完毕

                    // The bean is updated even when the row is off screen, where
                    // updateDownloadItem returns without touching any view.
                    list.categories.get(row).getEmojiPackages().get(column).setDownstate("1");
                    list.categories.get(row).getEmojiPackages().get(column).setDownloadpro(-1.0F);
                    list.updateDownloadItem(row, column, task, false, -1.0F);

                } else if (task.state.equals(DownloadTask.DownloadState.FAIL)) {

                    list.categories.get(row).getEmojiPackages().get(column).setDownstate("0");
                    list.categories.get(row).getEmojiPackages().get(column).setDownloadpro(-1.0F);
                    list.updateDownloadItem(row, column, task, false, -1.0F);

                }
            }

        }

    }

    /**
     * Opens the detail screen for the tapped package, passing the bean serialized under the
     * "EmojiPackages" key; returns false so the click is not reported as consumed.
     */
    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        Intent intent = new Intent(this, EmojiPackageDetail.class);
        Bundle bundle = new Bundle();
        List<EmojiPackage> EmojiPackages = categories.get(groupPosition).getEmojiPackages();
        bundle.putSerializable("EmojiPackages", EmojiPackages.get(childPosition));
        intent.putExtras(bundle);
        showActivity(this, intent);
        return false;
    }

    @Override
    public void onDestroy() {
        // 注销观察
        EmojiPackageManager.getInstance().deleteObserver(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with addListener in onResume.
        DownloadManager.getInstance().removeListener(downloadListener);
        // event track: visit time on shop page
        EventTracker.endEvent(EventTracker.EventNames.visitTimeOnShopPage.toString());
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Recreates the scheduler that onStop shut down, so auto scroll resumes when the screen
        // comes back.
        if (handler != null) {
            scheduler = Executors.newSingleThreadScheduledExecutor();
            scheduler.scheduleAtFixedRate(new AutoScrollTask(EmojiPackageList.this), 4, 4, TimeUnit.SECONDS);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        DownloadManager.getInstance().addListener(downloadListener);
        // event track: visit time on shop page
        if (!firstResume) {
            EventTracker.beginEvent(EventTracker.EventNames.visitTimeOnShopPage.toString());
        }

    }

    @Override
    public void onStop() {
        // Stops posting banner advances while the screen is not visible; onRestart makes a new
        // scheduler.
        if (scheduler != null) {
            scheduler.shutdown();
        }
        super.onStop();
    }

    @Override
    public void update(Observable observable, Object data) {
        // Observable calls this on the notifying thread; the list update itself is routed through
        // the handler.
        onPackagesChanged();
    }

    private void loadContent() {
        loadAll();
    }

    /**
     * The two requests run independently and may finish in either order; each callback checks what
     * the other has done before hiding the empty layout or beginning the visit-time event.
     */
    private void loadAll() {
        loadAdBanner();
        loadCategories();
    }

    private void loadAdBanner() {
        AdBannerApi adBannerApi = new AdBannerApi();
        adBannerApi.getAdBanner("index", new ApiCallback<AdBannerInfo>() {

            @Override
            public void onSuccess(PagedData<AdBannerInfo> response) {
                // Status 0 is success, and non-null data is also needed to build the banner.
                if (response.getStatus() == 0) {
                    failedLayout.setVisibility(View.GONE);
                    if (response.getData() != null) {
                        AdBannerInfo ad = response.getData();
                        adBanner = EmoticonConverter.convertAdBanner(activity, ad);
                        // The empty layout stays up until categories are also present.
                        if (categories != null && categories.size() > 0) {
                            emptyLayout.hide();
                        }
                        bannerErrorImage.setVisibility(View.GONE);
                        showBanner(adBanner.getEmojiPackages());
                        categoriesLoaded = true;
                        // Categories finished first, so the visit-time event begins here.
                        if (pendingTrackShow) {
                            EventTracker.beginEvent(EventTracker.EventNames.visitTimeOnShopPage.toString());
                            firstResume = false;
                        }
                    } else {
                        // Any failure replaces the empty layout with the failed layout, whose
                        // retry button reloads both parts.
                        emptyLayout.hide();
                        failedLayout.setVisibility(View.VISIBLE);
                        categoriesLoaded = false;
                    }
                } else {
                    emptyLayout.hide();
                    failedLayout.setVisibility(View.VISIBLE);
                    categoriesLoaded = false;
                    KJLoger.debug("errorcode=" + response.getStatus() + " when getAdBanner");
                }
            }

            @Override
            public void onError(Throwable t) {
                emptyLayout.hide();
                failedLayout.setVisibility(View.VISIBLE);
                categoriesLoaded = false;
            }
        });
    }

    private void loadCategories() {

        PackageCategoryApi emojiPackageCategoryApi = new PackageCategoryApi();

        emojiPackageCategoryApi.getCategoryList(new ApiCallback<PackageCategory>() {

            @Override
            public void onSuccess(PagedData<PackageCategory> response) {
                if (response.getStatus() == 0) {
                    failedLayout.setVisibility(View.GONE);
                    // Cleared before refilling so a retry does not duplicate categories; a success
                    // with no items leaves the list empty.
                    categories.clear();
                    if (response.getItems() != null && response.getItems().size() > 0) {
                        List<PackageCategory> emojiPackageCategories = response.getItems();
                        categories.addAll(EmoticonConverter.convertCategories(activity, emojiPackageCategories));
                        if (adBanner != null) {
                            emptyLayout.hide();
                        }
                        pendingTrackShow = true;
                        // 注册观察
                        EmojiPackageManager.getInstance().addObserver(EmojiPackageList.this);
                        // Marks downloaded packages, and on the first success creates the adapter.
                        onPackagesChanged();
                        logLoadResult(true);
                        // pendingTrackShow was just set, so this depends only on whether the
                        // banner has already loaded.
                        if (pendingTrackShow && categoriesLoaded) {
                            EventTracker.beginEvent(EventTracker.EventNames.visitTimeOnShopPage.toString());
                            firstResume = false;
                        }
                    } else {
                        emptyLayout.hide();
                        failedLayout.setVisibility(View.VISIBLE);
                        logLoadResult(false);
                        pendingTrackShow = false;
                    }
                } else {
                    emptyLayout.hide();
                    failedLayout.setVisibility(View.VISIBLE);
                    logLoadResult(false);
                    pendingTrackShow = false;
                    KJLoger.debug("errorcode =" + response.getStatus() + " when getCategoryList");
                }
            }

            @Override
            public void onError(Throwable t) {
                emptyLayout.hide();
                failedLayout.setVisibility(View.VISIBLE);
                KJLoger.debug("onError when getCategoryList");
                logLoadResult(false);
                pendingTrackShow = false;
            }
        });
    }

    /**
     * A new thread per call reads the manager's package copy off the main thread. It then hands
     * the guid list to the handler under what 74502, so updateAdapter touches categories and views
     * on the handler's thread.
     */
    private void sendGuidsToHandler() {
        new Thread(new Runnable() {

            @SuppressWarnings("unchecked")
            @Override
            public void run() {
                Message msg = new Message();

                msg.obj = collectGuids();
                msg.what = 74502;
                handler.sendMessage(msg);
            }
        }).start();
    }

    private void onPackagesChanged() {
        sendGuidsToHandler();
    }

    /**
     * Returns the guid of every package the manager currently holds, in its order; an empty
     * manager yields an empty list, which marks no package as downloaded.
     */
    private List<String> collectGuids() {
        List<EmojiPackage> packages = EmojiPackageManager.getInstance().getPackagesCopy();

        List<String> list = new ArrayList<String>();
        for (int i = 0; i < packages.size(); i++) {
            EmojiPackage stickerPackage = packages.get(i);
            list.add(stickerPackage.getGuid());
        }
        return list;
    }

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 74502:
                    @SuppressWarnings("unchecked")
                    List<String> guids = (List<String>) msg.obj;
                    updateAdapter(guids);
                    break;
                case 0:
                    // With more than two banners the pager count is Integer.MAX_VALUE, so stepping
                    // forward keeps going and the adapter wraps the position onto the images.
                    bannerPager.setCurrentItem(bannerPager.getCurrentItem() + 1);
                    break;

                default:
                    break;
            }
        }

    };

    @Override
    public void setRootView() {
        rootView = ErrorLayoutFactory.createStoreListView(this);
        setContentView(rootView);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void initWidget() {
        super.initWidget();

        Map<String, Integer> rootViewMap = (Map<String, Integer>) rootView.getTag();

        // The title bar carries its own id map in its tag, used for its back, add and title views.
        View inflatedListViewTitle = findViewById(rootViewMap.get("storeListViewTitleView"));

        Map<String, Integer> listViewMap = (Map<String, Integer>) inflatedListViewTitle.getTag();

        LinearLayout buttonReturn = (LinearLayout) rootView.findViewById(listViewMap.get("titleViewButtonBack"));
        buttonReturn.setClickable(true);

        ImageView buttonAdd = (ImageView) rootView.findViewById(listViewMap.get("titleViewImageViewAdd"));
        buttonAdd.setClickable(true);

        TextView textView = (TextView) rootView.findViewById(listViewMap.get("titleViewTextViewText"));

        listView = (ExpandableListView) rootView.findViewById(rootViewMap.get("storeListExpandableListView"));
        failedLayout = (FailedLayout) rootView.findViewById(rootViewMap.get("storeListFailedlLoadLayout"));
        emptyLayout = (ErrorLayout) rootView.findViewById(rootViewMap.get("storeListEmptyLayout"));

        buttonReturn.setOnClickListener(new View.OnClickListener() {

            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {
                EmojiPackageList.this.onBackPressed();
                // event track: click Back button on shop page
                EventTracker.trackEvent(EventTracker.EventNames.clickBackButtonOnShopPage.toString());
            }
        });

        buttonAdd.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showActivityForClass(activity, EmojiPackageSetting.class);
                EventTracker.trackEvent(EventTracker.EventNames.clickSettingButtonOnShopPage.toString());
            }
        });
        buttonAdd.setVisibility(View.VISIBLE);

        textView.setText(StringResources.StringIds.storeTitle);

        failedLayout.button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Resets the empty layout before reloading; the failed layout is hidden at once
                // and shown again by any failing callback.
                emptyLayout.setErrorType(2);
                loadAll();
                failedLayout.setVisibility(View.GONE);

            }
        });

        // The transparent divider and selector remove the default lines and press highlight.
        listView.setDivider(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        listView.setSelector(new ColorDrawable(getResources().getColor(android.R.color.transparent)));

        View bannerView = ErrorLayoutFactory.createBannerView(this);
        @SuppressWarnings("unchecked")
        Map<String, Integer> bannerViewMap = (Map<String, Integer>) bannerView.getTag();
        listView.addHeaderView(bannerView);
        bannerErrorImage = (ImageView) bannerView.findViewById(bannerViewMap.get("bannerImageViewError"));
        bannerPager = (ViewPager) bannerView.findViewById(bannerViewMap.get("bannerViewPager"));
        bannerPoints = (RadioGroup) bannerView.findViewById(bannerViewMap.get("bannerRadioGroupPoints"));
        bannerText = (TextView) bannerView.findViewById(bannerViewMap.get("bannerTextViewText"));

        listView.setOnChildClickListener(this);
        loadContent();
    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void initThreadData() {
        super.initThreadData();

    }

    /**
     * Recomputes every package's state in three steps of rising priority. Any state other than "2"
     * is reset to "0"; a package that DownloadStateCache reports as "downloading" becomes "2"; a
     * package whose guid is in guids becomes "1", overriding both. For example, a package the
     * manager dropped goes from "1" back to "0". The first call creates the adapter and expands
     * each group; later calls only notify it.
     */
    private void updateAdapter(List<String> guids) {

        for (int i = 0; i < categories.size(); i++) {
            PackageCategoryBean category = categories.get(i);
            for (int j = 0; j < category.getEmojiPackages().size(); j++) {
                EmojiPackage pkg = category.getEmojiPackages().get(j);
                if (pkg.getDownstate() == null || !pkg.getDownstate().equals("2")) {
                    category.getEmojiPackages().get(j).setDownstate("0");
                }
                String downloadState = DownloadStateCache.getInstance().getState(pkg.getGuid());
                if (downloadState != null && downloadState.equals("downloading")) {
                    pkg.setDownstate("2");
                }
                if (guids.contains(pkg.getGuid())) {
                    // 如果是已下载包，状态改为1
                    pkg.setDownstate("1");
                }
            }
        }
        if (adapter == null) {
            adapter = new PackageListAdapter(this, categories);
            listView.setAdapter(adapter);
            for (int i = 0; i < categories.size(); i++) {
                listView.expandGroup(i);
            }

        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Redraws the download button of one package row if it is on screen; rows outside the first to
     * last visible positions are left alone. flag is true while the task is downloading.
     */
    private void updateDownloadItem(int groupPosition, int childPosition, DownloadTask task, boolean flag,
            float progress) {
        int visiblePosition;
        int lastpos;
        visiblePosition = listView.getFirstVisiblePosition();
        lastpos = listView.getLastVisiblePosition();
        // getFlatPosition returns -1 when the adapter reports -1 children for an earlier group.
        if (getFlatPosition(groupPosition, childPosition) == -1) {
            return;
        }
        if (getFlatPosition(groupPosition, childPosition) > lastpos) {
            return;
        } else if (getFlatPosition(groupPosition, childPosition) < visiblePosition) {
            return;
        }
        // Finds the row by using its flat position as a view id, then the download button inside
        // it by a fixed id; anything that is not a DownloadButton is left alone.
        View downloadLayout = listView.findViewById(getFlatPosition(groupPosition, childPosition)).findViewById(570425348);
        if (downloadLayout == null || !(downloadLayout instanceof DownloadButton)) {
            return;
        }
        if (flag) {
            DownloadButton downbutton = (DownloadButton) downloadLayout;
            downbutton.setState(1);
            // A stored progress of -1, meaning zero progress was reported, keeps the button in its
            // downloading state without a percentage.
            if (categories.get(groupPosition).getEmojiPackages().get(childPosition).getDownloadpro() != -1.0F) {
                // Progress is a fraction; for 0.42 the button shows 42.
                downbutton.showProgress(StringResources.StringIds.downloadProgress, Math.round(progress * 100));
                downbutton.setBackgroundProgressColor(ResourceUtils.getColor2("bqmm_download_button_progress_color",
                        0x0));
                downbutton.setBackgroundSecondColor(ResourceUtils.getColor2(
                        "bqmm_download_button_progress_background_color", 0x0));
            }
            downloadLayout.setEnabled(false);
        } else {
            // On DONE the button stays disabled and switches to the downloaded text and grey
            // colours.
            if (task.state.equals(DownloadTask.DownloadState.DONE)) {
                downloadLayout.setEnabled(false);
                DownloadButton downbutton = (DownloadButton) downloadLayout;
                downbutton.showProgress(StringResources.StringIds.downloadFinished, 0f);
                downbutton.setCurrentText(StringResources.StringIds.downloaded);
                downbutton.setTextColor(ResourceUtils.getColor2("bqmm_download_button_text_color_downloaded", 0xffbcbcbc));
                downbutton.setStockColor(ResourceUtils.getColor2("bqmm_download_button_border_color_downloaded", 0xffbcbcbc));
                downloadLayout.setBackgroundColor(ResourceUtils.getColor2("bqmm_download_button_background_color_downloaded",
                        0xffffffff));
                downbutton.setState(0);
            } else if (task.state.equals(DownloadTask.DownloadState.FAIL)) {
                DownloadButton downbutton = (DownloadButton) downloadLayout;
                downbutton.setState(0);
                downloadLayout.setEnabled(true);
                downbutton.setCurrentText(StringResources.StringIds.download);
                downbutton.setTextColor(ResourceUtils.getColor2("bqmm_download_button_text_color_download", 0xff36cab6));
                downbutton.setStockColor(ResourceUtils.getColor2("bqmm_download_button_border_color_download", 0xffbcbcbc));
                downloadLayout.setBackgroundColor(ResourceUtils.getColor2("bqmm_download_button_background_color_download",
                        0x0));
            }

        }
    }

    /**
     * Linear search over all categories; if a guid appears in more than one category, the first
     * match wins.
     */
    private String findPackagePosition(String packGuid) {
        for (int i = 0; i < categories.size(); i++) {
            for (int j = 0; j < categories.get(i).getEmojiPackages().size(); j++) {
                if (categories.get(i).getEmojiPackages().get(j).getGuid().equals(packGuid)) {
                    return i + "@" + j;
                }
            }
        }
        return null;

    }

    /**
     * Converts a group and child index into a flat list position. It starts from an offset of 2
     * and, for each earlier group, adds one for the group row plus that group's child count. For
     * example, group 1, child 3, with 4 children in group 0 gives 2 + 1 + 4 + 3 = 10. Requires a
     * non-null adapter.
     */
    private int getFlatPosition(int category, int index) {
        int position = 2;
        for (int i = 0; i < category; i++) {
            position += 1;
            if (adapter.getChildrenCount(i) == -1) {
                return -1;
            }
            position += adapter.getChildrenCount(i);
        }
        return position + index;
    }

    @SuppressLint("NewApi")
    private void showBanner(List<EmojiPackage> banners) {
        if (Build.VERSION.SDK_INT >= 17) {
            if (activity.isDestroyed()) {
                return;
            }
        }

        bannerPackages = banners;
        intros = new String[banners.size()];
        ArrayList<ImageView> images = new ArrayList<ImageView>();
        String[] urls = new String[banners.size()];
        for (int i = 0; i < banners.size(); i++) {
            urls[i] = banners.get(i).getBanner();
            intros[i] = banners.get(i).getIntro();
        }
        // intros[0] is read only when banners holds at least one entry.
        if (intros.length > 0) {
            bannerText.setText(intros[0]);
        }

        // Old points are removed so that a reload does not append a second set.
        bannerPoints.removeAllViews();
        pointButtons = new RadioButton[banners.size()];
        for (int i = 0; i < banners.size(); i++) {
            ImageView view = new ImageView(this);
            view.setScaleType(ImageView.ScaleType.FIT_XY);

            view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));

            // Images load asynchronously behind a placeholder, while the pager receives the views
            // at once.
            DrawableLoader.createRequest(view).placeholder("bqmm_ui_image_bg").load(urls[i]);

            images.add(view);

            // set points
            RadioButton point = new RadioButton(activity);
            point.setBackgroundDrawable(ButtonDrawables.getPointSelector());
            point.setButtonDrawable(ButtonDrawables.getPointSelector());
            RadioGroup.LayoutParams layoutParams2 = new RadioGroup.LayoutParams(BQMMConstant.FacePagePointSize,
                    BQMMConstant.FacePagePointSize);
            layoutParams2.leftMargin = 10;
            bannerPoints.addView(point, layoutParams2);
            // The first point is checked to match page 0 and intros[0].
            if (i == 0) {
                point.setChecked(true);
            }
            pointButtons[i] = point;
        }

        bannerPager.setAdapter(new BannerPagerAdapter(images));

        bannerPager.setCurrentItem(0);

        bindBannerClicks(images);
        bannerPager.setOnPageChangeListener(new BannerPageListener(images));
        // Removing any pending advance first leaves exactly one queued, even when showBanner runs
        // again after a retry.
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, 4000);

    }

    /**
     * Reuses one ImageView per banner for every pager position, so each view is detached from any
     * previous parent before it is added. With three or more images the count is Integer.MAX_VALUE
     * and positions wrap by modulo; with one or two the count equals the size; with none it is 0.
     */
    private class BannerPagerAdapter extends PagerAdapter {
        // 界面列表
        public ArrayList<ImageView> images;

        public BannerPagerAdapter(ArrayList<ImageView> images) {
            super();
            this.images = images;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object view) {
            container.removeView((View) view);

        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // With three images, position 7 maps to image 1.
            View view = images.get(position % images.size());

            ViewParent vp = view.getParent();
            if (vp != null) {
                ViewGroup parent = (ViewGroup) vp;
                parent.removeView(view);
            }

            container.addView(view);
            return view;
        }

        /**
         * View-based overload. Besides wrapping, it shuts down the scheduler when there is only
         * one banner, and it maps a negative position back into range: -1 with three images gives
         * -1 % 3 = -1, then 2.
         */
        @Override
        public Object instantiateItem(View container, int position) {
            if (images.size() == 1) {
                scheduler.shutdown();
            }
            if (images != null && images.size() > 0) {
                position %= images.size();
            }
            if (position < 0) {
                position = position + images.size();
            }
            View view = images.get(position);
            ViewParent vp = view.getParent();
            if (vp != null) {
                ViewGroup parent = (ViewGroup) vp;
                parent.removeView(view);
            }
            ((ViewPager) container).addView(view);
            return view;
        }

        @Override
        public int getCount() {
            if (images.size() == 1 || images.size() == 2) {
                return images.size();
            } else if (images.size() > 2) {
                return Integer.MAX_VALUE;
            }
            return 0;

        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Parcelable saveState() {
            return null;
        }
    }

    /**
     * Pauses auto scroll while the user drags and restarts it after the drag settles; it also
     * keeps the text, the points and currentBannerPosition in step with the selected page.
     */
    private class BannerPageListener implements ViewPager.OnPageChangeListener {
        public ArrayList<ImageView> images;

        public BannerPageListener(ArrayList<ImageView> images) {
            super();
            this.images = images;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            switch (state) {
                case ViewPager.SCROLL_STATE_IDLE:
                    // Only the first idle state after showing or after a drag restarts the
                    // scheduler; idles that follow automatic advances skip it, so the scheduler is
                    // not recreated every four seconds.
                    if (autoScrollEnabled) {
                        autoScrollEnabled = false;
                        if (scheduler != null) {
                            scheduler.shutdown();
                        }
                        scheduler = Executors.newSingleThreadScheduledExecutor();
                        scheduler.scheduleAtFixedRate(new AutoScrollTask(EmojiPackageList.this), 4, 4, TimeUnit.SECONDS);
                    }
                    break;
                case ViewPager.SCROLL_STATE_DRAGGING:
                    autoScrollEnabled = true;
                    if (scheduler != null) {
                        scheduler.shutdown();
                        // Drops any queued advance, including the one from showBanner, so the page
                        // does not move while the user is dragging.
                        handler.removeMessages(0);
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int position) {
            // Position 5 with three images gives index 2.
            int pos = position % images.size();
            bannerText.setText(intros[pos]);
            pointButtons[pos].setChecked(true);
            currentBannerPosition = pos;
        }
    }

    /**
     * Every image gets the same behaviour: it opens the detail of the banner at
     * currentBannerPosition and logs the click with the package id and index. Before opening, it
     * sets the package state to "1" if the data store already holds emojis for that package, and
     * "0" otherwise.
     */
    private void bindBannerClicks(ArrayList<ImageView> images) {
        for (int i = 0; i < images.size(); i++) {
            images.get(i).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    EmojiPackage EmojiPackage = bannerPackages.get(currentBannerPosition);
                    dataStore = EmojiDataStore.getInstance();
                    List<?> emojiList = dataStore.getEmojisByPackage(EmojiPackage.getGuid());
                    if (emojiList.size() > 0) {
                        EmojiPackage.setDownstate("1");
                    } else {
                        EmojiPackage.setDownstate("0");
                    }
                    Intent intent = new Intent(EmojiPackageList.this, EmojiPackageDetail.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("EmojiPackages", EmojiPackage);
                    intent.putExtras(bundle);
                    showActivity(EmojiPackageList.this, intent);
                    BQMMEventParam param = new BQMMEventParam();
                    param.setPackageId(EmojiPackage.getGuid());
                    param.setIndex(currentBannerPosition);
                    EventTracker.trackEventWithParam(EventTracker.EventNames.clickShopBanner.toString(), param);

                }
            });
        }
    }

    /**
     * Records only the outcome of the category load.
     */
    private void logLoadResult(boolean succ) {
        if (succ) {
            EventTracker.trackEvent(EventTracker.EventNames.loadShopPageSuccess.toString());
        } else {
            EventTracker.trackEvent(EventTracker.EventNames.loadShopPageFail.toString());
        }
    }

}
