/*
 * Client for the cpdaily endpoints: the start-screen ad, comments and replies, follow toggling,
 * reports, profile lookup by openId, an OSS upload token, and an image edit flow. Requests follow
 * the same pattern as BizProtocol, but URLs come from generateCpdailyUrl, and both needLogin and
 * getMethod key off the template passed to setNetParameter. Write calls send a JSON body built
 * with fastjson, org.json or CommentItem through load(null, body, false). editHomePageInfo never
 * calls load; it uploads local images through UploadFileImpl and reports the final path map back
 * through OnEditPageInfo.
 */
package com.belnevia.solrifen.campus.mvp.model.net;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.module.basis.system.net.BaseProtocol;
import com.module.basis.util.log.LogUtil;
import com.module.basis.util.ui.UIUtils;
import com.solrifen.pluginimpl.UploadFileImpl;
import com.solrifen.pluginimpl.ossupload.aliyunoss.AliYunOSSUploadSimpleListener;
import com.belnevia.solrifen.campus.config.HttpUrlManger;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.AdItem;
import com.belnevia.solrifen.user.listener.OnEditPageInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

public class CpdailyProtocol extends BaseProtocol {

    /**
     * Five flags force login; every other flag, including "/v3/startImg" and "/v3/user/focus",
     * defers to BaseProtocol.
     */
    @Override
    public boolean needLogin() {
        if (mCurrentNetFlag.equals("/v3/oss/token") ||
                mCurrentNetFlag.equals("/v3/user/focus/state") ||
                mCurrentNetFlag.equals("/v3/fresh/comment") ||
                mCurrentNetFlag.equals("/v3/comment/reply") ||
                mCurrentNetFlag.equals("/v3/user/backgroundImg")) {
            return true;
        } else {
            return super.needLogin();
        }
    }

    /**
     * Uses the same 2 and 3 codes as BizProtocol, chosen by exact match on the unformatted flag,
     * with the base class deciding the rest.
     */
    @Override
    public int getMethod() {
        int method;

        if (mCurrentNetFlag.equals("/v3/startImg") ||
                mCurrentNetFlag.equals("/v3/oss/token") ||
                mCurrentNetFlag.equals("/v3/tenantList") ||
                mCurrentNetFlag.equals("/v3/user/focus/state") ||
                mCurrentNetFlag.equals("/checksum") ||
                mCurrentNetFlag.equals("http://wthrcdn.etouch.cn/weather_mini?city=")) {
            method = 2;
        } else if (mCurrentNetFlag.equals("/v3/user/focus") ||
                mCurrentNetFlag.equals("/v3/fresh/report") ||
                mCurrentNetFlag.equals("/v3/user/profiles/openId") ||
                mCurrentNetFlag.equals("/v3/fresh/comment") ||
                mCurrentNetFlag.equals("/v3/user/backgroundImg") ||
                mCurrentNetFlag.equals("/v3/comment/reply") ||
                mCurrentNetFlag.equals("/v3/user/item/update")) {
            method = 3;
        } else {
            return super.getMethod();
        }

        return method;
    }

    /**
     * Returns null for every flag; the "/v3/oss/token" case only breaks out of the switch.
     */
    @Override
    public Object otherParseFromJson(int flag, String jsonFromNet, String jsonToPost) {

        switch (mCurrentNetFlag) {
            case "/v3/oss/token":
                break;
        }

        return null;
    }

    /**
     * Reads a single AdItem, with the second flag false as in BizProtocol.getCircleById.
     */
    public AdItem getAppStartAd() {
        try {
            setNetParameter(HttpUrlManger.generateCpdailyUrl("/v3/startImg"), "/v3/startImg", null, true, false, AdItem.class);
            return (AdItem) load();
        } catch (Exception e) {
            if (LogUtil.DEBUG_MODE) {
                LogUtil.e(e.getMessage(), e);
            }
        }
        return null;
    }

    /**
     * The body is a CommentItem with an empty freshId. An empty return means either a caught
     * failure, a null result, or a response without an "id" field, since optString yields "" in
     * that case.
     */
    public String replyComment(String commentId, String content, String imgUrls) {
        try {

            setNetParameter(HttpUrlManger.generateCpdailyUrl("/v3/comment/reply"), "/v3/comment/reply", null, false, false, null);
            Object result = load(null, JSON.toJSONString(new CommentItem("", commentId, content, imgUrls)), false);

            if (result != null) {
                JSONObject jsonObject = new JSONObject(result.toString());
                return jsonObject.optString("id");
            }

        } catch (Exception e) {
            if (LogUtil.DEBUG_MODE) {
                LogUtil.e(e.getMessage(), e);
            }
        }
        return "";
    }

    /**
     * The body is built with org.json rather than fastjson; "" comes back only when an exception
     * is caught, including a failed String cast.
     */
    public String toggleFocus(String userId, String toggle) {
        try {
            final JSONObject json = new JSONObject();
            json.put("userId", userId);
            json.put("toggle", toggle);

            setNetParameter(HttpUrlManger.generateCpdailyUrl("/v3/user/focus"), "/v3/user/focus", null, false, false, null);
            return (String) load(null, json.toString(), false);
        } catch (Exception e) {
            if (LogUtil.DEBUG_MODE) {
                LogUtil.e(e.getMessage(), e);
            }
        }

        return "";
    }

