/*
 * Handles a click on one action item for a contact. It reads the action label cached in the view's
 * tag and maps it to a request code from 0 to 3. It then either calls the owner fragment's
 * presenter or opens the notification publishing screen with this contact as the recipient. The
 * contact and its list position are fixed when the listener is built.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.publish.TeacherNotifyPublishFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.Contact;

public class ContactAuthClickListener implements ItemClickAdapter.OnItemClickListener {

	public final Contact       contact;
	public final int           position;
	public final DeptMemberItemClickListener owner;

	public ContactAuthClickListener(DeptMemberItemClickListener owner, Contact contact, int position) {
		this.owner = owner;

		this.contact = contact;
		this.position = position;
	}

	@Override public void onItemClick(View view, int clickedPosition) {
		String tag = (String) view.getTag(R.id.id_cache_data);
		// A missing or empty label means there is nothing to do.
		if (TextUtils.isEmpty(tag)) {
			return;
		}
		// 申请授权 授权给Ta 给Ta发通知 撤销授权

		int requestCode = -1;
		// Labels must match exactly; an unknown label leaves requestCode at -1, so no case below
		// runs.
		switch (tag) {
			case "申请授权":
				requestCode = 0;
				break;

			case "给Ta发通知":
				requestCode = 1;
				break;

			case "授权给Ta":
				requestCode = 2;
				break;

			case "撤销授权":
				requestCode = 3;
				break;
		}

		switch (requestCode) {
			case 0:

				owner.fragment.presenter.respond(contact);
				break;
			case 1:
				// 记得先清空
				ContactManager2.getInstance().clear();
				ContactManager2.getInstance().addContact(contact);
				owner.fragment.startActivity(
						ContainerActivity.getIntent(owner.fragment.getContext(), TeacherNotifyPublishFragment.class));
				break;
			case 2:
				// Codes 2 and 3 send the same user id and position and differ only in the last
				// argument, 3 versus 4.
				owner.fragment.presenter.processApplyAuth(String.valueOf(contact.getUserWid()), position, 3);
				break;
			case 3:
				owner.fragment.presenter.processApplyAuth(String.valueOf(contact.getUserWid()), position, 4);
				break;
		}

	}
}
