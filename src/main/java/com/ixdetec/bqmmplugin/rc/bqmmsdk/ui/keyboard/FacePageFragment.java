/*
 * Shows a preview of one emoji package that is not yet downloaded, with a download button beneath
 * it. createView builds the layout through KeyboardViewFactory and finds its child views by ids
 * stored in a map on the root view's tag. initData then reads the package from the arguments and
 * shows its first page, taken either from a list handed in through setEmojis2 or from a list
 * fetched by loadPackageDetail. initData uses views that createView sets, so it only works after
 * createView has run. Clicking the button hands the package to DownloadManager, and a weakly held
 * listener, added in onResume and removed in onPause, shows the download progress on the button.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.keyboard;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ixdetec.bqmmplugin.rc.baseframe.ui.BaseFragment;
import com.ixdetec.bqmmplugin.rc.baseframe.utils.KJLoger;
import com.ixdetec.bqmmplugin.rc.baseframe.utils.NetworkUtils;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.adapter.EmojiGridAdapter;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.adapter.EmojiPageAdapter;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.adapter.GridPagerAdapter;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.EmojiPackage;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.download.DownloadManager;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.download.task.DownloadListener2;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.download.task.DownloadTask;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.resourceutil.BQMMConstant;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.resourceutil.StringResources.StringIds;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.event.EventTracker;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.EmoticonConverter;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.NetworkUtil;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.ButtonDrawables;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.KeyboardViewFactory;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.DownloadButton;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.EmojiGridView;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.ResourceUtils;
import com.ixdetec.bqmmplugin.rc.sop.api.request.ApiCallback;
import com.ixdetec.bqmmplugin.rc.sop.api.emoticonpackage.EmoticonPackageLoader;
import com.ixdetec.bqmmplugin.rc.sop.api.models.PagedData;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.forms.BQMMEventParam;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.modelinfos.Emoticon;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.modelinfos.EmoticonPackage;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @desc 说明：表情面板中的一页表情
 */
@SuppressLint("ValidFragment")
public class FacePageFragment extends BaseFragment
{
    //    表情选择翻页区域：
    public ViewPager childViewPager;
    /**
     * One indicator per page, at the same index as its grid in gridViews; the page-change listener
     * checks the entry at the selected position.
     */
    public RadioButton[] pageIndicators;
    public LinearLayout radioGroup;

    //  预装数据布局
    public TextView preloadNameText;
    public DownloadButton downloadButton;
    /**
     * Number of grid pages from the last build call, found by ceiling division of the list size by
     * the cells per page.
     */
    public int pageCount;
    public LinearLayout preloadLayout;

    //  数据：
    public EmojiPackage emojiPackage;
    /**
     * Full emoji list of the package, from setEmojis2 or loadPackageDetail; the preview shows only
     * a copy of its first page, while the download handler attaches this whole list to the
     * package.
     */
    public List<Emoji> emojis;
    /**
     * Each build call appends its page sublists here; the sublists are views over the list passed
     * to showEmojis.
     */
    public List<List<Emoji>> pageEmojis = new ArrayList<List<Emoji>>();//放置每个页的表情数据

    public PreloadDownloadListener downloadListener = new PreloadDownloadListener(this);
    public GridView[] gridViews;
    public Activity activity;
    /**
     * Set by the one-argument constructor or setMode; stays 0 when the fragment is created through
     * the no-argument constructor.
     */
    public int mode;
    /**
     * Receives the package guid and the full emoji list after loadPackageDetail succeeds with a
     * non-empty list.
     */
    public OnInitDataListener preloadListener;

    /**
     * Static and holding its owner only through a WeakReference, so the listener kept by the
     * DownloadManager singleton between onResume and onPause does not keep the fragment reachable.
     */
    private static class PreloadDownloadListener extends DownloadListener2
    {
        public float progress;
        public WeakReference<FacePageFragment> ownerRef = null;

        public PreloadDownloadListener(FacePageFragment owner)
        {
            ownerRef = new WeakReference<FacePageFragment>(owner);
        }

