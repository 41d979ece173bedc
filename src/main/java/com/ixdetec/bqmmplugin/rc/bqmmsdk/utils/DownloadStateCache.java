package com.ixdetec.bqmmplugin.rc.bqmmsdk.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.EmojiPackage;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.BQMM;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.BQMMConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The emoji plug-in's state: the download state of each package ("nomal", "downloading"...),
 * the package order, the recommended packages, the keyword data and the server times, kept in
 * the preferences file "bqmm_state"; decoded GIF packages and emojis being downloaded are kept in
 * memory.
 */
public final class DownloadStateCache {

    private static final String PREFS = "bqmm_state";
    private static DownloadStateCache instance;

    private final Map<String, String> states = new HashMap<>();
    private final Map<String, Object> gifPackages = new HashMap<>();
    private final Map<String, List<Emoji>> cachedEmojis = new HashMap<>();
    private List<EmojiPackage> recommendPackages = new ArrayList<>();
    private boolean allDownloaded;

    public static synchronized DownloadStateCache getInstance() {
        if (instance == null) {
            instance = new DownloadStateCache();
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return BQMM.getInstance().getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public String getAppId() {
        return BQMMConfig.getAppId();
    }

    /**
     * Whether the packages were set up before for this app id.
     */
    public boolean isPackageReady(String appId) {
        return appId != null && appId.equals(prefs().getString("ready_app_id", null));
    }

    public void markReady() {
        prefs().edit().putString("ready_app_id", getAppId()).apply();
    }

    public synchronized void clearStates() {
        states.clear();
    }

    public synchronized void initState(String guid) {
        if (!states.containsKey(guid)) {
            states.put(guid, "nomal");
        }
    }

    public synchronized void setState(String guid, String state) {
        states.put(guid, state);
    }

    public synchronized String getState(String guid) {
        return states.get(guid);
    }

    public synchronized void setAllDownloaded(boolean allDownloaded) {
        this.allDownloaded = allDownloaded;
    }

    public synchronized boolean isAllDownloaded() {
        return allDownloaded;
    }

    /**
     * Adds a downloaded package at the end of the package order.
     */
    public void addPackage(String guid) {
        List<String> order = getPackageGuidOrder();
        if (!order.contains(guid)) {
            order.add(guid);
            savePackageGuidOrder(order);
        }
    }

    public void savePackageGuidOrder(List<String> guids) {
        prefs().edit().putString("package_order", TextUtils.join(",", guids)).apply();
    }

    public List<String> getPackageGuidOrder() {
        String order = prefs().getString("package_order", "");
        return order.isEmpty() ? new ArrayList<String>() : new ArrayList<>(Arrays.asList(order.split(",")));
    }

    /**
     * The package order as a JSON array of guids ("" when none was saved).
     */
    public String getPackageIndex() {
        List<String> order = getPackageGuidOrder();
        return order.isEmpty() ? "" : new org.json.JSONArray(order).toString();
    }

    public List<String> getDeletedPackageGuids() {
        String deleted = prefs().getString("deleted_packages", "");
        return deleted.isEmpty() ? new ArrayList<String>() : new ArrayList<>(Arrays.asList(deleted.split(",")));
    }

    /**
     * Adds a package the user removed to the deleted list, so that it is not added back.
     */
    public void addDeletedPackageGuid(String guid) {
        List<String> deleted = getDeletedPackageGuids();
        if (!deleted.contains(guid)) {
            deleted.add(guid);
            prefs().edit().putString("deleted_packages", TextUtils.join(",", deleted)).apply();
        }
    }

    public synchronized void saveRecommendPackages(List<EmojiPackage> packages) {
        recommendPackages = new ArrayList<>(packages);
    }

    public synchronized List<EmojiPackage> getRecommendPackages() {
        return new ArrayList<>(recommendPackages);
    }

    public void saveRecommendTime(long time) {
        prefs().edit().putLong("recommend_time", time).apply();
    }

    public long getRecommendTime() {
        return prefs().getLong("recommend_time", 0);
    }

    public void setUpdateTag(String tag) {
        prefs().edit().putString("update_tag", tag).apply();
    }

    public String getUpdateTag() {
        return prefs().getString("update_tag", null);
    }

    /**
     * The server time of the last keyword update; before it no new update is asked for.
     */
    public void saveCreateTime(Long createTime) {
        prefs().edit().putLong("last_update_time", createTime == null ? 0 : createTime).apply();
    }

    public long getLastUpdateTime() {
        return prefs().getLong("last_update_time", 0);
    }

    public void saveKeywordData(String dataList, String baseUrl) throws JSONException {
        if (dataList != null) {
            new JSONObject(dataList); // the keyword data is a JSON object; other text is not saved
        }
        prefs().edit().putString("keyword_data", dataList).putString("keyword_base_url", baseUrl).apply();
    }

    public void saveTimestamp(String timestamp) {
        prefs().edit().putString("new_emoji_timestamp", timestamp).apply();
    }

    public String loadTimestamp() {
        return prefs().getString("new_emoji_timestamp", null);
    }

    public synchronized void putGifPackage(String packageId, String guid, Object gifPackage) {
        gifPackages.put(packageId + "/" + guid, gifPackage);
    }

    public synchronized Object get(String packageId, String guid) {
        return gifPackages.get(packageId + "/" + guid);
    }

    public Object getGifPackage(String packageId, String guid) {
        return get(packageId, guid);
    }

    public synchronized void removeGifs(String packageId, List<String> guids) {
        for (String guid : guids) {
            gifPackages.remove(packageId + "/" + guid);
        }
    }

    public synchronized List<Emoji> getCachedEmojis(String text) {
        List<Emoji> emojis = cachedEmojis.get(text);
        return emojis == null ? new ArrayList<Emoji>() : emojis;
    }

    public synchronized void putCachedEmojis(String text, List<Emoji> emojis) {
        cachedEmojis.put(text, emojis);
    }
}
