/*
 * Video variant of the consult detail page. onCreate binds the player, title, share and back
 * views, then loads the detail through the base initData. It then builds a recommendation list
 * that ConsultVideoPresenter fills through showConsultVideoList. showFreshDetail sets up
 * JZCustomVideoPlayer from the item's reference and schedules a delayed auto-start. An
 * OrientationFullscreenListener, enabled in onResume and disabled in onStop, calls back into the
 * onOrientation methods and getRotationStatus. Player release is split by state: onStop releases
 * unless playback has auto-completed, and onDestroy releases only in that case.
 */
package com.belnevia.solrifen.consult.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jzvd.JZVideoPlayer;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.adatper.recyclerview.RecommendAdapter;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshResource;
import com.belnevia.solrifen.consult.video.ConsultVideoContract;
import com.belnevia.solrifen.consult.video.JZCustomVideoPlayer;
import com.belnevia.solrifen.plus.utils.ShareUtils;
import com.belnevia.solrifen.user.bean.ShareConsultEvent;
import com.belnevia.solrifen.widget.DividerDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ImageLoader4;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ListUtils;
import unnamed.OrientationFullscreenListener;
import unnamed.ConsultVideoItemClickListener;
import unnamed.VideoAutoStartTask;
import unnamed.ConsultVideoPresenter;
import unnamed.PlayerController;

public class ConsultVideoDetailActivity extends ConsultDetailBaseActivity implements ConsultVideoContract.View {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consult_video_detail);
        // The base getView runs first; the views this layout adds are then bound directly.
        getView();
        consultVideoBack = (ImageView) findViewById(R.id.consult_video_back);
        consultVideoBack.setOnClickListener(this);
        jzVideoPlayerStandard = (JZCustomVideoPlayer) findViewById(R.id.video_player);
        consultTitle = (TextView) findViewById(R.id.consult_video_title);
        relativeShare = (RelativeLayout) findViewById(R.id.relative_share);
        consultVideoOrigin = (TextView) findViewById(R.id.consult_video_origin);
        consultVideoAuthor = (TextView) findViewById(R.id.consult_video_author);
        wechatCircle = (ImageView) findViewById(R.id.wechat_circle);
        wechatCircle.setOnClickListener(this);
        qzoneRoom = (ImageView) findViewById(R.id.qzone_room);
        qzoneRoom.setOnClickListener(this);
        initData();
        initConsultVideo();
        // Created last and not enabled here; the first onResume, which follows onCreate, enables
        // it.
        orientationEventListener = new OrientationFullscreenListener(this, this);
    }


    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    @Override
    public boolean isNeedStatusBarDarkMode() {
        return false;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.wechat_circle) {
        } else if (view.getId() == R.id.qzone_room) {
        } else if (view.getId() == R.id.consult_video_back) {
            finish();
        }
    }

    private void initConsultVideo() {
        consultList = (RecyclerView) findViewById(R.id.recommend_video_list);
        // Disabling nested scrolling makes the list scroll together with its parent instead of on
        // its own.
        consultList.setNestedScrollingEnabled(false);
        layoutManager = new LinearLayoutManager(this);
        consultList.addItemDecoration(new DividerDecoration());
        consultList.setLayoutManager(layoutManager);
        recommendList = new ArrayList<>();
        recommendAdapter = new RecommendAdapter(this, recommendList, false, consultList);
        recommendAdapter.setOnItemClickListener(new ConsultVideoItemClickListener(ConsultVideoDetailActivity.this));
        consultList.setAdapter(recommendAdapter);
        videoPresenter = new ConsultVideoPresenter(this);
        // Without a freshId no request is made, so the recommendation list stays empty.
        if (!TextUtils.isEmpty(freshId)) {
            videoPresenter.getConsultVideoList(freshId);
        }
    }

    @Override
    public void showFreshDetail(FreshItem freshItemDetail, String jsonStr) {
        // The base class handles the item first; the video setup below runs only when the item and
        // its reference exist.
        super.showFreshDetail(freshItemDetail, jsonStr);
        if (freshItemDetail != null) {
            freshItemDetail.setConsultVideo(true);
            FreshResource freshResource = freshItemDetail.getReference();
            if (freshResource != null) {
                // A null or empty title is passed to the player as "", so objs never holds null.
                Object[] objs = {TextUtils.isEmpty(freshResource.getTitle()) ? "" : freshResource.getTitle()};
                jzVideoPlayerStandard.setUp(freshResource.videoAddress, JZVideoPlayer.SCREEN_WINDOW_NORMAL, objs);
                ImageLoader4.loadBigImage(freshResource.consultImg, jzVideoPlayerStandard.thumbImageView, 0);
                consultTitle.setText(freshResource.title + "");
                consultVideoOrigin.setText(freshItemDetail.circleName + " " + freshItemDetail.readNum + "阅读");
                // Autoplay is posted 200 ms after setUp instead of starting at once.
                UIUtils.postDelayed(new VideoAutoStartTask(this), 200);
            }
        }
    }

    @Override
    public void showConsultVideoList(List<FreshItem> list) {
        // An empty or null result leaves any earlier recommendations on screen.
        if (!ListUtils.isEmpty(list)) {
            recommendList.clear();
            // Lists of 4 or more are cut to their first 3 items, and shorter lists are kept whole,
            // so at most 3 items appear. For example, 5 items become 3, and 3 items stay 3. addAll
            // copies the elements, so the list returned by subList is not kept.
            int maxSize = 3;
            if (list.size() >= 4) {
                list = list.subList(0, maxSize);
            }
            recommendList.addAll(list);
            recommendAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareEvent(ShareConsultEvent event) {
        if (freshItem != null) {
            ShareUtils.share(this, freshItem, true);
        }
    }

    public void onOrientationLandscape() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    public void onOrientationReverseLandscape() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);

    }

    public void onOrientationPortrait() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Reads the system auto-rotate setting, where 1 means on. A failed read returns the default of
     * 0.
     */
    @Override
    public int getRotationStatus() {
        int status = 0;
        try {
            status = Settings.System.getInt(UIUtils.getContext().getContentResolver(), Settings.System.ACCELEROMETER_ROTATION);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return status;
    }

    /**
     * Auto-complete players survive onStop and are released only in onDestroy; every other state is
     * released here.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (orientationEventListener != null && orientationEventListener.canDetectOrientation()) {
            orientationEventListener.disable();
        }
        // Unlike ConsultDetailActivity, this check reads the page's own player and runs on stop
        // rather than on pause.
        if (jzVideoPlayerStandard.currentState != JZVideoPlayer.CURRENT_STATE_AUTO_COMPLETE) {
            JZVideoPlayer.releaseAllVideos();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (orientationEventListener != null && orientationEventListener.canDetectOrientation()) {
            orientationEventListener.enable();
        }
        // The media interface is reinstalled on each resume, as in ConsultDetailActivity.
        JZVideoPlayer.setMediaInterface(new PlayerController());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the finished player that onStop deliberately kept.
        if (jzVideoPlayerStandard.currentState == JZVideoPlayer.CURRENT_STATE_AUTO_COMPLETE) {
            JZVideoPlayer.releaseAllVideos();
        }
    }
}
