/*
 * Video player for content detail pages, built on JZVideoPlayerStandard. init finds the extra
 * views of layout_custom_video and routes their clicks to onClick, which posts a ShareConsultEvent
 * to share, starts or replays playback, and reports each click to the analytics aspect. setUp and
 * the state callbacks keep the duration label hidden and pick the share and full-screen icons for
 * each screen mode. updateStartImage swaps the start button for a replay panel on completion,
 * showWifiDialog uses an in-view mobile-network tip instead of a dialog, and full screen forces
 * landscape.
 */
package com.belnevia.solrifen.consult.video;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jzvd.JZVideoPlayerStandard;

import com.module.basis.util.net.NetWorkUtil;
import com.module.basis.util.ui.UIUtils;
import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.consult.activity.ConsultDetailBaseActivity;
import com.belnevia.solrifen.plus.ui.home.HomeActivity;
import com.belnevia.solrifen.user.bean.ShareConsultEvent;

import org.aspectj.lang.JoinPoint;
import org.greenrobot.eventbus.EventBus;

import cn.jzvd.JZUtils;
import unnamed.AspectFactory;
import unnamed.ToastUtil;

/**
 * 资讯详情视频播放器
 */
public class JZCustomVideoPlayer extends JZVideoPlayerStandard {
    public View videoRoot;
    public ImageView shareIcon;
    /**
     * Tip panel shown instead of a dialog when playback would use a mobile network; playNow inside
     * it starts the video.
     */
    public RelativeLayout mobileLayout;
    public TextView playNow;
    public LinearLayout linearReplay;
    public TextView shareVido;
    public TextView duration;

    public JZCustomVideoPlayer(Context context) {
        super(context);
    }

