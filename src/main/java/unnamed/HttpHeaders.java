/*
 * Holds HTTP headers as a map from name to a list of values, which Gson stores under "header_map".
 * It converts between that multi-value form, single-value maps and JSON. fromPlainMap wraps each
 * value in a one-element list, and toJoinedMap turns each list back into one string. The JSON
 * methods return null for null input, and the map converters return empty maps.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class HttpHeaders {
    @SerializedName("header_map")
    public Map<String, List<String>> headers = new HashMap();


    public static String toJson(HttpHeaders httpHeaders){
        String json = null;
        if(httpHeaders != null){
            json =JsonSerializer.toJson(httpHeaders);
        }
        return  json;
    }

    public static HttpHeaders fromJson(String json){
        HttpHeaders httpHeaders = null;
        if(json != null){
            httpHeaders = JsonSerializer.fromJson(json, HttpHeaders.class);
        }
        return  httpHeaders;
    }

    public static HttpHeaders fromPlainMap(Map<String, String> map){
        HttpHeaders httpHeaders = new HttpHeaders();

        httpHeaders.headers = new HashMap<>();
        if(null != map){
            Iterator<Map.Entry<String, String>> it = map.entrySet().iterator();
            while (it.hasNext()){
                Map.Entry<String,String> en = it.next();
                List<String> list = new ArrayList<>();
                // A null value becomes a one-element list holding null.
                list.add(en.getValue());

                httpHeaders.headers.put(en.getKey(),list);
            }
        }


        return  httpHeaders;
    }

    public static HttpHeaders fromHeaderMap(Map<String, List<String>> headerMap){
        HttpHeaders httpHeaders = new HttpHeaders();
        if(headerMap != null){
            // Keeps the caller's map itself, so later changes through either reference are seen by
            // both.
            httpHeaders.headers = headerMap;
        } else {
            httpHeaders.headers = new HashMap<>();
        }

        return  httpHeaders;
    }

    public static Map<String, String> toJoinedMap(Map<String, List<String>> headerMap){
        Map<String, String> map = new HashMap<>();
        if(null == headerMap){
            return  map;
        }

        Iterator<Map.Entry<String, List<String>>> it =  headerMap.entrySet().iterator();
        while (it.hasNext()){
            Map.Entry<String, List<String>> en = it.next();
            List<String> list = en.getValue();
            // Entries whose list is null are dropped; empty and multi-value lists go to
            // StringHelper.join.
            if(list != null){
                if(list.size() == 1){
                    // Example: {"Accept": ["json"]} yields {"Accept": "json"} with no joining.
                    map.put(en.getKey(), list.get(0));
                }else {
                    map.put(en.getKey(), StringHelper.join(list));
                }
            }
        }
        return  map;
    }
    public Map<String, List<String>> getHeaders() {
        return headers;
    }

    public Map<String, String> getJoinedHeaders() {
        return  toJoinedMap(headers);
    }


}
