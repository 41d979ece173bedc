/*
 * Downloads a media item's attachment on click, using the title and URL captured when the listener
 * was created.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.mediainnerinfo.adapter.MediaInnerInfoAdapter;

public class MediaInnerInfoClickListener implements View.OnClickListener {

    public final String title;
    public final String url;
    public final MediaInnerInfoAdapter adapter;

    public MediaInnerInfoClickListener(MediaInnerInfoAdapter adapter, String title, String url) {
        this.adapter = adapter;
        this.title = title;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        // The activity is looked up through the adapter's fragment at click time, not when the
        // listener was created.
        FileAttachmentUtils.downloadAttachment(adapter.fragment.getActivity(), title, url);
    }
}
