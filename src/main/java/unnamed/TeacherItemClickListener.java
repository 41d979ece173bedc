/*
 * Opens a TeacherFragment for the clicked department and passes mDeportVoList's entry at that
 * position as DEPART. Flags on the owning fragment pick the mode. A share payload in
 * mFreshCustomRes starts the fragment for a result with request code 1. An @-people selection
 * forwards is_at_people and is_invite with request code 48. Otherwise the fragment is started
 * plainly, without a result. mFreshCustomRes is checked first, so it wins when both are set.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.contact.teacher.TeacherFragment;

/**
     * 选择部门
     *
     */

    public class TeacherItemClickListener implements ItemClickAdapter.OnItemClickListener {
        public final TeacherFragment owner;

        public TeacherItemClickListener(TeacherFragment teacherFragment) {
            owner = teacherFragment;
        }

        @Override
        public void onItemClick(View view, int position) {
            if (owner.mFreshCustomRes != null) {
                owner.startActivityForResult(ContainerActivity
                                .getIntent(owner.getContext(), TeacherFragment.class)
                                .putExtra("DEPART", owner.mDeportVoList.get(position))
                                .putExtra("share_data", owner.mFreshCustomRes)
                        , 1);

            } else if (owner.mIsAtPeople) {
                owner.startActivityForResult(ContainerActivity
                                .getIntent(owner.getContext(), TeacherFragment.class)
                                .putExtra("DEPART", owner.mDeportVoList.get(position))
                                .putExtra("is_at_people", owner.mIsAtPeople)
                                .putExtra("is_invite", owner.mIsInvite)
                        , 48);

            } else {
                owner.startActivity(ContainerActivity
                        .getIntent(owner.getContext(), TeacherFragment.class)
                        .putExtra("DEPART", owner.mDeportVoList.get(position)));
            }
        }
    }
