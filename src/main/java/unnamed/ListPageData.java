/*
 * Plain holder for a list page's state: flags, title, subtitle, content and a list of string maps.
 * Its fields are public and mutable.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ListPageData {
    public boolean enabled;
    public boolean visible;
    public String content;
    public String subtitle;
    public List<Map<String, String>> items;
    public String title;

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final List<Map<String, String>> getItems() {
        return this.items;
    }

    public final String getContent() {
        return this.content;
    }

    public final boolean getVisible() {
        return this.visible;
    }

    {
        this.enabled = false;
        this.title = "";
        this.subtitle = "";
        this.items = (List) (new ArrayList());
        this.content = "";
        this.visible = false;
    }
}
