/*
 * Shows a detail page for one piece of content: a sticker identified by emoji code, a GIF, a web
 * page or a video, chosen from the launching intent's extras. setRootView picks the content type
 * and builds either a video player (VIDEO) or an EmojiDetailView (all other types), and initWidget
 * fills that view. For stickers, the emoji is looked up in the local store or fetched by code from
 * the server. Its package is then found by GUID and shown with a download button. A click fetches
 * the package's emoticons and queues them with DownloadManager, whose callbacks drive the button's
 * progress. onResume and onPause attach and detach that listener and add up viewing time, which
 * onDestroy reports with a success or failure event.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.store;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdetec.bqmmplugin.rc.baseframe.ui.KJActivity;
import com.ixdetec.bqmmplugin.rc.baseframe.utils.DensityUtils;
import com.ixdetec.bqmmplugin.rc.baseframe.utils.KJLoger;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.EmojiPackage;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.EmojiDetailView;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.VideoPlayerView;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.VideoPlayerView.VideoCloseListener;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.download.DownloadManager;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.download.task.DownloadListener2;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.download.task.DownloadTask;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.resourceutil.StringResources.StringIds;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.EmojiDataStore;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.event.EventTracker;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.event.EventTracker.EventNames;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.DownloadStateCache;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.DrawableLoader;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.EmoticonConverter;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.NetworkUtil;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.DownloadButton;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.EmojiTextView2;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.ResourceUtils;
import com.ixdetec.bqmmplugin.rc.sop.api.request.ApiCallback;
import com.ixdetec.bqmmplugin.rc.sop.api.emoticon.code.EmoticonCodeLoader;
import com.ixdetec.bqmmplugin.rc.sop.api.emoticonpackage.EmoticonPackageLoader;
import com.ixdetec.bqmmplugin.rc.sop.api.models.PagedData;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.forms.BQMMEventParam;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.modelinfos.Emoticon;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.modelinfos.EmoticonPackage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * 表情详情页
 */
@SuppressLint("NewApi")
public class EmojiDetail extends KJActivity {
    /**
     * 表情图标
     */
    public ImageView coverImage;
    /**
     * 表情名称
     */
    public TextView nameText;
    /**
     * 表情介绍
     */
    public TextView introText;
    /**
     * Shown when the package's promotion value is 1 and hidden when it is 0; any other value
     * leaves its visibility unchanged.
     */
    public ImageView promotionBadge;
    /**
     * 表情的code
     */
    public String emojiCode;
    /**
     * The emoji resolved either from the local store or from the server by code. It is assigned
     * before every call to loadPackage, so it is non-null whenever emojiPackage is set.
     */
    public Emoji currentEmoji;

    /**
     * 表情数据
     */
    public List<Emoji> emojis = new ArrayList<Emoji>();
    /**
     * 表情包实体
     */
    public EmojiPackage emojiPackage;
    /**
     * Like the other widget fields below, only bound from detailView in the STICKER branch of
     * initWidget, so it stays null for other content types.
     */
    public DownloadButton downloadButton;
    public EmojiDataStore emojiSdk;

    /**
     * Stays null for VIDEO, because setRootView returns before creating it.
     */
    public EmojiDetailView detailView;
    // showGif
    public EmojiTextView2 stickerView;



    public ProgressBar progressBar;
    public RelativeLayout loadingLayout;
    public RelativeLayout contentLayout;

    public enum ContentType2 {
        STICKER, GIF, WEB, VIDEO;
    }

    /**
     * Set once in setRootView. onResume and onPause use it to decide whether to attach the
     * download listener, and initWidget uses it to choose which widgets to fill.
     */
    public ContentType2 contentType;

    /**
     * getStringExtra returns null when the extra is absent, so this and the GIF fields below may
     * be null rather than empty after setRootView.
     */
    public String url = "";

    public String gifId = "";
    public String gifUrl = "";

    /**
     * Stamped on every onResume; onPause subtracts it to measure the visible interval.
     */
    public long resumeTime = -1;

