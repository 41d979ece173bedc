/*
 * Turns a tap on a comment row in MakerDetailFragment into a reply. The tapped comment is looked
 * up by position in the fragment's comment list and passed to the adapter's reply listener.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belnevia.solrifen.plus.ui.todaytao.makerdetail.MakerDetailFragment;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

/**
 * 点击事件
 */
public class CommentItemClickListener2 implements MultiItemTypeAdapter.OnItemClickListener {

    public final MakerDetailFragment fragment;

    public CommentItemClickListener2(MakerDetailFragment makerDetailFragment) {
        fragment = makerDetailFragment;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
        // Without a reply listener the tap does nothing. The position must index mCommentList, so
        // that list and the adapter rows have to stay aligned.
        if (fragment.commentAdapter.getReplyListener() != null) {
            fragment.commentAdapter.getReplyListener().onReply(fragment.mCommentList.get(position));
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
        // Returning false leaves long presses unconsumed.
        return false;
    }
}
