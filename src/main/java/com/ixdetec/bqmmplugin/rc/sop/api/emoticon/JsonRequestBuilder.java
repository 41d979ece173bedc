/*
 * Serialises three request form types into JSON text: an emoticon-usage report, a batch query of
 * codes, and a list of events. The type is chosen by instanceof. A null argument gives an empty
 * string, and any other type gives the empty object "{}". For each type the list key is always
 * written, as an empty array when the list is null or empty, while optional package ids are left
 * out when null or "". JSON errors surface as an unchecked IllegalArgumentException.
 */
package com.ixdetec.bqmmplugin.rc.sop.api.emoticon;

import com.ixdetec.bqmmplugin.rc.sop.api.models.open.forms.BQMMEvent;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.forms.BatchQueryRequest;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.forms.EmoticionUsage;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.forms.EmoticionUsageRequest;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.forms.EventRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonRequestBuilder {

    public static String toJson(final Object requestObject) {
        if (requestObject == null) {
            return "";
        } else {
            final JSONObject object = new JSONObject();
            try {
                if (requestObject instanceof EmoticionUsageRequest) {
                    final EmoticionUsageRequest request = (EmoticionUsageRequest) requestObject;
                    // For example, packageId "p1" with one usage gives
                    // {"package_id":"p1","usages":[{"emoji_id":...,"emoji_text":...,"action":...}]}.
                    // With packageId "" the top-level key is absent but "usages" is still written.
                    if (request.getPackageId() != null && !request.getPackageId().equals("")) {
                        object.put("package_id", request.getPackageId());
                    }
                    if (request.getUsages() != null && request.getUsages().size() != 0) {
                        final JSONArray usages = new JSONArray();
                        for (EmoticionUsage usage : request.getUsages()) {
                            final JSONObject usageObject = new JSONObject();
                            usageObject.put("emoji_id", usage.getEmojiId());
                            usageObject.put("emoji_text", usage.getEmojiText());
                            usageObject.put("action", usage.getAction());

                            // The per-usage package id follows the same rule as the request-level
                            // one: it is written only when it is non-null and non-empty.
                            if (usage.getPackage_id() != null && !usage.getPackage_id().equals("")) {
                                usageObject.put("package_id", usage.getPackage_id());
                            }

                            usages.put(usageObject);
                        }
                        object.put("usages", usages);
                    } else {
                        // Writing an empty array keeps the "usages" key present even when nothing
                        // was used, e.g. {"usages":[]}.
                        final JSONArray usages = new JSONArray();
                        object.put("usages", usages);
                    }

                } else if (requestObject instanceof BatchQueryRequest) {
                    final BatchQueryRequest request = (BatchQueryRequest) requestObject;
                    // Codes are copied in list order; for example, the list ["a","b"] becomes
                    // {"codes":["a","b"]}.
                    if (request.getCodes() != null && request.getCodes().size() != 0) {
                        final JSONArray codes = new JSONArray();
                        for (String code : request.getCodes()) {
                            codes.put(code);
                        }
                        object.put("codes", codes);
                    } else {
                        final JSONArray codes = new JSONArray();
                        object.put("codes", codes);
                    }
                } else if (requestObject instanceof EventRequest) {
                    final EventRequest request = (EventRequest) requestObject;
                    // sdk_mode is written for every event request, even when it has no events.
                    object.put("sdk_mode", request.getSdk_mode());
                    if (request.getEvents() != null && request.getEvents().size() != 0) {
                        final JSONArray events = new JSONArray();
                        for (BQMMEvent event : request.getEvents()) {
                            final JSONObject eventObject = new JSONObject();
                            eventObject.put("event_title", event.getEvent_title());
                            eventObject.put("event_type", event.getEvent_type());
                            eventObject.put("timestamp", event.getTimestamp());

                            // event_param holds JSON text and is nested as a real object, not as a
                            // quoted string. Text that is not a JSON object raises JSONException,
                            // which becomes an IllegalArgumentException below.
                            if (!isEmpty(event.getEvent_param())) {
                                eventObject.put("event_param", new JSONObject(event.getEvent_param()));
                            }

                            events.put(eventObject);
                        }
                        object.put("events", events);
                    } else {
                        final JSONArray usages = new JSONArray();
                        object.put("events", usages);
                    }
                }
            } catch (JSONException e) {
                // Wraps the checked JSONException so callers need no try block; the original
                // exception is kept as the cause.
                throw new IllegalArgumentException(e);
            }
            return object.toString();
        }
    }

    /**
     * True for null and for "", but not for whitespace such as " ".
     */
    public static boolean isEmpty(String str) {
        return str == null || str.equals("");
    }

}
