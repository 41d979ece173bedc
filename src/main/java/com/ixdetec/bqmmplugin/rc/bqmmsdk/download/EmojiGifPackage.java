package com.ixdetec.bqmmplugin.rc.bqmmsdk.download;

import java.util.ArrayList;
import java.util.List;

/**
 * An animated emoji decoded into frames: the frame files and how long each is shown (ms).
 */
public class EmojiGifPackage {

    private String guid;
    private String packageId;
    private int frameCount;
    private List<String> framePaths = new ArrayList<>();
    private List<Integer> frameDurations = new ArrayList<>();

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getPackageKey() {
        return packageId;
    }

    public String getEmojiKey() {
        return guid;
    }

    public int getFrameCount() {
        return frameCount;
    }

    public void setFrameCount(int frameCount) {
        this.frameCount = frameCount;
    }

    public List<String> getFramePaths() {
        return framePaths;
    }

    public List<String> getFrames() {
        return framePaths;
    }

    public List<Integer> getFrameDurations() {
        return frameDurations;
    }
}
