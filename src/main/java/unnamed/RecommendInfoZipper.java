/*
 * Combines six results into one RecommendInfo, converting each untyped result into its bean type.
 * Each conversion has its own try block, so one malformed part leaves only that field unset and
 * the rest still fill in.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.plus.model.HomeCourse;
import com.belnevia.solrifen.plus.model.TodayTao;
import com.belnevia.solrifen.user.bean.RecommendInfo;
import com.belnevia.solrifen.user.bean.TopicBean;
import com.belnevia.solrifen.user.bean.WelfareAgencyBean;

import io.reactivex.functions.Function6;

import java.util.List;

public class RecommendInfoZipper implements Function6<Object, Object, Object, Object, Object, List<FreshItem>, RecommendInfo> {

	public final RecommendPresenter presenter;

	public RecommendInfoZipper(RecommendPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public RecommendInfo apply(Object topicBean, Object todayTaoBeanList, Object stickWelfareAgencyList,
	                           Object unStickWelfareAgencyList, Object homeCourse, List<FreshItem> freshItems) throws Exception {
		RecommendInfo info = new RecommendInfo();
		try {
			info.setTopicBean(ApiClient2.convertObject(topicBean, TopicBean.class));
		} catch (Exception ignored) {
		}
		try {
			// Round-trips through a JSON string to turn the raw object into typed TodayTao beans.
			info.setTaoList(JSON.parseArray(JSON.toJSONString(todayTaoBeanList), TodayTao.class));
		} catch (Exception ignored) {
		}
		try {
			List<WelfareAgencyBean> pinnedWelfareList = JSON.parseArray(JSON.toJSONString(stickWelfareAgencyList), WelfareAgencyBean.class);
			// Unpinned agencies are appended only when fewer than four are pinned. For example, 2
			// pinned plus 5 unpinned gives 7, and each appended agency gets category 4. With 4 or
			// more pinned, the unpinned list is ignored.
			if (pinnedWelfareList != null && pinnedWelfareList.size() < 4) {
				List<WelfareAgencyBean> welfareAgencyBeanList = JSON.parseArray(JSON.toJSONString(unStickWelfareAgencyList), WelfareAgencyBean.class);
				if (!ListUtils.isEmpty(welfareAgencyBeanList)) {
					for (WelfareAgencyBean bean : welfareAgencyBeanList) {
						bean.category = 4L;
					}
					pinnedWelfareList.addAll(welfareAgencyBeanList);
				}
			}
			info.setWelfareList(pinnedWelfareList);
		} catch (Exception ignored) {
		}

		try {
			info.setHomeCourse(ApiClient2.convertObject(homeCourse, HomeCourse.class));
		} catch (Exception ignored) {
		}

		// The post list is already typed, so it is set without conversion.
		info.setFreshItemList(freshItems);

		return info;
	}
}
