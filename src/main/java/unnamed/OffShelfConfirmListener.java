/*
 * Handles an action-sheet click by showing a non-cancelable off-shelf confirmation dialog; its
 * confirm button gets an OutShelfClickListener holding this listener, which carries the outer
 * listener and the item position.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;

public class OffShelfConfirmListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final TaoMyListActionListener outer;
    public final int position;

    public OffShelfConfirmListener(TaoMyListActionListener outer, int position) {
        this.outer = outer;
        this.position = position;
    }

    @Override
    public void onClick(int which) {
        // The dialog is built on the activity of the list fragment reached through the outer
        // listener.
        AlertDialogBuilder builder = new AlertDialogBuilder(outer.taoMyListFragment.getActivity());
        builder.builder();
        builder.setCancelable(false);
        builder.setTitle("商品下架");
        builder.setMsg("确定把该商品下架吗？\n多分享可以增加曝光率哦~");
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("确定", new OutShelfClickListener(this));
        builder.show();
    }
}
