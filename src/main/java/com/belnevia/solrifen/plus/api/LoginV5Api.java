/*
 * Declares the v5 authentication endpoints: validation, campus CAS and IDS login, third-party
 * login, account binding, forced binding, and listing, switching and removing identities. Every
 * method is a POST with string-map bodies, and most return Wrapper<LoginV5Result>, the same type
 * identityList returns as a list.
 */
package com.belnevia.solrifen.plus.api;

import com.belnevia.solrifen.plus.model.BindAccount;
import com.belnevia.solrifen.plus.model.LoginV5Result;
import com.belnevia.solrifen.plus.model.ThirdAccount;
import com.belnevia.solrifen.plus.model.Wrapper;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LoginV5Api {

    @POST("v5/authentication/validation")
    Observable<Wrapper<LoginV5Result>> validation(@Body Map<String, String> requestBody);

    @POST("v5/campus/cas/login")
    Observable<Wrapper<LoginV5Result>> casLogin(@Body Map<String, String> requestBody);

    @POST("v5/campus/ids/login")
    Observable<Wrapper<LoginV5Result>> idsLogin(@Body Map<String, String> requestBody);

    @POST("v5/authentication/thirdPartyLogin")
    Observable<Wrapper<LoginV5Result>> thirdLogin(@Body Map<String, String> requestBody);

    @POST("v5/thirdPartyAccount/bind")
    Observable<Wrapper<BindAccount>> accountBind(@Body Map<String, String> params);

    @POST("v5/thirdPartyAccount/unbind")
    Observable<Wrapper<Object>> accountUnBind(@Body Map<String, String> params);

    @POST("v5/thirdPartyAccount/list")
    Observable<Wrapper<List<ThirdAccount>>> thirdAccountList();

    @POST("v5/authentication/bind")
    Observable<Wrapper<LoginV5Result>> forceBind(@Body Map<String, String> params);

    /**
     * Yields a list of LoginV5Result, the same type a login returns, so each entry carries the
     * full result model. The call has no body, so Retrofit posts it empty.
     */
    @POST("v5/identity/list")
    Observable<Wrapper<List<LoginV5Result>>> identityList();

    /**
     * Returns a LoginV5Result like the login calls, so a switch result can be handled by the same
     * code that handles a login result.
     */
    @POST("v5/identity/switchIdentity")
    Observable<Wrapper<LoginV5Result>> switchIdentity(@Body Map<String, String> params);

    @POST("v5/identity/untieIdentity")
    Observable<Wrapper<Object>> delIdentity(@Body Map<String, String> params);
}
