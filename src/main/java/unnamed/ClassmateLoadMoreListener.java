/*
 * Load-more listener that asks the fragment's presenter for more classmates, using the filters
 * currently set on the fragment.
 */
package unnamed;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.plus.ui.contact.classmate.ClassmateFragment;

/**
 * 加截更多的时候回调
 */
public class ClassmateLoadMoreListener extends NetworkRefreshListener {
    public final ClassmateFragment classmateFragment;

    public ClassmateLoadMoreListener(ClassmateFragment classmateFragment) {
        this.classmateFragment = classmateFragment;
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // Search text is sent only when mIsOnlyMyMajor is true, otherwise null; the last argument
        // is the number already loaded, e.g. 20 when twenty classmates are listed.
        classmateFragment.presenter.getClassmates(classmateFragment.grade
                , classmateFragment.academy, classmateFragment.major
                , classmateFragment.sex, classmateFragment.mIsOnlyMyMajor ? classmateFragment.etSearch.getText().toString().trim() : null
                , classmateFragment.mUserCompleteList.size());
    }
}
