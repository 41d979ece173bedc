/*
 * Asks the server for promotion data for one code by POSTing {"codes":[code]}, and turns the first
 * entry of the reply's "data_list" into a PromotionLink. Every failure ends in
 * promotionCallback.onError with a fixed message, so the server's own error text is not passed on.
 */
package com.ixdetec.bqmmplugin.rc.sop.api.http;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.PromotionLink;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PromotionApi extends ApiClient {
    /**
     * A shared instance; the class keeps no state of its own.
     */
    public static final PromotionApi instance = new PromotionApi();

    public void fetchPromotion(final String code, final PromotionCallback promotionCallback) {
        final JSONArray codesArray = new JSONArray();
        codesArray.put(code);
        final JSONObject params = new JSONObject();
        try {
            params.put("codes", codesArray);
            // With null params, ApiClient.sign starts a fresh map for the signed query. The body
            // is encoded in the platform default charset.
            post("/emoji/promotion/codes", null, params.toString().getBytes(), new HttpExecutor.HttpCallback(){
                @Override
                public void onSuccess(String data) {
                    try {
                        JSONObject object = new JSONObject(data);
                        if (!object.isNull("data_list")) {
                            JSONArray promotionArray = object.getJSONArray("data_list");
                            // Only the first entry is used, even when the server returns several.
                            if (promotionArray.length() > 0) {
                                JSONObject promotionObject = promotionArray.getJSONObject(0);
                                PromotionLink promotionLink = PromotionLink.fromJSON(promotionObject, code, 2);
                                promotionCallback.onSuccess(promotionLink);
                                return;
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Reached when data_list is missing, null or empty, or when parsing fails.
                    promotionCallback.onError("Fetching promotion code failed.");
                }

                @Override
                public void onError(String message) {
                    promotionCallback.onError("Error occurred when fetching promotion code failed.");
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
            // Reached only if building the request body fails, in which case nothing is sent.
            promotionCallback.onError("JSON error.");
        }
    }

    public interface PromotionCallback {
        void onSuccess(PromotionLink link);

        void onError(String message);
    }
}