    /**
     * Total visible time in milliseconds. For example, resume at 1000 and pause at 4000, then
     * resume at 10000 and pause at 12000, gives 3000 + 2000 = 5000, which onDestroy logs as
     * "5000".
     */
    public long viewDuration = 0;

    public BQMMEventParam eventParam = new BQMMEventParam();

    /**
     * Set only when loadPackage's lookup fails; it switches the event onDestroy logs from success
     * to fail.
     */
    public boolean pageFailed = false;

    /**
     * Registered with DownloadManager only while a STICKER page is resumed. It mirrors a package
     * download's state onto the download button.
     */
    public DownloadListener2 downloadListener = new DownloadListener2() {
        // Completed fraction of the current download; for example, 0.42 is shown as
        // Math.round(42.0) = 42 percent.
        public float process;

        @Override
        public void onStateChanged(DownloadTask task) {
            // The package is unknown until loadPackage succeeds, so events that arrive before then
            // are ignored.
            if (emojiPackage == null) {
                return;
            }
            // The manager reports every task, so only the task whose package GUID matches this
            // page's package is applied.
            if (task.getEmojiPackage().getGuid()
                    .equals(emojiPackage.getGuid())) {
                if (task.state
                        .equals(DownloadTask.DownloadState.DOWNLOADING)) {
                    downloadButton
                            .setEnabled(false);
                    downloadButton.setState(1);
                    process = task.getProgress() / task.getTotal();
                    downloadButton.showProgress(StringIds.downloading, Math.round(process*100));
                    downloadButton
                            .setBackgroundProgressColor(ResourceUtils.getColor(
                                    "bqmm_emoji_detail_download_button_progress_color", 0));
                    downloadButton
                            .setBackgroundSecondColor(ResourceUtils.getColor(
                                    "bqmm_emoji_detail_download_button_progress_background_color", 0));
                } else if (task.state
                        .equals(DownloadTask.DownloadState.DONE)) {
                    // Marking the package with downstate "1" lets onResume skip its store lookup
                    // for this package.
                    process = 0;
                    downloadButton.showProgress(StringIds.downloadComplete, 0);
                    downloadButton.setCurrentText(StringIds.downloaded);
                    downloadButton.setTextColor(ResourceUtils.getColor(
                                    "bqmm_download_button_text_color_downloaded", -4408132));
                    downloadButton.setStockColor(ResourceUtils.getColor(
                                    "bqmm_download_button_border_color_downloaded", -4408132));
                    downloadButton.setBackgroundColor(ResourceUtils.getColor(
                                    "bqmm_download_button_background_color_downloaded", 0));
                    downloadButton.setState(0);
                    downloadButton
                            .setEnabled(false);
                    emojiPackage.setDownstate("1");
                } else if (task.state
                        .equals(DownloadTask.DownloadState.FAIL)) {
                    // On failure the button is re-enabled with the plain download look, so the
                    // user can retry.
                    downloadButton.setState(0);
                    downloadButton.setCurrentText("下载");
                    downloadButton.setTextColor(ResourceUtils.getColor(
                                    "bqmm_download_button_text_color_download", -13186378));
                    downloadButton.setStockColor(ResourceUtils.getColor(
                                    "bqmm_download_button_border_color_download", -4408132));
                    downloadButton.setBackgroundColor(ResourceUtils.getColor(
                                    "bqmm_download_button_background_color_download", 0));
                    downloadButton
                            .setEnabled(true);
                }
            }

        }
    };

    /**
     * Same downloaded look as the DONE branch of the listener, used by onResume when the store
     * already holds the package.
     */
    private void showDownloadedState() {
        downloadButton.showProgress(StringIds.downloadComplete, 0);
        downloadButton.setCurrentText(StringIds.downloaded);
        downloadButton.setTextColor(ResourceUtils
                .getColor("bqmm_download_button_text_color_downloaded", -4408132));
        downloadButton.setStockColor(ResourceUtils
                .getColor("bqmm_download_button_border_color_downloaded", -4408132));
        downloadButton.setBackgroundColor(ResourceUtils.getColor(
                "bqmm_download_button_background_color_downloaded", 0));
        downloadButton.setState(0);
        downloadButton.setEnabled(false);
        emojiPackage.setDownstate("1");
    }

