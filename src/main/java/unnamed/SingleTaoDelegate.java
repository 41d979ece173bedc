/*
 * A list item delegate for TodayTao entries whose item type is "single_tao". It sizes each card to
 * two fifths of the screen width, shows a fixed placeholder drawable with rounded corners, and
 * attaches a tap handler built on this delegate. Apart from the null check, convert reads nothing
 * from the bean. The constructor's context and url are kept as public fields.
 */
package unnamed;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.TodayTao;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

public class SingleTaoDelegate implements ItemViewDelegate<TodayTao> {
    public Context context;
    public String url;
    public int itemWidth;

    public SingleTaoDelegate(Context context, String url) {
        this.url = url;
        this.context = context;
        // Computed once at construction. For example, a 1080px-wide screen gives 2 * 1080 / 5 =
        // 432px. Multiplying before dividing keeps integer division from losing precision.
        itemWidth = 2 * UIUtils.getScreenWidth() / 5;
    }

    @Override
    public boolean isForViewType(TodayTao item, int position) {
        return null != item && TextUtils.equals(item.getItemtype(), "single_tao");
    }

    @Override
    public void convert(ViewHolder holder, TodayTao todayTao, int position) {
        if (null == todayTao) {
            return;
        }
        LinearLayout layout = holder.getView(R.id.single_tao_item);
        if (null != layout) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) layout.getLayoutParams();
            if (null != params) {
                // The 7dp right padding sits inside the fixed card width and separates adjacent
                // cards.
                layout.setPadding(0, 0, UIUtils.dip2px(7), 0);
                params.width = itemWidth;
                layout.setLayoutParams(params);
            }
        }
        ImageView imageView = holder.getView(R.id.single_tao_img);
        if (null != imageView) {
            // Loads with the app context from UIUtils rather than the constructor's context, and
            // rounds the corners by 4dp.
            RequestBuilder<Drawable> options4 = GlideFacade.with(UIUtils.getContext()).load(R.drawable.single_empty_tao);
            options4.apply(RequestOptions.bitmapTransform(new RoundedCorners(UIUtils.dip2px(4))));
            options4.into(imageView);
        }
        holder.setOnClickListener(R.id.single_tao_item, new TaoCardClickListener(this));
    }

    @Override
    public boolean isDefault() {
        return false;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_tao_single_item;
    }
}
