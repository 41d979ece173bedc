/*
 * Loads the keyword package for an assembly version from "/keyword/load/<version>" and reports it
 * as a PagedData of KeywordPackage. loadKeywordPackage builds a ResponseCallback whose onSuccess
 * parses the reply with parseResult, checks it with hasContent, and forwards the result or an
 * error to the caller's ApiCallback. parseResult turns the optional "data" object into a
 * KeywordPackage through parseKeywordPackage and copies "expires_in" into the PagedData.
 */
package com.ixdetec.bqmmplugin.rc.sop.api.keyword.load;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.KeywordPackage;
import com.ixdetec.bqmmplugin.rc.sop.api.request.ResponseCallback;
import com.ixdetec.bqmmplugin.rc.sop.api.request.ApiRequest;
import com.ixdetec.bqmmplugin.rc.sop.api.request.ApiCallback;
import com.ixdetec.bqmmplugin.rc.sop.api.models.BaseResponse;
import com.ixdetec.bqmmplugin.rc.sop.api.models.PagedData;

import org.json.JSONException;
import org.json.JSONObject;

public class KeywordPackageLoader extends ApiRequest {

    /**
     * The result reaches the caller only through callback, with one onSuccess or onError call per
     * handled response.
     */
    public void loadKeywordPackage(String assemblyVersion, final ApiCallback<KeywordPackage> callback){
        ResponseCallback responseCallback = new ResponseCallback() {
            @Override
            public void onError(Throwable cause) {
                callback.onError(cause);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                try{
                    PagedData<KeywordPackage> loadResult = parseResult(response);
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
        request("/keyword/load/"+assemblyVersion,responseCallback);
    }

    /**
     * Any non-null KeywordPackage counts as content, even one with no fields set. For example,
     * "data": {} yields an empty KeywordPackage and onSuccess.
     */
    public Boolean hasContent(PagedData<KeywordPackage> loadResult){
        KeywordPackage data = loadResult.getData();
        if (data == null){
            return false;
        }
        return true;
    }

    private PagedData<KeywordPackage> parseResult(BaseResponse response) throws JSONException {
        PagedData<KeywordPackage> result = new PagedData<>();
        result.setStatus(response.getStatus());
        result.setMessage(response.getMessage());

        JSONObject payload = new JSONObject(response.getDetail());
        JSONObject data = null;
        // A missing or JSON-null "data" leaves data null, so parseKeywordPackage returns null and
        // hasContent reports an error.
        if (payload.isNull("data") == false){
            data = payload.getJSONObject("data");
        }

        result.setData(parseKeywordPackage(data));

        // expires_in is optional and is stored through setCreateTime. If it is present but cannot
        // be read as a number, getLong throws.
        if(payload.isNull("expires_in") == false){
            result.setCreateTime(payload.getLong("expires_in"));
        }

        return result;
    }

    /**
     * Every field is optional, so the returned package may have none of them set.
     */
    private KeywordPackage parseKeywordPackage(JSONObject item) throws JSONException{
        if(item == null) return null;
        KeywordPackage keywordPackage = new KeywordPackage();

        if(item.isNull("base_url") == false && item.get("base_url") != null){
            keywordPackage.setBaseUrl(item.getString("base_url"));
        }
        if(item.isNull("update") == false && item.get("update") != null){
            keywordPackage.setUpdate(item.getString("update"));
        }
        // an empty string stands for a missing keyword list
        if(item.isNull("data_list") == false && item.get("data_list") != null && !item.get("data_list").equals("")){
            // The keyword list is kept as its serialized JSON text rather than parsed. A value
            // there that is neither an empty string nor a JSON object makes getJSONObject throw.
            keywordPackage.setDataList(item.getJSONObject("data_list").toString());
        }

        return keywordPackage;
    }

}
