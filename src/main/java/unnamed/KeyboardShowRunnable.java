/*
 * Runnable that, when run, shows the keyboard for the search fragment's search field, read from
 * the fragment at that moment.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.todaytao.taosearch.TaoSearchFragment;

public class KeyboardShowRunnable implements Runnable {
    public final TaoSearchFragment searchFragment;

    public KeyboardShowRunnable(TaoSearchFragment searchFragment) {
        this.searchFragment = searchFragment;
    }

    @Override
    public void run() {
        searchFragment.showKeyboard(searchFragment.etSearch);
    }
}
