/*
 * Declares the v6 authentication endpoints under v6/auth. They cover mobile, CAS, cloud and
 * notcloud login, SMS code sends, third-party account binding, mobile update, tenant binding,
 * identity management, device-change verification and logout. Every method is a POST returning an
 * Observable of Wrapper, with request parameters in string maps. Most calls yield LoginV6Result;
 * message-code sends yield CountDown, and updateMobile and switchTenantLimit yield UpdateStatus.
 */
package com.belnevia.solrifen.plus.api;

import com.belnevia.solrifen.plus.model.BindAccount;
import com.belnevia.solrifen.plus.model.CountDown;
import com.belnevia.solrifen.plus.model.IdentityV6;
import com.belnevia.solrifen.plus.model.LoginV6Result;
import com.belnevia.solrifen.plus.model.ThirdAccount;
import com.belnevia.solrifen.plus.model.UpdateStatus;
import com.belnevia.solrifen.plus.model.Wrapper;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LoginV6Api {

    @POST("v6/auth/authentication/mobileLogin")
    Observable<Wrapper<LoginV6Result>> mobileLogin(@Body Map<String, String> requestBody);

    /**
     * Campus login comes in three families, cas, cloud and notcloud, each with an auth, an adduser
     * and a login endpoint. Auth and adduser sit under campus while login sits under
     * authentication, and all nine return LoginV6Result.
     */
    @POST("v6/auth/campus/cas/auth")
    Observable<Wrapper<LoginV6Result>> casAuth(@Body Map<String, String> requestBody);

    @POST("v6/auth/campus/cas/adduser")
    Observable<Wrapper<LoginV6Result>> casAddUser(@Body Map<String, String> requestBody);

    @POST("v6/auth/authentication/cas/login")
    Observable<Wrapper<LoginV6Result>> casLogin(@Body Map<String, String> requestBody);

    @POST("v6/auth/campus/cloud/auth")
    Observable<Wrapper<LoginV6Result>> cloudAuth(@Body Map<String, String> requestBody);

    @POST("v6/auth/campus/cloud/adduser")
    Observable<Wrapper<LoginV6Result>> cloudAddUser(@Body Map<String, String> requestBody);

    @POST("v6/auth/authentication/cloud/login")
    Observable<Wrapper<LoginV6Result>> cloudLogin(@Body Map<String, String> requestBody);

    @POST("v6/auth/campus/notcloud/auth")
    Observable<Wrapper<LoginV6Result>> notCloudAuth(@Body Map<String, String> requestBody);

    @POST("v6/auth/campus/notcloud/adduser")
    Observable<Wrapper<LoginV6Result>> notCloudAddUser(@Body Map<String, String> requestBody);

    @POST("v6/auth/authentication/notcloud/login")
    Observable<Wrapper<LoginV6Result>> notCloudLogin(@Body Map<String, String> requestBody);

    /**
     * Four sends here return CountDown: this one, sendThirdLoginBindValidCode,
     * sendUpdateMobileValidCode and sendDeviceExceptionValidCode, each posting to its own
     * messageCode path.
     */
    @POST("v6/auth/authentication/mobile/messageCode")
    Observable<Wrapper<CountDown>> sendValidCode(@Body Map<String, String> params);

    @POST("v6/auth/authentication/bind/mobile/messageCode")
    Observable<Wrapper<CountDown>> sendThirdLoginBindValidCode(@Body Map<String, String> params);

    @POST("v6/auth/thirdPartyAccount/bind")
    Observable<Wrapper<BindAccount>> bindThirdAccount(@Body Map<String, String> params);

    @POST("v6/auth/thirdPartyAccount/unbind")
    Observable<Wrapper<Object>> unBindThirdAccount(@Body Map<String, String> params);

    @POST("v6/auth/thirdPartyAccount/list")
    Observable<Wrapper<List<ThirdAccount>>> thirdAccountList();

    @POST("v6/auth/authentication/bindMobile")
    Observable<Wrapper<LoginV6Result>> forceBindMobile(@Body Map<String, String> params);

    /**
     * Items are IdentityV6, a model separate from LoginV6Result, while switchIdentity below
     * returns LoginV6Result. The call has no body, so Retrofit posts it empty.
     */
    @POST("v6/auth/identity/list")
    Observable<Wrapper<List<IdentityV6>>> identityList();

    @POST("v6/auth/identity/switchIdentity")
    Observable<Wrapper<LoginV6Result>> switchIdentity(@Body Map<String, String> params);

    @POST("v6/auth/identity/untieIdentity")
    Observable<Wrapper<Object>> unBindIdentity(@Body Map<String, String> params);

    @POST("v6/auth/authentication/thirdPartyLogin")
    Observable<Wrapper<LoginV6Result>> thirdPartyLogin(@Body Map<String, String> params);

    @POST("v6/auth/authentication/validation")
    Observable<Wrapper<LoginV6Result>> validation(@Body Map<String, String> params);

    /**
     * authBindTenant and identityBindTenant both post to a bindTenant path, one under
     * authentication and one under identity, and both return LoginV6Result.
     */
    @POST("v6/auth/authentication/bindTenant")
    Observable<Wrapper<LoginV6Result>> authBindTenant(@Body Map<String, String> params);

    @POST("v6/auth/identity/bindTenant")
    Observable<Wrapper<LoginV6Result>> identityBindTenant(@Body Map<String, String> params);

    @POST("v6/auth/thirdPartyAccount/updateMobile/mobile/messageCode")
    Observable<Wrapper<CountDown>> sendUpdateMobileValidCode(@Body Map<String, String> params);

    @POST("v6/auth/deviceChange/mobile/messageCode")
    Observable<Wrapper<CountDown>> sendDeviceExceptionValidCode(@Body Map<String, String> params);

    @POST("v6/auth/thirdPartyAccount/updateMobile")
    Observable<Wrapper<UpdateStatus>> updateMobile(@Body Map<String, String> params);

    @POST("v6/auth/logout")
    Observable<Wrapper<Object>> logout();

    /**
     * Shares the deviceChange prefix with sendDeviceExceptionValidCode and returns a
     * LoginV6Result, the same type as the login calls.
     */
    @POST("v6/auth/deviceChange/validateMessageCode")
    Observable<Wrapper<LoginV6Result>> verifyDeviceException(@Body Map<String, String> params);

    /**
     * Takes no body, so Retrofit posts it empty, as it does logout, and it returns UpdateStatus
     * like updateMobile.
     */
    @POST("v6/auth/identity/switchTenantLimit")
    Observable<Wrapper<UpdateStatus>> switchTenantLimit();

}
