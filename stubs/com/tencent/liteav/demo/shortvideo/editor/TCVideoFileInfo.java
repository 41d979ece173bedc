// Stands in for the LiteAV demo's TCVideoFileInfo: the video file handed to the editor screen.
package com.tencent.liteav.demo.shortvideo.editor;

import java.io.Serializable;

public class TCVideoFileInfo implements Serializable {
    private String filePath;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