    public JZCustomVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_custom_video;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        videoRoot = findViewById(R.id.root_video);
        shareIcon = findViewById(R.id.consult_video_icon_more);
        mobileLayout = findViewById(R.id.mobile_tip_layout);
        playNow = findViewById(R.id.play_now);
        linearReplay = findViewById(R.id.linear_replay);
        shareVido = findViewById(R.id.share_text);
        duration = findViewById(R.id.video_duration);
        // The player is its own listener, so these four custom controls reach onClick alongside
        // the library's buttons.
        shareVido.setOnClickListener(this);
        playNow.setOnClickListener(this);
        replayTextView.setOnClickListener(this);
        shareIcon.setOnClickListener(this);
        // This layout does not use the stock battery and time strip or the back button.
        batteryTimeLayout.setVisibility(GONE);
        backButton.setVisibility(GONE);
    }

    /**
     * Built once when the class loads and reused by every onClick call.
     */
    private static JoinPoint.StaticPart onClickStaticPart;


    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        AspectFactory factory = new AspectFactory("JZCustomVideoPlayer.java", JZCustomVideoPlayer.class);
        onClickStaticPart =  factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.consult.video.JZCustomVideoPlayer", "android.view.View", "v", "", "void"), 195);

    }

    @Override
    public void onClick(View v) {
        // The join point is made before any handling so that the finally block can report the
        // click even if the handling throws.
        JoinPoint joinPoint = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, v);
        try {
            // The library handles its own buttons first; the checks below only match this layout's
            // custom ids.
            super.onClick(v);

            if (v.getId() == R.id.consult_video_icon_more) {
                EventBus.getDefault().post(new ShareConsultEvent());
            } else if (v.getId() == R.id.play_now) {
                // Starts from the mobile-data tip. The flag is set so the library does not prompt
                // again, and the controls are reset to show only the loading spinner and
                // thumbnail, which also hides the tip.
                onEvent(101);
                startVideo();
                WIFI_TIP_DIALOG_SHOWED = true;
                setAllControlsVisiblity(GONE, GONE, GONE, VISIBLE, VISIBLE, GONE, GONE, GONE, GONE);
            } else if (v.getId() == R.id.replay_text) {
                // Replay goes through the library's start-button logic rather than restarting
                // playback by hand.
                startButton.performClick();
            } else if (v.getId() == R.id.share_text) {
                EventBus.getDefault().post(new ShareConsultEvent());

            }
        } finally {
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
        }

    }

    /**
     * Each state callback below runs the library's handling first and then hides the duration
     * label, which the library does not manage.
     */
    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        duration.setVisibility(View.GONE);
    }

    @Override
    public void onStateError() {
        super.onStateError();
        duration.setVisibility(View.GONE);
    }

    @Override
    public void onStateNormal() {
        super.onStateNormal();
        duration.setVisibility(View.GONE);
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        duration.setVisibility(View.GONE);
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        duration.setVisibility(View.GONE);
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        duration.setVisibility(View.GONE);
    }

    /**
     * Sets visibility in argument order: top bar, bottom bar, start button, loading spinner,
     * thumbnail, bottom progress bar, retry layout, mobile-data tip and duration label; the last
     * two belong to this class.
     */
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro,
                                        int thumbImg, int bottomPro, int retryLayout, int mobileLayout, int duration) {
        topContainer.setVisibility(topCon);
        bottomContainer.setVisibility(bottomCon);
        startButton.setVisibility(startBtn);
        loadingProgressBar.setVisibility(loadingPro);
        thumbImageView.setVisibility(thumbImg);
        bottomProgressBar.setVisibility(bottomPro);
        mRetryLayout.setVisibility(retryLayout);
        this.mobileLayout.setVisibility(mobileLayout);
        this.duration.setVisibility(duration);
    }

    // 隐藏一些控制器控件
    @Override
    public void setUp(Object[] dataSourceObjects, int defaultUrlMapIndex, int screen, Object... objects) {
        super.setUp(dataSourceObjects, defaultUrlMapIndex, screen, objects);
        // Share is offered only in full screen, never when hosted by HomeActivity, and only when
        // ConsultDetailBaseActivity.isCanShare is set. Normal, list and any other mode always hide
        // it.
        if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
            fullscreenButton.setImageResource(R.drawable.exit_full_screen);
            titleTextView.setVisibility(View.VISIBLE);
            if (getContext() instanceof HomeActivity) {
                shareIcon.setVisibility(INVISIBLE);
            } else {
                if (ConsultDetailBaseActivity.isCanShare) {
                    shareIcon.setVisibility(VISIBLE);
                } else {
                    shareIcon.setVisibility(INVISIBLE);
                }
            }
        } else if (currentScreen == SCREEN_WINDOW_NORMAL || currentScreen == SCREEN_WINDOW_LIST) {
            shareIcon.setVisibility(INVISIBLE);
            fullscreenButton.setImageResource(R.drawable.full_screen);
        } else {
            shareIcon.setVisibility(INVISIBLE);
        }
        // Hidden again after super.setUp, so the strip stays off in every screen mode.
        batteryTimeLayout.setVisibility(View.GONE);
        // Inline (normal) mode gets a black background behind the video.
        if (currentScreen == SCREEN_WINDOW_NORMAL) {
            this.setBackgroundColor(UIUtils.getColor(R.color.black));
        }
    }

    @Override
    public void showWifiDialog() {
        // With a connection, only the thumbnail and the mobile-data tip are shown, and playback
        // waits for playNow. Without one, the player is left as it is and a toast appears if an
        // Activity can be found from the context.
        if (NetWorkUtil.isNetWorkAvailable()) {
            setAllControlsVisiblity(GONE, GONE, GONE, GONE, VISIBLE, GONE, GONE, VISIBLE, GONE);
        } else {
            // 没网
            Activity activity = JZUtils.scanForActivity(getContext()) != null ? JZUtils.scanForActivity(getContext()) : JZUtils.scanForActivity(getContext());
            if (activity != null) {
                ToastUtil.show(activity, UIUtils.getString(R.string.network_is_unavailable));
            }
        }

        // Full screen is left in both cases, so the tip or the toast is seen in the normal layout.
        if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
            autoQuitFullscreen();
        }

    }

    // 全屏设置成横屏
    @Override
    public void startWindowFullscreen() {
        super.startWindowFullscreen();
        // Forces the hosting activity into landscape each time full screen is entered.
        JZUtils.setRequestedOrientation(getContext(), ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    // 根据视频播放的状态更新开始按钮图标
    @Override
    public void updateStartImage() {

        // Playing shows the pause icon. Error hides the start button. Completion hides the start
        // button and shows the replay panel, with the share text only outside list mode and only
        // when sharing is allowed. Every other state shows the start icon and hides the replay
        // panel.
        if (currentState == CURRENT_STATE_PLAYING) {
            duration.setVisibility(View.GONE);
            startButton.setVisibility(VISIBLE);
            startButton.setImageResource(R.drawable.icon_record_pause);
            linearReplay.setVisibility(INVISIBLE);
        } else if (currentState == CURRENT_STATE_ERROR) {
            startButton.setVisibility(INVISIBLE);
            linearReplay.setVisibility(INVISIBLE);
            duration.setVisibility(View.GONE);
        } else if (currentState == CURRENT_STATE_AUTO_COMPLETE) {
            startButton.setVisibility(INVISIBLE);
            duration.setVisibility(View.GONE);
            if (currentScreen != SCREEN_WINDOW_LIST && ConsultDetailBaseActivity.isCanShare) {
                shareVido.setVisibility(View.VISIBLE);
            } else {
                shareVido.setVisibility(View.GONE);
            }
            linearReplay.setVisibility(View.VISIBLE);
        } else {
            startButton.setImageResource(R.drawable.icon_record_start);
            linearReplay.setVisibility(View.INVISIBLE);
        }
    }
}
