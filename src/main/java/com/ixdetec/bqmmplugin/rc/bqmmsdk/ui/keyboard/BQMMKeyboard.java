/*
 * Hosts an emoji keyboard panel: a ViewPager of emoji package pages with a tab strip, a store
 * button with a new-items badge and a GIF search button, all found through a name-to-id map stored
 * in the root view's tag. refreshPackageList rebuilds the page list from EmojiPackageManager, adds
 * the synthetic unicode package and a leading type "0" group when packages wait for download, and
 * hands the list to the pager adapter. The rebuild runs at once when the window has focus and is
 * otherwise deferred through pendingRefresh until focus returns. initKeyboard registers this view
 * as a download listener and a package-manager observer, and onDetachedFromWindow removes both.
 * Default package setup chains a category request, a package detail request and a download, whose
 * state changes come back through PackageDownloadListener.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.keyboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ixdetec.bqmmplugin.rc.baseframe.utils.KJLoger;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.adapter.KeyboardPagerAdapter;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.EmojiPackage;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.PackageCategoryBean;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.download.DataLoader;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.download.DownloadManager;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.download.task.DownloadListener2;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.download.task.DownloadTask;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.resourceutil.BQMMConstant;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.BQMM;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.EmojiDataStore;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.EmojiPackageManager;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.event.EventTracker;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.store.EmojiPackageList;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.DownloadStateCache;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.EmoticonConverter;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.KeyboardViewFactory;
import com.ixdetec.bqmmplugin.rc.sop.api.models.PagedData;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.forms.BQMMEventParam;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.modelinfos.Emoticon;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.modelinfos.EmoticonPackage;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.modelinfos.NewEmojiTip;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.modelinfos.PackageCategory;
import com.ixdetec.bqmmplugin.rc.sop.api.request.ApiCallback;
import com.ixdetec.bqmmplugin.rc.sop.api.service.impl.open.category.CategoryDetailRequest;
import com.ixdetec.bqmmplugin.rc.sop.api.emoticonpackage.EmoticonPackageLoader;
import com.ixdetec.bqmmplugin.rc.sop.api.checkpackage.NewEmojiTipFetcher;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * Acts as the listener for the pager adapter's callbacks and as a java.util.Observer of
 * EmojiPackageManager; the hosting context must be a FragmentActivity because setupViewPager casts
 * it to get the support FragmentManager.
 */
