/*
 * Holds a page URL with prefetch and ready flags. toMap exports only url and prefetch, the latter
 * as "1" or "0". ready is read only through isReady.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class WebPageConfig {
    public String url;
    public boolean prefetch = false;
    public boolean ready = false;

    public WebPageConfig(String url) {
        this.url = url;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public Map<String, String> toMap() {
        Map<String, String> map = new HashMap<>();
        map.put("url", url);
        // For example, prefetch true puts "1" under "prefetch", and false puts "0".
        map.put("prefetch", String.valueOf(prefetch ? 1 : 0));
        return map;
    }

    public boolean isReady() {
        return ready;
    }

    public void setPrefetch(boolean prefetch) {
        this.prefetch = prefetch;
    }
}
