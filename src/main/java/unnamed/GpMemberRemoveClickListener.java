package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.work.model.Contact;
import com.belnevia.solrifen.user.widget.DialogUtils;

public class GpMemberRemoveClickListener implements View.OnClickListener {
     public final GpMemberItemClickListener itemListener;
     public final Contact contact;

     public GpMemberRemoveClickListener(GpMemberItemClickListener itemListener, Contact contact) {
          this.itemListener = itemListener;
          this.contact = contact;
     }

     @Override
     public void onClick(View v) {
          // One item left means the contact being removed is the last member, so it takes the
          // disband path.
          if (itemListener.fragment.adapter.getData().size() == 1) {
               // removing the last member dissolves the group
               DialogUtils.showAltBlueMessageDialog(itemListener.fragment.getActivity(), contact.getUserName(),
                       "群组中最后一个联系人移除后将自动解散群组", "取消", "移除", null,
                       new GpMemberDetailClickListener2(this)).show();
          } else {
               // The dialog title is the contact's name; confirming runs
               // GpMemberDetailClickListener2, and the null argument leaves cancel without a
               // handler.
               DialogUtils.showAltBlueMessageDialog(itemListener.fragment.getActivity(), contact.getUserName(),
                       "从群组中移除", "取消", "移除", null,
                       new GpMemberDetailClickListener2(this)).show();
          }
     }
}
