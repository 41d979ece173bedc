/*
 * Opens a comment's image in the photo album screen when clicked, and reports each click to the
 * click-tracking aspect. The static block builds the join-point static part once per class load,
 * and each click builds a join point from it before the work runs.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.widget.gallery.PhotoActivity;
import com.belnevia.solrifen.campus.mvp.model.bean.Comment;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;

public class CommentImageClickListener implements View.OnClickListener {

    public static JoinPoint.StaticPart tjp0;

    public final FreshCommentDelegate delegate;
    public final Comment comment;

    static {
        // Must run in the static initializer so that tjp0 is set before any onClick builds a join
        // point from it.
        preClinit();
    }

    public CommentImageClickListener(FreshCommentDelegate delegate, Comment comment) {
        this.delegate = delegate;
        this.comment = comment;
    }

    public static void preClinit() {
        AspectFactory factory = new AspectFactory("FreshCommentItemDelegate.java", CommentImageClickListener.class);
        tjp0 = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.user.itemtype.FreshCommentItemDelegate$6", "android.view.View", "v", "", "void"), 172);
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = AspectFactory.makeJoinPoint(tjp0, this, this, v);
        try {
            // The album gets a one-element list holding only this comment's image URL, opened at
            // index 0.
            List<String> images = new ArrayList<>();
            images.add(this.comment.getImgUrl());
            PhotoActivity.openPhotoAlbum(this.delegate.context, images, null, 0);
        } finally {
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
        }
    }
}
