/*
 * Binds one of the user's own market listings into a recycler row. isForViewType always returns
 * true, so the delegate claims every item without being the default. convert fills the cover,
 * title and price, shows a different set of views depending on the listing's status, and attaches
 * a delete listener.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.ImageView;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.MakerMyListBean;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

/**
 * 我的集市数据-适配器
 */


public class MakerMyListDelegate implements ItemViewDelegate<MakerMyListBean> {

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_mymaker_item;
    }

    @Override
    public boolean isForViewType(MakerMyListBean item, int position) {
        return true;
    }

    @Override
    public void convert(ViewHolder holder, MakerMyListBean makerMyListBean, int position) {
        // A null bean leaves the row untouched, including any views left from a previous bind.
        if (makerMyListBean == null) {
            return;
        }

        final ImageView makerCover = holder.getView(R.id.maker_cover);
        // The cover load is skipped when the layout has no cover view.
        if (makerCover != null) {
            ImageLoader4.loadRoundedTsmallImage(makerMyListBean.getImgUrl(), makerCover, 8);
        }

        holder.setText(R.id.maker_title, makerMyListBean.getTitle());
        holder.setText(R.id.maker_price, makerMyListBean.getPrice());


        // PASS shows the info line and the bottom bar. PEND shows only the pending text and hides
        // the bottom bar. REJECT shows the refused text and keeps the bottom bar. Any other status
        // sets no visibility, so a recycled row keeps the previous item's state.
        if (TextUtils.equals(makerMyListBean.getStaus(), "PASS")) {
            holder.setVisible(R.id.maker_info, true);
            holder.setVisible(R.id.maker_pending_status, false);
            holder.setVisible(R.id.maker_refused_status, false);
            holder.setVisible(R.id.maker_bottom, true);
            // Counts above 9999 are capped for display: 12000 becomes "9999+", while 9999 prints
            // as is.
            String commentNum = makerMyListBean.getCommentNum() > 9999 ? "9999+" : makerMyListBean.getCommentNum() + "";
            String readNum = makerMyListBean.getReadNum() > 9999 ? "9999+" : makerMyListBean.getReadNum() + "";
            holder.setText(R.id.maker_info, commentNum + "人留言 " + readNum + "人浏览");
        } else if (TextUtils.equals(makerMyListBean.getStaus(), "PEND")) {
            holder.setVisible(R.id.maker_info, false);
            holder.setVisible(R.id.maker_pending_status, true);
            holder.setVisible(R.id.maker_refused_status, false);
            holder.setVisible(R.id.maker_bottom, false);
            holder.setText(R.id.maker_pending_status, makerMyListBean.getStatusDescr());
        } else if (TextUtils.equals(makerMyListBean.getStaus(), "REJECT")) {
            holder.setVisible(R.id.maker_info, false);
            holder.setVisible(R.id.maker_pending_status, false);
            holder.setVisible(R.id.maker_refused_status, true);
            holder.setVisible(R.id.maker_bottom, true);
            holder.setText(R.id.maker_refused_status, makerMyListBean.getStatusDescr());
        }

        // A new listener is made on every bind, so it always refers to the bean currently shown.
        holder.setOnClickListener(R.id.relative_maker_del, new MakerDeleteListener(this, makerMyListBean));

    }

    @Override
    public boolean isDefault() {
        return false;
    }


}
