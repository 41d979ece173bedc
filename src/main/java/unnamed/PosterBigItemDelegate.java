/*
 * Recycler view delegate for feed items whose poster card has show type "1". It binds the card's
 * title, mark and image into the big poster layout and attaches a PosterCardClickListener built
 * with this delegate. The static getContext accessor returns the stored context for a given
 * delegate.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.user.bean.PosterCard;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

public class PosterBigItemDelegate implements ItemViewDelegate<FreshItem> {
    public Context context;

    public PosterBigItemDelegate(Context context){
        this.context = context;
    }

    public static Context getContext(PosterBigItemDelegate delegate) {
        return delegate.context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_poster_big_item; 
    }

    @Override
    public boolean isForViewType(FreshItem item, int position) {
        return item != null && item.getPosterCard() != null && TextUtils.equals(item.getPosterCard().getShowType(), "1");
    }

    @Override
    public void convert(ViewHolder holder, FreshItem freshItem, int position) {
        // convert repeats the null checks, so it returns without binding anything when the item or
        // its card is missing.
        if(freshItem == null){
            return;
        }
        PosterCard card = freshItem.getPosterCard();
        if(card == null){
            return;
        }
        holder.setTextAndColor(card.getOpenUrl(), R.id.big_poster_title, card.getTitle());
        holder.setText(R.id.big_poster_mark, card.getMark());

        // An empty image path is passed on as an empty string instead of being given the big-size
        // suffix.
        if(TextUtils.isEmpty(card.getImg())){
            holder.loadConsultImage("", R.id.big_poster_img);
        } else {
            holder.loadConsultImage(ImageLoader4.appendBigSuffix(card.getImg()), R.id.big_poster_img);
        }

        holder.setOnClickListener(R.id.poster_big_item, new PosterCardClickListener(this, card, holder));
    }

    @Override
    public boolean isDefault() {
        return false;
    }
    
}
