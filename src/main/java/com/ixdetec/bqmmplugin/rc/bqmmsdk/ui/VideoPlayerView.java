package com.ixdetec.bqmmplugin.rc.bqmmsdk.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.ixdetec.bqmmplugin.rc.baseframe.utils.DensityUtils;

/**
 * The video of an emoji's landing page: a bar with the title, a fullscreen toggle and close, over
 * the video (sized by its width and height to the screen width; fullscreen fills the screen). The
 * listener is told of the toggle and close, with the current position (ms).
 */
public class VideoPlayerView extends LinearLayout {

    /** Told when the user leaves or asks for fullscreen, or closes the video. */
    public interface VideoCloseListener {
        void onExitFullscreen(int position);

        void onEnterFullscreen(int position);

        void onClose();
    }

    private final VideoView videoView;
    private final FrameLayout videoFrame;
    private final int videoWidth;
    private final int videoHeight;
    private boolean fullscreen;
    private VideoCloseListener closeListener;

    public VideoPlayerView(Context context, int videoWidth, int videoHeight, String title) {
        super(context);
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        setOrientation(VERTICAL);
        setBackgroundColor(Color.BLACK);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int padding = DensityUtils.dip2px(12);
        bar.setPadding(padding, padding, padding, padding);
        TextView titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setText(title);
        bar.addView(titleView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView fullscreenButton = new TextView(context);
        fullscreenButton.setTextColor(Color.WHITE);
        fullscreenButton.setText("全屏");
        fullscreenButton.setPadding(padding, 0, padding, 0);
        fullscreenButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (closeListener == null) return;
                if (fullscreen) {
                    closeListener.onExitFullscreen(videoView.getCurrentPosition());
                } else {
                    closeListener.onEnterFullscreen(videoView.getCurrentPosition());
                }
            }
        });
        bar.addView(fullscreenButton);
        TextView closeButton = new TextView(context);
        closeButton.setTextColor(Color.WHITE);
        closeButton.setText("关闭");
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (closeListener != null) {
                    closeListener.onClose();
                }
            }
        });
        bar.addView(closeButton);
        addView(bar);

        videoFrame = new FrameLayout(context);
        videoView = new VideoView(context);
        videoView.setMediaController(new MediaController(context));
        videoFrame.addView(videoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        addView(videoFrame, windowedParams());
    }

    private LayoutParams windowedParams() {
        int width = DensityUtils.getScreenW(getContext());
        int height = videoWidth > 0 && videoHeight > 0 ? width * videoHeight / videoWidth : ViewGroup.LayoutParams.WRAP_CONTENT;
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
    }

    public void setOnCloseListener(VideoCloseListener listener) {
        closeListener = listener;
    }

    /** Plays the video from the position given (ms). */
    public void play(String url, int position) {
        videoView.setVideoPath(url);
        if (position > 0) {
            videoView.seekTo(position);
        }
        videoView.start();
    }

    public void enterFullscreen() {
        fullscreen = true;
        videoFrame.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
    }

    public void exitFullscreen() {
        fullscreen = false;
        videoFrame.setLayoutParams(windowedParams());
    }

    public void release() {
        videoView.stopPlayback();
    }
}
