package unnamed;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.plus.api.Amp3Api;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.plus.ui.teacher.search.TeacherSearchContract;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.module.basis.util.sp.SPCacheUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Presenter of the (older) teacher search: the robot search, the questions others ask, the
 * search history and the services matching a keyword. It works as TeacherSearchPresenter does
 * for the new search screen.
 */
public class PeopleAskPresenter extends BasePresenter2<TeacherSearchContract.View>
        implements TeacherSearchContract.Presenter {
    public Amp3Api api;

    public PeopleAskPresenter(@NonNull TeacherSearchContract.View baseView) {
        mBaseView = baseView;
        api = TeacherVersionUtils.getAmp3Service();
    }

    @Override
    public void search(String keyword) {
        if (TeacherVersionUtils.checkAmp3Api(api, mBaseView)) {
            return;
        }
        HashMap<String, String> params = new HashMap<>(0);
        params.put("searchKeyword", keyword);
        params.put("includeService", "0");
        makeAmpRequest(api.getSearchResult(params), new SearchResultObserver(this, keyword));
    }

    @Override
    public void saveSearchHistory(List<String> items) {
        // History is stored per user under "<userId>_SearchHistory" as a JSON string array.
        SPCacheUtil.putString(SystemManager.getInstance().getUserId() + "_SearchHistory", new Gson().toJson(items));
    }

    @Override
    public void clearSearchHistory() {
        // An empty string is what getSearchHistory reads as no history.
        SPCacheUtil.putString(SystemManager.getInstance().getUserId() + "_SearchHistory", "");
        if (mBaseView != null) {
            mBaseView.clearSearchHistorySuccess();
        }
    }

    @Override
    public void getSearchHistory() {
        if (mBaseView != null) {
            String result = SPCacheUtil.getString(SystemManager.getInstance().getUserId() + "_SearchHistory", "");
            // Missing or cleared history shows an empty list rather than null.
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
        makeAmpRequest(api.getHotQuestions(), new PeopleAskSubscriber(this));
    }

    /**
     * Case-sensitive substring match on name. An empty key matches every cached service.
     * Duplicates are dropped according to AppService.equals.
     */
    public ArrayList<AppService> searchAppServices(String key) {
        ArrayList<AppService> serviceList = TeacherVersionUtils.getCachedAllServices();
        ArrayList<AppService> ret = new ArrayList<>();
        for (AppService s : serviceList) {
            if (s.name.contains(key) && !ret.contains(s)) {
                ret.add(s);
            }
        }
        return ret;
    }

    /**
     * Keeps ids from idArray that exist in the cached service list and are not in teacherAppList,
     * in idArray order.
     */
    public ArrayList<AppService> filterRecommendServices(final List<String> idArray, final List<AppService> teacherAppList) {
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
                // The lookup uses a bare AppService holding only the id, so it requires AppService
                // equality to compare appId.
                AppService service = new AppService();
                service.appId = id;
                int index = serviceList.indexOf(service);
                ret.add(serviceList.get(index));
            }
        }
        return ret;
    }

}
