/*
 * Handles clicks on mixed search results, where a category tag on the view selects the item type:
 * received notices, sent notices, contacts or groups. The data tag is cast to the type for that
 * category, so the adapter must set both tags to match. Notices open the detail screen with a from
 * marker. Contacts get an operations dialog whose options follow their authorization state. Groups
 * open the member list.
 */
package unnamed;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.Group;
import com.belnevia.solrifen.plus.model.TeacherNotice;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.group.GpMemberFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.detail.amp.AmpNoticeDetailFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.Contact;
import com.belnevia.solrifen.user.widget.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class NoticeSearchItemClickListener implements ItemClickAdapter.OnItemClickListener {

  public final Fragment fragment;

  public NoticeSearchItemClickListener(Fragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onItemClick(View view, int position) {
    String category = (String) view.getTag(R.id.id_cache_category);
    int selection;
    // A switch on a null string throws NullPointerException, so every clicked view needs the
    // category tag; any unlisted value maps to -1 and the click does nothing.
    switch (category) {
      case "0":
        selection =0;
        break;
      case "1":
        selection =1;
        break;
      case "2":
        selection =2;
        break;
      case "3":
        selection =3;
        break;
      default:
       selection =-1;
    }

    switch (selection) {
      case 0:
        //接收到的通知
        TeacherNotice.InformationEntity item0 = (TeacherNotice.InformationEntity) view.getTag(R.id.id_cache_data);
        // The data tag must be present for categories 0 and 1; only the contact case returns early
        // on null.
        int informId0 = item0.getInformId();
        // Passes the cached entity together with its id; FROM "receive" marks it as a received
        // notice.
        fragment.startActivity(ContainerActivity.getIntent(view.getContext(), AmpNoticeDetailFragment.class)
                .putExtra(AmpNoticeDetailFragment.INFORMID, informId0)
                .putExtra(AmpNoticeDetailFragment.CACHE_DATA, item0)
                .putExtra(AmpNoticeDetailFragment.FROM, "receive"));
        break;
      case 1:
        //发送出去的通知
        TeacherNotice.InformationEntity item = (TeacherNotice.InformationEntity) view.getTag(R.id.id_cache_data);
        int informId = item.getInformId();
        // Same as the received case, except FROM is "send".
        fragment.startActivity(ContainerActivity.getIntent(view.getContext(), AmpNoticeDetailFragment.class)
                .putExtra(AmpNoticeDetailFragment.INFORMID, informId)
                .putExtra(AmpNoticeDetailFragment.CACHE_DATA, item)
                .putExtra(AmpNoticeDetailFragment.FROM, "send"));
        break;
      case 2:
        //通知的授权
        final Contact item1 = (Contact) view.getTag(R.id.id_cache_data);
        if (item1 == null) return;

        List<String> list = new ArrayList<>();
        // Exactly one option set is chosen, checked in this order: needApply gives only
        // apply-for-authorization; otherNeedApply gives send-notice plus grant; agreedApply gives
        // send-notice plus revoke; otherwise only send-notice.
        if (item1.needApply()) {
          list.add("申请授权");
        } else if (item1.otherNeedApply()) {
          list.add("给Ta发通知");
          list.add("授权给Ta");
        } else if (item1.agreedApply()) {
          list.add("给Ta发通知");
          list.add("撤销授权");
        } else {
          list.add("给Ta发通知");
        }

        // ContactOperationListener receives this listener, the contact and the clicked position,
        // together with the option list shown in the dialog.
        DialogUtils.showOperationsDialog(fragment.getActivity(), item1.getUserName(), list, new ContactOperationListener(this, item1, position)).show();
        break;
      case 3:
        //群组成员
        final Group item2 = (Group) view.getTag(R.id.id_cache_data);
        Intent intent = ContainerActivity.getIntent(view.getContext(),
            GpMemberFragment.class).putExtra("group", item2);
        fragment.startActivity(intent);
        break;


      default:
        break;
    }
  }
}
