/*
 * Calls two paged GIF endpoints, a text search and a trending list, through ApiClient's signed
 * get, and turns each JSON reply into a list of BQMMGif for a GifCallback. Both replies are read
 * the same way: the "emojis" array becomes the list and "count" is read into a PagedResult, but
 * only the list reaches the caller. Any JSON problem in a reply is reported through onError with
 * the exception's message.
 */
package com.ixdetec.bqmmplugin.rc.sop.api.http;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.BQMMGif;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.GifCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GifApi extends ApiClient {
    /**
     * Returns a raw List that holds BQMMGif items; it only delegates to parseGifList.
     */
    public static List parseGifs(final JSONArray data) throws JSONException {
        return parseGifList(data);
    }

    /**
     * A null array gives an empty list. Each element must be a JSON object, otherwise
     * getJSONObject throws.
     */
    public static List<BQMMGif> parseGifList(final JSONArray data) throws JSONException {
        List<BQMMGif> gifList = new ArrayList<>();
        if (data != null) {
            for (int i = 0; i < data.length(); i++) {
                gifList.add(new BQMMGif(data.getJSONObject(i)));
            }
        }
        return gifList;
    }

    public static void searchEmojis(final String q, final int page, final int size, final GifCallback<BQMMGif> callback) {
        final Map<String, String> params = new HashMap<>();
        // q, p and size are sent as query parameters. ApiClient.sign also adds its own entries and
        // the signature to this same map.
        params.put("q", q);
        params.put("p", String.valueOf(page));
        params.put("size", String.valueOf(size));
        get("/emojis/net/search/", params, new HttpExecutor.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                final PagedResult<BQMMGif> resultPair = new PagedResult<>();
                JSONObject object = null;
                try {
                    object = new JSONObject(data);
                    resultPair.setList(parseGifs(object.getJSONArray("emojis")));
                    // count is required: if it is missing, the list already parsed is discarded
                    // and onError runs instead.
                    resultPair.setCount(object.getInt("count"));
                    // Runs on the HttpExecutor pool thread, not on the thread that called
                    // searchEmojis.
                    callback.onSuccess(resultPair.getList());
                } catch (JSONException e) {
                    e.printStackTrace();
                    callback.onError(e.getLocalizedMessage());
                }
            }

            @Override
            public void onError(String message) {
                // Transport failures and non-200 status codes arrive here carrying HttpTask's
                // message text.
                callback.onError(message);
            }
        });
    }

    public static void loadTrending(final int page, final int size, final GifCallback<BQMMGif> callback) {
        final Map<String, String> params = new HashMap<>();
        // Uses the same paging parameters as searchEmojis, without a query term.
        params.put("p", String.valueOf(page));
        params.put("size", String.valueOf(size));
        get("/trending/", params, new HttpExecutor.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                final PagedResult<BQMMGif> resultPair = new PagedResult<>();
                JSONObject object = null;
                try {
                    object = new JSONObject(data);
                    resultPair.setList(parseGifs(object.getJSONArray("emojis")));
                    resultPair.setCount(object.getInt("count"));
                    callback.onSuccess(resultPair.getList());
                } catch (JSONException e) {
                    e.printStackTrace();
                    callback.onError(e.getLocalizedMessage());
                }
            }

            @Override
            public void onError(String message) {
                callback.onError(message);
            }
        });
    }
}
