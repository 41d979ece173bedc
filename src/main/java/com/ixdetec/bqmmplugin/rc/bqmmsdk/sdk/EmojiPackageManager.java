/*
 * Holds, as an Observable singleton, two lists of emoji packages: the downloaded packages shown as
 * face tabs (packages) and the recommended packages for the recommend tab (allPackages). The
 * constructor rebuilds the local list from EmojiDataStore in a saved order, appends the default
 * package, marks which cached recommendations are downloaded, and then registers a local broadcast
 * receiver. Broadcasts add or remove a package, update download states and tabs, save the guid
 * order and notify observers. queryRecommendCategories fetches categories on the network, and
 * worker threads convert them, fetch preload details and store them. mergePackages stages the
 * results in pendingPackages and pendingAllPackages, which take effect only when
 * applyPendingChanges swaps them in.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.ixdetec.bqmmplugin.rc.BQMMExtensionModule;
import com.ixdetec.bqmmplugin.rc.baseframe.utils.KJLoger;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.EmojiPackage;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.download.DataLoader;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.DownloadStateCache;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.EmoticonConverter;
import com.ixdetec.bqmmplugin.rc.sop.api.request.ApiCallback;
import com.ixdetec.bqmmplugin.rc.sop.api.client.service.requests.category.PackageCategoryRequest;
import com.ixdetec.bqmmplugin.rc.sop.api.emoticonpackage.EmoticonPackageBatchLoader;
import com.ixdetec.bqmmplugin.rc.sop.api.models.PagedData;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.modelinfos.EmoticonPackage;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.modelinfos.PackageCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 表情包列表管理
 */
public class EmojiPackageManager extends Observable {
    /**
     * Creates the instance lazily under the class lock. The constructor reads the caches and
     * registers a receiver with BQMM's application context, so the first call needs that context
     * to exist.
     */
    public static synchronized EmojiPackageManager getInstance() {
        if (instance == null) {
            instance = new EmojiPackageManager();
        }
        return instance;
    }

    /**
     * Filled by getInstance; the constructor is public, so this field refers only to the instance
     * created through getInstance.
     */
    public static EmojiPackageManager instance;

    /**
     * These three fields are set by registerReceiver; unregisterReceiver acts only when both the
     * manager and the receiver are non-null.
     */
    public PackageChangeReceiver receiver;
    public LocalBroadcastManager broadcastManager;
    public IntentFilter filter;

    /**
     * Guards queryRecommendCategories so that only one category request is outstanding; the
     * request callbacks reset it through setRequesting.
     */
    public Boolean requesting = false;
    /**
     * The lists are filled before the receiver is registered, so a broadcast handled after
     * construction always finds packages set.
     */
    public EmojiPackageManager() {
        loadInitialPackages();
        registerReceiver();
    }

