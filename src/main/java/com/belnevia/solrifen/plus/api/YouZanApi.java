package com.belnevia.solrifen.plus.api;

import com.belnevia.solrifen.plus.model.Wrapper;
import com.belnevia.solrifen.plus.model.YouZanInitToken;
import com.belnevia.solrifen.plus.model.YouZanLoginToken;

import unnamed.GetRequest;
import unnamed.MethodTag;
import unnamed.ParameterAnnotation;
import unnamed.Observable2;

public interface YouZanApi {

    @MethodTag("v3/youzan/access/initToken")
    Observable2<Wrapper<YouZanInitToken>> initToken();

    @MethodTag("v3/youzan/access/login")
    Observable2<Wrapper<YouZanLoginToken>> youzanLogin();

    @MethodTag("v3/youzan/access/logout")
    Observable2<Wrapper<Object>> youzanLogout();


    /**
     * getLeaderWord and getModelView request the same path with no parameters. Changing one
     * annotation does not change the other.
     */
    @GetRequest("v3/modelView/get/new")
    Observable2<Wrapper<Object>> getLeaderWord();

    @GetRequest("v3/modelView/get/new")
    Observable2<Wrapper<Object>> getModelView();


    /**
     * The {id} segment of the path is filled from the id argument.
     */
    @GetRequest("v3/youzan/coupon/take/{id}")
    Observable2<Wrapper<String>> takeCoupon(@ParameterAnnotation("id") String id);
}
