package com.belnevia.solrifen.plus.api;

import com.google.gson.JsonObject;

import unnamed.MethodTag;
import unnamed.Observable2;
import unnamed.ParamAlias;
import unnamed.ParameterMarker;

/**
 * Sits outside the Wrapper convention.
 */
public interface MsgApi {
    /**
     * The path starts with an uppercase "V2". The raw JsonObject reply has to be parsed by the
     * caller.
     */
    @MethodTag("V2/mp/restful/mobile/message/extend/status/get")
    Observable2<JsonObject> getMessageStatus(@ParamAlias("appId") String appId,
                                            @ParamAlias("accessToken") String accessToken, @ParameterMarker JsonObject reqBody);
}
