/*
 * Holds one campus duty entry of a resume as six string fields, with getters, setters and
 * Parcelable support. getCodeStr is the only method that interprets a field, turning code into a
 * Chinese role label.
 */
package com.belnevia.solrifen.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ResumeCampusDuty implements Parcelable {
	public String campus;

	public String code;

	public String desc;

	public String endTime;

	public String seqNum;

	public String startTime;

	public ResumeCampusDuty() {

	}

	/**
	 * Fills all six fields. No check is made on code, so an unknown value is stored and only shows
	 * up as "未知" from getCodeStr.
	 */
	public ResumeCampusDuty(String campus, String code, String desc,
			String endTime, String seqNum, String startTime) {
		super();
		this.campus = campus;
		this.code = code;
		this.desc = desc;
		this.endTime = endTime;
		this.seqNum = seqNum;
		this.startTime = startTime;
	}

	public String getCampus() {
		return campus;
	}

	public String getCode() {
		return code;
	}

	public String getCodeStr() {
		// Compares with equals on the literal, so a null code matches nothing and yields "未知"
		// without throwing. Only the exact strings "1" to "9" map to labels: "3" gives "校学生会干事",
		// while "03", " 3" or "10" give "未知".
		String str = null;

		String tempCode = code;
		if ("1".equals(tempCode)) {
			str = "校学生会主席";
		} else if ("2".equals(tempCode)) {
			str = "校学生会部长";
		} else if ("3".equals(tempCode)) {
			str = "校学生会干事";
		} else if ("4".equals(tempCode)) {
			str = "院学生会主席";
		} else if ("5".equals(tempCode)) {
			str = "院学生会部长";
		} else if ("6".equals(tempCode)) {
			str = "院学生会干事";
		} else if ("7".equals(tempCode)) {
			str = "社团主席";
		} else if ("8".equals(tempCode)) {
			str = "班长/团支书";
		} else if ("9".equals(tempCode)) {
			str = "其他班干部";
		} else {
			str = "未知";
		}
		return str;
	}

	public String getDesc() {
		return desc;
	}

	public String getEndTime() {
		return endTime;
	}

	public String getSeqNum() {
		return seqNum;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setCampus(String campus) {
		this.campus = campus;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public void setSeqNum(String seqNum) {
		this.seqNum = seqNum;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public static final Parcelable.Creator<ResumeCampusDuty> CREATOR = new Creator<ResumeCampusDuty>() {
		public ResumeCampusDuty[] newArray(int size) {
			return new ResumeCampusDuty[size];
		}

		public ResumeCampusDuty createFromParcel(Parcel source) {
			return new ResumeCampusDuty(source);
		}
	};

	public int describeContents() {
		return 0;
	}

	/**
	 * The six writes follow declaration order and the Parcel constructor reads them back in that
	 * order, so the two must always change together.
	 */
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(campus);
		dest.writeString(code);
		dest.writeString(desc);
		dest.writeString(endTime);
		dest.writeString(seqNum);
		dest.writeString(startTime);
	}

	public ResumeCampusDuty(Parcel source) {
		campus = source.readString();
		code = source.readString();
		desc = source.readString();
		endTime = source.readString();
		seqNum = source.readString();
		startTime = source.readString();
	}
}
