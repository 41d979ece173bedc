package unnamed;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Turns objects into JSON text and back with one shared Gson.
 */
public final class JsonSerializer {
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static String toJson(Object object, Type type) {
        return GSON.toJson(object, type);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }
}
