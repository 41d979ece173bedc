/*
 * List item delegate for imprints whose noteType is "GRAPHIC". The adapter calls isForViewType to
 * choose it, then convert binds the shared fields through the inherited bindImprintView. It then
 * fills a nine-grid image view from the comma-separated imgUrls string, and hides both grid
 * containers when that string is null or empty.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.Imprint;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * for: 图文类型
 */

public class GraphicImprintDelegate extends ImprintItemBinder implements ItemViewDelegate<Imprint> {

    public GraphicImprintDelegate(Activity activity) {
        super(activity);
    }

    @Override
    public boolean isForViewType(Imprint item, int position) {
        // TextUtils.equals is null-tolerant, so a null noteType simply does not match "GRAPHIC".
        if (TextUtils.equals(item.noteType, "GRAPHIC")) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void convert(ViewHolder holder, Imprint dynamic, int position) {
        bindImprintView(holder, dynamic,position);

        String imgUrls = dynamic.imgUrls;
        if (TextUtils.isEmpty(imgUrls)) {
            holder.setVisible(R.id.layout_user_nine_grid_view, false);
            holder.setVisible(R.id.user_nine_grid_view, false);
        } else {
            holder.setVisible(R.id.layout_user_nine_grid_view, true);
            holder.setVisible(R.id.user_nine_grid_view, true);

            List<String> list = new ArrayList<>();
            String[] array;
            // For example, "a.jpg,b.jpg" gives two entries, and a lone URL without commas becomes
            // a one-element array. split drops trailing empty strings, so "a.jpg," gives one
            // entry, but ",a.jpg" keeps a leading empty entry.
            if (imgUrls.contains(",")) {
                array = imgUrls.split(",");
            } else {
                array = new String[]{imgUrls};
            }
            for (String s : array) {
                list.add(s);
            }
            holder.loadNineGridView(list, R.id.user_nine_grid_view,false);
        }
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_expand_common_item;
    }

    @Override
    public boolean isDefault() {
        // Returning false means this delegate is never used as the fallback for unmatched items.
        return false;
    }
}