    /**
     * Replaces the loading spinner area with the content; every load path ends by calling this or
     * by handing off to loadPackage, which calls it.
     */
    private void showContentLayout() {
        loadingLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setRootView() {
        // Extras are checked in priority order: a sticker code first, then a GIF URL, then a video
        // URL, otherwise a web page. For example, an intent carrying both gif_url and video_url
        // opens as GIF.
        emojiCode = getIntent().getStringExtra("Emoji_Detail_Code");
        gifUrl = getIntent().getStringExtra("gif_url");
        url = getIntent().getStringExtra("url");
        gifId = getIntent().getStringExtra("gif_id");
        String videoUrl = getIntent().getStringExtra("video_url");
        // This local, read from the "emoji_code" extra, is separate from the emojiCode field; only
        // the WEB branch uses it, for event logging.
        String emojiCode = getIntent().getStringExtra("emoji_code");
        if (!TextUtils.isEmpty(this.emojiCode)) {
            contentType = ContentType2.STICKER;
            eventParam.setEmojiCode(this.emojiCode);
        } else if (!TextUtils.isEmpty(gifUrl)) {
            contentType = ContentType2.GIF;
            eventParam.setGifId(gifId);

        } else if (!TextUtils.isEmpty(videoUrl)) {
            contentType = ContentType2.VIDEO;
            // A missing size defaults to -1. With both defaults the width is not greater than the
            // height, so entering fullscreen never rotates the screen.
            final int videoWidth = getIntent().getIntExtra("video_width", -1);
            final int videoHeight = getIntent().getIntExtra("video_height", -1);
            final String videoTitle = getIntent().getStringExtra("video_title");
            final boolean isFullscreen = getIntent().getBooleanExtra("is_entering_video_fullscreen", false);
            // Playback position restored after the activity is recreated by a rotation; it is
            // rewritten by the fullscreen callbacks below.
            final int savedProgress = getIntent().getIntExtra("saved_video_progress", 0);

            final VideoPlayerView videoPlayer = new VideoPlayerView(this, videoWidth, videoHeight, videoTitle);

            if (isFullscreen) {
                videoPlayer.enterFullscreen();
            }

            setContentView(videoPlayer);

            videoPlayer.play(videoUrl, savedProgress);
            videoPlayer.setOnCloseListener(new VideoCloseListener() {
                @Override
                public void onExitFullscreen(int position) {
                    // When the page was opened already fullscreen in landscape, closing fullscreen
                    // rotates back to portrait. The extras are rewritten so that setRootView() on a
                    // recreated activity starts windowed at the saved position.
                    if (isFullscreen) {
                        EmojiDetail.this.setRequestedOrientation(
                                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        getIntent().putExtra("is_entering_video_fullscreen", false);
                        getIntent().putExtra("saved_video_progress", position);
                    } else {
                        videoPlayer.exitFullscreen();
                    }

                }

                @Override
                public void onEnterFullscreen(final int position) {
                    // A wider-than-tall video, for example 1280x720, rotates the activity to
                    // landscape and records fullscreen plus the position in the intent so the
                    // recreated page resumes there. A tall one, for example 720x1280, goes
                    // fullscreen in place.
                    if (videoWidth > videoHeight) {
                        EmojiDetail.this.setRequestedOrientation(
                                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        getIntent().putExtra("is_entering_video_fullscreen", true);
                        getIntent().putExtra("saved_video_progress", position);
                    } else {
                        videoPlayer.enterFullscreen();
                    }
                }

                @Override
                public void onClose() {
                    // The player is released before finishing, so playback stops before the
                    // activity goes away.
                    videoPlayer.release();
                    finish();
                }
            });
            // The video branch returns before detailView is created, so detailView stays null for
            // VIDEO. initWidget() returns early for that case.
            return;
        } else {
            contentType = ContentType2.WEB;
            // A web page is logged by GIF id when one was given, otherwise by the "emoji_code"
            // extra, together with its URL.
            if(!TextUtils.isEmpty(gifId)){
                eventParam.setGifId(gifId);
            }else{
                eventParam.setEmojiCode(emojiCode);
            }
            eventParam.setUrl(url);
        }
        detailView = new EmojiDetailView(this);
        setContentView(detailView);
    }

    @Override
    public void onDestroy() {
        // Logs whichever of the two outcome events applies, carrying the accumulated viewing time.
        eventParam.setDuration(String.valueOf(viewDuration));
        if(!pageFailed){
            EventTracker.logEvent("openLandingPageSuccess", eventParam);
        }else{
            EventTracker.logEvent("openLandingPageFail", eventParam);
        }
        super.onDestroy();

    }

    @Override
    public void onPause() {
        super.onPause();
        // The interval since the last onResume is added here, so time spent in the background is
        // not counted.
        viewDuration += System.currentTimeMillis() - resumeTime;
        if(contentType == ContentType2.STICKER){
            // The listener is detached while paused; download events during that time are missed,
            // which onResume makes up for.
            DownloadManager.getInstance().removeListener(downloadListener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeTime  = System.currentTimeMillis();
        if(contentType == ContentType2.STICKER){
            DownloadManager.getInstance().addListener(
                    downloadListener);
            // A package not yet marked downloaded is checked against the local store by GUID. A
            // match means its download finished while the listener was detached, so the downloaded
            // look is applied.
            if (emojiPackage != null && !TextUtils.equals(emojiPackage.getDownstate(), "1")) {
                List<EmojiPackage> existEmojiPackages = EmojiDataStore.getInstance().findPackagesByGuid(emojiPackage
                        .getGuid());
                if (null != existEmojiPackages && existEmojiPackages.size() > 0) {
                    showDownloadedState();
                }
            }
        }
    }

    /**
     * Fetches the package's emoticon list from the server and starts the actual download. Progress
     * after that arrives through downloadListener, not through this callback.
     */
    private void loadPackageDetail(String packageId) {
        EmoticonPackageLoader loader = new EmoticonPackageLoader();
        loader.loadPackage(packageId, new ApiCallback<EmoticonPackage>() {
            @Override
            public void onSuccess(PagedData<EmoticonPackage> response) {

                // Status 0 means success; any other status restores the clickable download button
                // so the user can retry.
                if(response.getStatus()==0){
                    if (response.getData() != null) {
                        List<Emoticon> emoticons = response.getData().getEmoticons();
                        // The server emoticons are converted into Emoji objects and attached to
                        // the package before it is queued, so the download manager receives the
                        // full emoji list.
                        emojis = EmoticonConverter.convertEmoticons(emoticons);
                        emojiPackage.setEmojis(emojis);
                        DownloadManager.getInstance().download(emojiPackage);
                    }
                }else{
                    KJLoger.debug("errorcode=" + response.getStatus() + "when getPackageDetail");
                    downloadButton.setState(0);
                    downloadButton.setCurrentText(StringIds.download);
                    downloadButton
                            .setEnabled(true);
                    downloadButton.setTextColor(ResourceUtils
                            .getColor("bqmm_download_button_text_color_download", -13186378));
                    downloadButton.setStockColor(ResourceUtils
                            .getColor("bqmm_download_button_border_color_download", -4408132));
                    downloadButton.setBackgroundColor(ResourceUtils.getColor(
                                    "bqmm_download_button_background_color_download", 0));
                }
            }

            @Override
            public void onFailure(Throwable error) {
                KJLoger.debug("there are a error when getPackageDetail");
                downloadButton.setState(0);
                downloadButton.setCurrentText(StringIds.download);
                downloadButton
                        .setEnabled(true);
                downloadButton.setTextColor(ResourceUtils.getColor(
                                "bqmm_download_button_text_color_download", -13186378));
                downloadButton.setStockColor(ResourceUtils.getColor(
                                "bqmm_download_button_border_color_download", -4408132));
                downloadButton.setBackgroundColor(ResourceUtils.getColor(
                                "bqmm_download_button_background_color_download", 0));
            }
        });
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // A video page has no detailView, so none of the setup below applies.
        if(contentType == ContentType2.VIDEO){
            return;
        }
        // The title view's tag is a map from names to view ids; the back button is found by its id
        // in that map.
        Map tagMap = (Map) detailView.titleView.getTag();
        LinearLayout titleViewButtonBack = (LinearLayout)detailView.findViewById((Integer)tagMap.get("titleViewButtonBack"));
        titleViewButtonBack.setClickable(true);
        titleViewButtonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                EventTracker.logSimpleEvent(EventNames.clickBackOnEmojiPreviewPage.toString());
            }
        });
        if (contentType== ContentType2.WEB) {
            detailView.webView.setVisibility(View.VISIBLE);
            detailView.webView.loadUrl(url);
        }else if(contentType== ContentType2.STICKER){
            // The detail view's widgets are copied into fields so that the asynchronous callbacks
            // and refreshView can reach them.
            coverImage = this.detailView.coverImage;
            nameText = this.detailView.nameText;
            introText = this.detailView.introText;
            stickerView = this.detailView.stickerView;
            promotionBadge = this.detailView.promotionBadge;
            downloadButton = this.detailView.downloadButton;
            loadingLayout = this.detailView.loadingLayout;
            contentLayout = this.detailView.contentLayout;
            progressBar = this.detailView.progressBar;
            progressBar.setVisibility(View.VISIBLE);
            // With no package known yet, refreshView hides the package info, shows the loading
            // area and sets up the sticker. The true argument has no effect here because
            // emojiPackage is still null.
            refreshView(true);


            // Look-up order: a local emoji with a package id goes straight to loadPackage. A
            // missing emoji, a null first entry or an empty package id falls back to fetching the
            // emoticon by code from the server.
            List<Emoji> existEmojiPackages = emojiSdk
                    .findEmojisByCode(emojiCode);
            boolean bLoadEmoticon = false;
            if (null != existEmojiPackages && existEmojiPackages.size() > 0) {
                currentEmoji = existEmojiPackages.get(0);
                if (null != currentEmoji) {
                    if (!TextUtils.isEmpty(currentEmoji.getPackageId())) {
                        loadPackage(currentEmoji.getPackageId());
                    } else {
                        bLoadEmoticon = true;
                    }
                } else {
                    bLoadEmoticon = true;
                }
            } else {
                bLoadEmoticon = true;
            }
            if (bLoadEmoticon) {
                loadEmoticon(emojiCode);
            }
            // 加载表情包详情
            detailView.packageClickArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Does nothing until loadPackage has set the package. A null downstate becomes
                    // "0" before the package is passed to the package detail page.
                    if (emojiPackage != null) {
                        if(emojiPackage.getDownstate() == null){
                            emojiPackage.setDownstate("0");
                        }
                        Intent intent = new Intent(EmojiDetail.this,
                                EmojiPackageDetail.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("EmojiPackages", emojiPackage);
                        intent.putExtras(bundle);
                        showActivity(EmojiDetail.this, intent);

                        BQMMEventParam param = new BQMMEventParam();
                        param.setPackageId(emojiPackage.getGuid());
                        // currentEmoji is always set before emojiPackage, so it is non-null here.
                        param.setEmojiId(currentEmoji.getGuid());
                        EventTracker.logEvent(EventNames.clickPackageItemOnEmojiPreviewPage.toString() , param);
                    }
                }
            });
        }else if(contentType== ContentType2.GIF){
            // A GIF has no package, so its info row is hidden but still keeps its space in the
            // layout.
            detailView.packageInfoView.setVisibility(View.INVISIBLE);
            showGif(gifUrl);
        }
    }