        @Override
        public void onStateChanged(DownloadTask task)
        {
            if (null != ownerRef && null != ownerRef.get())
            {
                FacePageFragment owner = ownerRef.get();
                // Only tasks whose package guid matches this fragment's package change the button.
                if (task.getEmojiPackage().getGuid().equals(owner.emojiPackage.getGuid()))
                {
                    // While downloading, the button stays disabled in state 1 and its text shows
                    // the progress ratio multiplied by 100 and rounded, so a ratio of 0.375 is
                    // shown as 38.
                    if (task.state.equals(DownloadTask.DownloadState.DOWNLOADING))
                    {
                        owner.downloadButton.setEnabled(false);
                        owner.downloadButton.setState(1);
                        owner.downloadButton.setTextColor(ResourceUtils.getColor2("bqmm_preload_button_text_color_download", Color.WHITE));
                        progress = task.getProgress() / task.getTotal();
                        owner.downloadButton.setProgressText(StringIds.downloadingText, Math.round(progress * 100));
                    }
                    else if (task.state.equals(DownloadTask.DownloadState.DONE))
                    {
                        // On completion the button is only re-enabled; its state and text are left
                        // as they were during the download.
                        owner.downloadButton.setEnabled(true);
                    }
                    else if (task.state.equals(DownloadTask.DownloadState.FAIL))
                    {
                        // A failure restores the initial state 0 with the 下载 label and re-enables
                        // the button, so the user can start the download again.
                        owner.downloadButton.setState(0);
                        owner.downloadButton.setCurrentText("下载");
                        owner.downloadButton.setEnabled(true);
                    }
                }
            }
        }
    }

    /**
     * When the system recreates a fragment it uses the no-argument constructor, so mode falls back
     * to 0 unless setMode is called.
     */
    @SuppressLint("ValidFragment")
    public FacePageFragment(int mode)
    {
        this.mode = mode;
    }

    public void setMode(int mode)
    {
        this.mode = mode;
    }


