/*
 * Turns the details of a new post into a JSONObject for event tracking. Circle name, circle id,
 * link and picture count pass through as they are. The content, video, success and coin fields
 * become yes/no or success/failure strings. A failure while filling is swallowed, logged only in
 * debug mode, and the object is still returned.
 */
package com.belnevia.solrifen.campus.mvp.base.track.shence;

import android.text.TextUtils;

import com.module.basis.util.log.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class PostSthNewEventProperty implements ShenCeEventProperty{

    private String circleName;
    private String circleId;
    private boolean hasContent; //文字
    private String hasLink; //链接
    private int picNums; //图片
    private String hasVideo; // 视频
    private boolean isSuccess; //是否发布成功
    private int coinNum; //是否提问
    public PostSthNewEventProperty(String circleName, String circleId, boolean hasContent, String hasLink, int picNums, String hasVideo, boolean isSuccess, int coinNum) {
        this.circleName = circleName;
        this.circleId = circleId;
        this.hasContent = hasContent;
        this.hasLink = hasLink;
        this.picNums = picNums;
        this.hasVideo = hasVideo;
        this.isSuccess = isSuccess;
        this.coinNum = coinNum;
    }

    @Override
    public JSONObject toJsonObject() {
        JSONObject result = new JSONObject();
        try {
            try {
                result.put("circleName", circleName);
                result.put("circleId", circleId);
                // A boolean becomes the string 是 or 否, so the tracked value is text, not JSON true
                // or false.
                result.put("hasContent", hasContent ? "是" : "否");
                result.put("hasLink", hasLink);
                // Stored as a JSON number, unlike the text flags around it.
                result.put("picNums", picNums);
                // Only whether hasVideo has text is sent: null or "" gives 否, and any other string
                // gives 是.
                result.put("hasVideo", TextUtils.isEmpty(hasVideo) ? "否" : "是");
                result.put("result", isSuccess ? "成功" : "失败");
                // A coinNum above zero marks a reward question: 0 or -1 gives 否, and 5 gives 是.
                result.put("rewardAsk", coinNum > 0 ? "是" : "否");
            } catch (JSONException e) {
                if(LogUtil.DEBUG_MODE){
                    LogUtil.w(e.getMessage(), e);
                }
            }
        }catch (Throwable throwable){

        }
        return result;
    }
}
