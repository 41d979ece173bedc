/*
 * Turns a tap on a comment row into a reply: it takes the comment at the tapped position in the
 * fragment's mCommentList and passes it to the adapter's reply listener, if one is set. Long
 * clicks do nothing.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belnevia.solrifen.plus.ui.todaytao.taodetail.TaoDetailFragment;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

/**
 * 点击回复
 */
public class TaoDetailItemClickListener implements MultiItemTypeAdapter.OnItemClickListener {

    public final TaoDetailFragment fragment;

    public TaoDetailItemClickListener(TaoDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        if (fragment.commentAdapter.getReplyListener() != null) {
            // The adapter position must be a valid index into mCommentList; a position outside the
            // list throws IndexOutOfBoundsException.
            fragment.commentAdapter.getReplyListener().onReply(fragment.mCommentList.get(position));
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Returning false leaves the long click unconsumed.
        return false;
    }
}
