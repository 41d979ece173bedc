/*
 * Contract for event property objects that turn themselves into a JSON object.
 */
package com.belnevia.solrifen.campus.mvp.base.track.shence;

import org.json.JSONObject;

/**
 * 事件参数
 */

public interface ShenCeEventProperty {

    JSONObject toJsonObject();
}
