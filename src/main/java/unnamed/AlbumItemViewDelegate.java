/*
 * Lays out one album thumbnail cell per string URL, sizes each cell from a fifth of the screen
 * width, and loads the middle-size variant of the image.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

public class AlbumItemViewDelegate implements ItemViewDelegate<String> {

    /**
     * Integer division truncates, so a 1081 px screen gives 216.
     */
    public int itemWidth = UIUtils.getScreenWidth() / 5; // 每屏显示 5 张图片

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_ablum_item;
    }

    @Override
    public boolean isForViewType(String item, int position) {
        // Accepts every item, whatever its content or position.
        return true;
    }

    @Override
    public void convert(ViewHolder holder, String ablum, int position) {
        RelativeLayout ablumItemLayout = (RelativeLayout) holder.getView(R.id.ablum_item);
        if (null != ablumItemLayout) {
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) ablumItemLayout.getLayoutParams();
            if (null != lp) {
                // The first cell gets 20 dp of left padding and 20 dp more width, so its content
                // area still equals every other cell's: (itemWidth + 13) − (20 + 5) is the same as
                // (itemWidth − 7) − 5, which is itemWidth − 12 dp.
                if (position == 0) {
                    ablumItemLayout.setPadding(UIUtils.dip2px(20), 0, UIUtils.dip2px(5), 0);
                    lp.width = itemWidth + UIUtils.dip2px(13);
                    lp.height = itemWidth - UIUtils.dip2px(7);
                } else {
                    ablumItemLayout.setPadding(0, 0, UIUtils.dip2px(5), 0);
                    lp.width = itemWidth - UIUtils.dip2px(7);
                    lp.height = itemWidth - UIUtils.dip2px(7);
                }
                ablumItemLayout.setLayoutParams(lp);
            }
        }
        holder.loadConsultImage(ImageLoader4.appendMiddleSuffix(ablum), R.id.ablum_img);
    }

    @Override
    public boolean isDefault() {
        return false;
    }
}
