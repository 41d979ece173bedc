/*
 * Posts a chat message to a robot endpoint as raw JSON.
 */
package com.belnevia.solrifen.plus.api;

import com.google.gson.JsonObject;
import com.belnevia.solrifen.plus.model.RobotSession;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RobotApi {
    /**
     * The response parses directly into RobotSession, unwrapped.
     */
    @POST("reciveWebMessage")
    Observable<RobotSession> getWebMessage(@Body JsonObject jsonObject);
}
