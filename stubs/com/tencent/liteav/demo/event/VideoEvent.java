// Stands in for the LiteAV demo's VideoEvent: posted on EventBus when a short video is ready, with the
// video file and its cover image.
package com.tencent.liteav.demo.event;

public class VideoEvent {
    private final String videoPath;
    private final String coverPath;

    public VideoEvent(String videoPath, String coverPath) {
        this.videoPath = videoPath;
        this.coverPath = coverPath;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public String getCoverPath() {
        return coverPath;
    }
}
