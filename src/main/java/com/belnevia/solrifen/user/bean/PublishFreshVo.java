/*
 * Carries the parameters for publishing a post: text, images, topics, circle, custom status,
 * video, task, mentioned people, coin count and media id. Public fields only, with no accessors or
 * checks.
 */
package com.belnevia.solrifen.user.bean;

import com.belnevia.solrifen.campus.mvp.model.bean.Circle;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshCustomRes;
import com.belnevia.solrifen.plus.model.AtPeople;

import java.util.List;

/**
 * 发布新鲜事需要的json参数实体
 */

public class PublishFreshVo {

    public String content;
    public List<String> imgList;
    public List<TalkBean> talkBeanList;
    public Circle circle;
    public FreshCustomRes customRes; //足迹 自定义状态
    public String smallVideoUrl;            // 小视频地址

    /**
     * videoSource is a plain int; no values for it are defined here, and it defaults to 0 when
     * unset.
     */
    public int videoSource;          // 视频信息来源

    public String taskId;            // 随手拍发布的任务Id

    public List<AtPeople> atPeople;

    public int inputCoinNum;            // 允许输入的强评币个数
    public String mediaId;


}
