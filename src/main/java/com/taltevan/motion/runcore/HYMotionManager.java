/*
 * Singleton that runs one running session. It creates or resumes an HYMotion record, starts the
 * tracking service and the pedometer, and listens to LocationTracker2 and PedometerManager for
 * distance, duration, location and step events. Each distance or duration event updates the
 * in-memory motion, saves it through HYDBHelper and notifies registered RunCallBack listeners;
 * crossing a whole kilometre or minute also inserts per-km or per-minute rows. Step counts are
 * deltas against pedometer totals, and they are only added once onStepChange has set
 * hasFirstStepRecord. setContext must be called before anything touches the database, tracker or
 * services.
 */
package com.taltevan.motion.runcore;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.util.Log;

import com.taltevan.motion.runcore.db.HYDBHelper;
import com.taltevan.motion.runcore.model.HYMotion;
import com.taltevan.motion.runcore.model.HYMotionKM;
import com.taltevan.motion.runcore.model.HYMotionMin;
import com.taltevan.motion.runcore.model.HYMotionPathPoint;
import com.taltevan.motion.runcore.model.HYMotionSetting;
import com.taltevan.motion.runcore.model.HYMotionStateEnum;
import com.taltevan.motion.runcore.model.HYMotionTypeEnum;
import com.taltevan.motion.runcore.service.HYMotionService;
import com.taltevan.motion.runcore.utils.MotionUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.LocationTracker2;
import unnamed.PedometerManager;
import unnamed.StepCallback;
import unnamed.SharedPrefsHelper2;
import unnamed.LogUtil3;
import unnamed.MotionTrackingListener;

public class HYMotionManager implements MotionTrackingListener, StepCallback {


	/**
	 * Lazy holder: the JVM builds the single instance the first time InstanceHolder is accessed,
	 * so getInstance needs no null check.
	 */
	static class InstanceHolder {
		public static final HYMotionManager instance = new HYMotionManager();
	}

	public synchronized static HYMotionManager getInstance() {
		return InstanceHolder.instance;
	}

	/**
	 * Private, so the holder's instance is the only one; mContext stays null until setContext is
	 * called.
	 */
	private HYMotionManager() {
		initParameters();
	}

	/********************************************************************/

	public Application mContext;

	public LocationTracker2 mMotionDector = null;

	/**
	 * The session in progress. Null means no active run, and the event handlers and changeRunStat
	 * return early in that case.
	 */
	public HYMotion mMotion = null;
	public HYMotionSetting mSettings = null;

	public SportMediaPlayerManger playerManger = null;

	public boolean mIsFemale = false;
	public double mWeight = 60;

	/**
	 * Next whole minute and kilometre that will get a stored row; each is set to one past the
	 * value just recorded.
	 */
	public int mNextRecordMin = 1;
	public int mNextRecordKM = 1;

	/**
	 * Altitudes of location fixes since the last minute row; they are averaged into
	 * min_ava_altitude and cleared when that row is written.
	 */
	public ArrayList<Double> mMinAltitudes = new ArrayList<>(60);

	/**
	 * Last minute and kilometre values announced by voice, so repeated events at the same value do
	 * not replay them.
	 */
	public int mPlayedMin = 0;
	public int mPlayedKm = 0;

	/**
	 * Pedometer total at the last step delta; motion_step grows by the current total minus this
	 * value.
	 */
	public int lastStepNum = 0;
	public int startStepNum = 0;
	/**
	 * Pedometer total taken when a manual pause leaves RUNNING; read again on resume to shift
	 * lastMinStepNum.
	 */
	public int stepPause;
	/**
	 * When true, the next stored path point is flagged point_first so the path starts a new
	 * segment.
	 */
	public boolean isNewPath = true;

	public ArrayList<RunCallBack> mCallBacks = new ArrayList<>();

	public long mLastSendInfosUpdate = 0;

	public double lastNoDis = 0;

