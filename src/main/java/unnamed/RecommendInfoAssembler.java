/*
 * A zip function that merges seven upstream results into one RecommendInfo. Each of the first five
 * untyped objects is converted in its own try block, so a part that fails to convert leaves only
 * its own field unset while the rest still fill in. The two FreshItem lists are stored as they
 * arrive.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.plus.model.HomeCourse;
import com.belnevia.solrifen.plus.model.TodayTao;
import com.belnevia.solrifen.user.bean.RecommendInfo;
import com.belnevia.solrifen.user.bean.TopicBean;
import com.belnevia.solrifen.user.bean.WelfareAgencyBean;

import io.reactivex.functions.Function7;

import java.util.List;

public class RecommendInfoAssembler
        implements Function7<Object, Object, Object, Object, Object, List<FreshItem>, List<FreshItem>, RecommendInfo> {
    public final RecommendPresenter presenter;

    public RecommendInfoAssembler(RecommendPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public RecommendInfo apply(Object topicBean, Object todayTodayTao,
                               Object agencyBeen, Object extraAgencies,
                               Object courseBean, List<FreshItem> today,
                               List<FreshItem> tenant) throws Exception {
        RecommendInfo recommendInfo = new RecommendInfo();
        try {
            TopicBean bean = ApiClient2.convertObject(topicBean, TopicBean.class);
            recommendInfo.setTopicBean(bean);
        } catch (Exception e) {

        }
        try {
            // Round-trips through a JSON string to turn the untyped object into a typed TodayTao
            // list.
            List<TodayTao> taoList = JSON.parseArray(JSON.toJSONString(todayTodayTao), TodayTao.class);
            recommendInfo.setTaoList(taoList);
        } catch (Exception e) {

        }
        try {
            List<WelfareAgencyBean> welfareList = JSON.parseArray(JSON.toJSONString(agencyBeen), WelfareAgencyBean.class);
            // Extra agencies are parsed and appended only when the main list has fewer than four
            // entries. For example, 2 main plus 3 extra gives 5, with each extra tagged category
            // 4. A null main list skips this step and is set as null.
            if (welfareList != null && welfareList.size() < 4) {
                List<WelfareAgencyBean> extraWelfareAgencyBeans = JSON.parseArray(JSON.toJSONString(extraAgencies), WelfareAgencyBean.class);
                if (!ListUtils.isEmpty(extraWelfareAgencyBeans)) {
                    for (WelfareAgencyBean bean : extraWelfareAgencyBeans) {
                        bean.category = 4L;
                    }
                    welfareList.addAll(extraWelfareAgencyBeans);
                }
            }
            recommendInfo.setWelfareList(welfareList);
        } catch (Exception e) {

        }
        try {
            HomeCourse homeCourse = ApiClient2.convertObject(courseBean, HomeCourse.class);
            recommendInfo.setHomeCourse(homeCourse);
        } catch (Exception e) {

        }
        recommendInfo.setCpdailyList(today);
        recommendInfo.setTenantList(tenant);
        return recommendInfo;
    }
}
