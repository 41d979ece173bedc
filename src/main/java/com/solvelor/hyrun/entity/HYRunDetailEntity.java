/*
 * Summary of one run, used in three ways: ORMLite stores it as a row in the HYRunDetailEntity
 * table, fastjson maps it to and from JSON, and Android passes it between components as a
 * Parcelable. The Parcel form writes every field in a fixed order and the Parcel constructor reads
 * them back in that order. startTime travels as epoch milliseconds, with -1 standing for null.
 * getStartTime returns formatted text, not a Date.
 */
package com.solvelor.hyrun.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.solvelor.hyrun.tools.HYDateUtils;

import java.util.Date;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 跑步记录详情
 */
@DatabaseTable(tableName = "HYRunDetailEntity")
public class HYRunDetailEntity implements Parcelable
{
	/**
	 * generatedId lets the database assign this key on insert, and ORMLite writes the key back
	 * into the field after create. Before insert it keeps the int default of 0.
	 */
	@DatabaseField(columnName = "id", generatedId = true)
	public int		sqlId;

    @DatabaseField
	public long	recordId;

	@DatabaseField
	public String	averageBpm;					// -> 平均心率

	@DatabaseField
	public double	averageHourSpeed;			// -> 平均公里速度
	@DatabaseField
	public int		averageSpeed;				// -> 平均配速
	@DatabaseField
	public int		costCalorie;				// -> 消耗大卡
	@DatabaseField
	public int		costSeconds;				// -> 总时间
	@DatabaseField
	public String	createTime;
	@DatabaseField
	public String	endPointPhoto;				// -> 记录中的终点照片ID
	@DatabaseField
	public String	endPointPhotoTime;			// -> 终点照片拍摄时间
	@DatabaseField
	public String	endTime;					// 结束时间
	@DatabaseField
	public int		fastestSpeed;			// 最快配速
	@DatabaseField
	public String	kms;
	@DatabaseField
	public String	maxBpm;					// 最大心率
	@DatabaseField
	public double	meterPerStep;			// 平均步长
	@DatabaseField
	public int		mileage;				// 当天已跑里程
	@DatabaseField
	public String	minuteData;				// 分钟数据
	@DatabaseField
	public String	path;					// 服务器上得到的跑步路径

	@DatabaseField
	public String	pathImg;				// 跑步截图
	@DatabaseField
	public int		riseMeters;				// 爬高
	@DatabaseField
	public int		runType;				// 跑步类型 0-跑步任务跑 1-定时跑
											// 2-自由跑 3-检测跑
	/** 慢速配速 **/
	@DatabaseField
	public int		slowestSpeed;
	/** 起点照片的ID **/
	@DatabaseField
	public String	startPointPhoto;
	/** 起点照片的拍摄时间 **/
	@DatabaseField
	public String	startPointPhotoTime;
	/** 0：上传成功 1：上传中 2：等待上传 3 缓存 4:上传失败 5:已经生成数据 6：正在压缩 **/
	@DatabaseField
	public int		status;
	/** 每分钟步频 **/
	@DatabaseField
	public int		stepPerMinute;
	/** 跑步总步数 **/
	@DatabaseField
	public int		steps;
	/** 存入压缩好的10秒数据 **/
	@DatabaseField
	public String	tenSecondData;
	/** 跑步用户的ID **/
	@DatabaseField
	public int		uid;
	/** 是不是已经更新到后台【服务器中已经可以查询了】 **/
	@DatabaseField
	public int		isUpdata	= 	-1;				// 0：未同步 1：已同步
    /**
     * Defaults to 0 until a value is assigned. Like the other long fields, it is parcelled with
     * writeLong and readLong.
     */
    @DatabaseField
	public long motionId;      //如果跑步成功会返回
    @DatabaseField
	public String startPoint;
    @DatabaseField
    public long taskId;
    @DatabaseField
    public int pathMatch;//路径匹配,10为匹配中
    /**
     * fastjson reads and writes this field as text in the yyyy-MM-dd HH:mm:ss pattern. ORMLite
     * stores it as a Date column.
     */
    @DatabaseField
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    public Date   startTime; // -> 开始时间

    public String getAverageBpm()
	{
		return averageBpm;
	}

	public double getAverageHourSpeed()
	{
		return averageHourSpeed;
	}

	public int getAverageSpeed()
	{
		return averageSpeed;
	}

	public int getCostCalorie()
	{
		return costCalorie;
	}

	public int getCostSeconds()
	{
		return costSeconds;
	}

	public String getCreateTime()
	{
		return createTime;
	}

	public String getEndPointPhoto()
	{
		return endPointPhoto;
	}

	public String getEndPointPhotoTime()
	{
		return endPointPhotoTime;
	}

	public String getEndTime()
	{
		return endTime;
	}

	public int getFastestSpeed()
	{
		return fastestSpeed;
	}