	public BroadcastReceiver mReciver = null;

	/**
	 * motion_distance at the last minute row; the difference gives that row's min_distance.
	 */
	public double lastMinDistance = 0;

	public boolean hasFirstStepRecord = false;

	public int lastMinStepNum = 0;
	/**
	 * Counts onStepChange calls; once it passes 2, the step baselines are taken and it goes back
	 * to 0.
	 */
	public int lastChangeTime = 0;

	public Application getContext() {
		return mContext;
	}

	/**
	 * Also initialises the pedometer with this context, so it must run before any start, resume or
	 * step call.
	 */
	public void setContext(Application context) {
		this.mContext = context;
		PedometerManager.getInstance().init(context, "");
	}

	/*********************************************************************/

	private void initParameters() {
		this.mNextRecordKM = 1;
		this.mNextRecordMin = 1;
		this.mMinAltitudes.clear();
		this.mPlayedKm = 0;
		this.mPlayedMin = 0;
	}


	/**
	 * Clamps weight to 20..200, e.g. 250 becomes 200; the weight feeds calorie estimates and voice
	 * prompts.
	 */
	public void changeUserWeightGender(double weight, boolean isFemale) {
		this.mWeight = weight;

		if (this.mWeight < 20) {
			this.mWeight = 20;
		} else if (this.mWeight > 200) {
			this.mWeight = 200;
		}

		this.mIsFemale = isFemale;
	}

	/**************************************************************************/

	public HYMotionSetting getMotionSettings() {

		// Cached after the first call. A failed or empty load falls back to a default
		// HYMotionSetting, which is cached too, so the stored value is not read again.
		if (mSettings != null) {
			return mSettings;
		}

		try {
			Object obj = SharedPrefsHelper2.loadObject(mContext, "motion_settings");
			if (obj != null && obj instanceof HYMotionSetting) {
				mSettings = (HYMotionSetting) obj;
			}

		} catch (Exception ex) {

			LogUtil3.log(ex.getLocalizedMessage());
		}

		if (mSettings == null) {
			mSettings = new HYMotionSetting();
		}

		return mSettings;
	}

	/**
	 * A null argument keeps the current settings but still saves them if any exist.
	 */
	public void changeMotionSettsing(HYMotionSetting settings) {
		if (settings != null) {
			mSettings = settings;
		}

		try {
			if (mSettings != null) {
				SharedPrefsHelper2.saveObject(mContext, "motion_settings", mSettings);
			}

		} catch (Exception ex) {
			LogUtil3.log(ex.getLocalizedMessage());
		}
	}

	public HYMotion getCurrMotion() {
		return mMotion;
	}


	public HYMotion getLastFinishedMotion() {
		return HYDBHelper.getInstance(mContext).getSPMotionLastFinished();
	}

	public HYMotion getUnfinishedMotion() {
		return HYDBHelper.getInstance(mContext).getSPMotionUnFinished();
	}

	public int getNowStep() {
		HYMotion motion = getCurrMotion();
		if (motion == null) {
			return 0;
		}
		return motion.motion_step;
	}

	/*******************************************************************************/

	private void notifyAppWidgetUpdate() {
	}


	private void notifyAppWidgetMotionInfosUpdate() {
	}

	/*******************************************************************************/

	public int getMotionPointsCount(long runId) {
		return HYDBHelper.getInstance(mContext).getSPMotionPoinstCount(runId);
	}

	public List<HYMotionPathPoint> getMotionPoints(long runId) {

		return HYDBHelper.getInstance(mContext).getSPMotionPath(runId);
	}

	public int getMotionMinsCount(long runId) {
		return HYDBHelper.getInstance(mContext).getSPMotionMinsCount(runId);
	}

	/**
	 * Returns null when no run is active, even if rows exist for runId.
	 */
	public List<HYMotionMin> getMotionMins(long runId) {

		if (mMotion == null) {
			return null;
		}

		return HYDBHelper.getInstance(mContext).getSPMotionMins(runId);
	}

