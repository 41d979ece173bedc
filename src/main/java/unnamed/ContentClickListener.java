/*
 * When its view is clicked, opens the detail page of one sticker item, using the binder's context
 * and the item's id.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.model.Imprint;

/**
 * 表情贴图点击事件监听器
 */
public class ContentClickListener implements View.OnClickListener {
    public final ImprintItemBinder binder;
    public final Imprint item;

    public ContentClickListener(ImprintItemBinder binder, Imprint item) {
        this.binder = binder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {

        MampUrlRouter.openExpandStickerDetail(binder.context, item.id);
    }
}
