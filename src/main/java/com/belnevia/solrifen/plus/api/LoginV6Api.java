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

import unnamed.MethodTag;
import unnamed.Observable2;
import unnamed.ParameterMarker;

/**
 * Version 6 endpoints, all under v6/auth. The cas, cloud and notcloud flows each have three
 * parallel steps. auth and adduser sit under campus/, and login sits under authentication/. All
 * nine return LoginV6Result, so a new flow needs its own trio of paths. Four different messageCode
 * paths return CountDown: login, third-party bind, mobile update and device change. Each one pairs
 * with its own later call, such as sendUpdateMobileValidCode with updateMobile and
 * sendDeviceExceptionValidCode with verifyDeviceException.
 */
public interface LoginV6Api {

    @MethodTag("v6/auth/authentication/mobileLogin")
    Observable2<Wrapper<LoginV6Result>> mobileLogin(@ParameterMarker Map<String, String> requestBody);

    @MethodTag("v6/auth/campus/cas/auth")
    Observable2<Wrapper<LoginV6Result>> casAuth(@ParameterMarker Map<String, String> requestBody);

    @MethodTag("v6/auth/campus/cas/adduser")
    Observable2<Wrapper<LoginV6Result>> casAddUser(@ParameterMarker Map<String, String> requestBody);

    @MethodTag("v6/auth/authentication/cas/login")
    Observable2<Wrapper<LoginV6Result>> casLogin(@ParameterMarker Map<String, String> requestBody);

    @MethodTag("v6/auth/campus/cloud/auth")
    Observable2<Wrapper<LoginV6Result>> cloudAuth(@ParameterMarker Map<String, String> requestBody);

    @MethodTag("v6/auth/campus/cloud/adduser")
    Observable2<Wrapper<LoginV6Result>> cloudAddUser(@ParameterMarker Map<String, String> requestBody);

    @MethodTag("v6/auth/authentication/cloud/login")
    Observable2<Wrapper<LoginV6Result>> cloudLogin(@ParameterMarker Map<String, String> requestBody);

    @MethodTag("v6/auth/campus/notcloud/auth")
    Observable2<Wrapper<LoginV6Result>> notCloudAuth(@ParameterMarker Map<String, String> requestBody);

    @MethodTag("v6/auth/campus/notcloud/adduser")
    Observable2<Wrapper<LoginV6Result>> notCloudAddUser(@ParameterMarker Map<String, String> requestBody);

    @MethodTag("v6/auth/authentication/notcloud/login")
    Observable2<Wrapper<LoginV6Result>> notCloudLogin(@ParameterMarker Map<String, String> requestBody);

    @MethodTag("v6/auth/authentication/mobile/messageCode")
    Observable2<Wrapper<CountDown>> sendValidCode(@ParameterMarker Map<String, String> params);

    @MethodTag("v6/auth/authentication/bind/mobile/messageCode")
    Observable2<Wrapper<CountDown>> sendThirdLoginBindValidCode(@ParameterMarker Map<String, String> params);

    @MethodTag("v6/auth/thirdPartyAccount/bind")
    Observable2<Wrapper<BindAccount>> bindThirdAccount(@ParameterMarker Map<String, String> params);

    @MethodTag("v6/auth/thirdPartyAccount/unbind")
    Observable2<Wrapper<Object>> unBindThirdAccount(@ParameterMarker Map<String, String> params);

    @MethodTag("v6/auth/thirdPartyAccount/list")
    Observable2<Wrapper<List<ThirdAccount>>> thirdAccountList();

    @MethodTag("v6/auth/authentication/bindMobile")
    Observable2<Wrapper<LoginV6Result>> forceBindMobile(@ParameterMarker Map<String, String> params);

    /**
     * This returns IdentityV6, not LoginV6Result, while switchIdentity below still returns
     * LoginV6Result.
     */
    @MethodTag("v6/auth/identity/list")
    Observable2<Wrapper<List<IdentityV6>>> identityList();

    @MethodTag("v6/auth/identity/switchIdentity")
    Observable2<Wrapper<LoginV6Result>> switchIdentity(@ParameterMarker Map<String, String> params);

    @MethodTag("v6/auth/identity/untieIdentity")
    Observable2<Wrapper<Object>> unBindIdentity(@ParameterMarker Map<String, String> params);

    @MethodTag("v6/auth/authentication/thirdPartyLogin")
    Observable2<Wrapper<LoginV6Result>> thirdPartyLogin(@ParameterMarker Map<String, String> params);

    @MethodTag("v6/auth/authentication/validation")
    Observable2<Wrapper<LoginV6Result>> validation(@ParameterMarker Map<String, String> params);

    /**
     * authBindTenant and identityBindTenant bind a tenant through different parents,
     * authentication and identity, and both return LoginV6Result.
     */
    @MethodTag("v6/auth/authentication/bindTenant")
    Observable2<Wrapper<LoginV6Result>> authBindTenant(@ParameterMarker Map<String, String> params);

    @MethodTag("v6/auth/identity/bindTenant")
    Observable2<Wrapper<LoginV6Result>> identityBindTenant(@ParameterMarker Map<String, String> params);

    @MethodTag("v6/auth/thirdPartyAccount/updateMobile/mobile/messageCode")
    Observable2<Wrapper<CountDown>> sendUpdateMobileValidCode(@ParameterMarker Map<String, String> params);

    @MethodTag("v6/auth/deviceChange/mobile/messageCode")
    Observable2<Wrapper<CountDown>> sendDeviceExceptionValidCode(@ParameterMarker Map<String, String> params);

    @MethodTag("v6/auth/thirdPartyAccount/updateMobile")
    Observable2<Wrapper<UpdateStatus>> updateMobile(@ParameterMarker Map<String, String> params);

    @MethodTag("v6/auth/logout")
    Observable2<Wrapper<Object>> logout();

    @MethodTag("v6/auth/deviceChange/validateMessageCode")
    Observable2<Wrapper<LoginV6Result>> verifyDeviceException(@ParameterMarker Map<String, String> params);

    /**
     * Takes no parameters and returns UpdateStatus, the same type as updateMobile.
     */
    @MethodTag("v6/auth/identity/switchTenantLimit")
    Observable2<Wrapper<UpdateStatus>> switchTenantLimit();

}