    @Override
    public void initData()
    {
        super.initData();
        // The package comes from the face_folder_path argument; without it the method returns
        // before the button gets a click handler, and getCacheKey also needs this field set.
        emojiPackage = (EmojiPackage) getArguments().getSerializable("face_folder_path");
        if (emojiPackage == null)
        {
            KJLoger.debug("emojiPackage is null in FacePageFragment");
            return;
        }
        preloadNameText.setText(emojiPackage.getName());
        // A list supplied earlier through setEmojis2 avoids a network request; otherwise the list
        // is fetched and its first page is shown when the callback arrives.
        if (emojis != null && emojis.size() > 0)
        {
            showEmojis(takeFirstPage(emojis));
        }
        else
        {
            loadPackageDetail();
        }
        downloadButton.setState(0);
        downloadButton.setCurrentText("下载");

        downloadButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Checks run in order, the SDK's offline flag first and then actual connectivity;
                // each failure shows its own toast and starts nothing.
                if (NetworkUtil.isOffline())
                {
                    NetworkUtil.showToast(activity, StringIds.offlineTip);
                }
                else if (!NetworkUtils.isNetworkAvailable(activity))
                {
                    NetworkUtil.showToast(activity, StringIds.networkUnavailableTip);
                }
                else
                {
                    // Downloading needs the emoji list, which exists only after setEmojis2 or a
                    // successful loadPackageDetail; before that a click does nothing.
                    if (emojis == null || emojis.size() == 0)//无表情包数据拉取，无法下载
                    {
                        return;
                    }
                    // The full list, not the previewed first page, is attached to the package
                    // before DownloadManager receives it.
                    emojiPackage.setEmojis(emojis);
                    DownloadManager.getInstance().download(emojiPackage);
                    downloadButton.setState(1);
                    // Progress -1 is passed before any is reported, and the button is disabled so
                    // it cannot be clicked again until the listener re-enables it on DONE or FAIL.
                    downloadButton.setProgressText(StringIds.downloadingText, -1);
                    downloadButton.setEnabled(false);
                    downloadButton.setTextColor(0xFF36CAB6);
                    BQMMEventParam param = new BQMMEventParam();
                    param.setPackageId(emojiPackage.getGuid());
                    EventTracker.trackEvent(EventTracker.EventNames.downloadPreloadPackage.toString(), param);

                }
            }
        });
    }

    @Override
    @SuppressLint("InflateParams")
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        activity = getActivity();
        View contentView = KeyboardViewFactory.createFaceView(activity);
        //  表情区域viewpager
        Map map = (Map) contentView.getTag();
        // The root view's tag maps names to view ids, so each child is found by the id stored
        // under a fixed key; a missing key would fail when the null Integer is unboxed.
        childViewPager = (ViewPager) contentView.findViewById((Integer) map.get("fragmentChildViewPager"));
        radioGroup = (LinearLayout) contentView.findViewById((Integer) map.get("fragmentRadioGroup"));
        preloadLayout = (LinearLayout) contentView.findViewById((Integer) map.get("fragmentPreloadLinearLayout"));
        preloadNameText = (TextView) contentView.findViewById((Integer) map.get("fragmentTextViewPreloadName"));
        downloadButton = (DownloadButton) contentView.findViewById((Integer) map.get("fragmentButtonPreloadDownLoad"));

        preloadLayout.setVisibility(View.VISIBLE);
        return contentView;
    }

    public FacePageFragment()
    {
        super();
    }

    /**
     * @param emojis 按第一个表情的类型，
     *               展示普通表情面板或自定义表情面板
     */
    public void showEmojis(List<Emoji> emojis)
    {
        // Null or empty input leaves the pages untouched; otherwise the first entry alone decides
        // the layout for the whole list.
        if (emojis != null && emojis.size() != 0)
        {

            if (emojis.get(0).isEmoji())
            {
                buildEmojiPages(emojis);
            }
            else
            {
                buildNonEmojiPages(emojis);
            }
        }

    }

    /**
     * The null check covers calls made before createView has set the button.
     */
    public void enableDownloadButton()
    {
        if (null != downloadButton)
        {
            downloadButton.setEnabled(true);
        }
    }

    /**
     * Lays out 21 cells per page in 7 columns, with a delete marker appended as the last entry.
     * The marker goes into the list passed in, which from initData and loadPackageDetail is the
     * copy made by takeFirstPage, so the stored emojis list is not changed. From those callers at
     * most 20 emojis plus the marker make exactly one page.
     */
    private void buildEmojiPages(List<Emoji> emojis)
    {
        Emoji delete = new Emoji();
        delete.setEmoCode("delete_flag");
        emojis.add(delete);
        int origSize = emojis.size();
        // Ceiling division: 45 entries give 45 / 21 = 2 full pages plus one for the remainder of
        // 3, so the pages cover [0,21), [21,42) and [42,45).
        pageCount = origSize / 21 + (origSize % 21 == 0 ? 0 : 1);
        gridViews = new GridView[pageCount];
        pageIndicators = new RadioButton[pageCount];
        for (int page = 0; page < pageCount; page++)
        {
            int start = page * 21;
            int end = start + 21;
            if (end > origSize)
            {
                end = origSize;
            }
            // subList returns a view, so the adapter and pageEmojis share the backing list.
            List<Emoji> subEmojis = emojis.subList(start, end);
            GridView gridView = new EmojiGridView(activity);
            EmojiGridAdapter adapter = new EmojiGridAdapter(activity, subEmojis);
            gridView.setAdapter(adapter);
            gridView.setNumColumns(7);
            gridView.setBackgroundColor(Color.TRANSPARENT);
            gridView.setHorizontalSpacing(1);
            gridView.setVerticalSpacing(1);
            gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
            gridView.setCacheColorHint(Color.TRANSPARENT);
            gridView.setVerticalScrollBarEnabled(false);
            gridView.setPadding(2, 0, 2, 0);
            gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
            gridView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            gridView.setGravity(Gravity.CENTER);
            gridViews[page] = gridView;
            pageEmojis.add(subEmojis);

            RadioButton radioButton = new RadioButton(activity);
            // The point drawable is also set as the background only when there is more than one
            // page.
            if (pageCount > 1)
            {
                radioButton.setBackgroundDrawable(ButtonDrawables.getPointSelector());
            }
            radioButton.setButtonDrawable(ButtonDrawables.getPointSelector());
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(BQMMConstant.FacePagePointSize, BQMMConstant.FacePagePointSize);
            layoutParams.leftMargin = 10;
            radioGroup.addView(radioButton, layoutParams);
            // The first indicator starts checked because the ViewPager opens on page 0.
            if (page == 0)
            {
                radioButton.setChecked(true);
            }
            pageIndicators[page] = radioButton;

        }

        // 设置ViewPager适配器
        GridPagerAdapter adapter = new GridPagerAdapter(gridViews);
        childViewPager.setAdapter(adapter);
        // Keeps the indicators in step with swipes by checking the one at the selected index.
        childViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            public void onPageSelected(int arg0)
            {
                pageIndicators[arg0].setChecked(true);
            }

            public void onPageScrolled(int arg0, float arg1, int arg2)
            {
            }

            public void onPageScrollStateChanged(int arg0)
            {
            }
        });

    }

    /**
     * @param emojis 如果是非表情，自定义表情、gif、静态图
     *               展示自定义表情、gif面板
     */
    private void buildNonEmojiPages(List<Emoji> emojis)
    {
        //处理自定义表情列表
        int origSize = emojis.size();
        // Same ceiling division with 8 cells per page in 4 columns and no delete marker: 8 entries
        // give exactly 1 page, while 9 give 2, the second holding one entry.
        pageCount = origSize / 8 + (origSize % 8 == 0 ? 0 : 1);
        gridViews = new GridView[pageCount];
        pageIndicators = new RadioButton[pageCount];
        for (int page = 0; page < pageCount; page++)
        {
            int start = page * 8;
            int end = start + 8;
            if (end > origSize)
            {
                end = origSize;
            }
            List<Emoji> subEmojis = emojis.subList(start, end);
            GridView gridView = new EmojiGridView(activity);
            EmojiPageAdapter adapter = new EmojiPageAdapter(subEmojis);
            gridView.setAdapter(adapter);
            gridView.setNumColumns(4);
            gridView.setBackgroundColor(Color.TRANSPARENT);
            gridView.setHorizontalSpacing(1);
            gridView.setVerticalSpacing(1);
            gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
            gridView.setCacheColorHint(Color.TRANSPARENT);
            gridView.setVerticalScrollBarEnabled(false);
            gridView.setPadding(5, 0, 5, 0);
            gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
            gridView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            gridView.setGravity(Gravity.CENTER);
            gridViews[page] = gridView;
            pageEmojis.add(subEmojis);

            RadioButton radioButton = new RadioButton(activity);
            if (pageCount > 1)
            {
                radioButton.setBackgroundDrawable(ButtonDrawables.getPointSelector());
            }
            radioButton.setButtonDrawable(ButtonDrawables.getPointSelector());
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(BQMMConstant.FacePagePointSize, BQMMConstant.FacePagePointSize);
            layoutParams.leftMargin = 10;
            radioGroup.addView(radioButton, layoutParams);
            if (page == 0)
            {
                radioButton.setChecked(true);
            }
            pageIndicators[page] = radioButton;

        }

        // 设置ViewPager适配器
        GridPagerAdapter adapter = new GridPagerAdapter(gridViews);
        childViewPager.setAdapter(adapter);
        childViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            public void onPageSelected(int arg0)
            {
                pageIndicators[arg0].setChecked(true);
            }

            public void onPageScrolled(int arg0, float arg1, int arg2)
            {
            }

            public void onPageScrollStateChanged(int arg0)
            {
            }
        });

    }

    /**
     * Copies at most one page from the start of the list: 20 entries when the first item is an
     * emoji, 8 otherwise. The source must not be empty, because get(0) is read before any size
     * check.
     */
    private List<Emoji> takeFirstPage(List<Emoji> sourceEmoji)
    {
        // Copying into a new list means the delete marker that buildEmojiPages appends later lands
        // in this copy rather than in the source.
        List<Emoji> onePageEmoji = new ArrayList<Emoji>();
        int end = 0;
        if (sourceEmoji.get(0).isEmoji())
        {
            if (sourceEmoji.size() < 20)
            {
                end = sourceEmoji.size();
            }
            else
            {
                end = 20;
            }

        }
        else
        {
            if (sourceEmoji.size() < 8)
            {
                end = sourceEmoji.size();
            }
            else
            {
                end = 8;
            }
        }
        for (int x = 0; x < end; x++)
        {
            onePageEmoji.add(sourceEmoji.get(x));
        }
        return onePageEmoji;
    }

    /**
     * Fetches the package by guid; only status 0 counts as success, and any other status or an
     * error is only logged, leaving the preview empty.
     */
    private void loadPackageDetail()
    {
        EmoticonPackageLoader loader = new EmoticonPackageLoader();
        loader.loadPackage(emojiPackage.getGuid(), new ApiCallback<EmoticonPackage>()
        {

            @Override
            public void onError(Throwable e)
            {
                KJLoger.debug("onError when getPackageDetail");
            }

            @Override
            public void onSuccess(PagedData<EmoticonPackage> data)
            {
                if (data.getStatus() == 0)
                {
                    List<Emoticon> emoticons = data.getData().getEmoticons();
                    // The converted list replaces emojis, which enables the download click
                    // handler; the listener receives it before the first page is built.
                    emojis = EmoticonConverter.convertEmoticons(emoticons);
                    if (emojis != null && emojis.size() > 0)
                    {
                        if (null != preloadListener && null != emojiPackage)
                        {
                            preloadListener.onInitPreloadData(emojiPackage.getGuid(), emojis);
                        }
                        showEmojis(takeFirstPage(emojis));
                    }
                }
                else
                {
                    KJLoger.debug("errorcode=" + data.getStatus() + " when getPackageDetail");
                }
            }
        });
    }

    /**
     * Must be called before initData to skip the fetch; a later call only changes the list used
     * when downloading.
     */
    public void setEmojis2(List<Emoji> emojis)
    {
        this.emojis = emojis;
    }

    public void setPreloadListener(OnInitDataListener listener)
    {
        this.preloadListener = listener;
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Pairs with the add in onResume, so the button is only updated while the fragment is
        // resumed.
        DownloadManager.getInstance().removeListener(downloadListener);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        DownloadManager.getInstance().addListener(downloadListener);
    }

    @Override
    public String getCacheKey()
    {
        // The key is the class name followed by the package guid, so each package's page gets its
        // own key; it needs emojiPackage to have been set by initData.
        return FacePageFragment.class.getName() + emojiPackage.getGuid();
    }

}
