/*
 * Builds lists of raw audio resource ids for running announcements and hands them to a background
 * thread for playback. The announcements are start, pause, continue, relax, kilometre splits,
 * per-minute distance, interval passes, hydration reminders and a slow-pace warning. Each public
 * play method clears the shared mResIds list, fills it, then calls playVoice. playVoice copies the
 * list and posts a MediaPlaylistUpdater, carrying this manager, the isInter flag and the copy, to
 * a handler on a dedicated HandlerThread. When mIsPlay is false, playVoice drops the prepared ids
 * and posts nothing.
 */
package com.taltevan.motion.runcore;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.taltevan.motion.runcore.utils.MotionUtil;
import com.taltevan.runcore.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AudioPlaylistPlayer;
import unnamed.MediaPlaylistUpdater;
import unnamed.TimeFormatUtils;
import unnamed.VoiceNumberUtils;

/**
 * 语音播放管理
 */

public class SportMediaPlayerManger {

    /**
     * Gate read by playVoice on every announcement; it starts true, and false mutes all later
     * announcements.
     */
    public boolean mIsPlay = true;
    /**
     * Created from the caller's context; playWatch queries isPlaying on it.
     */
    public AudioPlaylistPlayer mMediaPlayManager;
    /**
     * Scratch list for the announcement being built, reused by every call; it is cleared at the
     * start of each play method and copied before posting.
     */
    public List<Integer> mResIds;
    /**
     * Bound to the looper of the thread started in the constructor, so posted playback updates run
     * off the caller's thread.
     */
    public Handler handler;

    public SportMediaPlayerManger( Context context) {
        mMediaPlayManager = new AudioPlaylistPlayer(context);
        mResIds = new ArrayList<>();

        // The thread must be started before getLooper is called, otherwise there is no looper for
        // the Handler to attach to.
        HandlerThread handlerThread = new HandlerThread("SportMediaPlayerManger");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }


    /**
     * Only weight and time reach MotionUtil.simpleRunCalcuCalorie; the distance parameter does not
     * affect the result.
     */
    private int calculateCalorie(long time, long distance, double weight) {
        return MotionUtil.simpleRunCalcuCalorie(weight, time);
    }

    /**
     * 播放声音
     */
    private void playVoice() {
        // Shorthand for the common case: isInter is false.
        playVoice(false);
    }

    /**
     * 跳到起点
     */
    public void gotoStart() {
        // Clearing first keeps ids from an earlier announcement from being replayed.
        mResIds.clear();
        mResIds.add(R.raw.in_origin);
        playVoice();
    }

    public boolean isPlay() {
        return mIsPlay;
    }

    /**
     * @param totalTime 总时间
     * @param kmTime //每公里所用的时间
     * @param totalDistance 总距离（米）
     * @param weight 体重
     * @param rank 排名
     */
    public void playKilometer(long totalTime, long kmTime, long totalDistance, double weight, int rank) {
        mResIds.clear();
        // Integer division truncates, e.g. totalTime 2500 gives km 2.
        int km = (int) (totalTime / 1000);//当前公里数

        String totalTimeS = TimeFormatUtils.formatSeconds((int) (totalDistance / 1000));
        String kmTimeS = TimeFormatUtils.formatSeconds((int) (kmTime / 1000));
        int cal = calculateCalorie(totalTime, kmTime, weight);
        // mResIds is already cleared here, so a zero or negative km queues nothing and nothing is
        // played.
        if (km <= 0) {
            return;
        }

        // The first unit uses a sequence without the total-time string, and later units also
        // include totalTimeS.
        if (km == 1) {
            List<Integer> resIds = VoiceNumberUtils.buildSpeechSequence(km, kmTimeS, cal + "", rank);
            mResIds.addAll(resIds);
        } else {
            List<Integer> resIds = VoiceNumberUtils.buildSpeechSequenceWithRank(km, kmTimeS, totalTimeS, cal + "", rank);
            mResIds.addAll(resIds);
        }
        playVoice(false);
        vibrator();
    }

