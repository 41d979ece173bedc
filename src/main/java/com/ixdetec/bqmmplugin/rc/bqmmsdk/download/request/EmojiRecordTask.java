package com.ixdetec.bqmmplugin.rc.bqmmsdk.download.request;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.tracking.EmojiTrace;

/**
 * Once an emoji's image is downloaded, records the download with the emoji statistics.
 */
public class EmojiRecordTask implements Runnable {

    private final String guid;
    private final String packageId;
    private final boolean web;

    public EmojiRecordTask(String guid, String packageId) {
        this(guid, packageId, false);
    }

    public EmojiRecordTask(String guid, String packageId, boolean web) {
        this.guid = guid;
        this.packageId = packageId;
        this.web = web;
    }

    @Override
    public void run() {
        EmojiTrace.report(web ? "webEmojiDownloaded" : "emojiDownloaded", packageId + "/" + guid);
    }
}
