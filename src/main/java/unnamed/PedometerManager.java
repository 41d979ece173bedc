/*
 * Holds step-counting state for the whole process in one lazily created instance: the application
 * context, a static channel string, a UserStepInfo config and a StepCounterManager built on first
 * use. Call init before getHelper and the start and stop service methods, since each of them uses
 * the stored context. register and unregister add and remove step listeners on the helper.
 */
package unnamed;

import android.app.Application;

import com.taltevan.motion.pedometer.StepService;

public class PedometerManager {

    public UserStepInfo config = new UserStepInfo();
    public static String channel = "";
    public volatile StepCounterManager helper;
    public Application mContext;

    static class SingletonHolder {
        public static final PedometerManager instance = new PedometerManager();
    }

    public static PedometerManager getInstance() {
        return SingletonHolder.instance;
    }

    public StepCounterManager getHelper() {
        // Double-checked locking on the singleton: the volatile field lets the second check see a
        // helper that another thread built, so only one is created.
        if (helper == null) {
            synchronized (PedometerManager.getInstance()) {
                if (helper == null) {
                    helper = new StepCounterManager(mContext);
                }
            }
        }
        return helper;
    }

    public void startStepService() {
        StepService.start(mContext);
    }

    public void stopStepService() {
        StepService.stop(mContext);
    }
    

    public UserStepInfo getConfig() {
        return config;
    }

    public String getChannel() {
        return channel;
    }

    public void init(Application application, String platform) {
        this.mContext = application;
        PedometerManager.channel = platform;
    }

    public void setConfig(UserStepInfo userStepInfo) {
        config = userStepInfo;
    }

    public void register(StepCallback callback) {
        getHelper().addStepListener(callback);
    }

    public void unregister(StepCallback callback) {
        getHelper().removeStepListener(callback);
    }

}
