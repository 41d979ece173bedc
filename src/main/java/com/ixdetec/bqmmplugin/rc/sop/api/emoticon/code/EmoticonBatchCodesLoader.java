/*
 * Fetches emoticons for a list of codes by sending a BatchQueryRequest to "/emoji/codes" and
 * turning the JSON detail of the reply into a PagedData of Emoticon. loadByCodes builds a
 * ResponseCallback whose onSuccess runs parseResult and then hasContent, and passes either the
 * parsed result or an error to the caller's ApiCallback. Transport errors and JSONException both
 * end in callback.onError. parseResult reads the optional "data" object and the optional
 * "data_list" array through parseEmoticon, which uses parseTags for nested tags.
 */
package com.ixdetec.bqmmplugin.rc.sop.api.emoticon.code;

import com.ixdetec.bqmmplugin.rc.sop.api.request.ApiRequest;
import com.ixdetec.bqmmplugin.rc.sop.api.request.ApiCallback;
import com.ixdetec.bqmmplugin.rc.sop.api.request.ResponseCallback;
import com.ixdetec.bqmmplugin.rc.sop.api.models.BaseResponse;
import com.ixdetec.bqmmplugin.rc.sop.api.models.PagedData;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.forms.BatchQueryRequest;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.modelinfos.Emoticon;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.modelinfos.Tags;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EmoticonBatchCodesLoader extends ApiRequest {

    /**
     * Nothing is returned. The caller learns the outcome only through callback, which the
     * anonymous ResponseCallback captures and which therefore has to be final.
     */
    public void loadByCodes(List<String> codes, final ApiCallback<Emoticon> callback) {
        ResponseCallback responseCallback = new ResponseCallback() {
            @Override
            public void onError(Throwable cause) {
                callback.onError(cause);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                // A parse failure goes down the same onError path as a transport failure, so each
                // response handled here ends in exactly one call on callback.
                try {
                    PagedData<Emoticon> loadResult = parseResult(response);
                    if (hasContent(loadResult)) {
                        callback.onSuccess(loadResult);
                    } else {
                        // A reply that parses but carries no usable emoticon is reported as a
                        // failure instead of being passed on empty.
                        callback.onError(new Exception("response is empty or not right"));
                    }
                } catch (JSONException e) {
                    callback.onError(e);
                }
            }


        };
        BatchQueryRequest batchQueryRequest = new BatchQueryRequest();
        batchQueryRequest.setCodes(codes);
        request("/emoji/codes", batchQueryRequest, responseCallback);
    }

    /**
     * Returns true when the single data emoticon has a guid, or when data_list holds at least one
     * entry. For example, data without a guid plus a two-element list gives true, while data
     * without a guid plus an empty or absent list gives false. The list entries themselves are not
     * checked for guids.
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
     * Status and message are copied before any JSON work. If the detail string is not valid JSON,
     * the constructor below throws JSONException, which reaches the caller's onError.
     */
    private PagedData<Emoticon> parseResult(BaseResponse response) throws JSONException {
        PagedData<Emoticon> result = new PagedData<>();
        result.setStatus(response.getStatus());
        result.setMessage(response.getMessage());

        JSONObject payload = new JSONObject(response.getDetail());
        JSONObject data = null;
        // isNull is true both for a missing key and for an explicit JSON null, so either case
        // leaves data null and parseEmoticon then returns null.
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
     * A missing array gives null rather than an empty list, and hasContent counts that as no
     * items. Every element must be a JSON object, or getJSONObject throws.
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
     * guid is optional here, while emo_text, emo_code and "thumbail" are read with getString. If
     * any of those three is absent, getString throws and the whole response fails.
     */
    private Emoticon parseEmoticon(JSONObject item) throws JSONException {
        if (item == null) return null;
        Emoticon emo = new Emoticon();

        if(!item.isNull("guid")){
            emo.setGuid(item.getString("guid"));
        }

        emo.setEmoText(item.getString("emo_text"));
        emo.setEmoCode(item.getString("emo_code"));
        emo.setThumbnail(item.getString("thumbail"));

        if(!item.isNull("main_image")){
            emo.setMainImage(item.getString("main_image"));
        }

        // Each optional field is set only when present and not JSON null, so the Emoticon keeps
        // its own default otherwise.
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
     * Every tag must carry both guid and label. A tag missing either one throws and aborts parsing
     * of the whole response.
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