	public int getMotionKMsCount(long runId) {
		return HYDBHelper.getInstance(mContext).getSPMotionKmsCount(runId);
	}

	/**
	 * Same rule as getMotionMins: null while mMotion is null.
	 */
	public List<HYMotionKM> getMotionKMs(long runId) {

		if (mMotion == null) {
			return null;
		}

		return HYDBHelper.getInstance(mContext).getSPMotionKMs(runId);
	}

	/******************************************************************************/

	public void clearRun() {
		// Drops the in-memory run and deletes stored motions, but leaves services, tracker and
		// receiver running.
		mMotion = null;
		HYDBHelper.getInstance(mContext).deleteSPMotions();
	}

	/**
	 * Lazily builds the tracker with this manager as its listener; stopMotion nulls the field, so
	 * the next call builds a new one.
	 */
	public LocationTracker2 getMotionDector() {

		if (mMotionDector == null) {
			mMotionDector = new LocationTracker2(mContext);
			mMotionDector.setListener(this);
		}

		return mMotionDector;
	}

	/**
	 * No run is reported as STOP.
	 */
	public HYMotionStateEnum getMotionState() {
		if (mMotion == null) {
			return HYMotionStateEnum.STOP;
		}
		return HYMotionStateEnum.stateFromInt(mMotion.motion_state);
	}

	/************************************************************************************************/

	public void changeRunStat(HYMotionStateEnum state) {

		HYMotion motion = getCurrMotion();
		if (motion == null) {
			return;
		}

		// The old state is read before it is overwritten so the branches below can tell a real
		// pause or resume from a repeated request.
		HYMotionStateEnum oldState = HYMotionStateEnum.stateFromInt(motion.motion_state);

		//update
		motion.motion_state = state.getCode();

		// Listeners hear of the change before the database write.
		for (RunCallBack callBack : mCallBacks) {
			callBack.onMotionStateChange(state);
		}

		notifyAppWidgetUpdate();


		//write DB
		HYDBHelper.getInstance(mContext).updateSPMotion(motion);

		try {

			LocationTracker2 tracker = getMotionDector();
			if (tracker != null && state != null) {
				tracker.onMotionStateChanged(state);
			}
		} catch (Exception e) {

			e.printStackTrace();
		}

		// Pausing always stops the next point from starting a new segment, but step capture and
		// the pause prompt happen only when leaving RUNNING.
		if (state == HYMotionStateEnum.MANUAL_PAUSE) {

			isNewPath = false;

			if (oldState != HYMotionStateEnum.RUNNING) {
				return;
			}

			stepPause = PedometerManager.getInstance().getHelper().getStepCount();

			if (getMotionSettings().getEnable_voice()) {

				if (playerManger == null) {
					playerManger = new SportMediaPlayerManger(mContext);
				}

				playerManger.playRunPause();
			}


		} else if (state == HYMotionStateEnum.RUNNING) {

			// Resume marks the next location as a new segment start; step bookkeeping runs only
			// when coming from a pause state.
			isNewPath = true;

			if (oldState != HYMotionStateEnum.MANUAL_PAUSE && oldState != HYMotionStateEnum.AUTO_PAUSE) {
				return;
			}

			lastStepNum = PedometerManager.getInstance().getHelper().getStepCount();

			// Steps taken while paused are kept out of the next minute row. E.g. lastMinStepNum
			// 100, stepPause 160, total at resume 200: pause = 60, lastMinStepNum = 140, so the
			// row starts from the 60 steps walked before the pause.
			int pause = stepPause - lastMinStepNum;
			lastMinStepNum = lastStepNum - pause;


			if (getMotionSettings().getEnable_voice()) {

				if (playerManger == null) {
					playerManger = new SportMediaPlayerManger(mContext);
				}

				playerManger.playRunContinue();
			}


		}
	}


