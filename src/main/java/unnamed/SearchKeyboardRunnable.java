/*
 * Runnable that shows the soft keyboard for the fragment's etSearch field when run, so the call
 * can be deferred to whoever runs it.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.search.TeacherSearchFragmentNew;

/**
 * 为搜索输入框弹出键盘
 */

public class SearchKeyboardRunnable implements Runnable {

    public final TeacherSearchFragmentNew fragment;

    public SearchKeyboardRunnable(TeacherSearchFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.showKeyboard(fragment.etSearch);
    }
}