    @Override
    public void initData() {
        // The store is assigned before super.initData() runs. initWidget() calls findEmojisByCode on it.
        emojiSdk = EmojiDataStore.getInstance();
        super.initData();
    }

    /**
     * 加载表情包信息
     *
     * @param packageId
     */
    private void loadPackage(String packageId) {
        // Looks up the package by GUID and shows either its details or, on failure, just the
        // sticker.
        EmojiPackage.findByGUID(this, packageId, new EmojiPackage.FindOneCallback() {
            @Override
            public void onFailure(String error) {
                KJLoger.debug(error);
                showSticker(emojiCode);
                showContentLayout();
                // Flagging the failure makes onDestroy log the fail event even though the sticker
                // is still shown.
                pageFailed = true;
            }

            @Override
            public void onSuccess(EmojiPackage item) {
                // The spinner is hidden and the package stored before refreshView runs, because
                // refreshView reads this.emojiPackage to decide what to show.
                progressBar.setVisibility(View.GONE);
                EmojiDetail.this.emojiPackage = item;
                // The package's own downloaded flag picks between the download and the
                // already-downloaded button states.
                refreshView(item.isIshaddown());
                showContentLayout();
            }
        });
    }

    private void loadEmoticon(String emojiCode) {
        // When offline, the server lookup is skipped and only the sticker is shown, with no
        // package info.
        if(!com.ixdetec.bqmmplugin.rc.baseframe.utils.NetworkUtils.isNetworkAvailable(activity)){
            showSticker(this.emojiCode);
            showContentLayout();
            return;
        }
        EmoticonCodeLoader loader = new EmoticonCodeLoader();
        loader.loadByCode(emojiCode, new ApiCallback<Emoticon>() {
            @Override
            public void onSuccess(PagedData<Emoticon> response) {
                // The content is revealed here unless the lookup continues into loadPackage, whose
                // callbacks reveal it instead.
                boolean showLayout = true;
                if(response.getStatus()==0){
                    if (null != response.getData()) {
                        Emoticon emoticon = response.getData();
                        currentEmoji = EmoticonConverter.convertEmoticon(emoticon);
                        // A null package id, a non-zero status or null data ends the chain here.
                        // The page then shows only the sticker that refreshView set up earlier.
                        if (null != currentEmoji.getPackageId()) {
                            loadPackage(currentEmoji.getPackageId());
                            showLayout = false;
                        }
                    }
                }
                if(showLayout){
                    showContentLayout();
                }

            }

            @Override
            public void onFailure(Throwable error) {
                showContentLayout();
            }
        });
    }

