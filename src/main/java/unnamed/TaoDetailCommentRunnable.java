/*
 * Publishes a comment when run. It reads the TaoDetailFragment from the result listener and passes
 * its mWid, with the stored content and reply, to the presenter's publishTaoComment.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.todaytao.taodetail.TaoDetailFragment;

public class TaoDetailCommentRunnable implements Runnable
{
    public final TaoDetailCommentResultListener listener;
    public final String content;
    public final String reply;

    public TaoDetailCommentRunnable(TaoDetailCommentResultListener listener, String content, String reply)
    {
        this.listener = listener;
        this.content = content;
        this.reply = reply;
    }

    @Override
    public void run()
    {
        TaoDetailFragment fragment = listener.fragment;
        fragment.presenter.publishTaoComment(fragment.mWid, content, reply);
    }
}
