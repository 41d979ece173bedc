package com.belnevia.solrifen.plus.api;

import com.belnevia.solrifen.plus.model.BindAccount;
import com.belnevia.solrifen.plus.model.CountDown;
import com.belnevia.solrifen.plus.model.LoginV4Result;
import com.belnevia.solrifen.plus.model.ThirdAccount;
import com.belnevia.solrifen.plus.model.ValidateV4Result;
import com.belnevia.solrifen.plus.model.Wrapper;

import java.util.List;
import java.util.Map;

import unnamed.MethodTag;
import unnamed.Observable2;
import unnamed.ParameterMarker;

/**
 * Version 4 login endpoints. validation returns ValidateV4Result, while the login calls return
 * LoginV4Result. Two separate code requests return CountDown: sendValidCode for login, and
 * sendBindValidCode under thirdPartyAccount for binding. They are different paths and must not be
 * swapped.
 */
public interface LoginV4Api {

    @MethodTag("v4/authentication/validation")
    Observable2<Wrapper<ValidateV4Result>> validation(@ParameterMarker Map<String, String> requestBody);

    @MethodTag("v4/campus/cas/login")
    Observable2<Wrapper<LoginV4Result>> casLogin(@ParameterMarker Map<String, String> requestBody);

    @MethodTag("v4/campus/ids/login")
    Observable2<Wrapper<LoginV4Result>> idsLogin(@ParameterMarker Map<String, String> requestBody);

    @MethodTag("v4/authentication/mobile/messageCode")
    Observable2<Wrapper<CountDown>> sendValidCode(@ParameterMarker Map<String, String> params);

    @MethodTag("v4/authentication/thirdPartyLogin")
    Observable2<Wrapper<LoginV4Result>> thirdLogin(@ParameterMarker Map<String, String> requestBody);

    @MethodTag("v4/authentication/logout")
    Observable2<Wrapper<Object>> logout();

    @MethodTag("v4/thirdPartyAccount/mobile/messageCode")
    Observable2<Wrapper<CountDown>> sendBindValidCode(@ParameterMarker Map<String, String> params);

    @MethodTag("v4/thirdPartyAccount/bind")
    Observable2<Wrapper<BindAccount>> accountBind(@ParameterMarker Map<String, String> params);

    @MethodTag("v4/thirdPartyAccount/unbind")
    Observable2<Wrapper<Object>> accountUnBind(@ParameterMarker Map<String, String> params);

    @MethodTag("v4/thirdPartyAccount/list")
    Observable2<Wrapper<List<ThirdAccount>>> thirdAccountList();


}