	/*************************************************************************/


	public HYMotion startNewMotion() {
		// Stored motions are cleared before the new run is inserted.
		HYDBHelper.getInstance(mContext).deleteSPMotions();
		HYMotion newRun = new HYMotion(HYMotionTypeEnum.Motion_RUN_OUT);
		HYDBHelper.getInstance(mContext).insertSPMotion(newRun);

		mMotion = newRun;


		if (mMotionDector == null) {
			mMotionDector = new LocationTracker2(mContext);
			mMotionDector.setListener(this);
		}

		// A tracker kept from an earlier run is handed the new motion here.
		mMotionDector.onMotionChanged(mMotion);

		//开始服务
		Intent intent = new Intent(mContext, HYMotionService.class);
		mContext.startService(intent);

		//开始计步服务
		PedometerManager.getInstance().startStepService();

		// Step baselines are zeroed; hasFirstStepRecord stays false until onStepChange has fired
		// three times.
		hasFirstStepRecord = false;
		isNewPath = true;
		lastChangeTime = 0;
		lastMinStepNum = 0;
		stepPause = 0;
		lastMinDistance = 0;
		lastStepNum = 0;
		startStepNum = 0;
		lastNoDis = 0;

		//注册计步监听
		PedometerManager.getInstance().register(this);

		HYMotionSetting setting = getMotionSettings();
		if (setting != null && setting.getEnable_voice()) {

			if (playerManger == null) {
				playerManger = new SportMediaPlayerManger(mContext);
			}

			playerManger.playRunStart();
		}

		// Does nothing if the widget receiver is already registered.
		registerBrocast();

		return mMotion;
	}

	/**
	 * Computes fastest and slowest km speed and climbing from stored rows, marks the run stopped
	 * and saved, then shuts down tracker, service, pedometer and receiver.
	 */
	public void stopMotion() {

		HYMotion motion = getCurrMotion();
		// With no run, only the record markers and voice counters are reset.
		if (motion == null) {

			initParameters();
			return;
		}

		List<HYMotionKM> kms = HYMotionManager.getInstance().getMotionKMs(motion.motion_id);
		int where = kms.size();
		if (where > 0) {
			// 添加最大速度，最小速度
			HYMotionKM km = kms.get(0);
			if (km.km_duration > 0) {
				// 1000米 / 耗时(毫秒) 换算为 米/秒
				double speed = 1000.0 * 1000 / km.km_duration;
				motion.motion_max_speed = speed;
				motion.motion_min_speed = speed;
			}

		}

		for (HYMotionKM oneKm : kms) {

			// Rows with zero or negative duration are skipped to avoid dividing by zero.
			if (oneKm.km_duration <= 0) {
				continue;
			}

			double speed = 1000.0 * 1000 / oneKm.km_duration;

			if (speed > motion.motion_max_speed) {
				motion.motion_max_speed = speed;
			}

			if (speed < motion.motion_min_speed) {
				motion.motion_min_speed = speed;
			}
		}

		// Climbing adds only the rises between consecutive minute altitude averages; e.g. 10, 15,
		// 12, 20 gives 5 + 8 = 13. The running total is truncated to long at each step.
		List<HYMotionMin> minList = HYMotionManager.getInstance().getMotionMins(motion.motion_id);
		if (minList != null && minList.size() != 0) {
			long height = 0;
			HYMotionMin preMin = null;
			for (HYMotionMin min : minList) {

				if (preMin != null) {
					height = (long) (height + Math.max(0.0, min.min_ava_altitude - preMin.min_ava_altitude));
				}
				preMin = min;
			}

			motion.motion_climbing = height;
		}

		////////////////////////////////////////////////////////////////////////////////////////////////////

		if (motion.motion_min_speed > motion.motion_ava_speed) {

			motion.motion_min_speed = motion.motion_ava_speed;
		}

		if (motion.motion_max_speed < motion.motion_ava_speed) {
			motion.motion_max_speed = motion.motion_ava_speed;
		}


		//update
		motion.motion_manual_stoped = 1;
		motion.motion_state = HYMotionStateEnum.STOP.getCode();
		motion.motion_stoptime = System.currentTimeMillis();

		//write db
		HYDBHelper.getInstance(mContext).updateSPMotion(motion);

		//location
		HYMotionManager.getInstance().getMotionDector().onMotionStateChanged(HYMotionStateEnum.STOP);
		// Clearing the field makes the next start or resume build a new tracker.
		mMotionDector = null;

		//服务停止
		Intent intent = new Intent(mContext, HYMotionService.class);
		mContext.stopService(intent);

		//关闭计步
		PedometerManager.getInstance().stopStepService();

		//清除数据
		hasFirstStepRecord = false;
		lastChangeTime = 0;
		isNewPath = true;
		lastMinStepNum = 0;
		stepPause = 0;
		lastMinDistance = 0;
		lastStepNum = 0;
		startStepNum = 0;
		lastNoDis = 0;


		// Resets the km and minute markers and the voice counters for the next run.
		initParameters();

		unregisterBrocast();

		if (HYMotionManager.getInstance().getMotionSettings().getEnable_voice()) {
			if (playerManger == null) {
				playerManger = new SportMediaPlayerManger(mContext);
			}

			playerManger.playRunStop();
		}
	}


