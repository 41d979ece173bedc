/*
 * Merges four results into one RecommendInfo: a topic, a TodayTao list, fresh items and a home
 * course. Each conversion has its own try, so a part that fails to convert is left unset while the
 * others are still filled.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.plus.model.HomeCourse;
import com.belnevia.solrifen.plus.model.TodayTao;
import com.belnevia.solrifen.user.bean.RecommendInfo;
import com.belnevia.solrifen.user.bean.TopicBean;

import io.reactivex.functions.Function4;

import java.util.List;

public class RecommendInfoCombiner2 implements Function4<Object, Object, List<FreshItem>, Object, RecommendInfo> {
    private final RecommendPresenter presenter;

    public RecommendInfoCombiner2(RecommendPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public RecommendInfo apply(Object m1,Object m2,List<FreshItem> f,Object m3) throws Exception {
        RecommendInfo recommendInfo = new RecommendInfo();
        try {
                recommendInfo.setTopicBean(ApiClient2.convertObject(m1, TopicBean.class));
            } catch (Exception ex) {
            }

            try {
            // The second result goes through a fastjson round trip: it is written out as JSON and
            // parsed back as a TodayTao list.
            String jsonStr = JSON.toJSONString(m2);
            List<TodayTao> mediactivitys = JSON.parseArray(jsonStr, TodayTao.class);
                recommendInfo.setTaoList(mediactivitys);
            } catch (Exception ex) {
            }

            // The fresh items are used as given, null included.
            recommendInfo.setFreshItemList(f);
            try {
                recommendInfo.setHomeCourse(ApiClient2.convertObject(m3, HomeCourse.class));
            } catch (Exception ex) {
            }
            return recommendInfo;
    }
}
