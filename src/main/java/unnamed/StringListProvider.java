/*
 * Both methods end by throwing a NullPointerException, so no value is returned.
 */
package unnamed;

import java.util.List;

public class StringListProvider {


    public List<String> getStrings() {
        throw null;
    }


    public long getDuration() {
        throw null;
    }
}
