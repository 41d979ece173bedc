/*
 * Click handler created by the contact fragment's view binding; it opens search on the fragment
 * through the doClick hook of DebouncedClickListener. The binding reference is stored, but only
 * the fragment is used.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.contact.contact.ContactFragment;
import com.belnevia.solrifen.plus.ui.contact.contact.ContactFragment_ViewBinding;

public class ContactSearchClickListener3 extends DebouncedClickListener {
    public final ContactFragment_ViewBinding binding;
    public final ContactFragment target;

    public ContactSearchClickListener3(ContactFragment_ViewBinding contactFragment_viewBinding, ContactFragment contactFragment) {
        this.binding = contactFragment_viewBinding;
        this.target = contactFragment;
    }

    @Override
    public void doClick(View view) {
        target.jumpSearch();
    }
}