	public int getIsUpdata()
	{
		return isUpdata;
	}

	public String getKms()
	{
		return kms;
	}

	public String getMaxBpm()
	{
		return maxBpm;
	}

	public double getMeterPerStep()
	{
		return meterPerStep;
	}

	public int getMileage()
	{
		return mileage;
	}

	public String getMinuteData()
	{
		return minuteData;
	}

	public long getMotionId()
	{
		return motionId;
	}

	public String getPath()
	{
		return path;
	}

	public String getPathImg()
	{
		return pathImg;
	}

	public int getPathMatch()
	{
		return pathMatch;
	}

	public long getRecordId()
	{
		return recordId;
	}

	public int getRiseMeters()
	{
		return riseMeters;
	}

	public int getRunType()
	{
		return runType;
	}

	public int getSlowestSpeed()
	{
		return slowestSpeed;
	}

	public int getSqlId()
	{
		return sqlId;
	}

	public String getStartPoint()
	{
		return startPoint;
	}

	public String getStartPointPhoto()
	{
		return startPointPhoto;
	}

	public String getStartPointPhotoTime()
	{
		return startPointPhotoTime;
	}

	/**
	 * Returns formatted text from HYDateUtils rather than the Date, while the setter takes a Date.
	 * Returns null when startTime is not set.
	 */
	public String getStartTime()
	{
		if (startTime == null)
		{
			return null;
		}
		// The text pattern here comes from HYDateUtils.getLongToDate, not from the JSONField
		// format on the field.
		return HYDateUtils.getLongToDate(startTime.getTime());
	}

	public int getStatus()
	{
		return status;
	}

	public int getStepPerMinute()
	{
		return stepPerMinute;
	}

	public int getSteps()
	{
		return steps;
	}

	public long getTaskId()
	{
		return taskId;
	}

	public String getTenSecondData()
	{
		return tenSecondData;
	}

	public int getUid()
	{
		return uid;
	}

	public void setAverageBpm(String averageBpm)
	{
		this.averageBpm = averageBpm;
	}

	public void setAverageHourSpeed(double averageHourSpeed)
	{
		this.averageHourSpeed = averageHourSpeed;
	}

	public void setAverageSpeed(int averageSpeed)
	{
		this.averageSpeed = averageSpeed;
	}

	public void setCostCalorie(int costCalorie)
	{
		this.costCalorie = costCalorie;
	}

	public void setCostSeconds(int costSeconds)
	{
		this.costSeconds = costSeconds;
	}

	public void setCreateTime(String createTime)
	{
		this.createTime = createTime;
	}

	public void setEndPointPhoto(String endPointPhoto)
	{
		this.endPointPhoto = endPointPhoto;
	}

	public void setEndPointPhotoTime(String endPointPhotoTime)
	{
		this.endPointPhotoTime = endPointPhotoTime;
	}

	public void setEndTime(String endTime)
	{
		this.endTime = endTime;
	}

	public void setFastestSpeed(int fastestSpeed)
	{
		this.fastestSpeed = fastestSpeed;
	}

	public void setIsUpdata(int isUpdata)
	{
		this.isUpdata = isUpdata;
	}

	public void setKms(String kms)
	{
		this.kms = kms;
	}

	public void setMaxBpm(String maxBpm)
	{
		this.maxBpm = maxBpm;
	}

	public void setMeterPerStep(double meterPerStep)
	{
		this.meterPerStep = meterPerStep;
	}

	public void setMileage(int mileage)
	{
		this.mileage = mileage;
	}

	public void setMinuteData(String minuteData)
	{
		this.minuteData = minuteData;
	}

	public void setMotionId(long motionId)
	{
		this.motionId = motionId;
	}

	public void setPath(String path)
	{
		this.path = path;
	}

	public void setPathImg(String pathImg)
	{
		this.pathImg = pathImg;
	}

	public void setPathMatch(int pathMatch)
	{
		this.pathMatch = pathMatch;
	}

	public void setRecordId(long recordId)
	{
		this.recordId = recordId;
	}

	public void setRiseMeters(int riseMeters)
	{
		this.riseMeters = riseMeters;
	}

	public void setRunType(int runType)
	{
		this.runType = runType;
	}

	public void setSlowestSpeed(int slowestSpeed)
	{
		this.slowestSpeed = slowestSpeed;
	}

	public void setSqlId(int sqlId)
	{
		this.sqlId = sqlId;
	}

	public void setStartPoint(String startPoint)
	{
		this.startPoint = startPoint;
	}

	public void setStartPointPhoto(String startPointPhoto)
	{
		this.startPointPhoto = startPointPhoto;
	}

	public void setStartPointPhotoTime(String startPointPhotoTime)
	{
		this.startPointPhotoTime = startPointPhotoTime;
	}

