/*
 * Feed row delegate for posts that refer to a news link. The inherited bindItem fills the common
 * post fields, then the link thumbnail, the title and a click listener for the link area are
 * added. isForViewType picks REFER posts whose reference has resourceType NEWS.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshResource;
import com.belnevia.solrifen.user.listener.OnClassmateListener;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

public class LinkItemDelegate3 extends FreshBinder implements ItemViewDelegate<FreshItem> {

    public LinkItemDelegate3(Activity activity, OnClassmateListener classmateListener) {
        super(activity, classmateListener);
    }

    @Override
    public void convert(ViewHolder holder, FreshItem message, int position) {
        if (null == message) {
            return;
        }
        // bindItem runs before the reference check, so the shared part of the row is filled even
        // when the reference is missing.
        bindItem(holder, message, position);
        FreshResource resouce = message.reference;
        if (resouce == null) {
            return;
        }
        if (!TextUtils.isEmpty(resouce.imgUrl)) {
           // A non-empty imgUrl is loaded in its small-suffix form; an empty one falls back to the
           // default link drawable.
           String thumb = ImageLoader4.appendSmallSuffix(resouce.imgUrl);
            holder.loadImage(thumb, R.id.link_icon);
        } else {
            holder.setImageResource(R.id.link_icon, R.drawable.default_link);
        }

        holder.setText(R.id.link_content, resouce.title);
        // A new listener is attached on each bind, so a click acts on this row's message.
        holder.setOnClickListener(R.id.linear_link, new NewsLinkClickListener(this, message));
    }

    @Override
    public boolean isForViewType(FreshItem item, int position) {
        if (item != null && "REFER".equals(item.freshStructType)) {
            FreshResource resource = item.reference;
            return (null != resource
                    && "NEWS".equals(resource.resourceType));
        }
        return false;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.link_item_delegate;
    }

    @Override
    public boolean isDefault() {
        return false;
    }
}
