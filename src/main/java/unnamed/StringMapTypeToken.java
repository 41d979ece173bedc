package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.LinkedHashMap;

/**
 * 将TypeToken的<T>指定为LinkedHashMap<String, String>
 */
public final class StringMapTypeToken extends TypeToken<LinkedHashMap<String, String>> {
}
