/*
 * Boots the running module and routes the user into it: startHYRun stores the Application,
 * prepares cache folders, crash handling and the motion SDK, then asks the server for a service
 * status, authorizes if needed and opens either the rank screen or the main screen. All state is
 * static and shared: the Application, the logged-in user held in HYRunConstant, a one-entry
 * mileage and rank cache, and a feedback listener list. startHYRun must run before reOauth2 can do
 * anything, since that method returns early while application is null; HYRunLoginOut resets the
 * user, the listeners and the cache.
 */
package com.solvelor.hyrun;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.taltevan.motion.runcore.HYMotionSDK;
import com.solvelor.hyrun.constants.HYRunConstant;
import com.solvelor.hyrun.entity.HYRunMileageAndRankEntity;
import com.solvelor.hyrun.entity.HYRunStatusEntity;
import com.solvelor.hyrun.entity.HYRunUserEntity;
import com.solvelor.hyrun.entity.RunOverviewEntity;
import com.solvelor.hyrun.http.HYRunBaseResponse;
import com.solvelor.hyrun.http.HYRunHttpCallback;
import com.solvelor.hyrun.http.HYRunHttpRequest;
import com.solvelor.hyrun.listener.HYRunFeedBackListener;
import com.solvelor.hyrun.listener.HYRunInitListener;
import com.solvelor.hyrun.listener.HYRunMileageAndRankCallback;
import com.solvelor.hyrun.tools.HYCrashHandler;
import com.solvelor.hyrun.tools.HYDateUtils;
import com.solvelor.hyrun.tools.HYFileConstant;
import com.solvelor.hyrun.tools.HYFileHelper;
import com.solvelor.hyrun.ui.main.activity.HYRunErrorActivity;
import com.solvelor.hyrun.ui.main.activity.HYRunMainActivity;
import com.solvelor.hyrun.ui.user.activity.HYRunRankActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HYRunInitManager {

    /**
     * Set by startHYRun and reused as the context for later network callbacks; reOauth2 does
     * nothing until it is set.
     */
    public static Application application;
    /**
     * Holds at most one listener, because addFeedBackListener clears the list before adding.
     */
    public static List<HYRunFeedBackListener> feedBacKList;

    /**
     * initRun runs before getStatus, so local setup is finished before the network chain that ends
     * by opening a screen.
     */
    public static void startHYRun(Application application, final String protocol, final HYRunInitListener hyRunInitListener){
        HYRunInitManager.application = application;
        initRun(HYRunInitManager.application);
        getStatus(HYRunInitManager.application,protocol,hyRunInitListener);
    }

    /**
     * With runMRKey emptied, the next mileage request treats its key as new and clears the map
     * again before fetching.
     */
    public static void HYRunLoginOut(){
        HYRunConstant.user = null;
        if(feedBacKList!=null && feedBacKList.size()>0){
            feedBacKList.clear();
        }
        if(runMRMap != null){
            runMRMap.clear();
        }
        runMRKey = "";
    }

    //获取里程和排名
    public static HashMap<String,HYRunMileageAndRankEntity> runMRMap = new HashMap<>();
    /**
     * Key of the only entry the cache may hold; empty means no key has been chosen yet.
     */
    public static String runMRKey = "";
    /**
     * Serves mileage and the day, week and month ranks from the cache while the entry's expire
     * time is still ahead of now; otherwise it fetches them and caches the result.
     */
    public static void getMileageAndRankWithTenantCode(final Context context,final String tenantCode, final int school_id, final String school_type, final HYRunMileageAndRankCallback callback) {
        // The three arguments are joined with no separator, e.g. tenant "A", school 12 and type
        // "b" give the key "A12b".
        final String key = tenantCode+""+school_id+""+school_type;
        // A new key drops every earlier entry, so the map never holds more than one scope.
        if(TextUtils.isEmpty(runMRKey) || (!key.equals(runMRKey))){
            runMRKey = key;
            runMRMap.clear();
        }
        // The expire string is parsed by HYDateUtils and compared with System.currentTimeMillis(),
        // so it must parse to epoch milliseconds; an expired entry stays in the map until the next
        // fetch overwrites it.
        if(runMRMap!=null && !TextUtils.isEmpty(runMRKey) && runMRMap.get(runMRKey)!=null
                && System.currentTimeMillis() < (HYDateUtils.getStringToDate(runMRMap.get(runMRKey).getExpireTime()))){
            callback.onSuccess(runMRMap.get(runMRKey).getMileage(),runMRMap.get(runMRKey).getDayRank(),runMRMap.get(runMRKey).getWeeRank(),runMRMap.get(runMRKey).getMonthRank());
            return;
        }
        // The caller's callback still receives the result if the key changed meanwhile; only the
        // caching is skipped.
        HYRunHttpRequest.getMileageAndRank(tenantCode, school_id, school_type, new HYRunHttpCallback<HYRunMileageAndRankEntity>(context) {
            @Override
            public void onSuccess(HYRunBaseResponse response, HYRunMileageAndRankEntity detailEntity) {
                // The entry is stored only if runMRKey still matches the key of this request.
                if(key.equals(runMRKey)){
                    runMRMap.put(runMRKey,detailEntity);
                }
                callback.onSuccess(detailEntity.getMileage(),detailEntity.getDayRank(),detailEntity.getWeeRank(),detailEntity.getMonthRank());
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onError(Throwable throwable) {
                // Failures go only to the caller; the cache is left as it was.
                callback.onError(throwable);
            }
        });
    }

    /**
     * First network step: an OK status continues to oauth2, while any other status reports success
     * to the listener and shows the server message in the error screen instead of the run screens.
     */
    public static void getStatus(final Context context, final String protocol, final HYRunInitListener hyRunInitListener){
        HYRunHttpRequest.getStatus(new HYRunHttpCallback<HYRunStatusEntity>(context) {
            @Override
            public void onSuccess(HYRunBaseResponse response, HYRunStatusEntity runStatusEntity) {
                if(!runStatusEntity.getStatus().equals("OK")){
                    hyRunInitListener.success();
                    HYRunErrorActivity.start(context,runStatusEntity.getMessage());
                    return;
                }
                // Uses the stored application rather than the passed context, so startHYRun must
                // have set it.
                oauth2(application,protocol,hyRunInitListener);
            }

            @Override
            public void onFinish() {

            }
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // super.onError runs first, so the shared callback's own error handling happens
                // before the listener is told.
                hyRunInitListener.error();
            }
        });
    }

    /**
     * Guards reOauth2 so only one background token refresh runs at a time.
     */
    public static boolean isOauth2 = false;
    /**
     * Background refresh started by HYRunConstant when no user is held; it reports nothing back,
     * so callers must read the user again later.
     */
    public static void reOauth2(){
        if(application==null){
            return;
        }
        if(isOauth2){
            return;
        }
        isOauth2 = true;
        HYRunHttpRequest.oauth2(new HYRunHttpCallback<HYRunUserEntity>(application) {
            @Override
            public void onSuccess(HYRunBaseResponse response, HYRunUserEntity user) {
                HYRunConstant.user = user;
                HYRunInitManager.isOauth2 = false;
            }
            @Override
            public void onFinish() {
                // The guard is cleared both here and in onSuccess, letting a later call start a
                // new request.
                HYRunInitManager.isOauth2 = false;
            }
        });
    }

    public static void oauth2(final Context context, final String protocol, final HYRunInitListener hyRunInitListener){
        // Token expiry is in seconds, so milliseconds are divided by 1000; e.g. at
        // 1,700,000,000,500 ms the held user is reused only if getTokenExpireAt() is above
        // 1,700,000,000, and no request is sent.
        if(HYRunConstant.user!=null && System.currentTimeMillis()/1000 < HYRunConstant.user.getTokenExpireAt()){
            hyRunInitListener.success();
            gotoMain(context,protocol);
            return;
        }
        HYRunHttpRequest.oauth2(new HYRunHttpCallback<HYRunUserEntity>(context) {
            @Override
            public void onSuccess(HYRunBaseResponse response, HYRunUserEntity user) {
                // The listener hears success before the user is stored and the screen opens.
                hyRunInitListener.success();
                HYRunConstant.user = user;
                gotoMain(context,protocol);
            }

            @Override
            public void onFinish() {

            }
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                hyRunInitListener.error();
            }
        });
    }

    /**
     * Chooses the rank screen when the protocol string contains the rank-direct marker, otherwise
     * the main screen; both receive the full protocol as the "protocol" extra.
     */
    public static void gotoMain(Context context,String protocol){
        if(protocol.contains("mamp://run/rank?direct=yes")){
            Intent intent = new Intent(context, HYRunRankActivity.class);
            // NEW_TASK is needed because the context may be the Application rather than an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("protocol",protocol);
            context.startActivity(intent);
        }else{
            Intent intent = new Intent(context, HYRunMainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("protocol",protocol);
            context.startActivity(intent);
        }
    }

    /**
     * Local setup in order: cache files, then the crash handler, then the motion SDK.
     */
    public static void initRun(Context context){
        initFile(context);
        HYCrashHandler.getInstance().init(context);
        HYMotionSDK.init(context,"","");
    }

    //文件操作
    public static void initFile(Context context){
        // The instance is built before RES_FIRST_DATA is read and before the directory is made.
        HYFileConstant fileConstant = new HYFileConstant(context,"HYRunCache");
        // First start is true exactly when the first-data file is absent.
        HYFileConstant.isFirstStartUp = !HYFileHelper.isFileExist(new File(HYFileConstant.RES_FIRST_DATA));
        fileConstant.sdCardIsExist = HYFileHelper.isExistSD(context);
        HYFileHelper.makeDir(context);
    }

    public static void addFeedBackListener(HYRunFeedBackListener runFeedBackListener){
        if(feedBacKList==null){
            feedBacKList = new ArrayList<>();
        }
        // Replaces any earlier listener rather than adding to it.
        feedBacKList.clear();
        feedBacKList.add(runFeedBackListener);
    }

    /**
     * Notifies every registered listener; does nothing if none was ever added.
     */
    public static void toFeedBack(){
        if(feedBacKList==null){
            return;
        }
        for (HYRunFeedBackListener runFeedBackListener:feedBacKList){
            runFeedBackListener.toFeedBack();
        }
    }

    /**
     * Copies the new overview's total mileage into the cached entry, but only while that entry
     * exists and has not expired; ranks and expire time stay as fetched.
     */
    public static void upDataMinleageAndRank(RunOverviewEntity entity){
        if(runMRMap!=null && !TextUtils.isEmpty(runMRKey) && runMRMap.get(runMRKey)!=null
                && System.currentTimeMillis() < (HYDateUtils.getStringToDate(runMRMap.get(runMRKey).getExpireTime()))){
            HYRunMileageAndRankEntity rankEntity = runMRMap.get(runMRKey);
            rankEntity.setMileage(entity.getTotalMileage());
            runMRMap.put(runMRKey,rankEntity);
        }
    }
}
