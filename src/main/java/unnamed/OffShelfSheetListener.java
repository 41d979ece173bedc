/*
 * Action-sheet handler that opens a non-cancelable confirmation dialog for taking a product off
 * the shelf; only the confirm button acts, through an OutShelvesClickListener bound to this
 * handler.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;

public class OffShelfSheetListener implements ActionSheetDialog.OnSheetItemClickListener {

  public final ShelfItemContext shelfItemContext;

  public OffShelfSheetListener(ShelfItemContext shelfItemContext) {
    this.shelfItemContext = shelfItemContext;
  }

  /**
   * 商品下架
   */
  @Override public void onClick(int which) {
    // getActivity returns null once the fragment is detached, so the fragment must still be
    // attached when the item is clicked.
    AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(shelfItemContext.fragment.getActivity());
    dialogBuilder.builder();
    dialogBuilder.setCancelable(false);
    dialogBuilder.setTitle("商品下架");
    dialogBuilder.setMsg("确定把该商品下架吗？\n多分享可以增加曝光率哦~");
    // 取消
    dialogBuilder.setNegativeButton("取消", null);
    // 确定
    dialogBuilder.setPositiveButton("确定", new OutShelvesClickListener(this));
    dialogBuilder.show();
  }
}
