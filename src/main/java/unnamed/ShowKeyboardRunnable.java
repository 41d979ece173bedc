/*
 * When run, asks a NoticeSearchMoreFragment to show the soft keyboard for its etSearch field; as a
 * Runnable, it can be posted to run later.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.search.NoticeSearchMoreFragment;

public class ShowKeyboardRunnable implements Runnable{
    public final NoticeSearchMoreFragment fragment;

    public ShowKeyboardRunnable(NoticeSearchMoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.showKeyboard(fragment.etSearch);
    }
}
