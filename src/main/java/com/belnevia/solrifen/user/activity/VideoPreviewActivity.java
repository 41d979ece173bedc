/*
 * Plays one video, named by the "path" intent extra, through TXLivePlayer into a TXCloudVideoView,
 * with a seek bar, an mm:ss progress label and optional delete and save buttons. onCreate reads
 * the extras, wires the views and then calls startPlay. Player events come back through
 * onPlayEvent, which updates progress, hides the loading spinner, shows an error dialog on network
 * loss and restarts playback at the end so the video loops. mStartSeek and mTrackingTouchTS are
 * shared between the seek bar listener and onPlayEvent so that progress updates stop during a drag
 * and for a short time after it.
 */
package com.belnevia.solrifen.user.activity;

import android.app.FragmentTransaction;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.tencent.liteav.demo.common.activity.videopreview.TCVideoPreviewActivity;
import com.tencent.liteav.demo.event.DelVideoEvent;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpActivity;

import java.io.File;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import unnamed.DeleteVideoSheetListener;
import unnamed.SaveVideoTask;

/**
 * 视频预览播放界面
 */
public class VideoPreviewActivity extends MvpActivity implements ITXLivePlayListener, View.OnClickListener {
    /**
     * Created in onCreate and null before then, which is why the lifecycle and click handlers
     * check it.
     */
    public TXLivePlayer mTXLivePlayer = null;
    public TXLivePlayConfig mTXPlayConfig = null;
    public TXCloudVideoView mTXCloudVideoView;
    public TCVideoPreviewActivity.ErrorDialogFragment mErrDlgFragment;
    public ProgressBar progressBar;
    public RelativeLayout titleBar;
    public ImageView leftBack, rightDel, rightSave;
    /**
     * Milliseconds of the last seek release or the last applied progress update; onPlayEvent drops
     * progress events within 500 ms of it.
     */
    public long mTrackingTouchTS = 0;
    public boolean mStartSeek = false;
    public ActionSheetDialog sheetDialog;
    public TextView mProgressTime;
    public SeekBar mSeekBar;
    public String videoPath;
    /**
     * From the "video_click_finish" extra: when true, the back and delete icons are hidden, save
     * is shown and tapping the video closes the screen.
     */
    public boolean clickFinish;
    public boolean rightIconGone;

    @Override
    public boolean isNeedStatusBarDarkMode() {
        return false;
    }


    /**
     * Stops playback and clears the last frame before removing the file at videoPath, then posts
     * DelVideoEvent to EventBus subscribers and closes. If the file does not exist, the event is
     * still posted.
     */
    public final void deleteVideo() {
        stopPlay(true);
        File file = new File(videoPath);
        if (file.exists()) {
            file.delete();
        }
        EventBus.getDefault().post(new DelVideoEvent());
        finish();
    }


    /**
     * Builds the delete sheet only on the first call and reuses it after that; the item's listener
     * is given this activity.
     */
    private void initDelVideoDialog() {
        if (sheetDialog == null) {
            sheetDialog = new ActionSheetDialog(this);
            sheetDialog.builder();
            sheetDialog.setTitle("要删除此视频吗？");
            sheetDialog.addSheetItem("删除", ActionSheetDialog.SheetItemColor.Red, new DeleteVideoSheetListener(this));
            sheetDialog.setSheetItems();
        }
        sheetDialog.showDialog();
    }


    /**
     * Sets the view, listener and render options on every call, because onPlayEvent calls this
     * again after stopPlay, which has cleared the listener.
     */
    private boolean startPlay() {
        mTXLivePlayer.setPlayerView(mTXCloudVideoView);
        mTXLivePlayer.setPlayListener(this);
        mTXLivePlayer.enableHardwareDecode(true);//视频硬解码
        mTXLivePlayer.setRenderRotation(0);//视频渲染角度顺时针旋转度数
        mTXLivePlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
        // Only paths starting with "http" get the cache settings; the same config object is kept,
        // so these settings stay set for later restarts.
        if (!TextUtils.isEmpty(videoPath) && videoPath.startsWith("http")) {
            // 启用视频缓存功能
            mTXPlayConfig.setCacheFolderPath(Environment.getExternalStorageDirectory().getPath() + "/txcache");//下载文件的本地缓存目录
            mTXPlayConfig.setMaxCacheItems(20);//设置缓存文件数目
        }
        mTXLivePlayer.setConfig(mTXPlayConfig);
        int result = mTXLivePlayer.startPlay(videoPath, TXLivePlayer.PLAY_TYPE_LOCAL_VIDEO); // 返回 0 表示成功
        return result == 0;
    }

