package com.ixdetec.bqmmplugin.rc.sop.api.client;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.PromotionLink;
import com.ixdetec.bqmmplugin.rc.sop.api.models.BaseResponse;
import com.ixdetec.bqmmplugin.rc.sop.api.models.PagedData;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.modelinfos.AdBannerInfo;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.modelinfos.EmoticonPackage;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.modelinfos.PackageCategory;
import com.ixdetec.bqmmplugin.rc.sop.api.request.ApiCallback;
import com.ixdetec.bqmmplugin.rc.sop.api.request.ApiRequest;
import com.ixdetec.bqmmplugin.rc.sop.api.request.ResponseCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The emoji server's API classes of the client package share the request layer of ApiRequest.
 * A reply holds "status", "message", "create_time", one item under "data" and a list under
 * "data_list"; the item parsers here read the category, banner and link objects.
 */
public class BaseApi extends ApiRequest {

    /** Turns one JSON object of a reply into its model. */
    public interface ItemParser<T> {
        T parse(JSONObject json) throws JSONException;
    }

    /** GETs path and hands the reply, parsed into a PagedData, to the callback. */
    protected <T> void requestPaged(String path, final ItemParser<T> parser, final ApiCallback<T> callback) {
        request(path, new ResponseCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                PagedData<T> result = new PagedData<>();
                try {
                    result.setStatus(response.getStatus());
                    result.setMessage(response.getMessage());
                    JSONObject payload = new JSONObject(response.getDetail());
                    if (payload.has("create_time")) {
                        result.setCreateTime(payload.optLong("create_time"));
                    }
                    JSONObject data = payload.optJSONObject("data");
                    if (data != null) {
                        result.setData(parser.parse(data));
                    }
                    JSONArray list = payload.optJSONArray("data_list");
                    if (list != null) {
                        List<T> items = new ArrayList<>();
                        for (int i = 0; i < list.length(); i++) {
                            items.add(parser.parse(list.getJSONObject(i)));
                        }
                        result.setItems(items);
                    }
                } catch (JSONException e) {
                    callback.onError(e);
                    return;
                }
                callback.onSuccess(result);
            }

            @Override
            public void onError(Throwable cause) {
                callback.onError(cause);
            }
        });
    }

    private static List<EmoticonPackage> packagesOf(JSONObject json) {
        JSONArray array = json.optJSONArray("emoticion_packages");
        if (array == null) array = json.optJSONArray("emoticon_packages");
        if (array == null) array = json.optJSONArray("packages");
        List<EmoticonPackage> packages = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                EmoticonPackage pkg = EmoticonPackage.fromJSON(array.optJSONObject(i));
                if (pkg != null) packages.add(pkg);
            }
        }
        return packages;
    }

    public static final ItemParser<PackageCategory> CATEGORY = new ItemParser<PackageCategory>() {
        @Override
        public PackageCategory parse(JSONObject json) {
            PackageCategory category = new PackageCategory();
            category.setGuid(json.optString("guid", null));
            category.setCategoryName(json.optString("category_name", json.optString("name", null)));
            category.setCodeField(json.optString("code", null));
            category.setIsActive(json.optBoolean("is_active", true));
            category.setRegion(json.optString("region", null));
            category.setEmoticonPackages(packagesOf(json));
            return category;
        }
    };

    public static final ItemParser<AdBannerInfo> BANNER = new ItemParser<AdBannerInfo>() {
        @Override
        public AdBannerInfo parse(JSONObject json) {
            AdBannerInfo banner = new AdBannerInfo();
            banner.setGuid(json.optString("guid", null));
            banner.setBannerName(json.optString("banner_name", json.optString("name", null)));
            banner.setCodeField(json.optString("code", null));
            banner.setIsActive(json.optBoolean("is_active", true));
            banner.setCreatetime(json.has("create_time") ? new Date(json.optLong("create_time")) : null);
            banner.setUpdatetime(json.has("update_time") ? new Date(json.optLong("update_time")) : null);
            banner.setEmoticionPackages(packagesOf(json));
            return banner;
        }
    };

    /** A link parser for the key it was asked for and its type (1: emoji link, 2: promotion). */
    public static ItemParser<PromotionLink> link(final String key, final int type) {
        return new ItemParser<PromotionLink>() {
            @Override
            public PromotionLink parse(JSONObject json) {
                return PromotionLink.fromJSON(json, key, type);
            }
        };
    }
}
