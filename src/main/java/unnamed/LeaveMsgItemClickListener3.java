/*
 * Opens the detail page of a tapped leave message in LeaveMsgFragment, passing the message id and
 * the fragment's isManager flag to MampUrlRouter.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belnevia.solrifen.plus.model.LeaveMsg;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;
import com.belnevia.solrifen.user.homepage.leavemsg.LeaveMsgFragment;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

public class LeaveMsgItemClickListener3 implements MultiItemTypeAdapter.OnItemClickListener {
   public final LeaveMsgFragment fragment;


   public LeaveMsgItemClickListener3(LeaveMsgFragment leaveMsgFragment) {
      this.fragment = leaveMsgFragment;
   }

   @Override
   public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
      // A true result from requireAuthOnTop drops the tap before any lookup.
      if (LoginV6Helper.requireAuthOnTop()) {
         return;
      }

      // The position is checked against the fragment's list, so a stale position after the list
      // shrinks is ignored instead of throwing.
      if (position >= 0 && position < fragment.list.size()) {
         LeaveMsg msg = fragment.list.get(position);
         MampUrlRouter.openLeaveMsgDetail(fragment.mActivity, msg.id, fragment.isManager);
      }

   }

   /**
    * Long presses are not consumed.
    */
   @Override
   public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
      return false;
   }
}
