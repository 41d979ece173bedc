/*
 * Wraps which head-wear exchange control was clicked into a JSONObject under the key clickArea. A
 * failure while filling is swallowed, logged only in debug mode, and the object is still returned.
 * Null values are left out.
 */
package com.belnevia.solrifen.campus.mvp.base.track.shence;

import com.module.basis.util.log.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class ExchangeHeadWearClickEventProperty implements ShenCeEventProperty {
    /**
     * Suggested clickArea values for opening the exchange page, confirming an exchange, and
     * putting on or taking off head wear; any string is accepted.
     */
    public static final String JUMP_INTO_WEAR_PAGE = "进入兑换界面";
    public static final String EXCHANGE_WEAR = "确定兑换头饰";
    public static final String PUT_ON_WEAR = "佩戴头饰";
    public static final String TAKE_OFF_WEAR = "卸下头饰";

    private String clickArea;

    public ExchangeHeadWearClickEventProperty(String clickArea) {
        this.clickArea = clickArea;
    }

    @Override
    public JSONObject toJsonObject() {
        JSONObject result = new JSONObject();
        try {
            try {
                result.put("clickArea", clickArea);
            } catch (JSONException e) {
                if(LogUtil.DEBUG_MODE){
                    LogUtil.w(e.getMessage(), e);
                }
            }
        }catch (Throwable throwable){

        }
        return result;
    }
}
