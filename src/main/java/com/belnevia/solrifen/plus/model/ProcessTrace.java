/*
 * Holds one process instance record as public fields. Callers may read them directly or through
 * the getter and setter pairs, and most are untouched text. getStatus is the only method that
 * interprets a field: it turns PROCESS_INSTANCE_STATUS into a colored HTML font fragment with a
 * Chinese label. For Parcelable support, writeToParcel and the Parcel constructor move all
 * twenty-two fields in one fixed order, and CREATOR lets the Android framework call that
 * constructor when reading the object back from a Parcel.
 */
package com.belnevia.solrifen.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ProcessTrace implements Parcelable {
	
	public String PROCESS_INSTANCE_ID;
	public String PROCESS_INSTANCE_INITIATOR;
	public String PROCESS_NAME;
	public String PROCESS_INSTANCE_START_DATE;
	public String PROCESS_INSTANCE_IMAGE_URL;
	public String PROCESS_INSTANCE_ENT_DATE;
	public String PROCESS_INSTANCE_INITIATOR_ID;
	public String PROCESS_INSTANCE_INITIATOR_DP;
	public String PROCESS_VERSION;
	public String BIZ_KEY;
	public String APP_ID;
	public String PROCESS_INSTANCE_STATUS;
	/**
	 * DELETE_FLAG is the only int field, so it defaults to 0 rather than null and is moved with
	 * writeInt and readInt instead of writeString.
	 */
	public int DELETE_FLAG;
	public String BIZ_DOMAIN;
	public String INSTANCE_INITIATOR_DPID;
	public String PROCESS_INSTANCE_FORM;
	public String PROCESS_ID;
	public String ID;
	public String PROCESS_INSTANCE_FORM_VIEW;
	public String PROCESS_SOURCE;
	public String PROCESS_INSTANCE_SUBJECT;
	
	/**
	 * mobileUrl is filled from the constructor's mUrl argument and is the last value written to
	 * and read from the parcel.
	 */
	public String mobileUrl;

	/**
	 * Sets six fields only; every other String stays null and DELETE_FLAG stays 0 until a setter
	 * or direct assignment fills them, so getBIZ_KEY on a fresh instance returns null.
	 */
	public ProcessTrace(String PROCESS_NAME,
						String PROCESS_INSTANCE_STATUS,
						String PROCESS_INSTANCE_START_DATE,
						String APP_ID,
						String PROCESS_INSTANCE_ID,
						String mUrl) {
		this.PROCESS_NAME = PROCESS_NAME;
		this.PROCESS_INSTANCE_STATUS = PROCESS_INSTANCE_STATUS;
		this.PROCESS_INSTANCE_START_DATE = PROCESS_INSTANCE_START_DATE;
		this.APP_ID = APP_ID;
		this.PROCESS_INSTANCE_ID = PROCESS_INSTANCE_ID;
		this.mobileUrl = mUrl;
	}

	/**
	 * Getters return each field exactly as stored, with no defaulting or trimming, so a field
	 * never given to the constructor, a setter or a parcel reads null.
	 */
	public String getAPP_ID() {
		return APP_ID;
	}

	public String getBIZ_DOMAIN() {
		return BIZ_DOMAIN;
	}

	public String getBIZ_KEY() {
		return BIZ_KEY;
	}

	public int getDELETE_FLAG() {
		return DELETE_FLAG;
	}

	public String getID() {
		return ID;
	}

	public String getINSTANCE_INITIATOR_DPID() {
		return INSTANCE_INITIATOR_DPID;
	}

	public String getMobileUrl() {
		return mobileUrl;
	}
	
	public String getPROCESS_ID() {
		return PROCESS_ID;
	}

	public String getPROCESS_INSTANCE_ENT_DATE() {
		return PROCESS_INSTANCE_ENT_DATE;
	}

	public String getPROCESS_INSTANCE_FORM() {
		return PROCESS_INSTANCE_FORM;
	}

	public String getPROCESS_INSTANCE_FORM_VIEW() {
		return PROCESS_INSTANCE_FORM_VIEW;
	}

	public String getPROCESS_INSTANCE_ID() {
		return PROCESS_INSTANCE_ID;
	}

	public String getPROCESS_INSTANCE_IMAGE_URL() {
		return PROCESS_INSTANCE_IMAGE_URL;
	}

	public String getPROCESS_INSTANCE_INITIATOR() {
		return PROCESS_INSTANCE_INITIATOR;
	}

	public String getPROCESS_INSTANCE_INITIATOR_DP() {
		return PROCESS_INSTANCE_INITIATOR_DP;
	}

	public String getPROCESS_INSTANCE_INITIATOR_ID() {
		return PROCESS_INSTANCE_INITIATOR_ID;
	}

	public String getPROCESS_INSTANCE_START_DATE() {
		return PROCESS_INSTANCE_START_DATE;
	}

	public String getPROCESS_INSTANCE_STATUS() {
		return PROCESS_INSTANCE_STATUS;
	}

	public String getPROCESS_INSTANCE_SUBJECT() {
		return PROCESS_INSTANCE_SUBJECT;
	}

	public String getPROCESS_NAME() {
		return PROCESS_NAME;
	}

	public String getPROCESS_SOURCE() {
		return PROCESS_SOURCE;
	}

	public String getPROCESS_VERSION() {
		return PROCESS_VERSION;
	}
	
	/**
	 * PROCESS_INSTANCE_STATUS	流程实例状态
	RUNNING 进行中
	ABORT 已终止
	COMPLETE 已办结
	0 进行中
	1 已作废
	2 已结束
	3 已撤销
	4 待审核
	5 强行终止
	6 驳回
	 * @return 带颜色的状态 HTML 文本，未知状态原样返回，为空时返回空串
	 */
	public String getStatus(){
		// Each branch calls equalsIgnoreCase on the literal rather than on the field, so a null
		// status skips every branch without throwing and reaches the else. For example "running"
		// and "RUNNING" both match the first branch and yield "<font color=#52B4B7>进行中</font>",
		// and "0" yields the same text. Padded values do not match: " 2" falls to the else and
		// comes back unchanged.
		StringBuilder sb = new StringBuilder();
		
		if ("RUNNING".equalsIgnoreCase(PROCESS_INSTANCE_STATUS)) {
			sb.append("<font color=#52B4B7>")
			.append("进行中")
			.append("</font>");
		} else if ("COMPLETE".equalsIgnoreCase(PROCESS_INSTANCE_STATUS)) {
			sb.append("<font color=#C5C2BC>")
			.append("已办结")
			.append("</font>");
		} else if ("ABORT".equalsIgnoreCase(PROCESS_INSTANCE_STATUS)) {
			sb.append("<font color=#FF4D4D>")
			.append("已终止")
			.append("</font>");
		} else if ("0".equalsIgnoreCase(PROCESS_INSTANCE_STATUS)) {
			sb.append("<font color=#52B4B7>")
			.append("进行中")
			.append("</font>");
		} else if ("1".equalsIgnoreCase(PROCESS_INSTANCE_STATUS)) {
			sb.append("<font color=#52B4B7>")
			.append("已作废")
			.append("</font>");
		} else if ("2".equalsIgnoreCase(PROCESS_INSTANCE_STATUS)) {
			sb.append("<font color=#C5C2BC>")
			.append("已结束")
			.append("</font>");
		} else if ("3".equalsIgnoreCase(PROCESS_INSTANCE_STATUS)) {
			sb.append("<font color=#52B4B7>")
			.append("已撤销")
			.append("</font>");
			
		} else if ("4".equalsIgnoreCase(PROCESS_INSTANCE_STATUS)) {
			sb.append("<font color=#FFB950>")
			.append("待审核")
			.append("</font>");
			
		} else if ("5".equalsIgnoreCase(PROCESS_INSTANCE_STATUS)) {
			sb.append("<font color=#FF4D4D>")
			.append("强行终止")
			.append("</font>");
			
		} else if ("6".equalsIgnoreCase(PROCESS_INSTANCE_STATUS)) {
			sb.append("<font color=#FF4D4D>")
			.append("驳回")
			.append("</font>");
			
		} else {
			// This null check is what makes an unset status give an empty string; appending a null
			// String to a StringBuilder would add the four letters "null".
			if (PROCESS_INSTANCE_STATUS != null) {
				sb.append(PROCESS_INSTANCE_STATUS);
			}
		}
		return sb.toString();
	}

	/**
	 * Setters store the argument as given, null included, with no checks.
	 */
	public void setAPP_ID(String aPP_ID) {
		APP_ID = aPP_ID;
	}

	public void setBIZ_DOMAIN(String bIZ_DOMAIN) {
		BIZ_DOMAIN = bIZ_DOMAIN;
	}

	public void setBIZ_KEY(String bIZ_KEY) {
		BIZ_KEY = bIZ_KEY;
	}

	public void setDELETE_FLAG(int dELETE_FLAG) {
		DELETE_FLAG = dELETE_FLAG;
	}

	public void setID(String iD) {
		ID = iD;
	}

	public void setINSTANCE_INITIATOR_DPID(String iNSTANCE_INITIATOR_DPID) {
		INSTANCE_INITIATOR_DPID = iNSTANCE_INITIATOR_DPID;
	}

	public void setMobileUrl(String mobileUrl) {
		this.mobileUrl = mobileUrl;
	}

	public void setPROCESS_ID(String pROCESS_ID) {
		PROCESS_ID = pROCESS_ID;
	}

	public void setPROCESS_INSTANCE_ENT_DATE(String pROCESS_INSTANCE_ENT_DATE) {
		PROCESS_INSTANCE_ENT_DATE = pROCESS_INSTANCE_ENT_DATE;
	}

	public void setPROCESS_INSTANCE_FORM(String pROCESS_INSTANCE_FORM) {
		PROCESS_INSTANCE_FORM = pROCESS_INSTANCE_FORM;
	}

	public void setPROCESS_INSTANCE_FORM_VIEW(String pROCESS_INSTANCE_FORM_VIEW) {
		PROCESS_INSTANCE_FORM_VIEW = pROCESS_INSTANCE_FORM_VIEW;
	}

	public void setPROCESS_INSTANCE_ID(String pROCESS_INSTANCE_ID) {
		PROCESS_INSTANCE_ID = pROCESS_INSTANCE_ID;
	}

	public void setPROCESS_INSTANCE_IMAGE_URL(String pROCESS_INSTANCE_IMAGE_URL) {
		PROCESS_INSTANCE_IMAGE_URL = pROCESS_INSTANCE_IMAGE_URL;
	}

	public void setPROCESS_INSTANCE_INITIATOR(String pROCESS_INSTANCE_INITIATOR) {
		PROCESS_INSTANCE_INITIATOR = pROCESS_INSTANCE_INITIATOR;
	}

	public void setPROCESS_INSTANCE_INITIATOR_DP(
			String pROCESS_INSTANCE_INITIATOR_DP) {
		PROCESS_INSTANCE_INITIATOR_DP = pROCESS_INSTANCE_INITIATOR_DP;
	}

	public void setPROCESS_INSTANCE_INITIATOR_ID(
			String pROCESS_INSTANCE_INITIATOR_ID) {
		PROCESS_INSTANCE_INITIATOR_ID = pROCESS_INSTANCE_INITIATOR_ID;
	}

	public void setPROCESS_INSTANCE_START_DATE(
			String pROCESS_INSTANCE_START_DATE) {
		PROCESS_INSTANCE_START_DATE = pROCESS_INSTANCE_START_DATE;
	}

	/**
	 * getStatus reads this field fresh on each call, so a new value here changes its next result;
	 * nothing is cached.
	 */
	public void setPROCESS_INSTANCE_STATUS(String pROCESS_INSTANCE_STATUS) {
		PROCESS_INSTANCE_STATUS = pROCESS_INSTANCE_STATUS;
	}

	public void setPROCESS_INSTANCE_SUBJECT(String pROCESS_INSTANCE_SUBJECT) {
		PROCESS_INSTANCE_SUBJECT = pROCESS_INSTANCE_SUBJECT;
	}

	public void setPROCESS_NAME(String pROCESS_NAME) {
		PROCESS_NAME = pROCESS_NAME;
	}

	public void setPROCESS_SOURCE(String pROCESS_SOURCE) {
		PROCESS_SOURCE = pROCESS_SOURCE;
	}

	public void setPROCESS_VERSION(String pROCESS_VERSION) {
		PROCESS_VERSION = pROCESS_VERSION;
	}

	/**
	 * The Android framework finds this static CREATOR field to rebuild a ProcessTrace from a
	 * Parcel. createFromParcel delegates to the Parcel constructor, and newArray supplies typed
	 * arrays.
	 */
	public static final Parcelable.Creator<ProcessTrace> CREATOR = new Creator<ProcessTrace>() {
		public ProcessTrace[] newArray(int size) {
			return new ProcessTrace[size];
		}
		
		public ProcessTrace createFromParcel(Parcel source) {
			return new ProcessTrace(source);
		}
	};

	/**
	 * Returns 0 because no field holds a file descriptor.
	 */
	public int describeContents() {
		return 0;
	}

	/**
	 * The write order defines the parcel layout and must match the Parcel constructor read for
	 * read. Adding or moving one write without the same change there shifts every later value. For
	 * example, the nineteenth value, DELETE_FLAG, is an int between BIZ_KEY and PROCESS_SOURCE, so
	 * a misplaced read would take a string slot as an int. The flags argument is not used.
	 */
	public void writeToParcel(Parcel dest, int flags) {		
		dest.writeString(PROCESS_INSTANCE_ID);
		dest.writeString(PROCESS_INSTANCE_INITIATOR);
		dest.writeString(PROCESS_ID);
		dest.writeString(BIZ_DOMAIN);
		dest.writeString(PROCESS_NAME);
		dest.writeString(PROCESS_INSTANCE_STATUS);
		dest.writeString(PROCESS_INSTANCE_IMAGE_URL);
		dest.writeString(PROCESS_INSTANCE_INITIATOR_DP);
		dest.writeString(PROCESS_INSTANCE_FORM);
		dest.writeString(APP_ID);
		dest.writeString(INSTANCE_INITIATOR_DPID);
		dest.writeString(PROCESS_INSTANCE_INITIATOR_ID);
		dest.writeString(PROCESS_INSTANCE_SUBJECT);
		dest.writeString(PROCESS_INSTANCE_FORM_VIEW);
		dest.writeString(PROCESS_INSTANCE_START_DATE);
		dest.writeString(ID);
		dest.writeString(PROCESS_INSTANCE_ENT_DATE);
		dest.writeString(BIZ_KEY);
		dest.writeInt(DELETE_FLAG);
		dest.writeString(PROCESS_SOURCE);
		dest.writeString(PROCESS_VERSION);
		dest.writeString(mobileUrl);
	}

	/**
	 * Reads back the same sequence that writeToParcel wrote; a field written as null comes back as
	 * null.
	 */
	public ProcessTrace(Parcel source) {
		PROCESS_INSTANCE_ID = source.readString();
		PROCESS_INSTANCE_INITIATOR = source.readString();
		PROCESS_ID = source.readString();
		BIZ_DOMAIN = source.readString();
		PROCESS_NAME = source.readString();
		PROCESS_INSTANCE_STATUS = source.readString();
		PROCESS_INSTANCE_IMAGE_URL = source.readString();
		PROCESS_INSTANCE_INITIATOR_DP = source.readString();
		PROCESS_INSTANCE_FORM = source.readString();
		APP_ID = source.readString();
		INSTANCE_INITIATOR_DPID = source.readString();
		PROCESS_INSTANCE_INITIATOR_ID = source.readString();
		PROCESS_INSTANCE_SUBJECT = source.readString();
		PROCESS_INSTANCE_FORM_VIEW = source.readString();
		PROCESS_INSTANCE_START_DATE = source.readString();
		ID = source.readString();
		PROCESS_INSTANCE_ENT_DATE = source.readString();
		BIZ_KEY = source.readString();
		DELETE_FLAG = source.readInt();
		PROCESS_SOURCE = source.readString();
		PROCESS_VERSION = source.readString();
		mobileUrl = source.readString();
	}
}
