/*
 * Title-bar right-action handler that keeps only the given AppServiceFragment and, on each click,
 * asks that fragment to show its search.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.appservice.AppServiceFragment;
import com.belnevia.solrifen.plus.widget.TitleBar;

public class AppServiceSearchClickListener2 implements TitleBar.RightActionClickListener {
    public final AppServiceFragment fragment;

    public AppServiceSearchClickListener2(AppServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.performSearchShow();
    }
}
