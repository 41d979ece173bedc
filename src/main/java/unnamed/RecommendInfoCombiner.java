/*
 * Zip function that merges five source results into one RecommendInfo. The topic and course
 * objects are converted with ApiClient2. The tao data is serialised and reparsed by fastjson into
 * a TodayTao list. The two FreshItem lists are stored as given.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.plus.model.HomeCourse;
import com.belnevia.solrifen.plus.model.TodayTao;
import com.belnevia.solrifen.user.bean.RecommendInfo;
import com.belnevia.solrifen.user.bean.TopicBean;

import io.reactivex.functions.Function5;

import java.util.List;

public class RecommendInfoCombiner implements
        Function5<Object, Object, Object, List<FreshItem>, List<FreshItem>, RecommendInfo> {

    public final RecommendPresenter presenter;

    public RecommendInfoCombiner(RecommendPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public RecommendInfo apply(Object topicData, Object taoData, Object courseData,
            List<FreshItem> cpdailyList, List<FreshItem> tenantList) throws Exception {

        RecommendInfo recommendInfo = new RecommendInfo();

        // Each conversion has its own try block. A failure leaves only that field unset, while the
        // later fields are still filled and a RecommendInfo is still returned.
        try {
            TopicBean topicBean = ApiClient2.convertObject(topicData, TopicBean.class);
            recommendInfo.setTopicBean(topicBean);
        } catch (Exception e) {
        }

        try {
            // Writing taoData to JSON and parsing it back turns whatever generic structure it
            // holds into typed TodayTao items.
            List<TodayTao> todayTaos = JSON.parseArray(JSON.toJSONString(taoData), TodayTao.class);
            recommendInfo.setTaoList(todayTaos);
        } catch (Exception e) {
        }

        try {
            HomeCourse homeCourse = ApiClient2.convertObject(courseData, HomeCourse.class);
            recommendInfo.setHomeCourse(homeCourse);
        } catch (Exception e) {
        }


        recommendInfo.setCpdailyList(cpdailyList);

        recommendInfo.setTenantList(tenantList);

        return recommendInfo;
    }

}
