/*
 * Handles the row actions of the fragment's product list, reading the item at the given position
 * from mTodayTaoList. Republish and edit both open the publish screen with that item. Delete asks
 * for confirmation before TaoDeleteClickListener2 runs. Polish records the item's wid and asks the
 * presenter for the score. More options shows a sheet with two entries, each handled by its own
 * listener that is given the position.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.plus.ui.todaytao.taomylist.TaoMyListFragment;
import com.belnevia.solrifen.plus.ui.todaytao.taomylist.adapter.TaoMyListAdapter;

public class TaoMyListActionListener implements TaoMyListAdapter.ActionOptListener {
  public final TaoMyListFragment taoMyListFragment;

  public TaoMyListActionListener(TaoMyListFragment taoMyListFragment) {
    this.taoMyListFragment = taoMyListFragment;
  }

  @Override
  public void onRePublish(int position) {
    MampUrlRouter.openTaoPublish(taoMyListFragment.getActivity(),
        taoMyListFragment.mTodayTaoList.get(position));
  }

  @Override
  public void onEdit(int position) {
    MampUrlRouter.openTaoPublish(taoMyListFragment.getActivity(),
        taoMyListFragment.mTodayTaoList.get(position));
  }

  @Override
  public void onDel(int position) {
    AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(taoMyListFragment.getActivity());
    dialogBuilder.builder();
    // Not cancelable, so the dialog is left only through one of its two buttons.
    dialogBuilder.setCancelable(false);
    dialogBuilder.setMsg("确定删除该下架商品吗？");
    dialogBuilder.setNegativeButton("取消", null);
    // The position is handed to the positive-button listener; the negative button has no listener.
    dialogBuilder.setPositiveButton("确定", new TaoDeleteClickListener2(this, position));
    dialogBuilder.show();
  }

  @Override
  public void onPolish(int position) {
    // The wid is stored on the fragment before the score request, which itself receives no
    // position or id.
    taoMyListFragment.mPolishWid = taoMyListFragment.mTodayTaoList.get(position).getWid();
    taoMyListFragment.presenter.getScore();
  }

  @Override
  public void onMoreOpt(int position) {
    ActionSheetDialog dialog = new ActionSheetDialog(taoMyListFragment.getActivity());
    dialog.builder();
    dialog.setTitle("更多操作");
    dialog.addSheetItem("分享", ActionSheetDialog.SheetItemColor.Blue,
        new TodayTaoShareListener(this, position));
    dialog.addSheetItem("下架商品", ActionSheetDialog.SheetItemColor.Blue,
        new OffShelfConfirmListener(this, position));
    dialog.show();
  }
}