	/**
	 * Called with a distance increment in metres. It updates the totals, saves and notifies, then
	 * writes km rows and plays the km prompt.
	 */
	@Override
	public final void onMotionDistanceAdd(double distance) {

		HYMotion motion = getCurrMotion();
		if (motion == null) {
			return;
		}


		//添加距离
		motion.motion_distance += distance;

		long duraiton = motion.motion_duration;
		// Speed in m/s from metres and milliseconds, e.g. 1500 m over 600000 ms gives 2.5 m/s; it
		// waits until more than one second has passed.
		if (duraiton > 1000) {
			motion.motion_ava_speed = (motion.motion_distance * 1000.0) / (double) duraiton;
		}

		// Calories are recomputed from the whole distance once it passes 10 m.
		if (motion.motion_distance > 10.0) {
			motion.motion_calorie = MotionUtil.simpleRunCalcuCalorie(mWeight, motion.motion_distance);
		}

		// A negative delta, such as after a pedometer total reset, is counted as zero steps.
		if (hasFirstStepRecord) {

			int currStep = PedometerManager.getInstance().getHelper().getStepCount();
			int step = currStep - lastStepNum;
			if (step < 0) {
				step = 0;
			}

			motion.motion_step += step;

			lastStepNum = currStep;
		}

		//write db
		HYDBHelper.getInstance(mContext).updateSPMotion(motion);


		for (RunCallBack callBack : mCallBacks) {
			callBack.onRunInfoChange(motion.motion_duration, motion.motion_distance, motion.motion_ava_speed, motion.motion_calorie);
		}

		notifyAppWidgetMotionInfosUpdate();


        /*
         * 跑步里程记录,每1000米记录一次
         */
		int nowKm = (int) (motion.motion_distance / 1000.0);

		// Runs when distance reaches or passes the next whole kilometre; every skipped kilometre
		// gets a row.
		if (nowKm >= mNextRecordKM) {

			int currKMRecordNum = 0;
			long currKMRecordDuration = 0;
			double currKMStartDistance = 0;


			// Restarts from the last stored km row's number and total duration; with none,
			// counting starts from 0 m and 0 ms.
			HYMotionKM lastKM = HYDBHelper.getInstance(mContext).getLastSPMotionKM(motion.motion_id, nowKm);
			if (lastKM != null) {

				currKMRecordNum = lastKM.km_num;
				currKMStartDistance = currKMRecordNum * 1000;

				currKMRecordDuration = lastKM.km_sum_duration;
			}

			//需要记录的公里数
			int record_km_num = nowKm - currKMRecordNum;

			// Distance and time since the last stored km boundary, shared out across the missing
			// kilometres.
			double perKMDistance = motion.motion_distance - currKMStartDistance;
			long perMSDuration = motion.motion_duration - currKMRecordDuration;

			//写记录
			if (record_km_num > 0) {

				for (int idx = 1; idx <= record_km_num; ++idx) {

					int index = currKMRecordNum + idx;
					double currCostDistance = index * 1000;

					//当前公里的时长(毫秒)
					// 距离的百分比  * 总时间  单位 毫秒
					double ratio = (currCostDistance - currKMStartDistance) / perKMDistance;
					// Each km gets a share of the time in proportion to its share of the distance,
					// at least 0.2. E.g. last row km 2 at 600000 ms, now 4100 m and 1410000 ms:
					// each of km 3 and 4 gets 1000/2100 × 810000 ≈ 385714 ms.
					if (ratio < 0.2) {
						ratio = 0.2;
					}
					double currKMDur = ratio * (double) perMSDuration;

					HYMotionKM km = new HYMotionKM(motion.motion_id);
					km.km_num = index;

					km.km_time = System.currentTimeMillis();
					km.km_duration = (long) currKMDur;
					km.km_sum_duration = km.km_duration + currKMRecordDuration;

					// Every row written in one catch-up gets the same current fix.
					Location location = getMotionDector().getLocation();
					if (location != null) {
						km.km_lat = location.getLatitude();
						km.km_lon = location.getLongitude();
					}


					HYDBHelper.getInstance(mContext).insertSPMotionKM(km);

					currKMRecordDuration = km.km_sum_duration;
					currKMStartDistance += 1000;
				}
			}

			// Moves the target past the current kilometre so later events below it write nothing.
			mNextRecordKM = nowKm + 1;
		}


		////////////////////
		HYMotionSetting setting = getMotionSettings();
		if (setting.playKMVoice()) {

			// mPlayedKm starts at 0, so 0 km is never announced; after that, each multiple of
			// per_km is played once.
			if ((mPlayedKm != nowKm) && (nowKm % mSettings.getPer_km()) == 0) {
				if (playerManger == null) {
					playerManger = new SportMediaPlayerManger(mContext);
				}

				playerManger.playKilometer(nowKm * 1000, motion.motion_duration, 0, mWeight, 1);

				mPlayedKm = nowKm;
			}
		}
	}


