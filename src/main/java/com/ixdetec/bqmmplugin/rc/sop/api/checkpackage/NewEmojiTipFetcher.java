/*
 * Asks the "/checkpackage/new" endpoint, through the inherited request method, for a tip about new
 * emoji and hands the caller a PagedData holding it. The response's status and message are copied
 * as they are, its detail text is parsed as JSON, and the "data" object becomes a NewEmojiTip. A
 * missing or null "data", a parse failure or a transport error each reach callback.onError instead
 * of onSuccess.
 */
package com.ixdetec.bqmmplugin.rc.sop.api.checkpackage;

import com.ixdetec.bqmmplugin.rc.sop.api.request.ApiCallback;
import com.ixdetec.bqmmplugin.rc.sop.api.client.BaseApi;
import com.ixdetec.bqmmplugin.rc.sop.api.request.ResponseCallback;
import com.ixdetec.bqmmplugin.rc.sop.api.models.BaseResponse;
import com.ixdetec.bqmmplugin.rc.sop.api.models.PagedData;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.modelinfos.NewEmojiTip;

import org.json.JSONException;
import org.json.JSONObject;

public class NewEmojiTipFetcher extends BaseApi {
    public void fetch(final ApiCallback<NewEmojiTip> callback) {
        this.request("/checkpackage/new", new ResponseCallback() {
            @Override
            public void onSuccess(final BaseResponse response) {
                try {
                    final PagedData<NewEmojiTip> result = NewEmojiTipFetcher.this.parseResponse(response);
                    // A result without data is turned into an error here, so onSuccess only
                    // receives a result whose getData() is non-null.
                    if (NewEmojiTipFetcher.this.validateResponse(result)) {
                        callback.onSuccess(result);
                    } else {
                        callback.onError(new Exception("response is empty or not right"));
                    }
                } catch (JSONException e) {
                    // Thrown when detail is not valid JSON, or when "newEmojiCount" or
                    // "newEmojiCountTimestamp" is absent or cannot be read as its type.
                    callback.onError(e);
                }
            }

            @Override
            public void onError(final Throwable e) {
                callback.onError(e);
            }
        });
    }

    private Boolean validateResponse(final PagedData<NewEmojiTip> resultSet) {
        final NewEmojiTip response = resultSet.getData();
        return response != null;
    }

    private PagedData<NewEmojiTip> parseResponse(final BaseResponse response) throws JSONException {
        final PagedData<NewEmojiTip> resultSet = new PagedData<NewEmojiTip>();
        resultSet.setStatus(response.getStatus());
        resultSet.setMessage(response.getMessage());
        JSONObject subResponse = new JSONObject(response.getDetail());
        JSONObject dataObject = null;
        // isNull is true both when the key is absent and when it holds JSON null. Either case
        // leaves dataObject null, which parseResponseData maps to null data and validateResponse
        // then rejects.
        if (!subResponse.isNull("data")) {
            dataObject = subResponse.getJSONObject("data");
        }
        final NewEmojiTip responseData = this.parseResponseData(dataObject);
        resultSet.setData(responseData);
        return resultSet;
    }

    private NewEmojiTip parseResponseData(final JSONObject subResponse) throws JSONException {
        // A null object gives null rather than an empty NewEmojiTip, so "no data" stays
        // distinguishable from "zero new emoji".
        if (subResponse == null) {
            return null;
        }
        final NewEmojiTip response = new NewEmojiTip();
        final int newEmojiCount = subResponse.getInt("newEmojiCount");
        response.setNewEmojiCount(newEmojiCount);
        final String newEmojiCountTimestamp = subResponse.getString("newEmojiCountTimestamp");
        response.setNewEmojiCountTimestamp(newEmojiCountTimestamp);
        return response;
    }

}