    /**
     * 读取上次保存的本地表情包数据
     */
    private void loadInitialPackages() {
        //优先按guid的存储顺序显示
        List<String> guids = DownloadStateCache.getInstance().getPackageGuidOrder();
        // A null result from the store is treated as an empty list, so the ordering code below
        // never sees null.
        List<EmojiPackage> temppackages = EmojiDataStore.getInstance().getDownloadedPackages();

        if (temppackages == null) {
            temppackages = new ArrayList<EmojiPackage>();
        }
        // With a saved guid order, packages follow that order and only stored packages whose guid
        // appears in it are kept. Example: guids [b, a] and stored [a, b, c] give [b, a], and c is
        // not shown. temppackages keeps the full stored list here, and the download-state check
        // below uses it.
        if (guids != null) {
            List<EmojiPackage> packages_temp = new ArrayList<EmojiPackage>();
            for (int i = 0; i < guids.size(); i++) {
                String guid = guids.get(i);
                for (int j = 0; j < temppackages.size(); j++) {
                    EmojiPackage emojiPackage = temppackages.get(j);
                    if (guid.equals(emojiPackage.getGuid())) {
                        // Emojis are loaded for each matched package; addDefaultPackage later
                        // reloads them for every package in the list.
                        List<Emoji> emojis = EmojiDataStore.getInstance().getEmojis(emojiPackage.getGuid());
                        // 并且加载出来
                        emojiPackage.setEmojis(emojis);
                        packages_temp.add(emojiPackage);
                        break;
                    }
                }
            }
            packages = packages_temp;
        } else {//没有guid存储的顺序时，按存储的索引顺序
            // Without a guid order, a JSON array of guids held in the index gives the order. Each
            // stored package that matches is moved out of temppackages, so a stored package is
            // placed at most once and unmatched ones are dropped. If parsing fails, temppackages
            // keeps the store's order unchanged.
            String index = DownloadStateCache.getInstance().getPackageIndex();
            if (!TextUtils.isEmpty(index)) {
                try {
                    JSONArray indexArray = new JSONArray(index);
                    //解析出整个顺序列表
                    List<String> allIndex = new ArrayList<String>();
                    for (int i = 0; i < indexArray.length(); i++) {
                        String id = indexArray.getString(i);
                        allIndex.add(id);
                    }
                    List<EmojiPackage> packages_temp = new ArrayList<EmojiPackage>();
                    for (int i = 0; i < allIndex.size(); i++) {
                        for (int j = 0; j < temppackages.size(); j++) {
                            if (allIndex.get(i).equals(temppackages.get(j).getGuid())) {
                                packages_temp.add(temppackages.get(j));
                                temppackages.remove(j);
                                break;
                            }
                        }
                    }
                    temppackages = packages_temp;
                } catch (JSONException e) {

                }

            } else {
                // With neither an order nor an index, the stored order is reversed, so [a, b, c]
                // becomes [c, b, a].
                Collections.reverse(temppackages);
            }
            // In this branch packages and temppackages are the same list, so the default package
            // appended next also counts as downloaded in the check below.
            packages = temppackages;

        }
        //添加默认表情包
        addDefaultPackage();
        // Cached recommendations get downstate "0", or "1" when their guid is among the downloaded
        // packages. allPackages stays null when nothing is cached.
        List<EmojiPackage> allpackages_temp = DownloadStateCache.getInstance().getRecommendPackages();

        if (allpackages_temp != null) {
            for (EmojiPackage emojiPackage : allpackages_temp) {
               ///设置下载的状态
                emojiPackage.setDownstate("0");
                for (EmojiPackage pk : temppackages) {
                    if (pk.getGuid().equals(emojiPackage.getGuid())) {
                        emojiPackage.setDownstate("1");
                        break;
                    }
                }
            }
        }
        allPackages = allpackages_temp;
    }


    /**
     * 默认表情包不在列表中且未被删除时，添加到表情包的最后面
     */
    private void addDefaultPackage() {

        //自带表情包
        List<EmojiPackage> packtemp = packages;
        EmojiPackage emojiPackage;
        // The English default package is chosen only for the exact language string "English"; any
        // other value, null included, picks the default package.
        if ("English".equals(BQMMConfig.getLanguage())) {
            emojiPackage = DefaultEmojiPackages.getEnglishDefaultPackage();
        } else {
            emojiPackage = DefaultEmojiPackages.getDefaultPackage();
        }
        boolean contain_default = false;
        // Reloads each package's emojis from the store and records whether the default package's
        // guid is already in the list.
        for (EmojiPackage pk : packtemp) {
            List<Emoji> pemojis = EmojiDataStore.getInstance().getEmojis(pk.getGuid());
            pk.setEmojis(pemojis);
            if (TextUtils.equals(pk.getGuid(), emojiPackage.getGuid())) {
                contain_default = true;
            }
        }

        // The remove broadcast adds the guid to the deleted list, so once the user has removed the
        // default package it is never added back here.
        boolean deleted = false;
        List<String> deletedpks = DownloadStateCache.getInstance().getDeletedPackageGuids();
        if (deletedpks != null && deletedpks.size() > 0) {
            for (int i = 0; i < deletedpks.size(); i++) {
                if (deletedpks.get(i).equals(emojiPackage.getGuid())) {
                    deleted = true;
                }
            }
        }
        //如果默认表情包从来没有存在过 就要添加到末尾进行显示
        if (!contain_default && !deleted) {
            // packtemp is the live packages list, so the default package is appended to what is
            // shown. The whole order, default included, is then saved as the guid order, so later
            // loads take the guid-order branch of loadInitialPackages.
            packtemp.add(emojiPackage);
        }
        //保存最新的guid

        saveGuidOrder(packtemp);
    }

