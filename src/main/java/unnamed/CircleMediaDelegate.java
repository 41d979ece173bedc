/*
 * Renders list items whose type is "media" in a multi-type recycler adapter. isForViewType claims
 * those items, and convert fills the layout_circle_media_item view with a rounded static image and
 * attaches a click listener that receives this delegate. The constructor's context is exposed
 * through the static getContext accessor for code that holds only the delegate.
 */
package unnamed;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.Circle;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

public class CircleMediaDelegate implements ItemViewDelegate<Circle> {

    public Context context;

    public CircleMediaDelegate(Context context) {
        this.context = context;
    }

    public static Context getContext(CircleMediaDelegate delegate) {
        return delegate.context;
    }

    @Override
    public boolean isForViewType(Circle item, int position) {
        // A null item or any other type string returns false, so that item is left to another
        // delegate.
        return (item != null) && TextUtils.equals(item.getItemType(), "media");
    }

    @Override
    public void convert(final ViewHolder holder, final Circle mMedia, final int position) {
        if (mMedia == null) {
            return;
        }
        // The image view may be absent from the layout; in that case only the click listener is
        // set.
        ImageView mediaVImage = holder.getView(R.id.media_v);
        if (mediaVImage != null) {
            // Loads the bundled drawable with the context from UIUtils rather than the context
            // passed to the constructor.
            RequestBuilder<Drawable> request = GlideFacade.with(UIUtils.getContext())
                    .load(R.drawable.meida_v);
            // Corners are rounded with a 12 dp radius converted to pixels.
            request.apply(RequestOptions.bitmapTransform(new RoundedCorners(UIUtils.dip2px(12.0F))));
            request.into(mediaVImage);
        }

        holder.setOnClickListener(R.id.circle_media_item, new CircleMediaClickListener(this));
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_circle_media_item;
    }

    @Override
    public boolean isDefault() {
        return false;
    }
}
