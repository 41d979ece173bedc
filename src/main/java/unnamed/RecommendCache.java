package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.belnevia.solrifen.campus.mvp.model.bean.Poster;
import com.belnevia.solrifen.user.bean.CardBean;
import com.belnevia.solrifen.user.bean.ConsultBean;
import com.belnevia.solrifen.user.bean.RecommendInfo;
import com.module.basis.util.sp.SPCacheUtil;

import java.util.List;

/**
 * 推荐页最近一次取回的卡片、推荐列表、推荐详情与海报（JSON 存在 SharedPreferences），
 * 推荐页打开时先显示它们。
 */
public class RecommendCache {

    private static final String CARDS = "recommend_cache_cards";
    private static final String CONSULT = "recommend_cache_consult";
    private static final String INFO = "recommend_cache_info";
    private static final String POSTERS = "recommend_cache_posters";

    public static void saveCards(List<CardBean> cards) {
        SPCacheUtil.putString(CARDS, JSON.toJSONString(cards));
    }

    public static void saveConsult(ConsultBean consultBean) {
        SPCacheUtil.putString(CONSULT, JSON.toJSONString(consultBean));
    }

    public static void saveRecommendInfo(RecommendInfo info) {
        SPCacheUtil.putString(INFO, JSON.toJSONString(info));
    }

    public static void savePosters(List<Poster> posters) {
        SPCacheUtil.putString(POSTERS, JSON.toJSONString(posters));
    }

    public static List<CardBean> getCachedCards() {
        String json = SPCacheUtil.getString(CARDS, null);
        return TextUtils.isEmpty(json) ? null : JSON.parseArray(json, CardBean.class);
    }

    public static ConsultBean getCachedConsult() {
        String json = SPCacheUtil.getString(CONSULT, null);
        return TextUtils.isEmpty(json) ? null : JSON.parseObject(json, ConsultBean.class);
    }

    public static RecommendInfo getCachedRecommendInfo() {
        String json = SPCacheUtil.getString(INFO, null);
        return TextUtils.isEmpty(json) ? null : JSON.parseObject(json, RecommendInfo.class);
    }

    public static List<Poster> getCachedPosters() {
        String json = SPCacheUtil.getString(POSTERS, null);
        return TextUtils.isEmpty(json) ? null : JSON.parseArray(json, Poster.class);
    }
}