    /**
     * 播放间歇通过信息
     * @param speechText 建议配速，
     * @param passNumber 通过数量
     */
    public void playPass(int speechText, int passNumber) {
        mResIds.clear();

        // The whole sequence comes from VoiceNumberUtils for the two given numbers.
        List<Integer> resIds = VoiceNumberUtils.buildPassSpeech(speechText, passNumber);
        mResIds.addAll(resIds);
        playVoice();

    }

    /**
     *
     * @param time 总时间
     * @param distance 总距离
     * @param speed 速度
     * @param weight 体重
     * @param rank 排名
     */
    public void playPreMinute(long time, long distance, long speed, double weight, int rank) {
        mResIds.clear();
        // Whole minutes, truncated, e.g. 125000 ms gives 2.
        int minutes = (int) (time / 1000 / 60);
        // Nothing is announced in the first minute or while distance is 10 or less.
        if (minutes <= 0 || distance <= 10) {
            return;
        }
        double speechText = distance;
        int cal = calculateCalorie(distance, time, weight);
        // Distance is divided by 1000.0 as a double, e.g. 2350 gives 2.35.
        List<Integer> resIds = VoiceNumberUtils.buildDistanceSpeech(minutes, speechText / 1000.0, cal + "", rank);
        mResIds.addAll(resIds);
        playVoice(false);
        // Runs on whole-minute counts that are multiples of five, e.g. 5, 10, 15.
        if (minutes % 5 == 0) {
            vibrator();
        }
    }

    /**
     * 播放运动继续
     */
    public void playRunContinue() {
        mResIds.clear();
        mResIds.add(R.raw.sport_continue);
        playVoice();
    }

    /**
     * 播放运动暂停
     */
    public void playRunPause() {
        mResIds.clear();
        mResIds.add(R.raw.sport_pause);
        playVoice();
    }

    /**
     * 播放运动骑行开始
     */
    public void playRunStart() {
        mResIds.clear();
        mResIds.add(R.raw.sport_start);
        playVoice();
    }

    /**
     * 开始放松
     */
    public void playRunStop() {
        mResIds.clear();
        mResIds.add(R.raw.relax);
        playVoice();
    }

    /**
     * 每20分钟播放补水提醒（超过240分钟提醒补充电解质）
     * @param time
     */
    public void playWatch(long time) {
        mResIds.clear();
        int minutes = (int) (time / 1000 / 60);
        // Matches whenever the minute count is a multiple of 20, including 0, and on every call
        // within that minute. For example, 40 gives water, 260 gives electrolyte, and 240 still
        // gives water because the test is strictly greater.
        if (minutes % 20 == 0) {
            if (minutes > 240) {
                mResIds.add(R.raw.girl_electrolyte);
            } else {
                mResIds.add(R.raw.girl_water);
            }
            // The only announcement here that passes isInter as true.
            playVoice(true);
            // Handler.post is asynchronous, so the posted update may not have run yet when this
            // check reads the player.
            if(!mMediaPlayManager.isPlaying()){
                vibrator();
            }
        }
    }

    /**
     * 设置是否播放
     * @param mIsPlay
     */
    public void setPlay(boolean mIsPlay) {
        // Affects only later announcements; updates that are already posted still run.
        this.mIsPlay = mIsPlay;
    }

    /**
     * 播放太慢响声
     */
    public void toSlow() {
        mResIds.clear();
        mResIds.add(R.raw.hy_run_slow);
        playVoice();
    }

    public void vibrator(){
    }

    /**
     * 播放声音
     */
    private void playVoice(boolean isInter) {
        //是否播放声音，否的话，清空res
        if (!mIsPlay) {
            // Clearing while muted means the next announcement starts from an empty list, and the
            // return skips posting.
            mResIds.clear();
            return;
        }
        // The posted runnable gets its own snapshot, so the next call's clear and add on mResIds
        // cannot change what is played.
        ArrayList<Integer> list = new ArrayList<>();
        list.addAll(mResIds);
        handler.post(new MediaPlaylistUpdater(this,isInter,list));

    }


}
