package com.belnevia.solrifen.plus.api;

import com.belnevia.solrifen.plus.model.Wrapper;

import java.util.Map;

import unnamed.MethodTag;
import unnamed.Observable2;
import unnamed.ParameterMarker;

/**
 * A single client validation call.
 */
public interface JsAuthApi {
    /**
     * The params values are Object, so mixed value types can be sent. The reply payload is
     * untyped.
     */
    @MethodTag("client/validate")
    Observable2<Wrapper<Object>> authJsApi(@ParameterMarker Map<String,Object> params);
}
