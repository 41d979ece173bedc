/*
 * Holds a replaceable set of strings that starts empty. setItems stores the caller's set itself
 * under the instance lock, while getItems reads without locking.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class StringSetHolder {

    public Set<String> items;

    public StringSetHolder() {
        items = new HashSet<>();
    }

    public Set<String> getItems() {
        return items;
    }

    public synchronized void setItems(Set<String> items) {
        this.items = items;
    }
}
