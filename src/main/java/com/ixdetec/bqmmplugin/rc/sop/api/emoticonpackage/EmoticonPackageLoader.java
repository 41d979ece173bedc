/*
 * Loads one emoticon package by guid from "/package/<guid>" and reports it as a PagedData of
 * EmoticonPackage. loadPackage builds a ResponseCallback whose onSuccess parses the reply with
 * parseResult, checks it with hasContent, and forwards the result or an error to the caller's
 * ApiCallback. Only the "data" object of the reply is read, through EmoticonPackage.fromJSON.
 */
package com.ixdetec.bqmmplugin.rc.sop.api.emoticonpackage;

import com.ixdetec.bqmmplugin.rc.sop.api.request.ResponseCallback;
import com.ixdetec.bqmmplugin.rc.sop.api.request.ApiRequest;
import com.ixdetec.bqmmplugin.rc.sop.api.request.ApiCallback;
import com.ixdetec.bqmmplugin.rc.sop.api.models.BaseResponse;
import com.ixdetec.bqmmplugin.rc.sop.api.models.PagedData;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.modelinfos.EmoticonPackage;

import org.json.JSONException;
import org.json.JSONObject;

public class EmoticonPackageLoader extends ApiRequest {

    public void loadPackage(String guid, final ApiCallback<EmoticonPackage> callback){
        ResponseCallback responseCallback = new ResponseCallback() {
            @Override
            public void onError(Throwable cause) {
                callback.onError(cause);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                try{
                    PagedData<EmoticonPackage> loadResult = parseResult(response);
                    if (hasContent(loadResult)){
                        callback.onSuccess(loadResult);
                    }else{
                        callback.onError(new Exception("response is empty or not right"));
                    }
                } catch (JSONException e){
                    callback.onError(e);
                }
            }

        };
        request("/package/"+guid, responseCallback);
    }

    /**
     * Success requires a data package with a non-null guid. Items are never filled by parseResult,
     * so they play no part.
     */
    public Boolean hasContent(PagedData<EmoticonPackage> loadResult){
        EmoticonPackage result = loadResult.getData();
        if (result == null || result.getGuid()==null){
            return false;
        }
        return true;
    }

    private PagedData<EmoticonPackage> parseResult(BaseResponse response) throws JSONException {
        PagedData<EmoticonPackage> result = new PagedData<>();
        result.setStatus(response.getStatus());
        result.setMessage(response.getMessage());

        // Invalid JSON in the detail throws JSONException, which onSuccess turns into an onError
        // call.
        JSONObject payload = new JSONObject(response.getDetail());
        JSONObject data = null;
        if (payload.isNull("data") == false){
            data = payload.getJSONObject("data");
        }
        // fromJSON receives null when "data" is missing or JSON null. hasContent then decides
        // whether the outcome counts as empty.
        result.setData(EmoticonPackage.fromJSON(data));

        return result;
    }
}
