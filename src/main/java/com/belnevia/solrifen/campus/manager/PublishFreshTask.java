/*
 * Publishes a post ("fresh") in the background with upload and retry handling. A constructor
 * builds a local placeholder FreshItem, puts it at the head of PublishFreshManager's list,
 * registers the task by taskId and stores it in the publish_fresh DB cache. run() then uploads any
 * images and calls publish(), which sends the request. Some failures lead to retryPublish(), which
 * re-queues the same task on the long thread pool after 10 seconds, up to MAX_TIME attempts. Every
 * outcome that ends the task reports through sendNotification; success also removes the
 * placeholder from the list, the map and the cache.
 */
package com.belnevia.solrifen.campus.manager;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.module.basis.comm.publicclazz.LoginUserInfo;
import com.module.basis.system.boot.BasisApplication;
import com.module.basis.system.manager.thread.ThreadManager;
import com.module.basis.util.ui.UIUtils;
import com.solrifen.pluginimpl.UploadFileImpl;
import com.solrifen.pluginimpl.ossupload.aliyunoss.AliYunOSSUploadSimpleListener;
import com.belnevia.solrifen.campus.cache.DataCacheKeyEnum;
import com.belnevia.solrifen.campus.mvp.model.bean.Circle;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshCustomRes;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.plus.api.UserApi;
import com.belnevia.solrifen.plus.model.AtPeople;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.user.bean.PublishFreshVo;
import com.belnevia.solrifen.user.bean.PublishResult;
import com.belnevia.solrifen.user.bean.TalkBean;
import com.belnevia.solrifen.user.bean.event.BanWordEvent;
import com.belnevia.solrifen.user.bean.event.FreshTipEvent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import unnamed.ApiClient2;
import unnamed.ApiErrorSubscriber;
import unnamed.ListUtils;

/**
 * 文件描述：好友页面发布动态类
 */
public class PublishFreshTask implements Runnable {
    /**
     * Cap on attempts: mRetrySize starts at 1 and rises by one per retry, so 1→2→3→4 means the
     * first try plus three retries before retryPublish gives up.
     */
    public static final int MAX_TIME = 4;

    public String content;
    public Circle circle;
    public List<String> images;
    public FreshCustomRes freshCustomRes;
    public String taskId;
    public String smallVideoUrl;
    public List<AtPeople> atUsers;
    public int videoSource;
    public FreshItem freshItem;
    public int coinNum;
    public String mediaid;
    public String refer;
    public List<TalkBean> talkBeanList;

    /**
     * Attempt counter compared against MAX_TIME; it is reset to 1 whenever the network is found to
     * be down.
     */
    public volatile int mRetrySize;//重试次数
    /**
     * Guard that run() sets on entry; every failure that ends the task clears it, and so does the
     * delayed retry just before it re-executes.
     */
    public boolean runFlag;//是否正在执行

    /**
     * Once true, later retries skip the upload and reuse uploadImages.
     */
    public boolean uploadImageSuccess = false;
    /**
     * Filled by the upload listener's start callback and read in its end callback.
     */
    public List<UploadFileImpl.UploadFileResult> uploadFileResults;
    public List<String> uploadImages;

    public PublishFreshTask() {
    }

    /**
     * Both constructors register the task the same way; circle must be non-null because
     * creteFreshItem reads its id and name. This one leaves talkBeanList null.
     */
    public PublishFreshTask(String content, Circle circle, List<String> images,
                            FreshCustomRes freshCustomRes, String taskId, String smallVideoUrl, List<AtPeople> atUsers,
                            int videoSource, int coinNum, String mediaid) {
        this.content = content;
        this.circle = circle;
        this.images = images;
        this.freshCustomRes = freshCustomRes;
        this.taskId = taskId;
        this.smallVideoUrl = smallVideoUrl;
        this.atUsers = atUsers;
        this.videoSource = videoSource;
        this.coinNum = coinNum;
        this.mediaid = mediaid;
        creteFreshItem();
        PublishFreshManager.getInstance().getPublishFreshList().add(0, freshItem);
        this.mRetrySize = 1;
        PublishFreshManager.getInstance().getPublishFreshTaskMap().put(taskId, this);
        CacheFactory.addDBCache(DataCacheKeyEnum.publish_fresh, freshItem.taskId, this);
    }

