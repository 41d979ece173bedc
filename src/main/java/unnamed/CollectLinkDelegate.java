/*
 * Renders a collected link in a mixed collection list. It claims any FreshCollectVo that carries a
 * LinkBean and fills the avatar, name, collect time, title and cover image from that link. The
 * list adapter selects it through isForViewType, and isDefault returning false means it does not
 * offer itself as the default delegate.
 */
package unnamed;

import android.text.TextUtils;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.user.bean.FreshCollectVo;
import com.belnevia.solrifen.user.bean.LinkBean;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

public class CollectLinkDelegate implements ItemViewDelegate<FreshCollectVo> {


    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_collect_link_item;
    }

    @Override
    public boolean isForViewType(FreshCollectVo collectVo, int position) {
        return collectVo != null && collectVo.getLink() != null;
    }

    @Override
    public void convert(ViewHolder holder, final FreshCollectVo collectVo, int position) {
        // Repeats the isForViewType checks, so a null item or a null link leaves the row untouched
        // instead of throwing.
        if(collectVo == null) {
            return;
        }
        final LinkBean linkBean = collectVo.getLink();
        if(linkBean == null){
            return;
        }

        holder.loadRoundImage(linkBean.getPortraitUrl(), R.id.collect_avatar,"","");

        // Appending an empty string turns a null display name into the text "null" rather than
        // passing null to setText.
        holder.setText(R.id.collect_name,linkBean.getDisplayName()+"");
        holder.setText(R.id.collect_time,collectVo.getCollectTime());
        holder.setVisible(R.id.collect_link_text_content,false);
        holder.setText(R.id.collect_link_title,linkBean.getTitle());
        if(!TextUtils.isEmpty(linkBean.getCoverUrl())) {
            holder.loadImage(ImageLoader4.appendSmallSuffix(linkBean.getCoverUrl()), R.id.collect_link_img);
        } else  {
            //加载默认图
            holder.setImageResource(R.id.collect_link_img, R.drawable.counselor);
        }


    }

    @Override
    public boolean isDefault() {
        return false;
    }
}
