package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;

import java.util.List;

import io.reactivex.functions.BiFunction;

/**
 * Joins a vote's latest comments and its comment count into one FreshItem for the vote card.
 */
public class CommentsZipper implements BiFunction<List<Comment>, Integer, FreshItem> {
    public final VoteItemDelegate delegate;

    public CommentsZipper(VoteItemDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public FreshItem apply(List<Comment> comments, Integer count) {
        FreshItem item = new FreshItem();
        item.comments = comments;
        item.commentNum = count;
        return item;
    }
}