    /**
     * Same registration as the other constructor, built from a PublishFreshVo, and it also copies
     * the talk list.
     */
    public PublishFreshTask(PublishFreshVo publishFreshVo) {
        this.content = publishFreshVo.content;
        this.circle = publishFreshVo.circle;
        this.images = publishFreshVo.imgList;
        this.freshCustomRes = publishFreshVo.customRes;
        this.taskId = publishFreshVo.taskId;
        this.smallVideoUrl = publishFreshVo.smallVideoUrl;
        this.atUsers = publishFreshVo.atPeople;
        this.videoSource = publishFreshVo.videoSource;
        this.coinNum = publishFreshVo.inputCoinNum;
        this.mediaid = publishFreshVo.mediaId;
        this.talkBeanList = publishFreshVo.talkBeanList;
        creteFreshItem();
        PublishFreshManager.getInstance().getPublishFreshList().add(0, freshItem);
        this.mRetrySize = 1;
        PublishFreshManager.getInstance().getPublishFreshTaskMap().put(taskId, this);
        CacheFactory.addDBCache(DataCacheKeyEnum.publish_fresh, freshItem.taskId, this);
    }

    /**
     * 创建FressItem
     */
    private void creteFreshItem() {
        // refer is "是" only when a custom resource with a non-empty link URL is attached,
        // otherwise "否".
        refer = freshCustomRes != null && !TextUtils.isEmpty(freshCustomRes.linkUrl) ? "是" : "否";
        freshItem = new FreshItem();
        freshItem.taskId = taskId;
        freshItem.isLocalImageFlag = true;// 本地图片标识

        freshItem.circleId = circle.id;// 圈子的ID
        freshItem.circleName = circle.name;
        freshItem.content = content;// 发布的内容
        freshItem.setSmallVideoUrl(smallVideoUrl);
        freshItem.customRes = freshCustomRes;
        freshItem.setRewardCoin(coinNum);
        freshItem.setFreshCrossTalks(talkBeanList);
        // Joins local image paths with commas, e.g. ["a.jpg","b.jpg"] becomes "a.jpg,b.jpg"; an
        // empty list leaves imgUrls unset.
        if (!ListUtils.isEmpty(images)) {
            String imgUrls = "";
            for (int i = 0; i < images.size(); i++) {
                imgUrls += images.get(i);
                if (i != images.size() - 1) {
                    imgUrls = imgUrls + ",";
                }
            }
            freshItem.imgUrls = imgUrls;
        }
        // Display time in month-day hour:minute form; timeValue keeps the exact milliseconds.
        freshItem.publishTime = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date());
        freshItem.timeValue = System.currentTimeMillis();
        freshItem.user = new UserComplete();
        // Copies the logged-in user onto the placeholder; with no login info the user object stays
        // empty.
        LoginUserInfo loginUserInfo = SystemManager.getInstance().getLoginUserInfo();
        if (loginUserInfo != null) {
            freshItem.user.setGender(loginUserInfo.gender);
            freshItem.user.setId(loginUserInfo.id);
            freshItem.user.setImg(loginUserInfo.img);
            freshItem.user.setName(loginUserInfo.name);
            freshItem.user.setAlias(loginUserInfo.alias);
            freshItem.user.setTenant(loginUserInfo.tenant);
            freshItem.user.setTenantShortName(loginUserInfo.tenantShortName);
            freshItem.user.setSignature(loginUserInfo.signature);
            freshItem.user.setUserRole(loginUserInfo.userRole);
        }

    }



    /**
     * Sends the post using the remote paths in uploadImages. When a video is attached, the video
     * URL is first split out of that list, and a missing video or missing cover ends the task as
     * failed without retrying.
     */
    private void publish() {
        String smallVideoUrls = "";
        List<String> publishImages = uploadImages;
        if (!TextUtils.isEmpty(smallVideoUrl)) {
            // Copies the list so removing the video URL leaves uploadImages intact for later
            // retries.
            publishImages = new ArrayList<>(uploadImages);
            // The break straight after remove ends the loop, so the list is never iterated again
            // after being changed. What is left in publishImages is the images only, without the
            // video.
            for (String s : publishImages) {
                // The first entry containing "mp4" is taken as the video, e.g. [cover.jpg,
                // clip.mp4] gives video clip.mp4 and images [cover.jpg].
                if (!TextUtils.isEmpty(s) && s.contains("mp4")) {
                    smallVideoUrls = s;
                    publishImages.remove(s);
                    break;
                }
            }

            if (TextUtils.isEmpty(smallVideoUrls)) {//未找到上传后的视频地址时
                runFlag = false;
                freshItem.setType(1);
                sendNotification(false);
                return;
            }
            if(publishImages.size() < 1) {
                //只有视频没有封面时
                runFlag = false;
                freshItem.setType(1);
                sendNotification(false);
                return;
            }
        }
        PublishFreshItem publishFreshItem1 = new PublishFreshItem(taskId, content, circle.id, publishImages,
                freshCustomRes, smallVideoUrls, atUsers, coinNum, mediaid, talkBeanList);
        UserApi service = ApiClient2.getInstance().getService(UserApi.class);
        final PublishFreshItem publishFreshItem = publishFreshItem1;
        // Errors arrive in onError and server replies in onNextDo; each branch either ends the
        // task, retries it or completes it.
        ApiClient2.getInstance().makeRequest(service.publishFresh(publishFreshItem.getPara()), new ApiErrorSubscriber<PublishResult>() {
            @Override
            public void onError(final Throwable e) {
                super.onError(e);
                String message = e.getMessage();
                // The marker text is stripped and the remainder becomes the tip message; this
                // refusal ends the task without retrying.
                if (message != null && message.contains("2220,publish_fresh_refused")) {
                    String string = e.getMessage().replace("2220,publish_fresh_refused", "");
                    final FreshTipEvent allowTipEvent = new FreshTipEvent(string, 0);
                    EventBus.getDefault().post(allowTipEvent);
                    runFlag = false;
                    freshItem.setType(1);
                    sendNotification(false);
                } else if (message != null && message.contains("1315")) {
                    String string = e.getMessage().replace("1315", "");
                    final BanWordEvent banWordEvent = new BanWordEvent(string);
                    EventBus.getDefault().post(banWordEvent);
                    runFlag = false;
                    freshItem.setType(1);
                    sendNotification(false);
                } else {
                    // Any other error, including one with a null message, goes through the retry
                    // path.
                    retryPublish();
                }
            }

            @Override
            public void onNextDo(PublishResult publishResult) {
                if (publishResult == null) {
                    retryPublish();
                    return;
                }

                // States "2" and "0" are retried like a null result.
                if ("2".equals(publishResult.getState())
                        || "0".equals(publishResult.getState())) {
                    retryPublish();

                } else if ("1".equals(publishResult.getState())) {
                    //删除列表中的本地动态信息
                    freshItem.imgUrls = publishFreshItem.imgUrls;
                    // On state "1" the placeholder gets the server id and is removed from the
                    // list, the task map and the DB cache, so it is no longer held there.
                    freshItem.freshId = publishResult.getId();
                    PublishFreshManager.getInstance().getPublishFreshList().remove(freshItem);
                    PublishFreshManager.getInstance().getPublishFreshTaskMap().remove(freshItem.taskId);
                    CacheFactory.removewDBCache(DataCacheKeyEnum.publish_fresh, freshItem.taskId);
                    sendNotification(true);
                    // A score of zero or more is posted as a tip with empty text.
                    if(publishResult.getScore() >= 0) {
                        final FreshTipEvent freshTipEvent = new FreshTipEvent("", publishResult.getScore());
                        EventBus.getDefault().post(freshTipEvent);
                    }
                }
            }
        });
    }

    public int getRetrySize() {
        return mRetrySize;
    }

    /**
     * Each execution waits one second before checking the guard, then checks the network, uploads
     * if needed and publishes.
     */
    @Override
    public void run() {
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // An execution that finds the flag already set returns at once.
        if (runFlag) {//防止重复执行
            return;
        } else {
            runFlag = true;
        }
        // With no network the counter returns to 1, so a later run gets the full number of
        // attempts.
        if (!BasisApplication.isNet()) {//无网络
            mRetrySize = 1;
            runFlag = false;
            freshItem.setType(1);
            sendNotification(false);
            return;
        }
        // Uploads only when there are images and no earlier upload succeeded; otherwise publishes
        // directly.
        if (!ListUtils.isEmpty(images) && !uploadImageSuccess) {// 有图片需要上传请先上传
            final UploadFileImpl uploadFile = new UploadFileImpl(JSON.toJSONString(images), null, null,
                    new AliYunOSSUploadSimpleListener() {
                        @Override
                        public void start(List<UploadFileImpl.UploadFileResult> uploadFileResults2) {
                            if (uploadFileResults2 != null) {
                                uploadFileResults = uploadFileResults2;
                            }
                        }

                        @Override
                        public void error(String error) {
                            uploadImageSuccess = false;
                            retryPublish();
                        }

                        @Override
                        public void end() {
                            // Keeps only successful uploads, e.g. three files with one failure
                            // give two remote paths; the failed file is dropped rather than
                            // retried.
                            uploadImages = new ArrayList<>(uploadFileResults.size());
                            for (UploadFileImpl.UploadFileResult uploadFileResult : uploadFileResults) {
                                if (uploadFileResult.success) {
                                    uploadImages.add(uploadFileResult.remotePath);
                                }
                            }
                            uploadImageSuccess = true;
                            publish();
                        }
                    });
            uploadFile.uploadFile();
        } else {//没有图片需要上传,直接发布即可
            publish();
        }
    }

    /**
     * Overrides the counter that retryPublish compares with MAX_TIME.
     */
    public void setRetrySize(int retrySize) {
        mRetrySize = retrySize;
    }

    /**
     * Called on upload errors, retryable server states and unrecognised request errors.
     */
    private void retryPublish() {
        if (!BasisApplication.isNet()) {//无网络
            runFlag = false;
            mRetrySize = 1;
            freshItem.setType(1);
            sendNotification(false);
            return;
        }
        // At 4 or more the task ends as failed; below that it is re-queued.
        if (mRetrySize >= MAX_TIME) {//已达重试最大次数
            runFlag = false;
            freshItem.setType(1);
            sendNotification(false);
        } else {//重试
            // A counter below 1 is lifted to 1 before the increment, so the next attempt counts
            // from at least 2.
            mRetrySize = mRetrySize <= 0 ? 1 : mRetrySize;
            mRetrySize++;
            // The flag is cleared only inside the delayed runnable, so the re-executed run()
            // passes its guard.
            UIUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    runFlag = false;
                    ThreadManager.getLongPool().execute(PublishFreshTask.this);
                }
            }, 10000);
        }
    }

    /**
     * 发送notify消息
     *
     * @param isSuccess 是否成功标志
     */
    private void sendNotification(boolean isSuccess) {
        // Tip events are posted only when a media id is present; failure uses -1.
        if (!TextUtils.isEmpty(mediaid)) {
            if (isSuccess) {
                FreshTipEvent freshTipEvent = new FreshTipEvent("发布成功", 0);
                EventBus.getDefault().post(freshTipEvent);
            } else {
                FreshTipEvent freshTipEvent = new FreshTipEvent("发布失败", -1);
                EventBus.getDefault().post(freshTipEvent);
            }
        }
        // Local broadcast keyed by task_id with publish_state 2 for success and 3 for failure.
        Intent intent = new Intent("action.refresh.classmate.circle");
        intent.putExtra("task_id", taskId);
        if (isSuccess) {
            intent.putExtra("publish_state", 2);
        } else {
            intent.putExtra("publish_state", 3);
        }
        LocalBroadcastManager.getInstance(UIUtils.getContext()).sendBroadcast(intent);
    }
}
