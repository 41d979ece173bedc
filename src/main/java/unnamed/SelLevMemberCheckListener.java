/*
 * Keeps SelLevMemberFragment's "all" checkbox in step with member checks. Each member check is
 * forwarded to departClickListener when one is set. A department-wide check sets the box directly,
 * and a single uncheck clears it. A single check sets it only when the manager reports every
 * adapter member as checked.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose.OnChooseActionListener;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose.SelLevMemberFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose.onMemberCheckListener;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.Contact;

public class SelLevMemberCheckListener implements onMemberCheckListener {
    public final SelLevMemberFragment fragment;

    public SelLevMemberCheckListener(final SelLevMemberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDptMemberAllCheck(final boolean checked) {
        this.fragment.all.setChecked(checked);
    }

    @Override
    public void onDptMemberCheck(final Contact contact, final boolean checked) {
        final OnChooseActionListener departClickListener = this.fragment.departClickListener;
        if (departClickListener != null) {
            departClickListener.onDptMemberCheck(contact, checked);
        }
        if (!checked) {
            this.fragment.all.setChecked(false);
            return;
        }
        // For "for_notice_build" the test asks ContactManager2 with argument 3. Any other _from
        // value asks ContactManager whether it contains every adapter member.
        switch (this.fragment._from) {

            case "for_notice_build": {
                if (ContactManager2.getInstance().isAllChecked(3, this.fragment.adapter.getData())) {
                    this.fragment.all.setChecked(true);
                    break;
                }
                this.fragment.all.setChecked(false);
                break;
            }

            default: {
                if (ContactManager.getInstance().isAllContained(this.fragment.adapter.getData())) {
                    this.fragment.all.setChecked(true);
                    break;
                }
                this.fragment.all.setChecked(false);
                break;
            }
        }
    }
}
