/*
 * Immutable analytics event record, built through the nested Builder and turned into a JSON object
 * with short keys by toJson. The Builder fills in defaults: empty strings, an empty params map and
 * a timestamp taken when the Builder is created. build() hands the Builder to a constructor that
 * forwards every getter to the full constructor, where the non-null string checks run. equals and
 * hashCode cover the same thirteen fields, so events with identical fields collapse in hash sets.
 * toJson writes nine scalar fields and a params object; superProperties, isAuto and isDebug appear
 * only in toString, equals and hashCode.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AnalyticsEvent {
    public final String eventDesc;
    public final String eventId;
    public final String eventLabel;
    public final String eventType;
    /**
     * The constructor stores the argument's reference as given and may store null; with null,
     * toJson writes no params key.
     */
    public final Map<String, Object> eventParams;
    public final boolean isAuto;
    public final boolean isDebug;
    public final String pageType;
    /**
     * Both sequence values default to 0 when the Builder's setters are never called; nothing here
     * assigns or checks them.
     */
    public final long sequenceBatch;
    public final int sequenceNo;
    public final String shopId;
    /**
     * May be null; the Builder leaves it null unless its public field is assigned directly, since
     * it has no setter for it.
     */
    public final JSONObject superProperties;
    public final long timestamp;

    /**
     * Mutable, chainable builder whose setters each return this. String fields start as empty
     * strings so the constructor's null checks pass when a setter is skipped; eventId is the one
     * value that must be supplied up front.
     */
    public static class Builder {
        public JSONObject superProperties;
        public long sequenceBatch;
        public int sequenceNo;
        public String eventType = "";
        public String eventDesc = "";
        public String eventLabel = "";
        public String shopId = "";
        public String pageType = "";
        public String eventId;
        /**
         * Captured once in the constructor, so an event's timestamp is the moment its Builder was
         * created, not when build() ran; building several events from one Builder gives them all
         * the same timestamp.
         */
        public final long timestamp;

        public Map<String, ? extends Object> eventParams;
        public boolean isAuto;
        public boolean isDebug;

        public Builder(String _eventId) {
            // Throws on a null id before any field is set.
            Intrinsics.checkParameterIsNotNull(_eventId, "_eventId");
            this.eventId = _eventId;
            this.timestamp = System.currentTimeMillis();
            // Starts as an empty map, so toJson emits an empty params object when no params are
            // set.
            this.eventParams = new HashMap<>();
            this.isAuto = false;
            this.isDebug = false;
        }

        public final AnalyticsEvent build() {
            return new AnalyticsEvent(this);
        }

        public final String getEventDesc() {
            return this.eventDesc;
        }

        public final String getEventId() {
            return this.eventId;
        }

        public final String getEventLabel() {
            return this.eventLabel;
        }

        public final String getEventType() {
            return this.eventType;
        }

        public final Map<String, Object> getEventParams() {
            // Unchecked cast of the wildcard type; no copy is made, so the event built from this
            // Builder shares the same map.
            return (Map<String, Object>) this.eventParams;
        }

        public final boolean isAuto() {
            return this.isAuto;
        }

        public final boolean isDebug() {
            return this.isDebug;
        }

        public final String getPageType() {
            return this.pageType;
        }

        public final long getSequenceBatch() {
            return this.sequenceBatch;
        }

        public final int getSequenceNo() {
            return this.sequenceNo;
        }

        public final String getShopId() {
            return this.shopId;
        }

        public final JSONObject getSuperProperties() {
            return this.superProperties;
        }

        public final long getTimestamp() {
            return this.timestamp;
        }

        public final Builder setAuto(boolean auto) {
            this.isAuto = auto;
            return this;
        }

        public final Builder setEventDesc(String eventDesc) {
            Intrinsics.checkParameterIsNotNull(eventDesc, "desc");
            this.eventDesc = eventDesc;
            return this;
        }

        public final Builder setEventParams(Map<String, ? extends Object> eventParams) {
            // Accepts null without a check; an event built afterwards has null params, and toJson
            // then omits the params key.
            this.eventParams = eventParams;
            return this;
        }

        public final Builder setPageType(String pageType) {
            Intrinsics.checkParameterIsNotNull(pageType, "type");
            this.pageType = pageType;
            return this;
        }

        public final Builder setSequenceBatch(long sequenceBatch) {
            this.sequenceBatch = sequenceBatch;
            return this;
        }

        public final Builder setSequenceNo(int sequenceNo) {
            this.sequenceNo = sequenceNo;
            return this;
        }

        public final Builder setShopId(String shopId) {
            Intrinsics.checkParameterIsNotNull(shopId, "shopId");
            this.shopId = shopId;
            return this;
        }

        public final Builder type(String eventType) {
            Intrinsics.checkParameterIsNotNull(eventType, "type");
            this.eventType = eventType;
            return this;
        }
    }

    public AnalyticsEvent(String eventType, String eventId, String eventDesc, long timestamp, long sequenceBatch,
            int sequenceNo, String eventLabel, String shopId, Map<String, ? extends Object> eventParams, JSONObject superProperties, boolean isAuto, boolean isDebug, String pageType) {
        // Only the six string arguments are null-checked; eventParams and superProperties may be
        // null, and all values are stored without copying.
        Intrinsics.checkParameterIsNotNull(eventType, "eventType");
        Intrinsics.checkParameterIsNotNull(eventId, "eventId");
        Intrinsics.checkParameterIsNotNull(eventDesc, "eventDesc");
        Intrinsics.checkParameterIsNotNull(eventLabel, "eventLabel");
        Intrinsics.checkParameterIsNotNull(shopId, "shopId");
        Intrinsics.checkParameterIsNotNull(pageType, "pageType");
        this.eventType = eventType;
        this.eventId = eventId;
        this.eventDesc = eventDesc;
        this.timestamp = timestamp;
        this.sequenceBatch = sequenceBatch;
        this.sequenceNo = sequenceNo;
        this.eventLabel = eventLabel;
        this.shopId = shopId;
        this.eventParams = (Map<String, Object>) eventParams;
        this.superProperties = superProperties;
        this.isAuto = isAuto;
        this.isDebug = isDebug;
        this.pageType = pageType;
    }

    /**
     * Builds a new JSONObject on every call. Example: params {a=1, b=null, c=[2]} with c a
     * JSONArray become {"a":"1","b":"","c":[2]}: JSON objects and arrays stay nested values, and
     * every other value becomes its toString text.
     */
    public final JSONObject toJson() {
        try {
            JSONObject jObject = new JSONObject();
            jObject.put("ei", this.eventId);
            jObject.put("en", this.eventDesc);
            jObject.put("ts", this.timestamp);
            jObject.put("et", this.eventType);
            jObject.put("seqb", this.sequenceBatch);
            jObject.put("seqn", this.sequenceNo);
            jObject.put("el", this.eventLabel);
            jObject.put("si", this.shopId);
            jObject.put("pt", this.pageType);
            // Stays null when eventParams is null; putting a null value removes the key in
            // org.json, so the output then has no params key.
            JSONObject jsonParams = null;
            if (this.eventParams != null) {
                try {
                    jsonParams = new JSONObject();
                    for (Map.Entry<String, Object> entry : this.eventParams.entrySet()) {
                        String key = entry.getKey();
                        Object obj = entry.getValue();
                        String valueStr;
                        // JSON containers are put as they are, so they nest in the output instead
                        // of becoming their string form.
                        if (obj instanceof JSONObject) {
                            jsonParams.put(key, obj);
                        } else if (obj instanceof JSONArray) {
                            jsonParams.put(key, obj);
                        } else {
                            if (obj != null) {
                                valueStr = obj.toString();
                            } else {
                                valueStr = null;
                            }
                            // Null values become the empty string, so the key is still present in
                            // the output.
                            if (valueStr == null) {
                                valueStr = "";
                            }
                            jsonParams.put(key, valueStr);
                        }
                    }
                } catch (Exception e) {
                    // A failure while copying params drops the entries already copied and writes
                    // an empty params object instead of failing the whole event.
                    jsonParams = new JSONObject();
                }
            }
            jObject.put("params", jsonParams);
            return jObject;
        } catch (Throwable th) {
            // JSONException from put is a checked exception; sneakyThrow rethrows it unchanged
            // without a throws clause, so callers see the original exception.
            throw sneakyThrow(th);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast never fails at run time and the original throwable propagates;
        // the RuntimeException return type lets callers write throw in front of the call.
        throw (T) thrown;
    }

    public AnalyticsEvent(Builder builder) {
        // Forwards the Builder's current values; the Builder's params map is passed on by
        // reference.
        this(builder.getEventType(), builder.getEventId(), builder.getEventDesc(), builder.getTimestamp(), builder.getSequenceBatch(), builder.getSequenceNo(), builder.getEventLabel(), builder.getShopId(), builder.getEventParams(), builder.getSuperProperties(), builder.isAuto(), builder.isDebug(), builder.getPageType());
    }

    public final boolean isAuto() {
        return isAuto;
    }

    public final String getEventId() {
        return eventId;
    }

    public final String getEventType() {
        return eventType;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final boolean isDebug() {
        return isDebug;
    }

    /**
     * Lists every field, including the params map and superProperties, so the text can be long.
     */
    @Override
    public String toString() {
        return "Event(eventType=" + eventType + ", eventId=" + eventId + ", eventDesc=" + eventDesc + ", timestamp=" + timestamp + ", eventSequenceBatch=" + sequenceBatch + ", eventSequenceNo=" + sequenceNo + ", eventLabel=" + eventLabel + ", shopId=" + shopId + ", eventParams=" + eventParams + ", superProperties=" + superProperties + ", isAuto=" + isAuto + ", isDebug=" + isDebug + ", pageType=" + pageType + ")";
    }

    /**
     * Combines the thirteen fields in the same order as equals using the multiply-by-31 scheme.
     * Null references count as 0, booleans as 1 or 0, and each long as the XOR of its upper and
     * lower 32 bits, so events that are equal always hash equally.
     */
    @Override
    public int hashCode() {
        int result;
        int i;
        int i2 = 0;
        if (this.eventType != null) {
            result = this.eventType.hashCode();
        } else {
            result = 0;
        }
        result *= 31;
        if (this.eventId != null) {
            i = this.eventId.hashCode();
        } else {
            i = 0;
        }
        i = (i + result) * 31;
        if (this.eventDesc != null) {
            result = this.eventDesc.hashCode();
        } else {
            result = 0;
        }
        i += result;
        result = i * 31;
        long j = this.timestamp;
        // Folding example: timestamp 0x100000002 gives 0x100000002 XOR 0x1 = 0x100000003, which
        // casts to the int 3.
        result = (result + ((int) (j ^ (j >>> 32)))) * 31;
        j = this.sequenceBatch;
        result = ((result + ((int) (j ^ (j >>> 32)))) * 31) + this.sequenceNo;
        result *= 31;
        if (this.eventLabel != null) {
            i = this.eventLabel.hashCode();
        } else {
            i = 0;
        }
        i = (i + result) * 31;
        if (this.shopId != null) {
            result = this.shopId.hashCode();
        } else {
            result = 0;
        }
        result = (i + result) * 31;
        if (this.eventParams != null) {
            i = this.eventParams.hashCode();
        } else {
            i = 0;
        }
        i = (result + i) * 31;
        if (this.superProperties != null) {
            result = this.superProperties.hashCode();
        } else {
            result = 0;
        }
        result = (result + i) * 31;
        if (this.isAuto) {
            i = 1;
        } else {
            i = 0;
        }
        result = (result + i) * 31;
        if (this.isDebug) {
            i = 1;
        } else {
            i = 0;
        }
        i = (result + i) * 31;
        if (this.pageType != null) {
            i2 = this.pageType.hashCode();
        }
        return i + i2;
    }

    /**
     * Returns true at once for the same instance; otherwise the argument must be an AnalyticsEvent
     * whose thirteen fields all match, with strings and maps compared by null-aware equality and
     * primitives by ==.
     */
    @Override
    public boolean equals(Object object) {
        AnalyticsEvent other;
        if (this != object) {
            if (object instanceof AnalyticsEvent) {
                other = (AnalyticsEvent) object;
                if (Intrinsics.areEqual(this.eventType, other.eventType) && Intrinsics.areEqual(this.eventId, other.eventId) && Intrinsics.areEqual(this.eventDesc, other.eventDesc) && this.timestamp == other.timestamp && this.sequenceBatch == other.sequenceBatch && this.sequenceNo == other.sequenceNo && Intrinsics.areEqual(this.eventLabel, other.eventLabel) && Intrinsics.areEqual(this.shopId, other.shopId) && Intrinsics.areEqual(this.eventParams, other.eventParams) && Intrinsics.areEqual(this.superProperties, other.superProperties) && this.isAuto == other.isAuto && this.isDebug == other.isDebug && Intrinsics.areEqual(this.pageType, other.pageType)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