public class BQMMKeyboard extends RelativeLayout implements
        OnPackageDownloadListener, OnPreloadDataListener, OnInitDataListener,
        OnTopPageChangeListener, OnPackageDataInitListener, Observer {

    /**
     * Built by KeyboardViewFactory; its tag holds the Map from view names to child ids that
     * initViews uses to find the children.
     */
    public View rootView;
    /**
     * Created on the first setupViewPager call and reused afterwards; later refreshes only replace
     * its data and listeners.
     */
    public KeyboardPagerAdapter adapter;
    public ViewPager viewPager;
    public PagerSlidingTabStrip tabStrip;
    public ImageView newEmojiImageView;
    /**
     * Disabled while the default package is being set up or downloaded; re-enabled on a DONE state
     * or on a keyboard_init_fail status.
     */
    public RelativeLayout storeButton;

    /**
     * Looked up only when GIF search is enabled; otherwise it stays null.
     */
    public RelativeLayout searchGifButton;
    public Context context;

    // state if current keyboard view is attached to window.
    public boolean attachedToWindow = false;

    // 0 after attaching to the window, 1 once the window has gained focus.
    public int windowFocusState;

    // packages offered for download
    public List<EmojiPackage> preloadPackages;
    /**
     * Pages shown by the adapter, in order: an optional type "0" group, then the unicode package
     * when enabled, then the manager's packages; every refreshPackageList replaces it with a new
     * list.
     */
    public List<EmojiPackage> emojiPackages;

    /**
     * Created by initKeyboard; each call replaces it, and only the instance held here is removed
     * from DownloadManager.
     */
    public PackageDownloadListener packageObserver;

    public int currentPageIndex;

    /**
     * Saved by update() just before a rebuild so setupViewPager can reselect the same package
     * after the list changes.
     */
    public String currentTabKey;

    /**
     * Holds the keyboard through a WeakReference, so the registration kept by DownloadManager does
     * not by itself keep a detached keyboard reachable.
     */
    private static class PackageDownloadListener extends DownloadListener2 {

        public WeakReference<BQMMKeyboard> keyboardRef = null;

        public PackageDownloadListener(BQMMKeyboard keyboard) {
            super();
            keyboardRef = new WeakReference<>(keyboard);
        }

        @Override
        public void onStateChanged(DownloadTask task) {
            BQMMKeyboard keyboard = keyboardRef.get();
            if (keyboard == null) {
                return;
            }
            if(keyboard.packageCategory == null) {
                return;
            }
            // Only the first package of the category loaded by loadPackageCategory matters here;
            // downloads of any other package are ignored.
            if(!task.getEmojiPackage().getGuid().equals(keyboard.packageCategory.getEmojiPackages().get(0).getGuid())) {
                return;
            }
            KJLoger.debug(task.state.name());
            // DOWNLOADING keeps the store closed, DONE marks the package downloaded and ends
            // setup, FAIL ends setup through keyboard_init_fail, which re-enables the store in
            // handleInitStatus; other states change nothing.
            if (task.state.equals(DownloadTask.DownloadState.DOWNLOADING)) {
                keyboard.storeButton.setEnabled(false);
            } else if (task.state.equals(DownloadTask.DownloadState.DONE)) {

                // Success does not call refreshByNotify, so the pages reflect the download only
                // after a later rebuild.
                keyboard.packageCategory.getEmojiPackages().get(0).setDownstate("1");
                keyboard.storeButton.setEnabled(true);
                keyboard.initializing = false;
                EventTracker.recordEvent(EventTracker.EventNames.initializeKeyboardSuccess.toString());
            } else if (task.state.equals(DownloadTask.DownloadState.FAIL)) {
                keyboard.initializing = false;
                keyboard.refreshByNotify("keyboard_init_fail");
                EventTracker.recordEvent(EventTracker.EventNames.initializeKeyboardFail.toString());
            }
        }

    }

    /**
     * Rebuilt on each setupViewPager and given to the adapter; it reads keyBoardListener at call
     * time, so the host listener may be set before or after the pages exist.
     */
    public KeyboardEventListener innerListener;
    public KeyboardEventListener keyBoardListener;
    public EmojiDataStore emojiDataStore;

    /**
     * Mirrors the last onWindowFocusChanged value; refreshes requested while it is false only set
     * pendingRefresh.
     */
    public boolean windowFocused = false;
    public boolean pendingRefresh;
    /**
     * True from the moment the default category request is issued until a failure path or a DONE
     * state clears it; initDefaultPackage returns early while it is set.
     */
    public boolean initializing = false;

    /**
     * Read by setupView during construction; Java runs field initializers right after super(), so
     * the value seen there is this initializer.
     */
    public boolean searchGifEnabled = true;

    public GifButtonClickListener gifButtonClickListener;

    /**
     * Keyed by the code passed to onInitFaceData; the whole map is pushed to the adapter on each
     * call.
     */
    public Map<String, List<Emoji>> faceDataMap = new HashMap<>();

    // preload package archived into KeyboardPagerAdapter.
    public Map<String, List<Emoji>> preloadDataMap = new HashMap<>();

    /**
     * Stays null until the default category response arrives; PackageDownloadListener compares
     * download tasks against its first package.
     */
    public PackageCategoryBean packageCategory;
    public boolean inSearchMode = false;

    public List<Emoji> emojiList = new ArrayList<>();

    /**
     * Latest successful tip response; the store click reads it to save the seen timestamp.
     */
    public NewEmojiTip newEmojiTip;

    public BQMMKeyboard(Context context) {
        super(context);
        setupView(context);
    }

    public BQMMKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView(context);
    }

    public BQMMKeyboard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupView(context);
    }

    /**
     * Runs from every constructor: builds the view tree, caches the EmojiDataStore instance used
     * by addUnicodeEmojiPackage and adds the tree as this layout's child; child lookup waits for
     * initViews.
     */
    private void setupView(Context context) {
        this.context = context;

        // 创建两个属性的表情键盘
        rootView = KeyboardViewFactory.createKeyboardView(context, isSearchGifEnabled());

        emojiDataStore = EmojiDataStore.getInstance();

        addView(rootView);

    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The framework calls onFinishInflate after inflating this view from layout XML, so a
        // keyboard created with new in code never runs initViews and its view fields stay null.
        initViews();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attachedToWindow = false;
        // Undoes initKeyboard; setting detached makes refreshByNotify ignore network callbacks
        // that arrive after detaching.
        if (packageObserver != null) {
            DownloadManager.getInstance().removeListener(packageObserver);
        }

        EmojiPackageManager.getInstance().deleteObserver(this);
        detached = true;
    }

    private boolean isSearchGifEnabled() {
        return searchGifEnabled;
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        // Stops the visit timer when the containing window becomes GONE, independently of this
        // view's own visibility.
        if (visibility == View.GONE) {
            EventTracker.stopTiming(EventTracker.EventNames.visitTimeOnKeyboard.toString());
        }
        super.onWindowVisibilityChanged(visibility);

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attachedToWindow = true;
        windowFocusState = View.VISIBLE;
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        windowFocused = hasWindowFocus;
        // A focus gain while detached leaves pendingRefresh set, so the rebuild waits for a focus
        // gain after reattaching.
        if (hasWindowFocus) {
            // refresh postponed while the window had no focus
            if (attachedToWindow) {
                if (pendingRefresh) {
                    refreshPackageList();
                }
            }
            windowFocusState = 1;
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        // changedView may be this view or an ancestor; becoming VISIBLE while attached applies
        // pending package changes and starts the visit timer, while INVISIBLE records nothing.
        if (visibility == View.VISIBLE) {
            if (attachedToWindow) {
                EmojiPackageManager.getInstance().applyPendingChanges();
                EventTracker.startTiming(EventTracker.EventNames.visitTimeOnKeyboard.toString());
                EventTracker.recordEvent(EventTracker.EventNames.openKeyboard.toString());
            }
        } else if (visibility == View.GONE) {
            EventTracker.stopTiming(EventTracker.EventNames.visitTimeOnKeyboard.toString());
            EventTracker.recordEvent(EventTracker.EventNames.closeKeyboard.toString());
        }
        super.onVisibilityChanged(changedView, visibility);
    }

    public boolean detached;

    /**
     * Returns early after onDetachedFromWindow until initKeyboard clears detached; detached starts
     * false, so calls before initKeyboard are processed. The status first adjusts a flag in the
     * current list, then the pages are rebuilt now or on the next focus gain.
     */
    public void refreshByNotify(String status) {
        if (detached) {
            return;
        }
        handleInitStatus(status);
        if (windowFocused) {
            refreshPackageList();
        } else {
            pendingRefresh = true;
        }
    }

    /**
     * keyboard_init clears ishaddown on the first package whose isDefaultPackage is "0",
     * keyboard_init_fail sets it and re-enables the store button, and any other status changes
     * nothing; with no list built yet it takes a manager copy instead.
     */
    private void handleInitStatus(String status) {
        if (status.equals("keyboard_init")) {
            if (emojiPackages == null) {
                emojiPackages = EmojiPackageManager.getInstance()
                        .getPackagesCopy();
            } else {
                EmojiPackage depackage = findDefaultPackage(emojiPackages);
                depackage.setIshaddown(false);
            }

        } else if (status.equals("keyboard_init_fail")) {
            storeButton.setEnabled(true);
            if (emojiPackages == null) {
                emojiPackages = EmojiPackageManager.getInstance()
                        .getPackagesCopy();
            } else {
                EmojiPackage depackage = findDefaultPackage(emojiPackages);
                depackage.setIshaddown(true);
            }
        }
    }

    /**
     * Returns the first package whose isDefaultPackage equals "0", skipping null values, or null
     * when none matches or the list is empty.
     */
    private EmojiPackage findDefaultPackage(List<EmojiPackage> packages){
        for(int i = 0;i < packages.size();i ++) {
            if(packages.get(i).getIsDefaultPackage() != null && packages.get(i).getIsDefaultPackage().equals("0")) {
                return packages.get(i);
            }
        }
        return null;
    }

    /**
     * Inflates our base views.
     */
    private void initViews() {
        // Data loading starts before any view is looked up; the pager itself is built further down
        // by refreshPackageList.
        EmojiPackageManager.getInstance().queryRecommendCategories();
        DataLoader.getInstance().loadData();

        // map.get returns null for a name the factory did not register, and unboxing that null
        // into findViewById's int argument throws NullPointerException.
        Map<String, Integer> map = (Map<String, Integer>) rootView.getTag();
        storeButton = (RelativeLayout) rootView.findViewById(map.get("keyboardButtonStore"));

        viewPager = (ViewPager) rootView.findViewById(map.get("keyboardParentViewPager"));
        newEmojiImageView = (ImageView) rootView.findViewById(map.get("keyboardImageViewEmojiNew"));
        tabStrip = (PagerSlidingTabStrip) rootView.findViewById(map.get("pagerSlidingTabStrip"));
        tabStrip.setTopTopViewPageLinstener(this);

        if (isSearchGifEnabled()) {
            searchGifButton = (RelativeLayout) rootView.findViewById(map.get("SearchGifButton"));
            searchGifButton.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    EventTracker.recordEvent(EventTracker.EventNames.clickGIFButton.toString());
                    // gifButtonClickListener must be set before the first click, as it is used
                    // without a null check.
                    gifButtonClickListener.onGifButtonClick();
                }
            });
        }
        loadNewEmojiTip();
        refreshPackageList();
        storeButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                getContext().startActivity(new Intent(getContext(), EmojiPackageList.class));
                // Visibility is read before the badge may be hidden below, so the logged isNew
                // value matches what was shown at the click.
                boolean hadNewEmoji = newEmojiImageView.getVisibility() == View.VISIBLE;
                // Saving this timestamp makes loadNewEmojiTip hide the badge when the same
                // timestamp comes back.
                if(newEmojiTip != null && newEmojiTip.getNewEmojiCount() != 0) {
                    DownloadStateCache.getInstance().saveTimestamp(newEmojiTip.getNewEmojiCountTimestamp());
                    newEmojiImageView.setVisibility(View.GONE);
                }
                /* 记录 商店入口 点击*/
                BQMMEventParam param = new BQMMEventParam();
                BQMMEventParam indexParam = new BQMMEventParam();
                if(hadNewEmoji) {
                    param.setIsNew("1"); // 1 代表有新表情
                } else {
                    param.setIsNew("0"); // 0 代表无新表情
                }
                indexParam.setIndex(0); // 第0个
                /* 注意每次记录时，需要new一个新的BQMMEventParam对象 * */
                EventTracker.recordEvent(EventTracker.EventNames.clickShopTab.toString(), param);
                EventTracker.recordEvent(EventTracker.EventNames.clickTabAt.toString(), indexParam);
            }
        });
    }

    /**
     * Clears pendingRefresh first, so a deferred rebuild runs once. Example with unicode shown,
     * manager packages [A, B] where A has isDefaultPackage "0", and undownloaded packages present:
     * A is removed, U is added giving [U, B], then a group is inserted giving [G, U, B]; with
     * nothing to download the list stays [U, B].
     */
    private void refreshPackageList() {
        pendingRefresh = false;

        List<EmojiPackage> data = EmojiPackageManager.getInstance()
                .getPackagesCopy();
        // The return value is not needed because addUnicodeEmojiPackage edits data in place and
        // returns the same list.
        addUnicodeEmojiPackage(data);
        emojiPackages = data;


        preloadPackages = EmojiPackageManager.getInstance()
                .getNotDownloadedPackages();

        // 有待下载的表情包时在首位插入类型为"0"的分组，否则移除它
        if (hasItems(preloadPackages)) {
            // The size check avoids get(0) on an empty list, and the type check avoids a second
            // group entry.
            if (emojiPackages.size() == 0 || !"0".equals(emojiPackages.get(0).getTab_type())) {
                EmojiPackage ep = new EmojiPackage();
                ep.setTab_type("0");
                emojiPackages.add(0, ep);
            }
        } else if (hasItems(emojiPackages)) {
            if (emojiPackages == null) {
                KJLoger.debug("");
            }
            // A leading group entry is removed only when no package waits for download.
            if ("0".equals(emojiPackages.get(0).getTab_type())) {
                emojiPackages.remove(0);
            }
        }

        setupViewPager();
    }

    @SuppressLint("NewApi")
    private void setupViewPager() {
        if (adapter == null) {
            adapter = new KeyboardPagerAdapter(((FragmentActivity) getContext())
                    .getSupportFragmentManager(),
                    1,
                    context
            );
        }
        initInnerListener();
        adapter.setEmojiPackages(emojiPackages);
        adapter.setOnTopPageChangeListener(this);
        adapter.setOnPreloadDataListener(this);
        adapter.setOnInitDataListener(this);
        adapter.setOnPackageDownloadListener(this);
        adapter.setPreloadPackages(preloadPackages);

        if (viewPager.getAdapter() != null) {
            int toBeIndex = findTabIndex(emojiPackages, currentTabKey);
            // This static index is written only on rebuilds after the first and may be -1.
            BQMMConstant.keyBoardParentViewpageIndex = toBeIndex;
            adapter.notifyDataSetChanged();
            // 如果为-1，则不用设置
            if (toBeIndex != -1) {
                viewPager.setCurrentItem(toBeIndex);
            }
        } else {
            viewPager.setAdapter(adapter);
            // Keeps one page on each side of the current one alive, which are the neighbours
            // onTopPageChanged adjusts.
            viewPager.setOffscreenPageLimit(1);
        }

        // Rebound on every rebuild so the tabs follow the new package list.
        tabStrip.setViewPager(viewPager);
        tabStrip.setVisibility(VISIBLE);
    }

    /**
     * 输入框以及表情按钮控制
     */
    private void initInnerListener() {

        // Replaces the previous forwarding listener on each rebuild; every method drops the event
        // while no host listener is set.
        innerListener = new KeyboardEventListener() {

            @Override
            public void onEmojiClick(Emoji emoji) {
                if (keyBoardListener != null) {
                    keyBoardListener.onEmojiClick(emoji);
                }
            }

            @Override
            public void onEmojiLongClick(Emoji emoji) {
                if (keyBoardListener != null) {
                    keyBoardListener.onEmojiLongClick(emoji);
                }
            }

            @Override
            public void onBackspaceClick() {
                if (keyBoardListener != null) {
                    keyBoardListener.onBackspaceClick();
                }
            }

            @Override
            public void onTextInput(String toAppend) {
                if (keyBoardListener != null) {
                    keyBoardListener.onTextInput(toAppend);
                }
            }
        };

        adapter.setKeyboardEventListener(innerListener);
    }

    /**
     * Initialize default package
     */

    private void initDefaultPackage() {
        if (initializing) {
            return;
        }
        storeButton.setEnabled(false);
        // Marks the default package as not downloaded and rebuilds the pages before the network
        // requests start.
        refreshByNotify("keyboard_init");
        startLoadingPackages();
    }

    /**
     * initializing is set right after the category request is issued; each failure callback in the
     * chain resets it.
     */
    private void startLoadingPackages() {
        loadPackageCategory();
        initializing = true;
    }

    private void loadPackageCategory() {
        // First setup step: fetches the category coded "default"; a non-zero status, a null
        // conversion or an error ends setup with keyboard_init_fail, and on success only the first
        // package is fetched next.
        new CategoryDetailRequest().requestCategoryDetail("default", new ApiCallback<PackageCategory>() {
            @Override
            public void onResponse(PagedData<PackageCategory> response) {
                if (response.getStatus() == 0) {
                    PackageCategory category = response.getData();
                    packageCategory = EmoticonConverter.convertCategory(context, category);
                    if (packageCategory != null) {
                        loadPackageDetail(packageCategory.getEmojiPackages().get(0).getGuid());
                    } else {
                        initializing = false;
                        refreshByNotify("keyboard_init_fail");
                    }
                } else {
                    KJLoger.debug("errorcode=" + response.getStatus() + "when getCategoryDetailsByCode");
                    initializing = false;
                    refreshByNotify("keyboard_init_fail");
                }
            }

            @Override
            public void onError(Throwable t) {
                initializing = false;
                KJLoger.debug("onError when getCategoryDetailsByCode");
                refreshByNotify("keyboard_init_fail");
            }
        });
    }

    /**
     * Second step: converts the package's emoticons to Emoji objects, attaches them to the
     * category's first package and hands that package to DownloadManager; progress returns through
     * PackageDownloadListener, which matches the same guid.
     */
    private void loadPackageDetail(String packageId) {
        new EmoticonPackageLoader().loadPackage(packageId, new ApiCallback<EmoticonPackage>() {
            @Override
            public void onResponse(PagedData<EmoticonPackage> response) {
                if (response.getStatus() == 0) {
                    EmoticonPackage emoticonPackage = response.getData();
                    List<Emoticon> emoticons = emoticonPackage.getEmoticons();
                    emojiList = EmoticonConverter.convertEmoticons(emoticons);
                    //emoji_url设置给第一页表情
                    packageCategory.getEmojiPackages().get(0).setEmojis(emojiList);
                    EmojiPackage ep = packageCategory.getEmojiPackages().get(0);
                    ep.setEmojis(emojiList);
                    // Now download it.
                    DownloadManager.getInstance().download(ep);
                } else {
                    KJLoger.debug("errorcode=" + response.getStatus() + " when getPackageDetail");
                    initializing = false;
                    refreshByNotify("keyboard_init_fail");
                }
            }

            @Override
            public void onError(Throwable t) {
                initializing = false;
                refreshByNotify("keyboard_init_fail");
            }
        });
    }

    /**
     * With new emoji Tip
     */

    private void loadNewEmojiTip() {
        // The badge is shown for a non-zero new-emoji count whose timestamp differs from the one
        // saved by the last store click and hidden when they match; a null timestamp, a zero
        // count, a non-zero status or an error leave it unchanged.
        NewEmojiTipFetcher fetcher = new NewEmojiTipFetcher();
        fetcher.fetch(new ApiCallback<NewEmojiTip>() {
            @Override
            public void onResponse(PagedData<NewEmojiTip> response) {
                if (response.getStatus() == 0) {
                    newEmojiTip = response.getData();
                    if (newEmojiTip.getNewEmojiCount() != 0) {
                        String oldTime = DownloadStateCache.getInstance().loadTimestamp();
                        if (newEmojiTip.getNewEmojiCountTimestamp() != null
                                && !newEmojiTip.getNewEmojiCountTimestamp().equals(oldTime)) {
                            newEmojiImageView.setVisibility(View.VISIBLE);
                        } else if (newEmojiTip.getNewEmojiCountTimestamp() != null
                                && newEmojiTip.getNewEmojiCountTimestamp().equals(oldTime)) {
                            newEmojiImageView.setVisibility(View.GONE);
                        }
                    }

                } else {
                    KJLoger.debug("errorcode =" + response.getStatus() + " when getErrorCode");
                }
            }

            @Override
            public void onError(Throwable t) {
            }
        });
    }

    private <T> boolean hasItems(List<T> data) {
        return data != null && data.size() > 0;
    }

    @Override
    public void onInitDataFinish(List<EmojiPackage> packages) {
        // Not pushed to the adapter here, and the next refreshPackageList reloads the list from
        // EmojiPackageManager.
        preloadPackages = packages;
    }

    /**
     * Show default package, do it after load.
     */
    public void onReloadDefaultPackage() {
        // Public trigger for default package setup; ignored while initializing is true.
        initDefaultPackage();
    }

    @Override
    public void onInitPreloadData(String code, List<Emoji> downloadEmoji) {
        // Entries for the same code are replaced. setupViewPager does not pass these maps, so data
        // cached before the adapter exists reaches it only with the next call after it is created.
        preloadDataMap.put(code, downloadEmoji);
        if (adapter != null) {
            adapter.setPreloadDataMap(preloadDataMap);
        }
    }

    public void onInitFaceData(String code, List<Emoji> downloadEmoji) {
        faceDataMap.put(code, downloadEmoji);
        if (adapter != null) {
            adapter.setFaceDataMap(faceDataMap);
        }
    }

    /**
     * Prepares the neighbours of the new top page: the left one jumps to its last inner page and
     * the right one to its first, so swiping back or forward lands at the adjacent edge. Example:
     * pageCount 3 and selectedPage 2 adjusts only page 1, and pageCount 1 adjusts nothing.
     */
    @Override
    public void onTopPageChanged(int selectedPage, int pageCount) {
        if (adapter == null)
            return;
        //正常条件
        if (selectedPage > 0 && selectedPage < pageCount - 1) {
            // 前一个
            loadFragment((Fragment) adapter.instantiateItem(viewPager, selectedPage - 1));
            // 后一个
            refreshFragment((Fragment) adapter.instantiateItem(viewPager, selectedPage + 1));
        } else if (selectedPage == 0 && pageCount > selectedPage + 1) {
            // 后一个
            refreshFragment((Fragment) adapter.instantiateItem(viewPager, selectedPage + 1));
        } else if (selectedPage == pageCount - 1 && pageCount > 1) {
            // 前一个
            loadFragment((Fragment) adapter.instantiateItem(viewPager, selectedPage - 1));
        }
    }

    /**
     * Fragment types not listed here are left unchanged; loadFragment below does the same for the
     * last inner page.
     */
    private void refreshFragment(Fragment fragment) {
        if (fragment instanceof RecommendPackageFragment) {
            ((RecommendPackageFragment) fragment).selectFirstPage();
        } else if (fragment instanceof GifPageFragment) {
            ((GifPageFragment) fragment).selectFirstPage();
        } else if (fragment instanceof FaceFragment) {
            ((FaceFragment) fragment).selectFirstPage();
        } else if (fragment instanceof EmojiKeyboardFragment) {
            ((EmojiKeyboardFragment) fragment).scrollToFirstPage();
        }
    }

    private void loadFragment(Fragment fragment) {
        if (fragment instanceof RecommendPackageFragment) {
            ((RecommendPackageFragment) fragment).selectLastPage();
        } else if (fragment instanceof GifPageFragment) {
            ((GifPageFragment) fragment).selectLastPage();
        } else if (fragment instanceof FaceFragment) {
            ((FaceFragment) fragment).selectLastPage();
        } else if (fragment instanceof EmojiKeyboardFragment) {
            ((EmojiKeyboardFragment) fragment).scrollToLastPage();
        }
    }

    /**
     * Observer callback from EmojiPackageManager; the current page is captured as a tab key before
     * the rebuild so setupViewPager can find the same package at its new index.
     */
    @Override
    public void update(Observable observable, Object executorData) {
        currentPageIndex = viewPager.getCurrentItem();
        currentTabKey = getTabKey(emojiPackages, currentPageIndex);
        if (windowFocused) {
            refreshPackageList();
        } else {
            pendingRefresh = true;
        }
    }

    /**
     * Turns a page into a key that survives reordering: "0" or "1" for those tab types, "3" for an
     * isDefaultPackage "0" entry without guid, otherwise the guid. An index past the end is
     * clamped to the last entry. Example: on [G, U, B] index 2 gives B's guid.
     */
    private String getTabKey(List<EmojiPackage> data, int index) {
        if (hasItems(data)) {
            if (index >= data.size()) {
                index = data.size() - 1;
            }
            if ("0".equals(data.get(index).getTab_type())) {
                return "0";
            }
            if ("1".equals(data.get(index).getTab_type())) {
                return "1";
            }
            if (data.get(index).getIsDefaultPackage().equals("0") && data.get(index).getGuid() == null)
                return "3";
            return data.get(index).getGuid();
        }
        return "";
    }

    /**
     * Inverse of getTabKey on the new list: "0" maps straight to index 0, "1" and "3" to the first
     * matching entry, other keys to the entry with that guid; null or no match gives -1. Example:
     * B's guid on [U, B] gives 1.
     */
    private int findTabIndex(List<EmojiPackage> data, String tabKey) {
        if (tabKey == null) {
            return -1;
        }
        switch (tabKey) {
            case "0":
                return 0;
            case "1":
                for (int i = 0; i < data.size(); i++) {
                    if ("1".equals(data.get(i).getTab_type())) {
                        return i;
                    }
                }
                break;
            case "3":
                for(int i = 0;i < data.size();i ++) {
                    if(data.get(i).getIsDefaultPackage() != null && data.get(i).getIsDefaultPackage().equals("0")) {
                        return i;
                    }
                }
                break;
            default:
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getGuid() != null && data.get(i).getGuid()
                            .equals(tabKey)) {
                        return i;
                    }
                }
                break;
        }
        return -1;
    }

    @Override
    public void onPackageAllDownload() {

    }


    /**
     * Removes only the download listener; unlike onDetachedFromWindow it keeps the package-manager
     * observer and leaves detached unchanged.
     */
    public void destory() {
        if (packageObserver != null) {
            DownloadManager.getInstance().removeListener(packageObserver);
        }
    }

    /**
     * Needed for download states and package changes to reach this view, and clears detached so
     * refreshByNotify works again after reattaching.
     */
    public void initKeyboard() {
        packageObserver = new PackageDownloadListener(this);
        DownloadManager.getInstance().addListener(packageObserver);
        EmojiPackageManager.getInstance().addObserver(this);

        detached = false;
    }


    public boolean getIsInSearchMode() {
        return inSearchMode;
    }

    public void setIsInSearchMode(boolean inSearchMode) {
        this.inSearchMode = inSearchMode;
    }

    /**
     * Add unicode package to KeyboardPagerAdapter
     *
     * @param emojiPackages 表情包列表
     * @return Final package list
     */
    private List<EmojiPackage> addUnicodeEmojiPackage(
            List<EmojiPackage> emojiPackages) {
        // When BQMM shows unicode emoji, the first isDefaultPackage "0" package is replaced by a
        // synthetic one at index 0, every other package gets tab type "2", and emojis of is_emoji
        // packages are registered as quick emojis; otherwise the list is returned unchanged.
        if (BQMM.getInstance().getShowUnicodeEmoji()) {
            EmojiPackage UnicodeEmojiPagage = findDefaultPackage(emojiPackages);

            if (UnicodeEmojiPagage != null) {
                emojiPackages.remove(UnicodeEmojiPagage);
            }

            // /自定义一个原生表情包添加到表情列表
            UnicodeEmojiPagage = new EmojiPackage();
            UnicodeEmojiPagage.setGuid("defatul_unicode_emoji");
            UnicodeEmojiPagage.setIsDefaultPackage("0");
            UnicodeEmojiPagage.setIshaddown(true);
            UnicodeEmojiPagage.setTab_type("2");
            for (int i = 0; i < emojiPackages.size(); i++) {
                emojiPackages.get(i).setTab_type("2");
                if (emojiPackages.get(i).getGuid() != null
                        && emojiPackages.get(i).is_emoji()) {
                    List<Emoji> unicodeData = emojiDataStore.getEmojisByGuid(emojiPackages.get(i).getGuid());
                    registerQuickEmojis(unicodeData);
                }
            }
            // Inserted after the loop, so the synthetic package is not scanned for quick emojis.
            emojiPackages.add(0, UnicodeEmojiPagage);
            return emojiPackages;
        }
        return emojiPackages;

    }


    /**
     * Register unicode emoticon into quick emoji set.
     */
    private void registerQuickEmojis(List<Emoji> unicodeDataSource) {
        // Keyed by emo code; an existing entry is kept, so a code registered by an earlier package
        // or rebuild is not replaced.
        for (Emoji emoji : unicodeDataSource) {
            if (BQMM.getInstance().getmQuickEmojis().get(emoji.getEmoCode()) == null) {
                BQMM.getInstance().getmQuickEmojis().put(emoji.getEmoCode(), emoji);
            }
        }
    }

    public void setKeyBoardListener(KeyboardEventListener listener) {
        keyBoardListener = listener;
    }

    /**
     * Null until the first setupViewPager, and a different object after each rebuild.
     */
    public KeyboardEventListener getListener() {
        return innerListener;
    }

    /**
     * 显示表情键盘
     */
    public void showKeyboard() {
        // Becoming VISIBLE triggers onVisibilityChanged, which applies pending package changes and
        // logs the open event when attached.
        if (this.getVisibility() != View.VISIBLE) {
            setVisibility(View.VISIBLE);

        }
    }

    /**
     * 隐藏表情键盘
     */
    public void hideKeyboard() {
        // Becoming GONE stops the visit timer and logs the close event through
        // onVisibilityChanged.
        if (this.getVisibility() != View.GONE) {
            setVisibility(View.GONE);
        }
    }

    /**
     * 表情面板是否可见
     */
    public boolean isKeyboardVisible() {
        return this.getVisibility() == View.VISIBLE;
    }

    public KeyboardEventListener getKeyBoardListener() {
        return keyBoardListener;
    }

    public void setGifButtonClickListener(
            GifButtonClickListener gifButtonClickListener) {
        this.gifButtonClickListener = gifButtonClickListener;
    }

}