	public void setStartTime(Date startTime)
	{
		this.startTime = startTime;
	}

	public void setStatus(int status)
	{
		this.status = status;
	}

	public void setStepPerMinute(int stepPerMinute)
	{
		this.stepPerMinute = stepPerMinute;
	}

	public void setSteps(int steps)
	{
		this.steps = steps;
	}

	public void setTaskId(long taskId)
	{
		this.taskId = taskId;
	}

	public void setTenSecondData(String tenSecondData)
	{
		this.tenSecondData = tenSecondData;
	}

	public void setUid(int uid)
	{
		this.uid = uid;
	}

	@Override
    public int describeContents()
    {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
		// The writes below have no field tags. The Parcel constructor must read in exactly this
		// order and with the same types. If, for example, costCalorie and costSeconds swap places
		// here but not in the constructor, their values are silently swapped, and a type mismatch
		// shifts every later value.
		dest.writeInt(sqlId);
		dest.writeLong(recordId);
        // Parcel.writeString accepts null and readString returns it as null, so unset String
        // fields survive the round trip.
        dest.writeString(averageBpm);
        dest.writeDouble(averageHourSpeed);
        dest.writeInt(averageSpeed);
        dest.writeInt(costCalorie);
        dest.writeInt(costSeconds);
        dest.writeString(createTime);
        dest.writeString(endPointPhoto);
        dest.writeString(endPointPhotoTime);
        dest.writeString(endTime);
        dest.writeInt(fastestSpeed);
        dest.writeString(kms);
        dest.writeString(maxBpm);
        dest.writeDouble(meterPerStep);
        dest.writeInt(mileage);
        dest.writeString(minuteData);
        dest.writeString(path);
        dest.writeString(pathImg);
        dest.writeInt(riseMeters);
        dest.writeInt(runType);
        dest.writeInt(slowestSpeed);
        dest.writeString(startPointPhoto);
        dest.writeString(startPointPhotoTime);
        dest.writeInt(status);
        dest.writeInt(stepPerMinute);
        dest.writeInt(steps);
        dest.writeString(tenSecondData);
        dest.writeInt(uid);
        dest.writeInt(isUpdata);
        dest.writeLong(motionId);
        dest.writeString(startPoint);
        dest.writeLong(taskId);
        dest.writeInt(pathMatch);
		// A null startTime becomes -1. Any Date whose getTime() is exactly -1 also reads back as
		// null.
		dest.writeLong(startTime != null ? startTime.getTime() : -1L);
    }

    /**
     * Android finds the unparceling factory through this public static field named CREATOR.
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array of the
     * given size filled with nulls.
     */
    public static final Creator<HYRunDetailEntity> CREATOR = new Creator<HYRunDetailEntity>()
																 {
																	 @Override
																	 public HYRunDetailEntity createFromParcel(Parcel source)
																	 {
																		 return new HYRunDetailEntity(source);
																	 }

																	 @Override
																	 public HYRunDetailEntity[] newArray(int size)
																	 {
																		 return new HYRunDetailEntity[size];
																	 }
																 };

    /**
     * Reads fields in the same order as writeToParcel. Each read must match the write type, for
     * example readLong for recordId, motionId and taskId.
     */
    public HYRunDetailEntity(Parcel source)
    {
		sqlId = source.readInt();
		recordId = source.readLong();
        averageBpm = source.readString();
        averageHourSpeed = source.readDouble();
        averageSpeed = source.readInt();
        costCalorie = source.readInt();
        costSeconds = source.readInt();
        createTime = source.readString();
        endPointPhoto = source.readString();
        endPointPhotoTime = source.readString();
        endTime = source.readString();
        fastestSpeed = source.readInt();
        kms = source.readString();
        maxBpm = source.readString();
        meterPerStep = source.readDouble();
        mileage = source.readInt();
        minuteData = source.readString();
        path = source.readString();
        pathImg = source.readString();
        riseMeters = source.readInt();
        runType = source.readInt();
        slowestSpeed = source.readInt();
        startPointPhoto = source.readString();
        startPointPhotoTime = source.readString();
        status = source.readInt();
        stepPerMinute = source.readInt();
        steps = source.readInt();
        tenSecondData = source.readString();
        uid = source.readInt();
        isUpdata = source.readInt();
        motionId = source.readLong();
        startPoint = source.readString();
        taskId = source.readLong();
        pathMatch = source.readInt();
		// Decodes the -1 sentinel written by writeToParcel back to null. Any other value becomes a
		// Date at that epoch millisecond.
		long tempStartTime = source.readLong();
		startTime = tempStartTime == -1L ? null : new Date(tempStartTime);
    }

    /**
     * A no-argument constructor is needed because declaring the Parcel constructor removes the
     * default one. ORMLite requires one to build instances from rows.
     */
    public HYRunDetailEntity()
    {

    }

}
