/*
 * Declares the Retrofit endpoints for tao items under v3/tao. These cover browsing and searching
 * items, reading one item with its comments and likes, and managing comments. They also cover
 * publishing, editing, polishing, changing status and deleting items. Every write is a POST whose
 * body is a caller-built map, and getMakerCardList alone reaches the v6 maker card path. Item
 * queries take title, limits, a timeValue cursor and sortType, and getTaoList adds a category. The
 * title and category arguments carry the Nullable annotation, and Retrofit leaves a null query
 * value out of the URL.
 */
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

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Paging differs between calls. Items and comments page by a long time cursor: timeValue, or
 * newestTimeValue passed through the parameter named timestamp. Likes page by an integer offset,
 * and the size parameter is named limits throughout. The wid and taoId path placeholders both take
 * the item id, so a null id makes Retrofit reject the call rather than send it.
 */
public interface TaoApi {
    /*
     * 我的淘他列表
     */
    @GET("v3/tao/getMyTaoList")
    Observable<Wrapper<List<TodayTao>>> getMyTaoList(@Query("title") @Nullable String title, @Query("limits") int limits, @Query("timeValue") long timeValue, @Query("sortType") int sortType);

    /*
     * 淘他设置
     */
    @GET("v3/tao/publish/setup")
    Observable<Wrapper<SetupBean>> getTaoSetup();

    /*
     * 淘他列表
     */
    @GET("v3/tao/getTaoList")
    Observable<Wrapper<List<TodayTao>>> getTaoList(@Query("title") @Nullable String title, @Query("limits") int limits, @Query("timeValue") long timeValue, @Query("sortType") int sortType, @Query("categoryId") @Nullable String categoryId);

    /*
     * 淘他详情
     */
    @GET("v3/tao/getTao/{wid}")
    Observable<Wrapper<TodayTao>> getTao(@Path("wid") String wid);

    /*
     * 获取评论列表
     */
    @GET("v3/tao/getCommentList/{taoId}")
    Observable<Wrapper<List<Comment>>> getCommentList(@Path("taoId") String wid, @Query("limits") int limits, @Query("newestTimeValue") long timestamp);

    /*
     * 获取点赞列表
     */
    @GET("v3/tao/getLikeList/{taoId}")
    Observable<Wrapper<List<UserSimple>>> getLikeList(@Path("taoId") String wid, @Query("limits") int limits, @Query("offset") int offset);

    /*
     * 获取创客卡片列表
     */
    @GET("v6/api/maker/cardList")
    Observable<Wrapper<Object>> getMakerCardList();

    /*
     * 点赞淘他
     */
    @POST("v3/tao/like")
    Observable<Wrapper<Object>> taoLike(@Body Map<String, String> map);

    /*
     * 发表评论
     */
    @POST("v3/tao/publishTaoComment")
    Observable<Wrapper<CommonResult>> publishTaoComment(@Body Map<String, String> map);

    /**
     * 发布淘他
     */
    @POST("v3/tao/publish")
    Observable<Wrapper<CommonResult>> publishProduct(@Body Map<String, Object> map);

    /**
     * 编辑淘他
     */
    @POST("v3/tao/update")
    Observable<Wrapper<CommonResult>> updateProduct(@Body Map<String, Object> map);

    /**
     * 更新淘他状态
     */
    @POST("v3/tao/updateTaoStatus")
    Observable<Wrapper<Object>> updateTaoStatus(@Body Map<String, String> map);

    /**
     * 删除评论
     */
    @POST("v3/tao/delComment")
    Observable<Wrapper<CommonResult>> delComment(@Body Map<String, String> map);

    /**
     * 回复评论
     */
    @POST("v3/tao/replyTaoComment")
    Observable<Wrapper<CommonResult>> replyTaoComment(@Body Map<String, String> map);

    /**
     * 刷新淘他时间
     */
    @POST("v3/tao/polishTao")
    Observable<Wrapper<Object>> polishTao(@Body Map<String, String> map);


    /**
     * 获取分类
     */
    @GET("v3/tao/category")
    Observable<Wrapper<List<TaoCategory>>> getTaoCategory();

    /**
     * 删除我的淘淘
     */
    @POST("v3/tao/delTao")
    Observable<Wrapper<CommonResult>> delTao(@Body Map<String, String> map);
}
