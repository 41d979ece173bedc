/*
 * Supplies the user's run overview, either from the local HYRunOverviewDao cache or from the
 * server. The boolean "isNeedOverview" in the "hyrun" shared preferences, true by default, decides
 * which source is used. getRunOverview goes to the network while the flag is true or the cache is
 * empty. A successful request clears the flag, caches the result and updates the signed-in user's
 * total mileage. Callers get the entity, or null on failure, through RunOverviewCallBack.
 */
package com.solvelor.hyrun.tools.hyrun;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;

import com.solvelor.hyrun.HYRunInitManager;
import com.solvelor.hyrun.constants.HYRunConstant;
import com.solvelor.hyrun.db.dao.HYRunOverviewDao;
import com.solvelor.hyrun.entity.RunOverviewEntity;
import com.solvelor.hyrun.http.HYRunBaseResponse;
import com.solvelor.hyrun.http.HYRunHttpCallback;
import com.solvelor.hyrun.http.HYRunHttpRequest;

public class HYRunRunOverviewUtil {
    /**
     * Created when the class loads, so HYRunInitManager.application must be set before this class
     * is first used.
     */
    public static SharedPreferences sp = HYRunInitManager.application.getSharedPreferences("hyrun", Application.MODE_PRIVATE);

    public interface RunOverviewCallBack {
        void runOverviewResult(RunOverviewEntity entity);
    }

    public static void getHttpRunOverView(final Activity activity, final RunOverviewCallBack callBack) {

        HYRunHttpRequest.getRunOverview(
                HYRunConstant.getHYUserId(),
                new HYRunHttpCallback<RunOverviewEntity>(activity) {
                    @Override
                    public void onSuccess(HYRunBaseResponse response, RunOverviewEntity result) {
                        // The flag is cleared and the callback runs before the null check, so a
                        // null result still reaches the caller and marks the data as fresh.
                        setNeedUpdata(false);
                        callBack.runOverviewResult(result);
                        if (result == null) {
                            return;
                        }
                        // Only a non-null result is cached and copied into the user's total
                        // mileage.
                        HYRunOverviewDao.getInstance(activity).createOrUpdate(result);
                        if (HYRunConstant.getHYUser() != null) {
                            HYRunConstant.user.setTotalMileage(result.getTotalMileage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Errors report null to the caller instead of falling back to a cached
                        // value.
                        callBack.runOverviewResult(null);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    public static boolean getIsNeedUpData() {
        return sp.getBoolean("isNeedOverview", true);
    }

    public static void getRunOverview(Activity activity, RunOverviewCallBack callBack) {

        if (getIsNeedUpData()) {
            getHttpRunOverView(activity, callBack);
            return;
        }

        // Flag false but nothing cached still triggers a download.
        RunOverviewEntity entity = HYRunOverviewDao.getInstance(activity.getApplicationContext()).get();
        if (entity == null) {
            getHttpRunOverView(activity, callBack);
        } else {
            callBack.runOverviewResult(entity);
        }
    }

    public static void setNeedUpdata(boolean state) {
        // commit writes the change before returning, and the same key is read by getIsNeedUpData.
        sp.edit().putBoolean("isNeedOverview", state).commit();
    }

}
