/*
 * Paging listener for MyCollectFragment: refresh does nothing, while loading more takes the last
 * item's timeValue as a cursor and asks the presenter for 20 further collected items.
 */
package unnamed;

import com.belnevia.solrifen.user.bean.FreshCollectVo;
import com.belnevia.solrifen.user.collect.MyCollectFragment;
import com.belnevia.solrifen.utils.TwinklingRefreshWrapper;

public class MyCollectRefreshListener implements TwinklingRefreshWrapper.OnRefreshListener {

    public final MyCollectFragment myCollectFragment;

    public MyCollectRefreshListener(MyCollectFragment myCollectFragment) {
        this.myCollectFragment = myCollectFragment;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        // With an empty list, the previous timeValue is kept and sent unchanged.
        if (!ListUtils.isEmpty(myCollectFragment.list))
            myCollectFragment.timeValue = myCollectFragment.list.get(myCollectFragment.list.size() - 1).getTimeValue();
        myCollectFragment.presenter.getCollectList(20, myCollectFragment.timeValue);
    }
}
