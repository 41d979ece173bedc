/*
 * State event handler that keeps the fragment's header in step with the embedded YouZan page: it
 * copies the page title into common_title and shows left_second_ll only while the page can go
 * back.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.belnevia.solrifen.plus.ui.youzan.YouZanFragment;
import com.youzan.androidsdk.event.AbsStateEvent;

public class YouZanStateEvent extends AbsStateEvent {
    public final YouZanFragment fragment;

    public YouZanStateEvent(YouZanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Context context) {
        // title变化
        fragment.common_title.setText(fragment.mView.getTitle());
        // 回退
        if (fragment.mView.pageCanGoBack()) {
            fragment.left_second_ll.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the layout space of left_second_ll.
            fragment.left_second_ll.setVisibility(View.INVISIBLE);
        }
    }
}
