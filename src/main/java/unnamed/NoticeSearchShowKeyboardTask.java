/*
 * Runnable that calls the fragment's showKeyboard on its etSearch field, so the call can be posted
 * and run later rather than at once.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.search.NoticeSearchFragment;

public class NoticeSearchShowKeyboardTask implements Runnable{

    public final NoticeSearchFragment fragment;

    public NoticeSearchShowKeyboardTask(final NoticeSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.showKeyboard(fragment.etSearch);
    }
}
