/*
 * Binds every FocusMedia item to a layout_focus_media_item row: avatar, name, an optional intro,
 * and a message view shown only for "OLD" version items.
 */
package unnamed;

import android.text.TextUtils;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.FocusMedia;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

public class FocusMediaDelegate implements ItemViewDelegate<FocusMedia> {

    @Override
    public boolean isForViewType(FocusMedia item, int position) {
        // Accepts all items, so this delegate handles every position it is registered for.
        return true;
    }

    @Override
    public void convert(ViewHolder holder, final FocusMedia mMedia, final int position) {
        String url = mMedia.icon;
        if (!url.startsWith("http")) {
            url = "http://img.campus.example" + url;
        }
        holder.loadRoundImage(url, R.id.media_avatar, "MEDIA", "");
        holder.setText(R.id.media_name, mMedia.name);
        // An empty or null description hides the intro view.
        if (TextUtils.isEmpty(mMedia.description)) {
            holder.setVisible(R.id.media_intro, false);
        } else {
            holder.setVisible(R.id.media_intro, true);
            holder.setText(R.id.media_intro, mMedia.description);
        }
        if (TextUtils.equals(mMedia.version, "OLD")) {
            holder.setVisible(R.id.media_msg, true);
        } else {
            holder.setVisible(R.id.media_msg, false);
        }

        // The listener is attached even when the message view is hidden.
        holder.setOnClickListener(R.id.media_msg, new FocusMediaClickListener(this, mMedia));
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_focus_media_item;
    }

    @Override
    public boolean isDefault() {
        return false;
    }
}