    /**
     * Mirror of replyComment that fills freshId and leaves commentId empty, reading the new
     * comment's "id" the same way.
     */
    public String freshComment(String freshId, String content, String imgUrls) {
        try {

            setNetParameter(HttpUrlManger.generateCpdailyUrl("/v3/fresh/comment"), "/v3/fresh/comment", null, false, false, null);
            Object result = load(null, JSON.toJSONString(new CommentItem(freshId, "", content, imgUrls)), false);

            if (result != null) {
                JSONObject jsonObject = new JSONObject(result.toString());
                return jsonObject.optString("id");
            }
        } catch (Exception e) {
            if (LogUtil.DEBUG_MODE) {
                LogUtil.e(e.getMessage(), e);
            }
        }

        return "";
    }

    /**
     * The response is discarded and failures are only logged in debug mode, so the caller gets no
     * success signal.
     */
    public void report(String freshId, String reportContent) {
        try {

            setNetParameter(HttpUrlManger.generateCpdailyUrl("/v3/fresh/report"), "/v3/fresh/report", null, false, false, null);

            JSONObject object = new JSONObject();
            object.put("freshId", freshId);
            object.put("reportContent", reportContent);

            load(null, object.toString(), false);
        } catch (Exception e) {
            if (LogUtil.DEBUG_MODE) {
                LogUtil.e(e.getMessage(), e);
            }
        }
    }

    /**
     * openId is sent as the whole request body, not wrapped in JSON.
     */
    public String getUserBasicInfos(String openId) {

        try {

            setNetParameter(HttpUrlManger.generateCpdailyUrl("/v3/user/profiles/openId"), "/v3/user/profiles/openId", null, false, false, null);
            return (String) load(null, openId, false);

        } catch (Exception e) {
            if (LogUtil.DEBUG_MODE) {
                LogUtil.e(e.getMessage(), e);
            }
        }
        return "";
    }

    public void editHomePageInfo(final List<String> data, final OnEditPageInfo pageListener) {
        // A LinkedHashMap keeps entries in the order of data, so the listener sees them in input
        // order.
        final LinkedHashMap<String, String> tempMap = new LinkedHashMap<>(data.size());
        int localPathCount = 0;
        List<String> urls = new ArrayList<>();
        String tenantId = SystemManager.getInstance().getTenantId();
        for (int i = 0; i < data.size(); i++) {
            String localPath = data.get(i);
            // Keys carry the index so duplicate paths stay distinct; e.g. "b.png" at positions 0
            // and 2 become "b.png_0" and "b.png_2".
            String realKey = data.get(i) + "_" + i;
            // A path is uploaded only if it starts neither with "http" nor with
            // "/<tenantId>/image/"; with tenantId t, "/t/image/a.png" is kept as is and
            // "/sdcard/b.png" is uploaded.
            if (!localPath.startsWith("http") && !localPath.startsWith("/" + tenantId + "/image/")) {
                localPathCount++;
                urls.add(localPath);
            } else {
                //网络路径，留着原来位置使用
                urls.add("");
            }

            tempMap.put(realKey, data.get(i));
        }

        if (localPathCount > 0) {
            // urls holds one slot per input, with "" for kept paths, so it lines up by index with
            // data; e.g. ["/sdcard/b.png", "/t/image/a.png"] becomes ["/sdcard/b.png", ""] with
            // localPathCount 1.
            String uploadData = JSON.toJSONString(urls);
            UploadFileImpl uploadFile = new UploadFileImpl(uploadData, null, null, new AliYunOSSUploadSimpleListener() {
                // Holds the result list handed to start so that end can read it.
                public List<UploadFileImpl.UploadFileResult> mUploadFileResults;

                @Override
                public void start(List<UploadFileImpl.UploadFileResult> filePathsUploadSuccess) {
                    if (filePathsUploadSuccess != null) {
                        mUploadFileResults = filePathsUploadSuccess;
                    }
                }

                @Override
                public void end() {
                    // Only successful results whose localPathKey is already a key in tempMap
                    // overwrite that entry with remotePath. Failed or unmatched entries keep their
                    // original path, and the listener always receives the whole map.
                    for (UploadFileImpl.UploadFileResult uploadFileResult : mUploadFileResults) {
                        if (uploadFileResult.success) {
                            if (tempMap.containsKey(uploadFileResult.localPathKey)) {
                                tempMap.put(uploadFileResult.localPathKey, uploadFileResult.remotePath);
                            }
                        }
                    }
                    pageListener.getImgUrlMap(tempMap);
                }

                @Override
                public void error(String msg) {

                    // On error only a toast is shown on the main thread; pageListener is not
                    // called.
                    UIUtils.runInMainThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(UIUtils.getContext(), "保存信息失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            });
            // Starts the upload; the rest of the flow runs in the listener callbacks above.
            uploadFile.uploadFile();
        } else {
            //手动又回调一下，这样可以省一些逻辑
            pageListener.getImgUrlMap(tempMap);
        }
    }

    /**
     * The caller chooses the result type through tClass, and the cast is unchecked. Failures are
     * printed with printStackTrace rather than LogUtil, and only in debug mode.
     */
    public <T> T loadAliYunOSSConfig(Class<T> tClass) {
        try {

            setNetParameter(HttpUrlManger.generateCpdailyUrl("/v3/oss/token"), "/v3/oss/token", null, true, false, tClass);
            return (T) load();

        } catch (Exception e) {
            if (LogUtil.DEBUG_MODE) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * A non-static inner class whose four public fields fastjson writes as the comment body;
     * freshComment and replyComment each leave one of the two ids empty.
     */
    public class CommentItem {
        public String freshId;
        public String commentId;
        public String content;
        public String imgUrls;

        public CommentItem(String freshId, String commentId, String content, String imgUrls) {
            this.freshId = freshId;
            this.commentId = commentId;
            this.content = content;
            this.imgUrls = imgUrls;
        }
    }


}
