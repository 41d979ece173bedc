package unnamed;

import com.belnevia.solrifen.consult.feature.FeatureFragment;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.utils.TwinklingRefreshWrapper;

public class FeatureRefreshListener implements TwinklingRefreshWrapper.OnRefreshListener {

    private final FeatureFragment owner;

    public FeatureRefreshListener(FeatureFragment featureFragment) {
        this.owner=featureFragment;
    }

    @Override
    public void onRefresh() {
        owner.timeValue = 0;
        owner.isFresh = true;
        owner.refreshLayout.setEnableLoadmore(true);
        owner.refreshLayout.setAutoLoadMore(true);

        // Any footer at index 0 is removed and the adapter notified before the sections reload.
        if (owner.wrapper.footIsAdded(0)) {
            owner.wrapper.removeFootView(0);
            owner.wrapper.notifyDataSetChanged();
        }
        //更新顶部app选项
        owner.getCardList();
        owner.getRecentlyApp();
        //刷新热搜
        owner.topicDetailPresenter.onReserved();
        //更新组件
        TeacherVersionUtils.getAppGroupByCategoryList(true);

        //获取课程表数据
        owner.courseLogic.refresh();

        //获取海报数据
        owner.presenter.getPosterList("HOME");
        //获取高频应用和最近访问的数据
        owner.presenter.getHomeAppList();

    }

    @Override
    public void onLoadMore() {
        // With an empty list the cursor keeps its current value, which is 0 right after a refresh.
        if (!ListUtils.isEmpty(owner.freshItemList)) {
           owner.timeValue= owner.freshItemList.get(owner.freshItemList.size() - 1).timeValue;
        }
        owner.isFresh = false;
        owner.presenter.getRecommendListByLoad(owner.timeValue);
    }

}
