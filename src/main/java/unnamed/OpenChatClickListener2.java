/*
 * Title bar right-action handler that opens a peer-to-peer chat page with the media info
 * fragment's creator user. The id is read from mCreatorUserId at click time, so any later change
 * to that field is picked up.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.campus.im.BaiChuanIMHelper;
import com.belnevia.solrifen.plus.ui.mediainnerinfo.MediaInnerInfoFragment;
import com.belnevia.solrifen.plus.widget.TitleBar;

public class OpenChatClickListener2 implements TitleBar.RightActionClickListener {
    public final MediaInnerInfoFragment fragment;

    public OpenChatClickListener2(MediaInnerInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        BaiChuanIMHelper.openP2pChattingPage(fragment.mCreatorUserId, null);
    }
}
