/*
 * On click, opens a one-to-one chat page for the focus media's wid through BaiChuanIMHelper,
 * passing null as the second argument. The clicked view plays no part.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.campus.im.BaiChuanIMHelper;
import com.belnevia.solrifen.plus.model.FocusMedia;

public class FocusMediaClickListener implements View.OnClickListener {
    public final FocusMediaDelegate delegate;
    public final FocusMedia focusMedia;

    public FocusMediaClickListener(FocusMediaDelegate delegate, FocusMedia focusMedia) {
        this.delegate = delegate;
        this.focusMedia = focusMedia;
    }

    @Override
    public void onClick(View v) {
        BaiChuanIMHelper.openP2pChattingPage(focusMedia.wid, null);
    }
}
