/*
 * Declares the v4 authentication endpoints: validation, campus CAS and IDS login, third-party
 * login, account binding and unbinding, SMS codes and logout. Every method is a POST returning an
 * Observable of Wrapper, with bodies passed as string maps.
 */
package com.belnevia.solrifen.plus.api;

import com.belnevia.solrifen.plus.model.BindAccount;
import com.belnevia.solrifen.plus.model.CountDown;
import com.belnevia.solrifen.plus.model.LoginV4Result;
import com.belnevia.solrifen.plus.model.ThirdAccount;
import com.belnevia.solrifen.plus.model.ValidateV4Result;
import com.belnevia.solrifen.plus.model.Wrapper;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LoginV4Api {

    @POST("v4/authentication/validation")
    Observable<Wrapper<ValidateV4Result>> validation(@Body Map<String, String> requestBody);

    @POST("v4/campus/cas/login")
    Observable<Wrapper<LoginV4Result>> casLogin(@Body Map<String, String> requestBody);

    @POST("v4/campus/ids/login")
    Observable<Wrapper<LoginV4Result>> idsLogin(@Body Map<String, String> requestBody);

    /**
     * Both message-code sends, this one and sendBindValidCode, return a CountDown payload instead
     * of a login result.
     */
    @POST("v4/authentication/mobile/messageCode")
    Observable<Wrapper<CountDown>> sendValidCode(@Body Map<String, String> params);

    @POST("v4/authentication/thirdPartyLogin")
    Observable<Wrapper<LoginV4Result>> thirdLogin(@Body Map<String, String> requestBody);

    @POST("v4/authentication/logout")
    Observable<Wrapper<Object>> logout();

    @POST("v4/thirdPartyAccount/mobile/messageCode")
    Observable<Wrapper<CountDown>> sendBindValidCode(@Body Map<String, String> params);

    @POST("v4/thirdPartyAccount/bind")
    Observable<Wrapper<BindAccount>> accountBind(@Body Map<String, String> params);

    @POST("v4/thirdPartyAccount/unbind")
    Observable<Wrapper<Object>> accountUnBind(@Body Map<String, String> params);

    @POST("v4/thirdPartyAccount/list")
    Observable<Wrapper<List<ThirdAccount>>> thirdAccountList();


}
