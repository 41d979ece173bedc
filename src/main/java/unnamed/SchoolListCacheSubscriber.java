package unnamed;

import com.alibaba.fastjson.JSON;
import com.belnevia.solrifen.campus.manager.CacheFactory;
import com.belnevia.solrifen.plus.model.SchoolNumBean;

import java.util.List;

/**
 * Keeps the school media list of ApiClient2.loadSchoolList as JSON under "school_list", where
 * SystemManager.getSchoolList reads it.
 */
public class SchoolListCacheSubscriber extends ApiErrorSubscriber<List<SchoolNumBean>> {
    public final ApiClient2 client;

    public SchoolListCacheSubscriber(ApiClient2 client) {
        this.client = client;
    }

    @Override
    public void onNextDo(List<SchoolNumBean> list) {
        CacheFactory.refresSpCache("school_list", String.class, list == null ? "" : JSON.toJSONString(list));
    }
}
