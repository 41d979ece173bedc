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

import unnamed.GET;
import unnamed.MethodTag;
import unnamed.NamedParam;
import unnamed.Observable2;
import unnamed.ParameterAnnotation;
import unnamed.ParameterMarker;

public interface MakerApi {
    /**
     * 接单端 - 拒绝顾客订单
     */
    @MethodTag("v3/maker/order/seller/reject/{orderId}")
    Observable2<Wrapper<Object>> rejectSellerOrder(@ParameterAnnotation("orderId") String orderId);


    /**
     * 接单端 - 完成订单
     */
    @MethodTag("v3/maker/order/seller/finish/{orderId}")
    Observable2<Wrapper<Object>> finishSellerOrder(@ParameterAnnotation("orderId") String orderId);

    /**
     * 接单端 - 接单
     */
    @MethodTag("v3/maker/order/seller/accept/{orderId}")
    Observable2<Wrapper<Object>> acceptSellerOrder(@ParameterAnnotation("orderId") String orderId);

    /**
     * 接单端 - 取消订单
     */
    @MethodTag("v3/maker/order/seller/cancel/{orderId}")
    Observable2<Wrapper<Object>> cancelSellerOrder(@ParameterAnnotation("orderId") String orderId);

    /**
     * 接单端 - 删除订单
     */
    @MethodTag("v3/maker/order/del/{orderId}")
    Observable2<Wrapper<Object>> delSellerOrder(@ParameterAnnotation("orderId") String orderId);


    /*
     * 创客卡主页
     */
    @GET("v3/maker/card/index")
    Observable2<Wrapper<MakerCard>> getMakerCard();

    /*
     * 创客列表
     */
    @GET("v3/maker/product/index")
    Observable2<Wrapper<List<Maker>>> getHomeMakerList(@NamedParam("offset") int offset, @NamedParam("limit") int limit);

    /*
     * 创客点赞列表
     */
    @GET("v3/maker/product/like/list/{productId}")
    Observable2<Wrapper<List<UserSimple>>> getLikeList(@ParameterAnnotation("productId") String productId, @NamedParam("limit") int limit, @NamedParam("offset") int offset);

    /*
     * 查看创客详情
     */
    @GET("v3/maker/product/detail/{productId}")
    Observable2<Wrapper<MakerDetail>> getMakerDetail(@ParameterAnnotation("productId") String productId);

    /*
     * 获取当前用户创客作品列表
     */
    @GET("v3/maker/member/product/list")
    Observable2<Wrapper<List<MakerMyListBean>>> getMakerMyList(@NamedParam("offset") int offset, @NamedParam("limit") int limit);

    /*
     * 获取当前用户我下的单列表
     */
    @GET("v3/maker/order/buyer/list")
    Observable2<Wrapper<List<MakerOrder>>> getMakerBuyerList(@NamedParam("offset") int offset, @NamedParam("limit") int limit);

    /*
     * 获取当前用户我接的单列表
     */
    @GET("v3/maker/order/seller/list")
    Observable2<Wrapper<List<MakerOrder>>> getMakerSellerList(@NamedParam("offset") int offset, @NamedParam("limit") int limit);

    /*
     * 获取单个订单的详情
     */
    @GET("v3/maker/order/detail/{orderId}")
    Observable2<Wrapper<MakerOrder>> getMakerOrderDetail(@ParameterAnnotation("orderId") String orderId);

    /*
     * 获取创客评论列表
     */
    @GET("v3/maker/product/comment/list")
    Observable2<Wrapper<List<Comment>>> getCommentList(@NamedParam("productId") String productId, @NamedParam("limit") int limit, @NamedParam("timestamp") long timestamp);

    /*
     * 创客点赞
     */
    @MethodTag("v3/maker/product/like/do/{productId}")
    Observable2<Wrapper<Object>> makerLike(@ParameterAnnotation("productId") String productId);

    /*
     * 创客点取消赞
     */
    @MethodTag("v3/maker/product/like/undo/{productId}")
    Observable2<Wrapper<Object>> makerUnLike(@ParameterAnnotation("productId") String productId);

    /**
     * 发布创客评论
     */
    @MethodTag("v3/maker/product/comment")
    Observable2<Wrapper<CommonResult>> publishMakerComment(@ParameterMarker Map<String, String> map);

    /**
     * 回复创客评论
     */
    @MethodTag("v3/maker/product/comment/reply")
    Observable2<Wrapper<CommonResult>> replyMakerComment(@ParameterMarker Map<String, String> map);

    /**
     * 用户评价订单
     */
    @MethodTag("v3/maker/order/buyer/grade")
    Observable2<Wrapper<Object>> evaluateOrder(@ParameterMarker Map<String, Object> map);

    /**
     * 删除评论
     */
    @MethodTag("v3/maker/product/comment/del/{id}")
    Observable2<Wrapper<Object>> delComment(@ParameterAnnotation("id") String id);

    /**
     * 申请上架创客作品
     */
    @MethodTag("v3/maker/member/product/apply")
    Observable2<Wrapper<Object>> applyMakerProduct(@ParameterMarker Map<String, Object> map);

    /**
     * 删除创客商品
     */
    @MethodTag("v3/maker/member/product/del/{productId}")
    Observable2<Wrapper<Object>> delMakerProduct(@ParameterAnnotation("productId") String productId);

    /**
     * 买家创建订单
     */
    @MethodTag("v3/maker/order/buyer/create")
    Observable2<Wrapper<String>> buyerCreateOrder(@ParameterMarker Map<String, Object> map);

    /**
     * 取消订单
     */
    @MethodTag("v3/maker/order/buyer/cancel/{orderId}")
    Observable2<Wrapper<Object>> cancelBuyerOrder(@ParameterAnnotation("orderId") String orderId);

    /**
     * 获取未接单数量
     */
    @GET("v3/maker/order/seller/pend/num")
    Observable2<Wrapper<Integer>> getMakerPendNum();
}
