/*
 * Gives each thread its own map of SimpleDateFormat instances keyed by string, since
 * SimpleDateFormat is not thread-safe. The map is held through a SoftReference, so the garbage
 * collector may clear it under memory pressure.
 */
package unnamed;

import java.lang.ref.SoftReference;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

public final class DateFormatThreadLocal2
        extends ThreadLocal<SoftReference<Map<String, SimpleDateFormat>>> {

    @Override
    public SoftReference<Map<String, SimpleDateFormat>> initialValue() {
        return new SoftReference<>(new HashMap<String, SimpleDateFormat>());
    }
}
