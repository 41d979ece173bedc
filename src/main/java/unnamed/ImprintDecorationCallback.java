/*
 * Supplies the item decoration with the imprint at a list position, taken from the home fragment's
 * imprint list.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.Imprint;
import com.belnevia.solrifen.plus.ui.expand.home.ExpandHomeFragment;
import com.belnevia.solrifen.user.widget.ImprintItemDecoration;

public class ImprintDecorationCallback implements ImprintItemDecoration.DecorationCallback {
    public final ExpandHomeFragment fragment;

    public ImprintDecorationCallback(ExpandHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Imprint getImprint(int position) {
        // Positions at or past the end, such as 3 in a three-item list, yield null instead of an
        // exception.
        if (fragment.imprintList.size() <= position) {
            return null;
        }
        return fragment.imprintList.get(position);
    }
}
