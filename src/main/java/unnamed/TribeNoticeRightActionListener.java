package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.newtribenotice.NewTribeNoticeFragment;
import com.belnevia.solrifen.plus.ui.tribenotice.TribeNoticeFragment;
import com.belnevia.solrifen.plus.widget.TitleBar;

/**
 * The notice list's right action (shown to tribe managers only): opens the page that publishes a
 * new notice in this tribe.
 */
public class TribeNoticeRightActionListener implements TitleBar.RightActionClickListener {
    public final TribeNoticeFragment fragment;

    public TribeNoticeRightActionListener(TribeNoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivity(ContainerActivity.getIntent(fragment.getActivity(), NewTribeNoticeFragment.class)
                .putExtra("tribeId", fragment.mTribeId));
    }
}
