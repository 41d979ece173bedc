/*
 * Carries a topic name and source for topic events and writes them under the snake_case keys
 * topic_name and topic_source. Each toJsonObject call builds a new object. The class also declares
 * three label constants; toJsonObject writes topicSource exactly as given.
 */
package com.belnevia.solrifen.campus.mvp.base.track.shence;

import com.module.basis.util.log.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 话题模块相关事件参数上报
 */

public class TopicEventProperty implements ShenCeEventProperty {
    /***
     * 话题名称
     */
    public String topicName;
    /***
     * 话题来源
     */
    public String topicSource;
    /**
     * 话题模块
     */
    public static final String TALK = "话题模块";
    /**
     * 同学圈头部
     */
    public static final String CLASSMATE_HEAD = "同学圈头部";
    /**
     * 新鲜事
     */
    public static final String FRESH = "新鲜事";


    public TopicEventProperty(String topicName, String topicSource) {
        this.topicName = topicName;
        this.topicSource = topicSource;
    }

    @Override
    public JSONObject toJsonObject() {

        JSONObject json = new JSONObject();
        try {

            // A null name or source is left out of the result rather than written as JSON null.
            json.put("topic_name", topicName);

            json.put("topic_source", topicSource);


        } catch (JSONException e) {
            // On a JSONException, the object built so far is still returned.
            if (LogUtil.DEBUG_MODE)
                LogUtil.w(e.getMessage(), e);
        }
        return json;
    }
}
