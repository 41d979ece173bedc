/*
 * Smoothly scrolls the fragment's scroll view down by the vote container's height.
 */
package unnamed;

import com.belnevia.solrifen.user.classmate.vote.VoteDetailFragment;

public class VoteScrollRunnable implements Runnable {
    public final VoteDetailFragment fragment;

    public VoteScrollRunnable(VoteDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The height is read when run executes, so it reflects the layout at that moment.
        fragment.scrollView.smoothScrollTo(0, fragment.voteContainer.getHeight());
    }
}
