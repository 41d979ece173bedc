/*
 * Declares the Retrofit endpoints for maker works and maker orders, all under the v3/maker path.
 * Each returns an RxJava Observable whose item is the response body parsed into a Wrapper around
 * the typed payload. Browsing works (home list, detail, likes, comments), the user's own works and
 * orders from both the buyer and the seller side share this one interface, so one created instance
 * serves all of them. Order actions put the order id in the URL path and send no body. Comment,
 * grading, apply and create calls post a caller-built map as the serialized body, and
 * buyerCreateOrder is the only write that yields a String payload.
 */
package com.belnevia.solrifen.plus.api;

import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.campus.mvp.model.bean.UserSimple;
import com.belnevia.solrifen.plus.model.CommonResult;
import com.belnevia.solrifen.plus.model.Maker;
import com.belnevia.solrifen.plus.model.MakerCard;
import com.belnevia.solrifen.plus.model.MakerDetail;
import com.belnevia.solrifen.plus.model.MakerMyListBean;
import com.belnevia.solrifen.plus.model.MakerOrder;
import com.belnevia.solrifen.plus.model.Wrapper;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation from these annotations; no request leaves until the returned
 * Observable is subscribed, and each new subscription issues the request again. Paging arguments
 * are positional and their order differs: the home, own-work, buyer and seller lists take offset
 * then limit, getLikeList takes limit then offset, and getCommentList pages by a limit plus a
 * timestamp cursor instead of an offset. Swapped arguments still compile but fetch the wrong page.
 * Int and long parameters are always sent, while a null path id makes Retrofit throw instead of
 * sending the request.
 */
public interface MakerApi {
    /**
     * 接单端 - 拒绝顾客订单
     */
    @POST("v3/maker/order/seller/reject/{orderId}")
    Observable<Wrapper<Object>> rejectSellerOrder(@Path("orderId") String orderId);


    /**
     * 接单端 - 完成订单
     */
    @POST("v3/maker/order/seller/finish/{orderId}")
    Observable<Wrapper<Object>> finishSellerOrder(@Path("orderId") String orderId);

    /**
     * 接单端 - 接单
     */
    @POST("v3/maker/order/seller/accept/{orderId}")
    Observable<Wrapper<Object>> acceptSellerOrder(@Path("orderId") String orderId);

    /**
     * 接单端 - 取消订单
     */
    @POST("v3/maker/order/seller/cancel/{orderId}")
    Observable<Wrapper<Object>> cancelSellerOrder(@Path("orderId") String orderId);

    /**
     * 接单端 - 删除订单
     */
    @POST("v3/maker/order/del/{orderId}")
    Observable<Wrapper<Object>> delSellerOrder(@Path("orderId") String orderId);


    /*
     * 创客卡主页
     */
    @GET("v3/maker/card/index")
    Observable<Wrapper<MakerCard>> getMakerCard();

    /*
     * 创客列表
     */
    @GET("v3/maker/product/index")
    Observable<Wrapper<List<Maker>>> getHomeMakerList(@Query("offset") int offset, @Query("limit") int limit);

    /*
     * 创客点赞列表
     */
    @GET("v3/maker/product/like/list/{productId}")
    Observable<Wrapper<List<UserSimple>>> getLikeList(@Path("productId") String productId, @Query("limit") int limit, @Query("offset") int offset);

    /*
     * 查看创客详情
     */
    @GET("v3/maker/product/detail/{productId}")
    Observable<Wrapper<MakerDetail>> getMakerDetail(@Path("productId") String productId);

    /*
     * 获取当前用户创客作品列表
     */
    @GET("v3/maker/member/product/list")
    Observable<Wrapper<List<MakerMyListBean>>> getMakerMyList(@Query("offset") int offset, @Query("limit") int limit);

    /*
     * 获取当前用户我下的单列表
     */
    @GET("v3/maker/order/buyer/list")
    Observable<Wrapper<List<MakerOrder>>> getMakerBuyerList(@Query("offset") int offset, @Query("limit") int limit);

    /*
     * 获取当前用户我接的单列表
     */
    @GET("v3/maker/order/seller/list")
    Observable<Wrapper<List<MakerOrder>>> getMakerSellerList(@Query("offset") int offset, @Query("limit") int limit);

    /*
     * 获取单个订单的详情
     */
    @GET("v3/maker/order/detail/{orderId}")
    Observable<Wrapper<MakerOrder>> getMakerOrderDetail(@Path("orderId") String orderId);

    /*
     * 获取创客评论列表
     */
    @GET("v3/maker/product/comment/list")
    Observable<Wrapper<List<Comment>>> getCommentList(@Query("productId") String productId, @Query("limit") int limit, @Query("timestamp") long timestamp);

    /*
     * 创客点赞
     */
    @POST("v3/maker/product/like/do/{productId}")
    Observable<Wrapper<Object>> makerLike(@Path("productId") String productId);

    /*
     * 创客点取消赞
     */
    @POST("v3/maker/product/like/undo/{productId}")
    Observable<Wrapper<Object>> makerUnLike(@Path("productId") String productId);

    /**
     * 发布创客评论
     */
    @POST("v3/maker/product/comment")
    Observable<Wrapper<CommonResult>> publishMakerComment(@Body Map<String, String> map);

    /**
     * 回复创客评论
     */
    @POST("v3/maker/product/comment/reply")
    Observable<Wrapper<CommonResult>> replyMakerComment(@Body Map<String, String> map);

    /**
     * 用户评价订单
     */
    @POST("v3/maker/order/buyer/grade")
    Observable<Wrapper<Object>> evaluateOrder(@Body Map<String, Object> map);

    /**
     * 删除评论
     */
    @POST("v3/maker/product/comment/del/{id}")
    Observable<Wrapper<Object>> delComment(@Path("id") String id);

    /**
     * 申请上架创客作品
     */
    @POST("v3/maker/member/product/apply")
    Observable<Wrapper<Object>> applyMakerProduct(@Body Map<String, Object> map);

    /**
     * 删除创客商品
     */
    @POST("v3/maker/member/product/del/{productId}")
    Observable<Wrapper<Object>> delMakerProduct(@Path("productId") String productId);

    /**
     * 买家创建订单
     */
    @POST("v3/maker/order/buyer/create")
    Observable<Wrapper<String>> buyerCreateOrder(@Body Map<String, Object> map);

    /**
     * 取消订单
     */
    @POST("v3/maker/order/buyer/cancel/{orderId}")
    Observable<Wrapper<Object>> cancelBuyerOrder(@Path("orderId") String orderId);

    /**
     * 获取未接单数量
     */
    @GET("v3/maker/order/seller/pend/num")
    Observable<Wrapper<Integer>> getMakerPendNum();
}
