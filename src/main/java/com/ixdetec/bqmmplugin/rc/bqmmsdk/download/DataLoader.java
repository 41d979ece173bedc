package com.ixdetec.bqmmplugin.rc.bqmmsdk.download;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.EmojiPackageManager;

/**
 * Brings the local emoji packages into the package manager and tells its observers (the keyboards)
 * when the stored packages changed.
 */
public class DataLoader {

    private static final DataLoader INSTANCE = new DataLoader();

    public static DataLoader getInstance() {
        return INSTANCE;
    }

    /** Loads the downloaded packages from the store (the manager reads them when it is made). */
    public void init() {
        EmojiPackageManager.getInstance();
    }

    /** Puts the package changes that came in meanwhile into the list the keyboard shows. */
    public void loadData() {
        EmojiPackageManager.getInstance().applyPendingChanges();
    }

    /** Tells the observers that the stored packages changed. */
    public void refresh() {
        EmojiPackageManager manager = EmojiPackageManager.getInstance();
        EmojiPackageManager.markChanged(manager);
        manager.notifyObservers();
    }
}
