/*
 * Captures the generic type LinkedHashMap<String, Long> for Gson, so parsed maps keep key
 * insertion order.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.LinkedHashMap;

public final class StringLongMapTypeToken2 extends TypeToken<LinkedHashMap<String, Long>>
{

    public StringLongMapTypeToken2()
    {
    }
}
