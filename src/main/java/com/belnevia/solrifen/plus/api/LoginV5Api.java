package com.belnevia.solrifen.plus.api;

import com.belnevia.solrifen.plus.model.BindAccount;
import com.belnevia.solrifen.plus.model.LoginV5Result;
import com.belnevia.solrifen.plus.model.ThirdAccount;
import com.belnevia.solrifen.plus.model.Wrapper;

import java.util.List;
import java.util.Map;

import unnamed.MethodTag;
import unnamed.Observable2;
import unnamed.ParameterMarker;

/**
 * Version 5 login endpoints. Unlike version 4, validation returns the same LoginV5Result as the
 * login calls. identityList also returns a List<LoginV5Result>, and switchIdentity returns one, so
 * a change to that type affects login, identity and binding results together.
 */
public interface LoginV5Api {

    @MethodTag("v5/authentication/validation")
    Observable2<Wrapper<LoginV5Result>> validation(@ParameterMarker Map<String, String> requestBody);

    @MethodTag("v5/campus/cas/login")
    Observable2<Wrapper<LoginV5Result>> casLogin(@ParameterMarker Map<String, String> requestBody);

    @MethodTag("v5/campus/ids/login")
    Observable2<Wrapper<LoginV5Result>> idsLogin(@ParameterMarker Map<String, String> requestBody);

    @MethodTag("v5/authentication/thirdPartyLogin")
    Observable2<Wrapper<LoginV5Result>> thirdLogin(@ParameterMarker Map<String, String> requestBody);

    @MethodTag("v5/thirdPartyAccount/bind")
    Observable2<Wrapper<BindAccount>> accountBind(@ParameterMarker Map<String, String> params);

    @MethodTag("v5/thirdPartyAccount/unbind")
    Observable2<Wrapper<Object>> accountUnBind(@ParameterMarker Map<String, String> params);

    @MethodTag("v5/thirdPartyAccount/list")
    Observable2<Wrapper<List<ThirdAccount>>> thirdAccountList();

    @MethodTag("v5/authentication/bind")
    Observable2<Wrapper<LoginV5Result>> forceBind(@ParameterMarker Map<String, String> params);

    @MethodTag("v5/identity/list")
    Observable2<Wrapper<List<LoginV5Result>>> identityList();

    @MethodTag("v5/identity/switchIdentity")
    Observable2<Wrapper<LoginV5Result>> switchIdentity(@ParameterMarker Map<String, String> params);

    @MethodTag("v5/identity/untieIdentity")
    Observable2<Wrapper<Object>> delIdentity(@ParameterMarker Map<String, String> params);
}
