/*
 * Fetches a single emoticon by its code from "/emoji/code/<code>" and turns the JSON detail of the
 * reply into a PagedData of Emoticon. loadByCode builds a ResponseCallback whose onSuccess runs
 * parseResult and then hasContent, and forwards the result or an error to the caller's
 * ApiCallback. parseResult reads the optional "data" object and the optional "data_list" array
 * through parseEmoticon and parseTags.
 */
package com.ixdetec.bqmmplugin.rc.sop.api.emoticon.code;

import com.ixdetec.bqmmplugin.rc.sop.api.request.ApiRequest;
import com.ixdetec.bqmmplugin.rc.sop.api.request.ApiCallback;
import com.ixdetec.bqmmplugin.rc.sop.api.request.ResponseCallback;
import com.ixdetec.bqmmplugin.rc.sop.api.models.BaseResponse;
import com.ixdetec.bqmmplugin.rc.sop.api.models.PagedData;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.modelinfos.Emoticon;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.modelinfos.Tags;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EmoticonCodeLoader extends ApiRequest {

    /**
     * The outcome reaches the caller only through callback. A transport error, a JSONException or
     * an empty reply each produce one onError call.
     */
    public void loadByCode(String code, final ApiCallback<Emoticon> callback) {
        ResponseCallback responseCallback = new ResponseCallback() {
            @Override
            public void onError(Throwable cause) {
                callback.onError(cause);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                try {
                    PagedData<Emoticon> loadResult = parseResult(response);
                    if (hasContent(loadResult)) {
                        callback.onSuccess(loadResult);
                    } else {
                        callback.onError(new Exception("response is empty or not right"));
                    }
                } catch (JSONException e) {
                    callback.onError(e);
                }
            }


        };
        // The code becomes the last path segment. Unlike the batch loader, no request body is
        // sent.
        request("/emoji/code/" + code, responseCallback);
    }

    /**
     * True when data has a guid or when data_list has at least one entry. For example, data absent
     * and data_list holding one emoticon gives true, while both absent gives false.
     */
    public Boolean hasContent(PagedData<Emoticon> loadResult) {
        Emoticon data = loadResult.getData();
        List<Emoticon> items = loadResult.getItems();
        if (data == null || data.getGuid() == null) {
            if (items == null || items.isEmpty()) {
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    /**
     * Status and message come straight from the response. The detail string must parse as a JSON
     * object or JSONException is thrown to onError.
     */
    private PagedData<Emoticon> parseResult(BaseResponse response) throws JSONException {
        PagedData<Emoticon> result = new PagedData<>();
        result.setStatus(response.getStatus());
        result.setMessage(response.getMessage());

        JSONObject payload = new JSONObject(response.getDetail());
        JSONObject data = null;
        // A missing key and an explicit JSON null are both treated as absent, leaving data or
        // dataList null.
        if (payload.isNull("data") == false){
            data = payload.getJSONObject("data");
        }
        JSONArray dataList = null;
        if (payload.isNull("data_list") == false){
            dataList = payload.getJSONArray("data_list");
        }

        result.setData(parseEmoticon(data));
        result.setItems(parseEmoticonList(dataList));

        return result;
    }

    /**
     * An absent array maps to null, not to an empty list, and hasContent treats both the same way.
     */
    private List<Emoticon> parseEmoticonList(JSONArray emoList) throws JSONException {
        if (emoList == null) return null;
        List<Emoticon> result = new ArrayList<>();
        for (int i = 0; i < emoList.length(); i++) {
            result.add(parseEmoticon(emoList.getJSONObject(i)));
        }
        return result;
    }

    /**
     * Here guid is read with getString, so an emoticon object without a guid throws and fails the
     * whole response. The same holds for emo_text, emo_code and "thumbail".
     */
    private Emoticon parseEmoticon(JSONObject item) throws JSONException {
        if (item == null) return null;
        Emoticon emo = new Emoticon();

        emo.setGuid(item.getString("guid"));
        emo.setEmoText(item.getString("emo_text"));
        emo.setEmoCode(item.getString("emo_code"));
        emo.setThumbnail(item.getString("thumbail"));

        if(!item.isNull("main_image")){
            emo.setMainImage(item.getString("main_image"));
        }

        // Optional fields are set only when present and non-null, so the Emoticon keeps its
        // defaults otherwise.
        if(!item.isNull("tags") && item.get("tags") != null){
            emo.setTags(parseTags(item.getJSONArray("tags")));
        }

        if(!item.isNull("package_id") && item.get("package_id") != null){
            emo.setPackage_id(item.getString("package_id"));
        }

        if(!item.isNull("is_emoji")){
            emo.isEmoji(item.getBoolean("is_emoji"));
        }

        return emo;
    }

    /**
     * Each tag object needs both guid and label, or getString throws.
     */
    private List<Tags> parseTags(JSONArray jsonArray) throws JSONException {
        if (jsonArray == null) return null;
        List<Tags> result = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject item = jsonArray.getJSONObject(i);
            Tags tags = new Tags();
            tags.setGuid(item.getString("guid"));
            tags.setLabel(item.getString("label"));
            result.add(tags);
        }
        return result;
    }
}
