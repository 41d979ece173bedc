/*
 * Runnable that builds a thumbnail for a video guide element on whatever thread runs it. It parses
 * the element's width and height strings, calls TeacherVersionUtils.createVideoThumbnail with the
 * URL and those sizes, and hands any bitmap to the row's view through post. View.post places
 * SetBitmapRunnable on the UI thread's queue.
 */
package unnamed;

import android.graphics.Bitmap;

import com.belnevia.solrifen.plus.model.BoyaGuide;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

/**
 * 加载视频截图
 */
public class VideoThumbnailLoader implements Runnable {
    public final ViewHolder holder;
    public final BoyaGuide.SectionListEntity.ElementListEntity element;
    public final VideoGuideDelegate delegate;

    public VideoThumbnailLoader(
            VideoGuideDelegate delegate,
            BoyaGuide.SectionListEntity.ElementListEntity element,
            ViewHolder holder) {
        this.delegate = delegate;
        this.element = element;
        this.holder = holder;
    }

    @Override
    public void run() {
        int videoWidth = 0;
        try {
            // A null or non-numeric width such as "720px" throws NumberFormatException here, and
            // the width stays 0.
            videoWidth = Integer.parseInt(this.element.getWidth());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        int videoHeight = 0;
        try {
            // Height follows the same rule: a parse failure leaves it at 0.
            videoHeight = Integer.parseInt(this.element.getHeight());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        Bitmap bitmap = TeacherVersionUtils.createVideoThumbnail(element.getUrl(), videoWidth, videoHeight);
        // When no bitmap comes back, nothing is posted and the row keeps what it already shows.
        if (bitmap != null) {
            holder.getConvertView().post(new SetBitmapRunnable(this, bitmap));
        }
    }
}
