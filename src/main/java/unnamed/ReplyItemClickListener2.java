/*
 * Handles a click on a user in a comment reply by opening that user's page. The route is picked
 * from the delegate's isExpand flag at click time.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.campus.mvp.model.bean.UserSimple;

public class ReplyItemClickListener2 implements View.OnClickListener
{

    public final CommentReplyDelegate commentReplyDelegate;

    public final UserSimple user;

    public ReplyItemClickListener2( final CommentReplyDelegate commentReplyDelegate,
            final UserSimple user )
    {
        this.commentReplyDelegate = commentReplyDelegate;
        this.user = user;
    }

    @Override
    public void onClick( final View v )
    {
        // isExpand is read on every click, not captured when the listener is built.
        if ( commentReplyDelegate.isExpand )
        {
            // In expand mode only the user id and the fixed value 2 are passed; the other route
            // also takes the user's role.
            MampUrlRouter.openExpandHome( commentReplyDelegate.context, this.user.getId(), 2 );
        }
        else
        {
            ActivityNavigator.openFreshByRole( commentReplyDelegate.context, this.user.getId(),
                    this.user.userRole );
        }
    }
}
