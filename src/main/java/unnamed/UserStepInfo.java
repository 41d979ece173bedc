/*
 * Mutable record of one user's step count and its timestamps, with plain getters and setters and a
 * reset that starts a fresh counting period. No method checks ranges, so negative or overflowing
 * values are stored as given.
 */
package unnamed;

/**
 * 步数信息
 */
public class UserStepInfo {

    /**
     * Stays 0 until setId is called; reset sets it back to 0.
     */
    public int mId;
    /**
     * 用户身份
     */
    public String userIdentity = "";
    /**
     * 开始时间点
     */
    public long mStartTime = 0;
    /**
     * 完成时间点
     */
    public long finishTime = 0;
    /**
     * 当前（真实)步数
     */
    public int stepNum = 0;
    /**
     * 相对步数
     */
    public int stepCountNum = 0;
    /**
     * 有效的步数统计时间
     */
    public long effectiveStepTime = 0;

    /**
     * Zeroed by reset, like the other time fields.
     */
    public long stepServicePreActiveTime = 0;
    /**
     * 步数统计周期的开始时间点
     */
    public long stepPeriodStartTime = 0;
    /**
     * 新增步数的时间点
     */
    public long stepNumChangeTime = 0;


    /**
     * Starts at 0, and reset leaves it unchanged.
     */
    public int uploadStatus;


    public long getFinishTime() {
        return this.finishTime;
    }

    public int getStepNum() {
        return this.stepNum;
    }

    public long getEffectiveStepTime() {
        return this.effectiveStepTime;
    }

    public long getStepServicePreActiveTime() {
        return this.stepServicePreActiveTime;
    }

    public long getStepPeriodStartTime() {
        return this.stepPeriodStartTime;
    }

    public long getStepNumChangeTime() {
        return this.stepNumChangeTime;
    }


    public int getStepCountNum() {
        return this.stepCountNum;
    }

    public int getUploadStatus() {
        return uploadStatus;
    }

    /**
     * Zeroes the id, every time field and both step counters, and sets the start time from
     * TimeHelper.getTimeConstant(); userIdentity and uploadStatus keep their values.
     */
    public void reset() {
        this.setId(0);
        this.setStepPeriodStartTime(0);
        this.setEffectiveStepTime(0);
        this.setStepServicePreActiveTime(0);
        this.setFinishTime(0);
        // The start time is the only field that reset sets to a value that is not zero.
        long nowTime = TimeHelper.getTimeConstant();
        this.setStartTime(nowTime);
        this.setStepNum(0);
        this.setStepCountNum(0);
        this.setStepNumChangeTime(0);

    }


    public void setUserIdentity(String t) {
        this.userIdentity = t;
    }

    /**
     * Replaces the stored total; addEffectiveStepTime adds to it instead.
     */
    public void setEffectiveStepTime(long t) {
        this.effectiveStepTime = t;
    }

    public void setStepServicePreActiveTime(long t) {
        this.stepServicePreActiveTime = t;
    }

    public void setStepPeriodStartTime(long t) {
        this.stepPeriodStartTime = t;
    }

    public String getUserIdentity() {
        return this.userIdentity;
    }

    /**
     * Adds to the stored total rather than replacing it: 300 plus 200 leaves 500.
     */
    public void addEffectiveStepTime(long effectiveStepTime) {
        this.effectiveStepTime+=effectiveStepTime;
    }

    public int getId() {
        return this.mId;
    }

    public long getStartTime() {
        return this.mStartTime;
    }



    public void setStepNum(int stepNum) {
        this.stepNum = stepNum;
    }



    public void setStepCountNum(int stepCountNum) {
        this.stepCountNum = stepCountNum;
    }

    public void setUploadStatus(int uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    public void setId(int t) {
        this.mId = t;
    }

    public void setStartTime(long t) {
        this.mStartTime = t;
    }


    @Override
    public String toString() {
        // The labels carry an m prefix that most field names lack, so the printed names differ
        // from the fields.
        return "UserStepInfo{" +
                "mId=" + mId +
                ", mUserIdentity='" + userIdentity + '\'' +
                ", mStartTime=" + mStartTime +
                ", mFinishTime=" + finishTime +
                ", mStepNum=" + stepNum +
                ", mStepCountNum=" + stepCountNum +
                ", mEffectiveStepTime=" + effectiveStepTime +
                ", mStepServicePreActiveTime=" + stepServicePreActiveTime +
                ", mStepPeriodStartTime=" + stepPeriodStartTime +
                ", mStepNumChangeTime=" + stepNumChangeTime +
                ", mUploadStatus=" + uploadStatus +
                '}';
    }


    public void setFinishTime(long finishTime) {
        this.finishTime = finishTime;
    }


    public void setStepNumChangeTime(long stepNumChangeTime) {
        this.stepNumChangeTime = stepNumChangeTime;
    }
}
