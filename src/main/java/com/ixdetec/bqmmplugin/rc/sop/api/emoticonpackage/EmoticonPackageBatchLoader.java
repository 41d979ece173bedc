/*
 * Loads the list of emoticon packages for an assembly version from "/package/batch/<version>" and
 * reports it as a PagedData of EmoticonPackage. loadBatch builds a ResponseCallback whose
 * onSuccess parses the reply with parseResult, checks it with hasContent, and forwards the result
 * or an error to the caller's ApiCallback. Single package objects are built by
 * EmoticonPackage.fromJSON, both for the optional "data" object and for each entry of "data_list".
 */
package com.ixdetec.bqmmplugin.rc.sop.api.emoticonpackage;

import com.ixdetec.bqmmplugin.rc.sop.api.request.ResponseCallback;
import com.ixdetec.bqmmplugin.rc.sop.api.request.ApiRequest;
import com.ixdetec.bqmmplugin.rc.sop.api.request.ApiCallback;
import com.ixdetec.bqmmplugin.rc.sop.api.models.BaseResponse;
import com.ixdetec.bqmmplugin.rc.sop.api.models.PagedData;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.modelinfos.EmoticonPackage;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EmoticonPackageBatchLoader extends ApiRequest {

    /**
     * assemblyVersion is appended to the path as-is, and the result arrives only through callback.
     */
    public void loadBatch(String assemblyVersion, final ApiCallback<EmoticonPackage> callback){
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
        request("/package/batch/"+assemblyVersion, responseCallback);
    }

    /**
     * Only the presence of the list matters and data is ignored. An empty data_list still counts
     * as content, while a missing one fails.
     */
    public Boolean hasContent(PagedData<EmoticonPackage> loadResult){
        List<EmoticonPackage> result = loadResult.getItems();
        if (result == null){
            return false;
        }
        return true;
    }

    private PagedData<EmoticonPackage> parseResult(BaseResponse response) throws JSONException {
        PagedData<EmoticonPackage> result = new PagedData<>();
        result.setStatus(response.getStatus());
        result.setMessage(response.getMessage());

        JSONObject payload = new JSONObject(response.getDetail());
        if (payload.isNull("data") == false){
            result.setData(EmoticonPackage.fromJSON(payload.getJSONObject("data")));
        }

        // optJSONArray returns null when the key is missing, is JSON null or is not an array. No
        // isNull check is needed, and every such case ends as a null item list.
        result.setItems(parseList(payload.optJSONArray("data_list")));

        return result;
    }

    /**
     * Every element must be a JSON object, or getJSONObject throws and the whole batch is reported
     * through onError.
     */
    private List<EmoticonPackage> parseList(JSONArray jsonArray) throws JSONException {
        if (jsonArray == null) return null;
        List<EmoticonPackage> items = new ArrayList<>();
        for (int i=0; i<jsonArray.length(); i++){
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            items.add( EmoticonPackage.fromJSON(jsonObject));
        }

        return items;
    }

}