	/**
	 * Called with elapsed milliseconds. It adds time and steps, saves and notifies, then writes
	 * minute rows and plays the minute prompt.
	 */
	@Override
	public final void onMotionDurationAdd(long milliseconds) {

		Log.e("=========", "======onMotionDurationAdd=============");
		HYMotion motion = getCurrMotion();
		if (motion == null) {
			return;
		}

		//添加时长
		motion.motion_duration += milliseconds;

		if (hasFirstStepRecord) {

			int currStep = PedometerManager.getInstance().getHelper().getStepCount();
			int step = currStep - lastStepNum;
			if (step < 0) {
				step = 0;
			}

			motion.motion_step += step;

			lastStepNum = currStep;
		}

		//write db
		HYDBHelper.getInstance(mContext).updateSPMotion(motion);

		for (RunCallBack callBack : mCallBacks) {
			callBack.onRunInfoChange(motion.motion_duration, motion.motion_distance, motion.motion_ava_speed, motion.motion_calorie);
		}


		notifyAppWidgetMotionInfosUpdate();


        /*
         * 跑步分钟记录,每1分钟记录一次
         */
		int nowMin = (int) (motion.motion_duration / 60000);
		// One row per crossing: if several minutes pass in one event, a single row numbered nowMin
		// is written.
		if (nowMin >= mNextRecordMin) {

			//start record
			HYMotionMin min = new HYMotionMin(motion.motion_id);

			//distance
			double distance = motion.motion_distance - lastMinDistance;
			if (distance < 0) {
				distance = 0;
			}

			lastMinDistance = motion.motion_distance;

			min.min_distance = distance;
			if (min.min_distance < 0) {
				min.min_distance = 0;
			}

			min.min_num = nowMin;
			min.min_time = System.currentTimeMillis();
			// The run's average speed so far, not this minute's speed.
			min.min_ava_speed = motion.motion_ava_speed;


			// The average is set only with at least two samples; otherwise the field keeps its
			// constructed value.
			if (mMinAltitudes.size() > 1) {

				double sumAva = 0;
				for (Double item : new ArrayList<>(mMinAltitudes)) {
					sumAva += item;
				}
				sumAva /= mMinAltitudes.size();
				min.min_ava_altitude = sumAva;
			}


			if (hasFirstStepRecord) {

				int currStep = PedometerManager.getInstance().getHelper().getStepCount();
				// Steps in this minute; min_sum_step_num stores the raw pedometer total, not the
				// run's own step count.
				min.min_step_num = currStep - lastMinStepNum;
				if (min.min_step_num < 0) {
					min.min_step_num = 0;
				}
				min.min_sum_step_num = currStep;
				lastMinStepNum = currStep;
			}

			HYDBHelper.getInstance(mContext).insertSPMotionMin(min);

			mNextRecordMin = nowMin + 1;

			// Emptied once the minute row is written, so the next minute averages only its own
			// fixes.
			mMinAltitudes.clear();
		}


		///////////////////////////////////////////////////////////////////////////////////
		try {

			// Voice failures are caught here, so the time and minute updates above still take
			// effect.
			HYMotionSetting setting = getMotionSettings();
			if (setting.playMinVoice()) {
				if ((mPlayedMin != nowMin) && (nowMin % mSettings.getPer_min()) == 0) {

					if (playerManger == null) {
						playerManger = new SportMediaPlayerManger(mContext);
					}
					// The minute count is passed in milliseconds, e.g. minute 5 becomes 300000.
					playerManger.playPreMinute(nowMin * 60 * 1000, (long) motion.motion_distance, 0, mWeight, 1);

					mPlayedMin = nowMin;
				}
			}
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	/**********************************************************************************************************/

	@Override
	public final void onMotionStepRecord(Location location) {
		// Each fix adds its altitude to the minute buffer and stores a path point; with no active
		// run it is ignored.
		HYMotion motion = getCurrMotion();

		if (motion == null) {
			return;
		}

		/////////////////////////////////////////////////////////
		if (mMinAltitudes == null) {
			mMinAltitudes = new ArrayList<>(60);
		}


		if (mMinAltitudes != null) {
			mMinAltitudes.add(location.getAltitude());
		}


		//路径点
		HYMotionPathPoint point = new HYMotionPathPoint(motion.motion_id);

		point.point_loc_provider = location.getProvider();
		point.point_loc_accuracy = location.getAccuracy();

		point.point_lat = location.getLatitude();
		point.point_lon = location.getLongitude();
		point.point_altitude = location.getAltitude();
		point.point_speed = location.getSpeed();
		point.point_time = location.getTime();


		// isNewPath is used up by the first point after a start or resume.
		point.point_first = isNewPath ? 1 : 0;

		if (point.point_first == 1) {
			isNewPath = false;
		}

		HYDBHelper.getInstance(mContext).insertSPMotionPoint(point);

		for (RunCallBack callBack : mCallBacks) {
			callBack.onLocationInfoChange(point);
		}

	}

	@Override
	public void onGPSSingalChanged(int singal) {
		for (RunCallBack callBack : mCallBacks) {
			callBack.onGPSStrenthChange(singal);
		}
	}

	@Override
	public void onGPSLocationChanged(Location location) {
	}


	/**
	 * Null and duplicate listeners are ignored; listeners are called in the order they registered.
	 */
	public void registerCallback(RunCallBack callBack) {
		if (callBack == null) {
			return;
		}

		if (mCallBacks.contains(callBack)) {
			return;
		}

		mCallBacks.add(callBack);
	}

	public void unregisterCallback(RunCallBack callBack) {

		if (callBack == null) {
			return;
		}

		if (!mCallBacks.contains(callBack)) {
			return;
		}

		mCallBacks.remove(callBack);
	}


	/**
	 * The tracker is created even for a null run, which then leaves mMotion null and returns
	 * before any service starts.
	 */
	public void resumedMotion(HYMotion run) {
		this.mMotion = run;

		if (this.mMotionDector == null) {
			this.mMotionDector = new LocationTracker2(mContext);
			this.mMotionDector.setListener(this);
		}

		//////////////////////////////
		if (run == null) {
			return;
		}

		mMotionDector.onMotionChanged(run);
		// Markers restart after the stored totals, e.g. 150000 ms gives minute 3 and 2500 m gives
		// km 3, so rows already written are not written again.
		mNextRecordMin = (int) (run.motion_duration / 60000) + 1;

		mNextRecordKM = ((int) run.motion_distance) / 1000 + 1;

		//开始跑步服务
		Intent intent = new Intent(mContext, HYMotionService.class);
		mContext.startService(intent);

		//开始计步服务
		PedometerManager.getInstance().startStepService();

		hasFirstStepRecord = false;

		isNewPath = true;
		lastChangeTime = 0;

		lastMinStepNum = 0;
		stepPause = 0;
		// Set to the stored distance so the first minute row after resume counts only new
		// distance.
		lastMinDistance = run.motion_distance;
		lastStepNum = 0;
		startStepNum = 0;
		lastNoDis = 0;

		//注册计步监听
		PedometerManager.getInstance().register(this);

		registerBrocast();
	}

	/**
	 * The first two step readings are dropped; on the third, every baseline is set to that total
	 * and the listener removes itself, after which totals are read straight from the pedometer
	 * helper.
	 */
	@Override
	public void onStepChange(int step) {
		Log.e("onStepChange", "onStepChange===step=" + step);
		lastChangeTime = lastChangeTime + 1;
		if (lastChangeTime > 2) {
			hasFirstStepRecord = true;
			lastChangeTime = 0;

			lastMinStepNum = step;
			lastStepNum = step;
			startStepNum = step;

			PedometerManager.getInstance().unregister(this);
		}
	}

	/**
	 * Widget stop and resume broadcasts become changeRunStat calls for MANUAL_PAUSE and RUNNING.
	 */
	public void registerBrocast() {
		if (mReciver != null) {
			return;
		}

		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("runcore.intent.widget.ACTION_STOP");
		intentFilter.addAction("runcore.intent.widget.ACTION_RESUME");

		mReciver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {

				if ("runcore.intent.widget.ACTION_STOP".equals(intent.getAction())) {

					HYMotionManager.getInstance().changeRunStat(HYMotionStateEnum.MANUAL_PAUSE);

				} else if ("runcore.intent.widget.ACTION_RESUME".equals(intent.getAction())) {

					HYMotionManager.getInstance().changeRunStat(HYMotionStateEnum.RUNNING);
				}
			}
		};

		mContext.registerReceiver(mReciver, intentFilter);
	}

	@Override
	public void onStepRate(int rate) {

	}


	/**
	 * Safe to call twice: the null check stops a second unregister.
	 */
	public void unregisterBrocast() {
		if (mReciver != null) {
			mContext.unregisterReceiver(mReciver);
			mReciver = null;
		}
	}

	/**
	 * Starts the pedometer alone, without creating a run or starting the service.
	 */
	public void startStep() {
		//开启计步
		PedometerManager.getInstance().startStepService();
	}

	public void stopStep() {

		//关闭计步
		PedometerManager.getInstance().stopStepService();
	}

}
