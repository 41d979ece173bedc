/*
 * Holds the voice announcement options and decides which kind of announcement should play.
 * Defaults are voice on, announce by kilometre, every 10 minutes or every 1 kilometre. It is
 * Serializable with a fixed serialVersionUID, so serialized copies stay readable while the field
 * layout is unchanged.
 */
package com.taltevan.motion.runcore.model;

import java.io.Serializable;

/**
 * 配置
 */
public class HYMotionSetting implements Serializable{

    public static final long serialVersionUID = -8572861283330324040L;

    public boolean enable_voice;                    //是否开启语音播报
    public VOICE_TYPE voice_type;                   //语音播报类型：MIN、KM
    public int per_min;                             //每隔per_min分钟播报成绩
    public int per_km;                              //每隔per_km公里播报一次

    public HYMotionSetting() {
        this.enable_voice = true;
        this.voice_type = VOICE_TYPE.VOICE_KM;
        this.per_min = 10;
        this.per_km = 1;
    }

    /**
     * Each constant carries a numeric value: 1 for minute-based and 2 for kilometre-based
     * announcements.
     */
    public enum VOICE_TYPE {
        VOICE_MIN(1),//按照分钟数播报
        VOICE_KM(2);//按照公里数播报

        public int value = 0;

        private VOICE_TYPE(int value) {
            this.value = value;
        }
    }

    public void setEnable_voice(boolean enable_voice) {
        this.enable_voice = enable_voice;
    }

    public void setVoice_type(VOICE_TYPE voice_type) {
        this.voice_type = voice_type;
    }

    public void setPer_min(int per_min) {
        this.per_min = per_min;
    }

    public void setPer_km(int per_km) {
        this.per_km = per_km;
    }

    public boolean getEnable_voice() {
        return enable_voice;
    }

    public int getPer_min() {
        return per_min;
    }

    public int getPer_km() {
        return per_km;
    }

    /**
     * True only when voice is enabled and the type is VOICE_MIN. With voice off, this and
     * playKMVoice both return false; with voice on, exactly one returns true unless voice_type is
     * null, in which case both return false.
     */
    public boolean playMinVoice() {
        if (!enable_voice)
            return false;

        if (voice_type == VOICE_TYPE.VOICE_MIN)
            return true;

        return false;
    }

    public boolean playKMVoice() {
        if (!enable_voice)
            return false;

        if (voice_type == VOICE_TYPE.VOICE_KM)
            return true;

        return false;
    }
}