    @Override
    public void onClick(View view) {
        // The video view only has this listener in clickFinish mode, so tapping it closes the
        // screen only in that mode.
        if (view.getId() == R.id.left_back || view.getId() == R.id.custom_video_iew) {
            if (mTXCloudVideoView != null) {
                mTXCloudVideoView.onPause();
            }
            if (mTXLivePlayer != null) {
                mTXLivePlayer.pause();
            }
            finish();
        } else if (view.getId() == R.id.right_del) {
            initDelVideoDialog();
        } else if (view.getId() == R.id.right_save) {
            // A new task is started on each tap, given this activity, true and the video path.
            new SaveVideoTask(this, true).execute(videoPath);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstance) {
        super.onCreate(savedInstance);

        setContentView(R.layout.activity_preview);
        // Created before playback starts, so it exists when the first error event arrives.
        mErrDlgFragment = new TCVideoPreviewActivity.ErrorDialogFragment();
        // If the extras are missing, videoPath stays null and both flags stay false.
        if (getIntent() != null) {
            videoPath = getIntent().getStringExtra("path");
            clickFinish = getIntent().getBooleanExtra("video_click_finish", false);
            rightIconGone = getIntent().getBooleanExtra("video_right_icon_gone", false);
        }
        progressBar = (ProgressBar) findViewById(R.id.video_loading);

        mTXLivePlayer = new TXLivePlayer(this);
        mTXPlayConfig = new TXLivePlayConfig();
        mTXCloudVideoView = (TXCloudVideoView) findViewById(R.id.custom_video_iew);
        mTXCloudVideoView.disableLog(true);
        titleBar = (RelativeLayout) findViewById(R.id.video_title_bar);
        leftBack = (ImageView) findViewById(R.id.left_back);
        rightDel = (ImageView) findViewById(R.id.right_del);
        if (clickFinish) {
            leftBack.setVisibility(View.GONE);
            rightDel.setVisibility(View.GONE);
            rightSave = (ImageView) findViewById(R.id.right_save);
            rightSave.setVisibility(View.VISIBLE);
            rightSave.setOnClickListener(this);
            mTXCloudVideoView.setOnClickListener(this);
        } else {
            leftBack.setOnClickListener(this);
            rightDel.setOnClickListener(this);
        }
        // Applied after the clickFinish branch, so it can hide delete in normal mode even though
        // its click listener was set.
        if (rightIconGone) {
            rightDel.setVisibility(View.GONE);
        }

        mProgressTime = (TextView) findViewById(R.id.progress_time);
        mSeekBar = (SeekBar) findViewById(R.id.seekbar);
        // Progress and max are in seconds: progress 75 with max 130 shows "01:15/02:10".
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            //拖动时,暂停根据播放事件更新进度
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mStartSeek = true;
            }

            //拖动完毕后,跳转到所选位置并恢复进度更新
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mTXLivePlayer != null)
                    mTXLivePlayer.seek(seekBar.getProgress());
                // Stamping the release time makes onPlayEvent ignore progress events for 500 ms,
                // so the thumb does not jump back to the position from before the seek.
                mTrackingTouchTS = System.currentTimeMillis();
                mStartSeek = false;
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mProgressTime != null) {
                    mProgressTime.setText(String.format(Locale.CHINA, "%02d:%02d/%02d:%02d",
                            progress / 60, progress % 60, seekBar.getMax() / 60, seekBar.getMax() % 60));
                }
            }
        });
        startPlay();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.onDestroy();
        }
        // Runs after the view is destroyed; it clears the last frame and removes the listener so
        // no more events reach this activity.
        stopPlay(true);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back pauses playback before finishing and returns true to consume the key; other keys
        // keep their default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mTXCloudVideoView != null) {
                mTXCloudVideoView.onPause();
            }
            if (mTXLivePlayer != null) {
                mTXLivePlayer.pause();
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPlayEvent(int event, Bundle bundle) {
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.setLogText(null, bundle, event);
        }

        if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
            // While the user is dragging, progress events are ignored so they do not move the
            // thumb under the finger.
            if (mStartSeek) {
                return;
            }
            int duration = bundle.getInt(TXLiveConstants.EVT_PLAY_DURATION);
            // Durations under 16 leave the bar and label untouched, and hidden if they have not
            // yet been shown.
            if (duration < 16) {
                return;
            }
            if (this.mSeekBar.getVisibility() != View.VISIBLE) {
                this.mSeekBar.setVisibility(View.VISIBLE);
                this.mProgressTime.setVisibility(View.VISIBLE);

            }
            int progress = bundle.getInt(TXLiveConstants.EVT_PLAY_PROGRESS);

            long curTS = System.currentTimeMillis();
            // 如果是拖动进度条播放的视频，有可能经过一个课间的区域，这样会不停的收到PLAY_EVT_PLAY_PROGRESS时间
            // 这里把这些事件过滤掉，避免进度条来回跳动
            if (Math.abs(curTS - mTrackingTouchTS) < 500) {
                return;
            }
            mTrackingTouchTS = curTS;

            if (null != mSeekBar) {
                mSeekBar.setProgress(progress);
            }
            if (mProgressTime != null) {
                mProgressTime.setText(String.format(Locale.CHINA, "%02d:%02d/%02d:%02d",
                        progress / 60, progress % 60, duration / 60, duration % 60));
            }
            if (mSeekBar != null) {
                mSeekBar.setMax(duration);
            }

        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
            // The spinner stays up until the first frame plays; nothing shows it again.
            progressBar.setVisibility(View.GONE);
        } else if (event == TXLiveConstants.PLAY_ERR_NET_DISCONNECT) {
            showErrorAndQuit("网络异常，请检查网络");
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
            if (mProgressTime != null) {
                // Resets the label and bar before the restart so the new pass starts from zero on
                // screen.
                mProgressTime.setText(String.format(Locale.CHINA, "%s", "00:00/00:00"));
            }
            if (mSeekBar != null) {
                mSeekBar.setProgress(0);
            }
            // false keeps the last frame on screen while startPlay reattaches the listener and
            // plays from the start again.
            stopPlay(false);
            startPlay();
        }
    }

    @Override
    public void onNetStatus(Bundle bundle) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Also runs right after onCreate, when resume on a player that has just started has no
        // visible effect.
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.onResume();
        }
        if (mTXLivePlayer != null) {
            mTXLivePlayer.resume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.onPause();
        }
        if (mTXLivePlayer != null) {
            mTXLivePlayer.pause();
        }
    }

    public void showErrorAndQuit(String errorMsg) {
        // The same fragment instance is reused, so repeated errors add it only once, and nothing
        // is added while finishing; commitAllowingStateLoss lets this run after state has been
        // saved.
        if (!mErrDlgFragment.isAdded() && !isFinishing()) {
            Bundle args = new Bundle();
            args.putString("errorMsg", errorMsg);
            mErrDlgFragment.setArguments(args);
            mErrDlgFragment.setCancelable(false);
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.add(mErrDlgFragment, "loading");
            ft.commitAllowingStateLoss();
        }
    }

    public void stopPlay(boolean clearLastFrame) {
        if (mTXLivePlayer != null) {
            // The listener is detached first so that no events arrive during or after the stop.
            mTXLivePlayer.setPlayListener(null);
            mTXLivePlayer.stopPlay(clearLastFrame);
        }
    }

}