    @Override
    public void finalize() throws Throwable {
        // Unregisters the broadcast receiver before the superclass finalizer runs.
        unregisterReceiver();
        super.finalize();
    }

    /**
     * 注销广播
     */
    public void unregisterReceiver() {
        // The null checks cover an instance whose registerReceiver never finished.
        if (broadcastManager != null && receiver != null) {
            broadcastManager.unregisterReceiver(receiver);
        }
    }

    /**
     * Handles only the action "notification_package" whose "notification_package" extra is "1". It
     * acts on four packagechange_action values, add, remove, query recommendations and add the
     * preset package, and ignores any others.
     */
    private class PackageChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("notification_package")) {
                String notificationType = intent.getStringExtra("notification_package");
                String packagechange_action = intent.getStringExtra("packagechange_action");
                BQMMExtensionModule extensionModule = BQMMExtensionModule.getInstance();
                // The guid comes from the serialized package when one is attached, otherwise from
                // "packagechange_content". A broadcast with neither is ignored.
                if (notificationType.equals("1") && packagechange_action.equals("packagechange_action_add")) {
                    EmojiPackage emojiPackage = (EmojiPackage) intent.getSerializableExtra("packagechange_package");

                    String packageguid = intent.getStringExtra("packagechange_content");
                    if (emojiPackage != null) {
                        packageguid = emojiPackage.getGuid();
                    }
                    if (packageguid == null) {
                        return;
                    }
                    // tag records whether any state visible to observers changed; only then is
                    // setChanged called and observers notified.
                    boolean tag = false;
                    //已在列表中则不需要补充添加了
                    boolean packThere = false;
                    for (EmojiPackage pack : getPackages(EmojiPackageManager.this)) {
                        if (packageguid.equals(pack.getGuid())) {
                            packThere = true;
                            break;
                        }
                    }
                    //仅当前有公共表情包的缓存
                    if (isNonEmptyFor(EmojiPackageManager.this, getAllPackages(EmojiPackageManager.this))) {
                        for (EmojiPackage pack : filterNotDownloadedFor(EmojiPackageManager.this, getAllPackages(EmojiPackageManager.this))) {
                            if (pack.getGuid().equals(packageguid)) {
                                pack.setDownstate("1");
                                tag = true;
                                break;
                            }
                        }
                    }
                    //有有效的公共表情
                    if (!extensionModule.isHideRecommendTab() && isNonEmptyFor(EmojiPackageManager.this, filterNotDownloadedFor(EmojiPackageManager.this, getAllPackages(EmojiPackageManager.this)))) {
                        extensionModule.refreshRecommendTab(filterNotDownloadedFor(EmojiPackageManager.this, getAllPackages(EmojiPackageManager.this)));
                        extensionModule.addFaceTab(1, emojiPackage);
                    } else {
                        extensionModule.removeRecommendTab();
                        extensionModule.addFaceTab(0, emojiPackage);
                    }

                    // The package is inserted at the front only when its object was sent and its
                    // guid isn't listed yet. A guid-only broadcast only updates the download
                    // state.
                    if (!packThere && emojiPackage != null) {
                        getPackages(EmojiPackageManager.this).add(0, emojiPackage);
                        tag = true;
                        // A staged pending list will later replace packages, so the package is
                        // moved to its front as well, dropping any older entry. That list's order
                        // is the one saved.
                        if (getPendingPackages(EmojiPackageManager.this) != null) {
                            for (int i = 0; i < getPendingPackages(EmojiPackageManager.this).size(); i++) {
                                if (getPendingPackages(EmojiPackageManager.this).get(i).getGuid().equals(packageguid)) {
                                    getPendingPackages(EmojiPackageManager.this).remove(i);
                                    break;
                                }
                            }
                            getPendingPackages(EmojiPackageManager.this).add(0, emojiPackage);
                            saveOrder(EmojiPackageManager.this, getPendingPackages(EmojiPackageManager.this));
                        } else {
                            saveOrder(EmojiPackageManager.this, getPackages(EmojiPackageManager.this));
                        }
                    }

                    // Observable ignores notifyObservers unless setChanged was called first, which
                    // markChanged does.
                    if (tag) {
                        markChanged(EmojiPackageManager.this);
                        notifyObservers();
                    }
                } else if (notificationType.equals("1") && packagechange_action.equals("packagechange_action_remove")) {
                    EmojiPackage emojiPackage = (EmojiPackage) intent.getSerializableExtra("packagechange_package");
                    String packageguid = intent.getStringExtra("packagechange_content");

                    if (emojiPackage != null) {
                        packageguid = emojiPackage.getGuid();
                    }
                    if (packageguid == null) {
                        return;
                    }
                    // The guid is recorded as deleted before anything else; addDefaultPackage and
                    // mergePackages read this list and will not add the package back.
                    DownloadStateCache.getInstance().addDeletedPackageGuid(packageguid);
                    boolean tag = false;

                    for (int i = 0; i < getPackages(EmojiPackageManager.this).size(); i++) {
                        if (packageguid.equals(getPackages(EmojiPackageManager.this).get(i).getGuid())) {
                            getPackages(EmojiPackageManager.this).remove(i);
                            tag = true;
                            break;
                        }
                    }
                    //如果有公共表情 设置状态
                    if (isNonEmptyFor(EmojiPackageManager.this, getAllPackages(EmojiPackageManager.this))) {
                        for (EmojiPackage pack : getAllPackages(EmojiPackageManager.this)) {
                            if (pack.getGuid().equals(packageguid)) {
                                pack.setDownstate("0");
                                tag = true;
                                break;
                            }
                        }
                    }

                    //如果没有公共缓存 只有自定义表情包时  也要关上公共表情包
                    if (isNonEmptyFor(EmojiPackageManager.this, filterNotDownloadedFor(EmojiPackageManager.this, getAllPackages(EmojiPackageManager.this)))) {
                        if (filterNotDownloadedFor(EmojiPackageManager.this, getAllPackages(EmojiPackageManager.this)).size() == 1) {
                            extensionModule.addRecommendTab();
                        } else {
                            extensionModule.refreshRecommendTab(filterNotDownloadedFor(EmojiPackageManager.this, getAllPackages(EmojiPackageManager.this)));
                        }
                    } else {
                        extensionModule.removeRecommendTab();
                    }

                    if (tag) {
                        markChangedForSave(EmojiPackageManager.this);
                        notifyObservers();
                    }
                    // The guid order is saved even when nothing changed: from the pending list,
                    // without this guid, when one is staged, otherwise from packages.
                    if (getPendingPackages(EmojiPackageManager.this) != null) {
                        for (int i = 0; i < getPendingPackages(EmojiPackageManager.this).size(); i++) {
                            if (getPendingPackages(EmojiPackageManager.this).get(i).getGuid().equals(packageguid)) {
                                getPendingPackages(EmojiPackageManager.this).remove(i);
                                break;
                            }
                        }
                        saveOrder(EmojiPackageManager.this, getPendingPackages(EmojiPackageManager.this));
                    } else {
                        saveOrder(EmojiPackageManager.this, getPackages(EmojiPackageManager.this));
                    }
                    // The package's face tab is removed last, after the lists and the order are
                    // updated.
                    extensionModule.removeFaceTab(packageguid);

                } else if (notificationType.equals("1") && packagechange_action.equals("packagechange_action_queryrecommendandpreload")) {
                    // The current recommendations are cleared in place. If
                    // queryRecommendCategories then sends no request, because one is in flight or
                    // the stored time has not passed, allPackages stays empty.
                    if (getAllPackages(EmojiPackageManager.this) != null) {
                        getAllPackages(EmojiPackageManager.this).clear();
                    }
                    queryRecommendCategories();

                } else if (notificationType.equals("1") && packagechange_action.equals("packagechange_action_add_presetemojipackage")) {
                    //补充默认表情包
                    refreshPackages(EmojiPackageManager.this);
                }
            }
        }
    }

    /**
     * Runs addDefaultPackage again: reloads emojis, appends the default package if it is missing
     * and not deleted, and saves the order. No observers are notified.
     */
    public static void refreshPackages(EmojiPackageManager emojiPackageManager) {
        emojiPackageManager.addDefaultPackage();
    }

    /**
     * 注册 notification_package 广播
     */
    public void registerReceiver() {
        filter = new IntentFilter();
        filter.addAction("notification_package");
        receiver = new PackageChangeReceiver();
        // Registers with LocalBroadcastManager, so only broadcasts sent inside this app through
        // that manager reach the receiver.
        broadcastManager = LocalBroadcastManager.getInstance(BQMM.getInstance().getApplicationContext());
        broadcastManager.registerReceiver(receiver, filter);
    }

    /**
     * 表情包列表
     */
    public List<EmojiPackage> packages;
    /**
     * Staged replacement for packages, set by mergePackages and replacePackages and null when
     * nothing is staged. The receiver mirrors additions and removals into it.
     */
    public List<EmojiPackage> pendingPackages;

    /**
     * 用于显示推荐tab 的列表
     */
    public List<EmojiPackage> allPackages;
    /**
     * Staged replacement for allPackages, set by mergePackages and cleared by applyPendingChanges.
     */
    public List<EmojiPackage> pendingAllPackages;

    /**
     * Returns null when allPackages is null or empty; otherwise a new list of the entries whose
     * downstate is "0".
     */
    public List<EmojiPackage> getNotDownloadedPackages() {
        return filterNotDownloaded(allPackages);
    }

    /**
     * 获取表情包列表副本
     */
    public List<EmojiPackage> getPackagesCopy() {
        // A new list holding the same package objects, so changing the copy does not change the
        // order in packages.
        return new ArrayList<EmojiPackage>(packages);
    }


    /**
     * 批量替换列表中的表情包
     */
    public void replacePackages(List<EmojiPackage> packageList) {
        // With a staged list, pending entries whose guid isn't in packageList keep their order and
        // packageList is appended after them. Example: pending [a, b, c] and packageList [c, a]
        // save the order [b, c, a]. packages becomes packageList itself, while the merged list
        // stays staged for applyPendingChanges.
        if (pendingPackages != null) {
            List<EmojiPackage> modifiedPackages = new ArrayList<EmojiPackage>();
            for (int i = 0; i < pendingPackages.size(); i++) {
                EmojiPackage pendingPack = pendingPackages.get(i);
                boolean tag = false;
                for (EmojiPackage pack : packageList) {
                    if (pendingPack.getGuid().equals(pack.getGuid())) {
                        tag = true;
                        break;
                    }
                }
                if (!tag) {
                    modifiedPackages.add(pendingPack);
                }
            }
            modifiedPackages.addAll(packageList);
            pendingPackages = modifiedPackages;
            saveGuidOrder(modifiedPackages);
        } else {
            saveGuidOrder(packageList);
        }
        packages = packageList;
        setChanged();
        notifyObservers();
        BQMMExtensionModule.getInstance().refreshAllFaceTab();
    }

    /**
     * 应用pending修改
     */
    public void applyPendingChanges() {
        // Each staged list is swapped in once and then reset to null. Observers are notified only
        // when at least one list was staged.
        boolean changed = false;
        if (pendingAllPackages != null) {
            allPackages = pendingAllPackages;
            pendingAllPackages = null;
            changed = true;
        }

        if (pendingPackages != null) {
            packages = pendingPackages;
            pendingPackages = null;
            changed = true;
        }
        if (changed) {
            setChanged();
            notifyObservers();
        }
    }

    /**
     * 记录本地表情包分类信息修改记录，等待统一应用
     */
    private void mergePackages(List<EmojiPackage> allPackages, List<EmojiPackage> preloadPackages) {
        // Preload packages are walked from last to first and each is inserted at index 0, so they
        // keep their order at the front. Deleted or already listed guids are skipped. Example:
        // packages [x] and preload [p, q, r] with q deleted give [p, r, x]. The list starts from
        // the live packages, so any earlier staged list is replaced.
        if (preloadPackages != null && preloadPackages.size() > 0) {
            List<EmojiPackage> modifiedPackages = new ArrayList<EmojiPackage>();
            modifiedPackages.addAll(packages);
            List<String> deletedpks = DownloadStateCache.getInstance().getDeletedPackageGuids();
            for (int i = preloadPackages.size() - 1; i >= 0; i--) {
                boolean isTop = true;
                EmojiPackage preloadPack = preloadPackages.get(i);
                if (deletedpks != null) {
                    for (String emoji : deletedpks) {
                        if (emoji.equals(preloadPack.getGuid())) {
                            isTop = false;
                            break;
                        }
                    }
                }

                if (isTop) {
                    boolean exist = false;
                    for (EmojiPackage local : packages) {
                        if (local.getGuid().equals(preloadPack.getGuid())) {
                            exist = true;
                            break;
                        }
                    }
                    if (!exist) {
                        modifiedPackages.add(0, preloadPack);
                    }

                }

            }
            //保存修改后的guid 顺序
            pendingPackages = modifiedPackages;
            saveGuidOrder(modifiedPackages);

            // Download states are checked against the staged list, so the new preload packages
            // already count as downloaded.
            if (allPackages != null) {
                for (EmojiPackage pack : allPackages) {
                    pack.setDownstate("0");
                    for (EmojiPackage local : modifiedPackages) {
                        if (pack.getGuid().equals(local.getGuid())) {
                            pack.setDownstate("1");
                            break;
                        }
                    }
                }
            }
        } else {
            // Without preload packages, the states are checked against the live packages list.
            for (EmojiPackage pack : allPackages) {
                pack.setDownstate("0");
                for (EmojiPackage local : packages) {
                    if (pack.getGuid().equals(local.getGuid())) {
                        pack.setDownstate("1");
                        break;
                    }
                }
            }
        }
        // The recommendation list is staged whether or not there were preload packages.
        pendingAllPackages = allPackages;
    }

    /**
     * 保存当前包列表guid顺序到本地缓存
     */
    private void saveGuidOrder(List<EmojiPackage> packages) {
        // Only the guids are saved, in list order; loadInitialPackages reads them back to rebuild
        // the order.
        List<String> guids = new ArrayList<String>(packages.size());
        for (EmojiPackage pack : packages) {
            guids.add(pack.getGuid());
        }
        DownloadStateCache.getInstance().savePackageGuidOrder(guids);
    }

    /**
     * 查询并处理推荐分类及下面的表情包
     */

    public void queryRecommendCategories() {
        // The request is sent only when no request is in flight and the stored recommend time,
        // saved from the last response's create time, is earlier than System.currentTimeMillis();
        // otherwise nothing happens.
        if (requesting) {
            return;
        }
        long createTime = DownloadStateCache.getInstance().getRecommendTime();
        if (createTime < System.currentTimeMillis()) {

            requesting = true;

            BQMM.getInstance().getApplicationContext();
            PackageCategoryRequest queryPackageCategories = new PackageCategoryRequest();
            queryPackageCategories.execute(new ApiCallback<PackageCategory>() {
                @Override
                public void onSuccess(PagedData<PackageCategory> response) {
                    // Status 0 with at least one category starts RecommendLoadThread. requesting
                    // is cleared as soon as the thread starts, not when it finishes, and it is
                    // also cleared on any error status.
                    if (response.getStatus() == 0) {
                        List<PackageCategory> datas = response.getItems();
                        if (datas != null && datas.size() > 0) {
                            RecommendLoadThread loadThread = new RecommendLoadThread(response);
                            //在子线程中加载
                            loadThread.start();
                        }
                        setRequesting(EmojiPackageManager.this, false);
                    } else {
                        KJLoger.debug("errorcode =" + response.getStatus() + " when queryRecommendAndrPreloadCategoryDetail");
                        setRequesting(EmojiPackageManager.this, false);
                    }
                }

                @Override
                public void onError(Throwable error) {
                    KJLoger.debug("onError when queryRecommendAndrPreloadCategoryDetail");
                    setRequesting(EmojiPackageManager.this, false);
                }
            });
        }
    }

    /**
     * Converts the "recommend" and "preloads" categories on its own thread; if a code appears
     * twice, the later category wins.
     */
    class RecommendLoadThread extends Thread {
        public PagedData<PackageCategory> response;

        public RecommendLoadThread(PagedData<PackageCategory> response) {
            this.response = response;
        }

        @Override
        public void run() {
            Long createTime = response.getCreateTime();
            List<EmojiPackage> recommendPackages = null;
            List<EmojiPackage> preloadPackages = null;

            for (PackageCategory category : response.getItems()) {
                if ("recommend".equals(category.getCodeField())) {
                    List<EmoticonPackage> emoticonPackages = category.getEmoticonPackages();
                    recommendPackages = EmoticonConverter.convertPackages(BQMM.getInstance().getApplicationContext(), emoticonPackages);
                } else if ("preloads".equals(category.getCodeField())) {
                    List<EmoticonPackage> emoticonPackages = category.getEmoticonPackages();
                    preloadPackages = EmoticonConverter.convertPackages(BQMM.getInstance().getApplicationContext(), emoticonPackages);
                }
            }
            // The preload guids are joined with "$", so [a, b, c] becomes "a$b$c". Without preload
            // packages no detail fetch runs and mergePackages is never called; the recommendations
            // then reach only the cache.
            if (preloadPackages != null && preloadPackages.size() > 0) {
                List<String> guids = new ArrayList<String>(preloadPackages.size());
                for (EmojiPackage pack : preloadPackages) {
                    guids.add(pack.getGuid());
                }
                // Copied to a final local so that the anonymous callback can use it.
                final List<EmojiPackage> recommendList = recommendPackages;
                String guildStr = "";
                for (int i = 0; i < guids.size(); i++) {
                    if (i != guids.size() - 1) {
                        guildStr += guids.get(i) + "$";
                    } else {
                        guildStr += guids.get(i);
                    }
                }
                // The callback runs after the network reply and passes the recommendations and the
                // fetched preload details to mergePackages.
                fetchPackageDetail(EmojiPackageManager.this, guildStr, BQMM.getInstance().getApplicationContext(), new DetailCallback() {
                    @Override
                    public void onLoaded(List<EmojiPackage> packages) {

                        updatePackages(EmojiPackageManager.this, recommendList, packages);
                    }
                });
            }

            // The cache is written right after the detail fetch starts, without waiting for it.
            // The saved create time decides when queryRecommendCategories may send its next
            // request.
            if (recommendPackages != null) {
                DownloadStateCache.getInstance().saveRecommendPackages(recommendPackages);
            }
            if (createTime != null) {
                DownloadStateCache.getInstance().saveRecommendTime(createTime);
            }
        }

    }

    /**
     * Static entry point used by the worker thread's callback to reach the private mergePackages.
     */
    public static void updatePackages(EmojiPackageManager emojiPackageManager, List<EmojiPackage> allPackages, List<EmojiPackage> preloadPackages) {
        emojiPackageManager.mergePackages(allPackages, preloadPackages);
    }

    /**
     * Stores the flag and returns it unchanged.
     */
    public static Boolean setRequesting(EmojiPackageManager emojiPackageManager, Boolean req) {
        emojiPackageManager.requesting = req;
        return req;
    }

    /**
     * Called by fetchDetail only when the batch request succeeds with status 0.
     */
    interface DetailCallback {
        public void onLoaded(List<EmojiPackage> packages);
    }

    /**
     * True only for a non-null list with at least one element.
     */
    private <T> boolean isNonEmpty(List<T> list) {
        return list != null && list.size() > 0;
    }

    /**
     * The static methods from here on take the manager as an argument and call its members; the
     * receiver and the worker threads use them in place of direct calls.
     */
    public static void saveOrder(EmojiPackageManager emojiPackageManager, List<EmojiPackage> packages) {
        emojiPackageManager.saveGuidOrder(packages);
    }

    public static void removePackages(EmojiPackageManager emojiPackageManager, List<EmojiPackage> packages) {
        emojiPackageManager.removePackagesFromStore(packages);
    }

    public static List<EmojiPackage> getAllPackages(EmojiPackageManager emojiPackageManager) {

        return emojiPackageManager.allPackages;
    }


    public static List<EmojiPackage> getPendingPackages(EmojiPackageManager emojiPackageManager) {

        return emojiPackageManager.pendingPackages;
    }

    public static void markChanged(EmojiPackageManager emojiPackageManager) {
        emojiPackageManager.setChanged();
    }

    /**
     * Behaves exactly like markChanged.
     */
    public static void markChangedForSave(EmojiPackageManager emojiPackageManager) {
        emojiPackageManager.setChanged();
    }

    public static List<EmojiPackage> getPackages(EmojiPackageManager emojiPackageManager) {
        return emojiPackageManager.packages;
    }


    public static <T> boolean isNonEmptyFor(EmojiPackageManager emojiPackageManager, List<T> list) {
        return emojiPackageManager.isNonEmpty(list);
    }

    public static List<EmojiPackage> filterNotDownloadedFor(EmojiPackageManager emojiPackageManager, List<EmojiPackage> list) {
        return emojiPackageManager.filterNotDownloaded(list);
    }

    /**
     * 过滤掉已经下载过的推荐表情包
     */
    private List<EmojiPackage> filterNotDownloaded(List<EmojiPackage> list) {

        // Returns null for a null or empty list; otherwise a new list of the same objects whose
        // downstate equals "0". Any other value excludes an entry.
        if (isNonEmpty(list)) {
            List<EmojiPackage> pks = new ArrayList<EmojiPackage>();

            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getDownstate().equals("0")) {
                    pks.add(list.get(i));
                }
            }

            return pks;
        } else {
            return null;
        }

    }

    public static void fetchPackageDetail(EmojiPackageManager emojiPackageManager, String guids, Context context, DetailCallback callback) {
        emojiPackageManager.fetchDetail(guids, context, callback);
    }

    /**
     * guids is the "$"-joined string built in RecommendLoadThread. On an error or a non-zero
     * status the callback never runs, so nothing is merged.
     */
    private void fetchDetail(String guids, final Context context, final DetailCallback callback) {

        EmoticonPackageBatchLoader packageLoader = new EmoticonPackageBatchLoader();
        packageLoader.loadBatch(guids, new ApiCallback<EmoticonPackage>() {

            @Override
            public void onError(Throwable error) {
                KJLoger.debug("onError when getPackageDetail");
            }

            @Override
            public void onSuccess(PagedData<EmoticonPackage> response) {
                if (response.getStatus() == 0) {
                    List<EmoticonPackage> mPackages = response.getItems();
                    // Converted with the flag false. The same list is handed both to
                    // SavePackagesThread and to the callback, which run at the same time.
                    List<EmojiPackage> packages = EmoticonConverter.convertPackagesWithFlag(context, mPackages, false);

                    SavePackagesThread thread = new SavePackagesThread(packages);
                    //在子线程中保存
                    thread.start();
                    callback.onLoaded(packages);
                } else {
                    KJLoger.debug("errorcode=" + response.getStatus() + " when getPackageDetail");
                }
            }
        });
    }

    /**
     * Passes the fetched packages to removePackagesFromStore off the callback's thread.
     */
    class SavePackagesThread extends Thread {

        public List<EmojiPackage> packages;

        public SavePackagesThread(List<EmojiPackage> packages) {
            this.packages = packages;
        }

        @Override
        public void run() {
            super.run();
            EmojiPackageManager.removePackages(EmojiPackageManager.this, packages);
        }
    }


    /**
     * 把列表中的表情包及其表情逐个交给 EmojiDataStore 处理，然后刷新 DataLoader
     */
    private void removePackagesFromStore(List<EmojiPackage> packages) {
        // Walks the list from last to first, calls storePackage for each package and storeEmoji
        // for each of its emojis, then refreshes DataLoader once after all are handled.
        EmojiDataStore emojiDataStore = EmojiDataStore.getInstance();
        for (int i = packages.size() - 1; i >= 0; i--) {
            EmojiPackage pack = packages.get(i);
            emojiDataStore.storePackage(pack);
            for (int j = 0; j < pack.getEmojis().size(); j++) {
                emojiDataStore.storeEmoji(pack.getEmojis().get(j));
            }
        }
        DataLoader.getInstance().refresh();
    }
}
