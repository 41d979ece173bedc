/*
 * Opens a reply's image in PhotoActivity's album, using the delegate's context and a one-element
 * list holding the comment's image URL, starting at index 0. The static initializer builds the
 * join-point descriptor once per class. Each click wraps that descriptor with the clicked view,
 * and the finally block passes it to the analytics aspect even if opening the album throws.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.widget.gallery.PhotoActivity;
import com.belnevia.solrifen.campus.mvp.model.bean.Comment;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;

public class ReplyImageClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final CommentReplyDelegate delegate;
    public final Comment comment;

    public static void initJoinPoints() {
        AspectFactory aspectFactory = new AspectFactory("ReplyItemDelegate.java", ReplyImageClickListener.class);
        onClickStaticPart = aspectFactory.makeStaticPart("method-execution", aspectFactory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.user.itemtype.ReplyItemDelegate$6", "android.view.View", "v", "", "void"), 164);
    }

    static {
        initJoinPoints();
    }

    public ReplyImageClickListener(CommentReplyDelegate delegate, Comment comment) {
        this.delegate = delegate;
        this.comment = comment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        JoinPoint proceedingJoinPoint = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, v);
        try {
            // The image URL is added as it is, with no null or empty check here.
            List<String> arrayList = new ArrayList<>();
            arrayList.add(this.comment.getImgUrl());
            PhotoActivity.openPhotoAlbum(delegate.context, arrayList, null, 0);
        } finally {
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(proceedingJoinPoint);
        }
    }
}
