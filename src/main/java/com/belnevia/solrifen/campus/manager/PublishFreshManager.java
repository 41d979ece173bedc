/*
 * Publishes fresh posts through one shared instance. Each publish or retry call puts a
 * PublishFreshTask on a queue and hands it to the long thread pool. buildErrorPublishTask restores
 * tasks saved in the database cache for the signed-in user. It indexes them by taskId in the map
 * and lists their FreshItems, which retry and cancel then look up by id. The public mutating
 * methods lock the instance, and the background restore takes the same lock before touching the
 * list and map.
 */
package com.belnevia.solrifen.campus.manager;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.module.basis.system.manager.thread.ThreadManager;
import com.module.basis.util.log.LogUtil;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.campus.cache.DataCacheKeyEnum;
import com.belnevia.solrifen.campus.mvp.model.bean.Circle;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshCustomRes;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.plus.model.AtPeople;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.user.bean.PublishFreshVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;

import unnamed.ListUtils;

public class PublishFreshManager {

    public final static PublishFreshManager mPublishFreshManager = new PublishFreshManager();
    public LinkedBlockingQueue<Runnable> mPublishTaskQueue = new LinkedBlockingQueue<Runnable>();
    /**
     * Handed out directly by the getters, not as a copy. This class changes it only while holding
     * the instance lock.
     */
    public volatile List<FreshItem> mPublishFreshList = new ArrayList<FreshItem>(2);
    public volatile Map<String, PublishFreshTask> mPublishFreshTaskMap = new HashMap<String, PublishFreshTask>(2);
    public double mLastTime;

    public static PublishFreshManager getInstance() {
        return mPublishFreshManager;
    }

