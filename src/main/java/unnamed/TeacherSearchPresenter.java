/*
 * Drives the teacher search screen. Keyword search, home-page data, headlines and popular
 * questions go out through makeAmpRequest, each with a helper observer that receives this
 * presenter. Search history is kept per user in SPCacheUtil as a JSON string array, and the two
 * service helpers work only on the locally cached service list. getHomePageData and loadHeadlines
 * fetch the API from TeacherVersionUtils on each call instead of using the field set in the
 * constructor.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.module.basis.util.sp.SPCacheUtil;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.plus.api.Amp3Api;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.plus.ui.teahceramp.search.TeacherSearchNewContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TeacherSearchPresenter extends BasePresenter2<TeacherSearchNewContract.View>
        implements TeacherSearchNewContract.Presenter {
    public Amp3Api api;

    public TeacherSearchPresenter(@NonNull TeacherSearchNewContract.View baseView) {
        mBaseView = baseView;
        api = TeacherVersionUtils.getAmp3Service();
    }

    @Override
    public void search(String key) {
        if (TeacherVersionUtils.checkAmp3Api(api, mBaseView)) {
            return;
        }
        HashMap<String, String> params = new HashMap<>(0);
        params.put("searchKeyword", key);
        params.put("includeService", "0");
        makeAmpRequest(api.getSearchResult(params), new SearchResultCallback(this, key));
    }

    public void getHomePageData(String key) {
        makeAmpRequest(TeacherVersionUtils.getAmp3Api().getHomePageData(key), new PersonalDataSearchSubscriber(this, key));
    }

    public void loadHeadlines(String key) {
        // Headlines ask for page 1 with up to 100 items, both values sent as strings.
        makeAmpRequest(TeacherVersionUtils.getAmp3Api().getHeadlines(
                key,
                String.valueOf(1),
                String.valueOf(100)), new HeadlineSearchSubscriber2(this, key));
    }

    @Override
    public void saveSearchHistory(List<String> items) {
        // History is stored under the user id plus "_SearchHistory", for example
        // "u1_SearchHistory", as a Gson JSON array that getSearchHistory reads back.
        SPCacheUtil.putString(SystemManager.getInstance().getUserId() + "_SearchHistory", new Gson().toJson(items));
    }

    @Override
    public void clearSearchHistory() {
        // An empty string is what getSearchHistory treats as no history, so the next read shows an
        // empty list.
        SPCacheUtil.putString(SystemManager.getInstance().getUserId() + "_SearchHistory", "");
        if (mBaseView != null) {
            mBaseView.clearSearchHistorySuccess();
        }
    }

    @Override
    public void getSearchHistory() {
        if (mBaseView != null) {
            String result = SPCacheUtil.getString(SystemManager.getInstance().getUserId() + "_SearchHistory", "");
            // Nothing is read or shown while no view is attached, and an empty stored value yields
            // an empty list without calling Gson.
            if (TextUtils.isEmpty(result)) {
                mBaseView.showSearchHistory(new ArrayList<String>(0));
            } else {
                ArrayList<String> stringArrayList = new Gson().fromJson(result, new TypeToken<ArrayList<String>>() {}.getType());
                mBaseView.showSearchHistory(stringArrayList);
            }
        }
    }

    @Override
    public void getPeopleAsk() {
        if (TeacherVersionUtils.checkAmp3Api(api, mBaseView)) {
            return;
        }
        makeAmpRequest(api.getHotQuestions(), new HotQuestionObserver(this));
    }

    public ArrayList<AppService> searchAppServices(String key) {
        ArrayList<AppService> serviceList = TeacherVersionUtils.getCachedAllServices();
        ArrayList<AppService> ret = new ArrayList<>();
        // The name match is a case-sensitive substring test, so an empty key matches every
        // service; ret.contains relies on AppService.equals to drop repeats.
        for (AppService s : serviceList) {
            if (s.name.contains(key) && !ret.contains(s)) {
                ret.add(s);
            }
        }
        return ret;
    }

    /**
     * Returns cached services whose ids appear in idArray but not in teacherAppList, in idArray
     * order; for example, ids [a, b, c] with cache {a, b} and teacher list {b} give [a].
     */
    public ArrayList<AppService> filterAppServices(final List<String> idArray, final List<AppService> teacherAppList) {
        List<String> includeList = new ArrayList<>(teacherAppList.size());
        for (AppService service : teacherAppList) {
            includeList.add(service.appId);
        }
        final ArrayList<AppService> serviceList = TeacherVersionUtils.getCachedAllServices();
        List<String> filterList = new ArrayList<>(serviceList.size());
        for (AppService service : serviceList) {
            filterList.add(service.appId);
        }
        ArrayList<AppService> ret = new ArrayList<>();
        for (String id : idArray) {
            if (filterList.contains(id) && !includeList.contains(id)) {
                AppService service = new AppService();
                service.appId = id;
                // A probe holding only appId is used to find the cached entry, so
                // AppService.equals must match on appId; otherwise indexOf gives -1 and get
                // throws.
                int index = serviceList.indexOf(service);
                ret.add(serviceList.get(index));
            }
        }
        return ret;
    }
}
