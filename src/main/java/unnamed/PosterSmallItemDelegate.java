package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.user.bean.PosterCard;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

public class PosterSmallItemDelegate implements ItemViewDelegate<FreshItem> {
    private Context context;

    public PosterSmallItemDelegate(Context context) {
        this.context = context;
    }

    /**
     * Static accessor returning the context a delegate was built with.
     */
    public static Context getContext(PosterSmallItemDelegate delegate) {
        return delegate.context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_poster_small_item;
    }

    @Override
    public boolean isDefault() {
        return false;
    }

    @Override
    public boolean isForViewType(FreshItem item, int position) {
        // Null items, items without a poster card and any other show type return false, and since
        // isDefault is false, another delegate has to claim them.
        return item != null && item.getPosterCard() != null
                && TextUtils.equals(item.getPosterCard().getShowType(), "0");
    }

    @Override
    public void convert(ViewHolder holder, FreshItem item, int position) {
        // These checks repeat those in isForViewType so convert stays guarded even when called on
        // its own.
        if (item == null) {
            return;
        }
        PosterCard posterCard = item.getPosterCard();
        if (posterCard == null) {
            return;
        }
        // 标题
        holder.setTextAndColor(posterCard.getOpenUrl(), R.id.small_poster_title, posterCard.getTitle());
        // 附加标签
        holder.setText(R.id.small_poster_mark, posterCard.getMark());
        // 图
        if(TextUtils.isEmpty(posterCard.getImg())){
            // An empty image path loads an empty string rather than appending the big-size suffix
            // to nothing.
            holder.loadConsultImage("",R.id.small_poster_img);
        }else{
            holder.loadConsultImage(ImageLoader4.appendBigSuffix(posterCard.getImg()),R.id.small_poster_img);
        }
        // 点击事件
        holder.setOnClickListener(R.id.poster_small_item, new PosterSmallClickListener(this, posterCard, holder));
    }

}