    /**
     * Clears the list at once but refills it later on the short pool. A caller reading the list
     * right after this returns sees it empty until the restore finishes.
     */
    public synchronized void buildErrorPublishTask() {
        if (LogUtil.DEBUG_MODE)
            LogUtil.i("构建失败任务");
        mPublishFreshList.clear();
        ThreadManager.getShortPool().execute(new Runnable() {
            @Override
            public void run() {
                List<PublishFreshTask> publishFreshTasks = CacheFactory.readDBCache(DataCacheKeyEnum.publish_fresh, PublishFreshTask.class);
                if (!ListUtils.isEmpty(publishFreshTasks)) {
                    // Walks the cached tasks from last to first, so cached order [A, B, C] becomes
                    // list order [C, B, A].
                    for (int i = publishFreshTasks.size() - 1; i >= 0; i--) {
                        PublishFreshTask publishFreshTask = publishFreshTasks.get(i);
                        if (publishFreshTask != null && publishFreshTask.freshItem != null) {

                            String id = null;
                            UserComplete user = publishFreshTask.freshItem.getUser();
                            if (user != null) {
                                id = user.getId();
                                // Only tasks whose item belongs to the current user id are
                                // restored. Tasks with no item or no user are skipped.
                                if (TextUtils.equals(id, SystemManager.getInstance().getUserId())) {
                                    // Marks the task as not running, which lets
                                    // retrySpecifiedFreshTask queue it again. It also sets item
                                    // type 1, publish state 3 and the local-image flag.
                                    publishFreshTask.runFlag = false;
                                    publishFreshTask.freshItem.setType(1);
                                    publishFreshTask.freshItem.publishState = 3;
                                    publishFreshTask.freshItem.isLocalImageFlag = true;
                                    // Takes the instance lock again because this runs on a pool
                                    // thread after buildErrorPublishTask has returned and released
                                    // it.
                                    synchronized (PublishFreshManager.this) {
                                        mPublishFreshList.add(publishFreshTask.freshItem);
                                        mPublishFreshTaskMap.put(publishFreshTask.taskId, publishFreshTask);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Returns the same live list as getPublishFreshList. The lock covers only fetching the
     * reference.
     */
    public synchronized List<FreshItem> checkPublishFresh() {
        return getInstance().getPublishFreshList();
    }

    public List<FreshItem> getPublishFreshList() {
        return mPublishFreshList;
    }

    public Map<String, PublishFreshTask> getPublishFreshTaskMap() {
        return mPublishFreshTaskMap;
    }

    public synchronized void publishFresh(String content, Circle circle, List<String> imgUrl, FreshCustomRes customRes, String taskId,
                                          String videoUrl, List<AtPeople> atUsers, int sourceType, int rewardCoin, String mediaId) {
        mPublishTaskQueue.add(new PublishFreshTask(content, circle, imgUrl, customRes, taskId, videoUrl, atUsers, sourceType, rewardCoin, mediaId));
        executeTask();
        if (LogUtil.DEBUG_MODE)
            LogUtil.i("发布新鲜事，开始执行");
    }


    /**
     * Parses JSON inputs, with empty imgs or customRes becoming null, and publishes under a new
     * random UUID task id. Returns that id, or null if parsing or publishing throws.
     */
    public String publishFreshByWeb(String content, String circle, String imgs, String customRes) {
        try {
            String taskId = UUID.randomUUID().toString();
            List<String> imgList;
            if (TextUtils.isEmpty(imgs)) {
                imgList = null;
            } else {
                imgList = JSON.parseArray(imgs, String.class);
            }
            FreshCustomRes customResVo;
            if (TextUtils.isEmpty(customRes)) {
                customResVo = null;
            } else {
                customResVo = JSON.parseObject(customRes, FreshCustomRes.class);
            }
            // Web posts use source type 1, zero reward, an empty media id, and no video or
            // mentioned users.
            publishFresh(content, JSON.parseObject(circle, Circle.class), imgList, customResVo, taskId, null, null, 1, 0, "");
            return taskId;

        } catch (Exception e) {
            if (LogUtil.DEBUG_MODE)
                LogUtil.i(e.getMessage(), e);
            return null;
        }
    }


    /**
     * Skips an empty id, an unknown id, or a task whose runFlag is set. Otherwise it resets the
     * retry size to 1 and queues the same task object again.
     */
    public synchronized void retrySpecifiedFreshTask(final String taskId) {
        if (TextUtils.isEmpty(taskId)) {
            return;
        }
        final PublishFreshTask task = mPublishFreshTaskMap.get(taskId);
        if (task != null) {
            if (task.runFlag) {
                return;
            }
            task.setRetrySize(1);
            mPublishTaskQueue.add(task);
            executeTask();
        }
    }

    /**
     * Does nothing for unknown ids. Otherwise it drops the task from the list and the map, removes
     * its saved publish_fresh entry, and broadcasts a local refresh with the task id and publish
     * state 4.
     */
    public synchronized void cancelSpecifiedFreshTask(final String taskId) {
        if (TextUtils.isEmpty(taskId)) {
            return;
        }
        final PublishFreshTask task = mPublishFreshTaskMap.get(taskId);
        if (task != null) {
            getInstance().getPublishFreshList().remove(task.freshItem);
            getInstance().getPublishFreshTaskMap().remove(taskId);
            CacheFactory.removewDBCache(DataCacheKeyEnum.publish_fresh, taskId);
            Intent intent = new Intent("action.refresh.classmate.circle");
            intent.putExtra("task_id", taskId);
            intent.putExtra("publish_state", 4);
            LocalBroadcastManager.getInstance(UIUtils.getContext()).sendBroadcast(intent);
        }
    }

    /**
     * Each call starts at most one queued task. The callers here add one task first, so each
     * publish or retry starts one task.
     */
    private void executeTask() {
        Runnable afterTaskRunnable = mPublishTaskQueue.poll();
        if (afterTaskRunnable != null) {
            ThreadManager.getLongPool().execute(afterTaskRunnable);
        }
    }

    /**
     * Same queue-and-start path as the other overload, with the task built from publishFreshVo.
     */
    public synchronized void publishFresh(PublishFreshVo publishFreshVo) {
        mPublishTaskQueue.add(new PublishFreshTask(publishFreshVo));
        executeTask();
        if (LogUtil.DEBUG_MODE)
            LogUtil.i("发布新鲜事，开始执行");
    }
}
