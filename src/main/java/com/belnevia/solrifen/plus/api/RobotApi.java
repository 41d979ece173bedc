package com.belnevia.solrifen.plus.api;

import com.google.gson.JsonObject;
import com.belnevia.solrifen.plus.model.RobotSession;

import unnamed.MethodTag;
import unnamed.Observable2;
import unnamed.ParameterMarker;

/**
 * Returns RobotSession directly, with no Wrapper.
 */
public interface RobotApi {
    /**
     * The path has no version prefix.
     */
    @MethodTag("reciveWebMessage")
    Observable2<RobotSession> getWebMessage(@ParameterMarker JsonObject jsonObject);
}
