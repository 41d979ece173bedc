package unnamed;

import kotlin.text.MatchNamedGroupCollection;

/**
 * List of ListItem elements that also implements Kotlin's MatchNamedGroupCollection interface.
 */
public final class ResultList extends ResultListBase<ListItem> implements MatchNamedGroupCollection {
    @Override
    public ListItem get(int i) {
        throw null;
    }
}
