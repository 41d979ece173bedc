/*
 * Tells the tDa base which JavaScript bridge to set up: the entrance name YZAndroidJS with doCall
 * as its only exposed method.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class AndroidJsBridgeConfig extends tDa {

    @Override
    public Set<String> getMethods() {
        Set<String> set = new HashSet<String>();
        set.add("doCall");
        return set;
    }

    @Override
    public String getEntrance() {
        return "YZAndroidJS";
    }
}
