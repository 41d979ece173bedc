package unnamed;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

/**
 * Gson strategy of ApiClient2.getAmpCookiesJson: each okhttp Cookie is written with all its own
 * fields (name, value, domain, path, expiry and flags); no field or class is left out.
 */
public class CookieExclusionStrategy implements ExclusionStrategy {
    @Override
    public boolean shouldSkipField(FieldAttributes f) {
        return false;
    }

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        return false;
    }
}
