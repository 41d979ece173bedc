package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.LinkedHashMap;

/**
 * Gson type token that keeps the generic LinkedHashMap<String, Long> type at runtime.
 */
public final class LongMapTypeToken extends TypeToken<LinkedHashMap<String, Long>> {
    }
