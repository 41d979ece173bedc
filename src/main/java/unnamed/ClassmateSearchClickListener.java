/*
 * Click listener for the classmate contact search entry. doClick ignores the clicked view and only
 * calls jumpSearch on the target fragment.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.contact.classmate.ClassmateFragment;
import com.belnevia.solrifen.plus.ui.contact.classmate.ClassmateFragment_ViewBinding;

/**
 * 同事同学联系人搜索点击时间
 */
public class ClassmateSearchClickListener extends DebouncedClickListener {
    public final ClassmateFragment_ViewBinding binding;
    public final ClassmateFragment target;

    public ClassmateSearchClickListener(ClassmateFragment_ViewBinding binding, ClassmateFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.jumpSearch();
    }
}
