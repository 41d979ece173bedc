package com.belnevia.solrifen.plus.api;

import android.support.annotation.Nullable;

import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.campus.mvp.model.bean.UserSimple;
import com.belnevia.solrifen.plus.model.CommonResult;
import com.belnevia.solrifen.plus.model.TaoCategory;
import com.belnevia.solrifen.plus.model.TodayTao;
import com.belnevia.solrifen.plus.model.Wrapper;
import com.belnevia.solrifen.user.bean.SetupBean;

import java.util.List;
import java.util.Map;

import unnamed.GET;
import unnamed.MethodTag;
import unnamed.NamedParam;
import unnamed.Observable2;
import unnamed.ParameterAnnotation;
import unnamed.ParameterMarker;

/**
 * Tao lists send the page size as "limits" and page by a timeValue cursor rather than an offset.
 * title and categoryId may be null. getCommentList fills the {taoId} placeholder from an argument
 * named wid and sends its cursor as "newestTimeValue". getLikeList pages by offset instead.
 * getMakerCardList sits under the v6 maker path and returns an untyped payload. Comment and
 * UserSimple come from the campus bean package, not plus.model. The map-based writes do not define
 * their keys here. publishProduct and updateProduct take Object maps, and the other writes take
 * String maps.
 */
public interface TaoApi {
    /*
     * 我的淘他列表
     */
    @GET("v3/tao/getMyTaoList")
    Observable2<Wrapper<List<TodayTao>>> getMyTaoList(@NamedParam("title") @Nullable String title, @NamedParam("limits") int limits, @NamedParam("timeValue") long timeValue, @NamedParam("sortType") int sortType);

    /*
     * 淘他设置
     */
    @GET("v3/tao/publish/setup")
    Observable2<Wrapper<SetupBean>> getTaoSetup();

    /*
     * 淘他列表
     */
    @GET("v3/tao/getTaoList")
    Observable2<Wrapper<List<TodayTao>>> getTaoList(@NamedParam("title") @Nullable String title, @NamedParam("limits") int limits, @NamedParam("timeValue") long timeValue, @NamedParam("sortType") int sortType, @NamedParam("categoryId") @Nullable String categoryId);

    /*
     * 淘他详情
     */
    @GET("v3/tao/getTao/{wid}")
    Observable2<Wrapper<TodayTao>> getTao(@ParameterAnnotation("wid") String wid);

    /*
     * 获取评论列表
     */
    @GET("v3/tao/getCommentList/{taoId}")
    Observable2<Wrapper<List<Comment>>> getCommentList(@ParameterAnnotation("taoId") String wid, @NamedParam("limits") int limits, @NamedParam("newestTimeValue") long timestamp);

    /*
     * 获取点赞列表
     */
    @GET("v3/tao/getLikeList/{taoId}")
    Observable2<Wrapper<List<UserSimple>>> getLikeList(@ParameterAnnotation("taoId") String wid, @NamedParam("limits") int limits, @NamedParam("offset") int offset);

    /*
     * 获取创客卡片列表
     */
    @GET("v6/api/maker/cardList")
    Observable2<Wrapper<Object>> getMakerCardList();

    /*
     * 点赞淘他
     */
    @MethodTag("v3/tao/like")
    Observable2<Wrapper<Object>> taoLike(@ParameterMarker Map<String, String> map);

    /*
     * 发表评论
     */
    @MethodTag("v3/tao/publishTaoComment")
    Observable2<Wrapper<CommonResult>> publishTaoComment(@ParameterMarker Map<String, String> map);

    /**
     * 发布淘他
     */
    @MethodTag("v3/tao/publish")
    Observable2<Wrapper<CommonResult>> publishProduct(@ParameterMarker Map<String, Object> map);

    /**
     * 编辑淘他
     */
    @MethodTag("v3/tao/update")
    Observable2<Wrapper<CommonResult>> updateProduct(@ParameterMarker Map<String, Object> map);

    /**
     * 更新淘他状态
     */
    @MethodTag("v3/tao/updateTaoStatus")
    Observable2<Wrapper<Object>> updateTaoStatus(@ParameterMarker Map<String, String> map);

    /**
     * 删除评论
     */
    @MethodTag("v3/tao/delComment")
    Observable2<Wrapper<CommonResult>> delComment(@ParameterMarker Map<String, String> map);

    /**
     * 回复评论
     */
    @MethodTag("v3/tao/replyTaoComment")
    Observable2<Wrapper<CommonResult>> replyTaoComment(@ParameterMarker Map<String, String> map);

    /**
     * 刷新淘他时间
     */
    @MethodTag("v3/tao/polishTao")
    Observable2<Wrapper<Object>> polishTao(@ParameterMarker Map<String, String> map);


    /**
     * 获取分类
     */
    @GET("v3/tao/category")
    Observable2<Wrapper<List<TaoCategory>>> getTaoCategory();

    /**
     * 删除我的淘淘
     */
    @MethodTag("v3/tao/delTao")
    Observable2<Wrapper<CommonResult>> delTao(@ParameterMarker Map<String, String> map);
}
