/*
 * Pairs a group name with its list of ResourceUrl entries; the fields are public and can also be
 * read through getters.
 */
package unnamed;

import java.util.List;

public class GroupData {
    public String name;
    public List<ResourceUrl> items;

    public GroupData(String name, List<ResourceUrl> items) {
        this.name = name;
        this.items = items;
    }

    public String getName() {
        return name;
    }

    public List<ResourceUrl> getItems() {
        return items;
    }
}