    /**
     * Renders the single code as a one-element face array of the form [[code, "2"]] at a fixed
     * size.
     */
    private void showSticker(String emojiCode) {
        JSONArray faces = new JSONArray();
        JSONArray faceItem = new JSONArray();
        faceItem.put(emojiCode);

        faceItem.put("2");
        faces.put(faceItem);
        stickerView.setFaceArray(faces);
        // 120 dp is converted to pixels for the current screen density.
        stickerView.setStickerSize(DensityUtils.dip2px(120f));
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void refreshView(boolean downloaded) {
        // Every call returns to the loading view; the callers that finish loading then reveal the
        // content with showContentLayout.
        loadingLayout.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.GONE);
        if (this.emojiPackage != null) {
            coverImage.setVisibility(View.VISIBLE);
            nameText.setVisibility(View.VISIBLE);
            introText.setVisibility(View.VISIBLE);
            downloadButton.setVisibility(View.VISIBLE);
            if (!downloaded) {
                // The shared download-state cache can say a download is already running, for
                // example one started before this page was opened. In that case the button shows
                // the in-progress look and stays disabled instead of offering a new download.
                String state = DownloadStateCache.getInstance().getState(this.emojiPackage.getGuid() );
                if (state != null && state.equals("downloading")) {
                    downloadButton.setEnabled(false);
                    downloadButton.setState(1);
                    downloadButton.setCurrentText(StringIds.downloading);
                } else {
                    downloadButton.setCurrentText(StringIds.download);
                    downloadButton.setTextColor(ResourceUtils.getColor(
                                    "bqmm_download_button_text_color_download", -13186378));
                    downloadButton.setStockColor(ResourceUtils.getColor(
                                    "bqmm_download_button_border_color_download", -4408132));
                    downloadButton.setBackgroundColor(ResourceUtils.getColor(
                                    "bqmm_download_button_background_color_download", 0));
                    downloadButton.setClickable(true);
                    downloadButton
                            .setEnabled(true);
                    downloadButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            // The download is refused with a toast when NetworkUtil blocks
                            // downloads. An empty GUID is also refused, silently, and so is a lost
                            // network connection, with its own toast.
                            if (NetworkUtil.shouldBlockDownload()) {
                                NetworkUtil.showToast(activity,
                                        StringIds.downloadBlockedTip);
                                return;
                            }

                            // 下载表情包
                            if (emojiPackage.getGuid() != null
                                    && !emojiPackage.getGuid().equals("")) {
                                if (!com.ixdetec.bqmmplugin.rc.baseframe.utils.NetworkUtils.isNetworkAvailable(activity)) {
                                    NetworkUtil.showToast(activity,
                                            StringIds.networkUnavailableTip);
                                    return;
                                }
                                // The request is sent first, and the button then switches at once
                                // to a disabled progress state at 0, so repeated clicks are
                                // ignored until the listener or an error handler changes it.
                                loadPackageDetail(emojiPackage.getGuid());

                                downloadButton.setState(1);
                                downloadButton.showProgress(StringIds.download, 0);
                                downloadButton
                                        .setEnabled(false);
                                downloadButton.setTextColor(ResourceUtils
                                                .getColor("bqmm_download_button_text_color_download", -13186378));
                                downloadButton.setStockColor(ResourceUtils
                                                .getColor("bqmm_download_button_border_color_download", -4408132));
                                downloadButton.setBackgroundColor(ResourceUtils.getColor(
                                                "bqmm_download_button_background_color_download", 0));

                                BQMMEventParam eventParam = new BQMMEventParam();
                                eventParam.setPackageId(EmojiDetail.this.emojiPackage.getGuid());
                                EventTracker.logEvent(EventNames.downloadPackageOnEmojiPreviewPage.toString(), eventParam);
                            }
                        }
                    });
                }
            } else {
                downloadButton.setEnabled(false);
                downloadButton.setState(0);
                downloadButton.setCurrentText(StringIds.downloaded);
                downloadButton.setTextColor(ResourceUtils.getColor("bqmm_download_button_text_color_downloaded", -4408132));
                downloadButton.setStockColor(ResourceUtils.getColor("bqmm_download_button_border_color_downloaded", -4408132));
                downloadButton.setBackgroundColor(ResourceUtils.getColor("bqmm_download_button_background_color_downloaded", -1));
            }
            // On API 17 and later, the image and text are not loaded into an activity that is
            // already destroyed, since this can run from a callback that arrives after the page
            // has closed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && this.activity.isDestroyed()) {
                return;
            }
            DrawableLoader.createRequest(coverImage).placeholder("bqmm_ui_image_bg").load((Object) this.emojiPackage.getCover());
            nameText.setText(this.emojiPackage.getName());
            introText.setText(this.emojiPackage.getIntro());
            if (this.emojiPackage.getPromotion() == 1) {
                promotionBadge.setVisibility(View.VISIBLE);
            }else if (this.emojiPackage.getPromotion() == 0) {
                promotionBadge.setVisibility(View.GONE);
            }
            showSticker(emojiCode);
        } else {
            coverImage.setVisibility(View.GONE);
            nameText.setVisibility(View.GONE);
            introText.setVisibility(View.GONE);
            downloadButton.setVisibility(View.INVISIBLE);
            showSticker(emojiCode);
        }
    }

    private void showGif(String gifUrl) {
        // The GIF is shown in a 120 x 120 dp box, converted to pixels, through the same sticker
        // view, identified by gifId and its URL.
        int dpWidth = DensityUtils.dip2px( 120f);
        int dpHeight = DensityUtils.dip2px( 120f);
        detailView.stickerView.setWebSticker(gifId, gifUrl, dpWidth, dpHeight, 1);
    }

}
