/*
 * Holds the basic section of a resume as public string fields, with getters, setters, a
 * completeness check and Parcelable support. isFillAllData decides whether the required fields
 * hold text. writeToParcel and the Parcel constructor move all twelve fields in one fixed order.
 */
package com.belnevia.solrifen.plus.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class ResumeBasic implements Parcelable {
	public String birthDate;

	public String email;

	public String gender;

	public String householdCode;

	public String id;

	public String name;

	public String phone;

	public String resideCode;

	public String selfAssess;
	
	public String householdRegister;
	
	public String residePlace;

	public String userId;

	public ResumeBasic() {
	}

	/**
	 * Leaves id, userId, householdRegister and residePlace null. Because isFillAllData requires
	 * the last two, an object built here reports incomplete until both are set.
	 */
	public ResumeBasic(String birthDate, String email, String gender,
			String householdCode, String name, String phone, String resideCode,
			String selfAssess) {
		super();
		this.birthDate = birthDate;
		this.email = email;
		this.gender = gender;
		this.householdCode = householdCode;
		this.name = name;
		this.phone = phone;
		this.resideCode = resideCode;
		this.selfAssess = selfAssess;
	}

	public String getBirthDate() {
		return birthDate;
	}

	public String getEmail() {
		return email;
	}

	public String getGender() {
		return gender;
	}

	public String getHouseholdCode() {
		return householdCode;
	}
	
	public String getHouseholdRegister() {
		return householdRegister;
	}
	
	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getPhone() {
		return phone;
	}

	public String getResideCode() {
		return resideCode;
	}

	public String getResidePlace() {
		return residePlace;
	}
	
	public String getSelfAssess() {
		return selfAssess;
	}

	public String getUserId() {
		return userId;
	}

	/**
	 * TextUtils.isEmpty is true for null or a zero-length string, so one such value among the
	 * eight listed fields makes the result false. householdCode, resideCode, id and userId are not
	 * checked, and a value of only spaces counts as filled. Example: all eight filled but email ""
	 * gives false, while the same data with email "x" gives true.
	 */
	public boolean isFillAllData() {
		if (TextUtils.isEmpty(name) ||
				TextUtils.isEmpty(gender) ||
				TextUtils.isEmpty(birthDate) ||
				TextUtils.isEmpty(residePlace) ||
				TextUtils.isEmpty(householdRegister) ||
				TextUtils.isEmpty(phone) ||
				TextUtils.isEmpty(email) ||
				TextUtils.isEmpty(selfAssess)) {
			return false;
		} else {
			return true;
		}
	}

	public void setBirthDate(String birthDate) {
		this.birthDate = birthDate;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public void setHouseholdCode(String householdCode) {
		this.householdCode = householdCode;
	}

	public void setHouseholdRegister(String householdRegister) {
		this.householdRegister = householdRegister;
	}
	
	public void setId(String id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setResideCode(String resideCode) {
		this.resideCode = resideCode;
	}

	public void setResidePlace(String residePlace) {
		this.residePlace = residePlace;
	}
	
	public void setSelfAssess(String selfAssess) {
		this.selfAssess = selfAssess;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * The Android framework looks up this static CREATOR field to rebuild instances;
	 * createFromParcel delegates to the Parcel constructor.
	 */
	public static final Parcelable.Creator<ResumeBasic> CREATOR = new Creator<ResumeBasic>() {
		public ResumeBasic[] newArray(int size) {
			return new ResumeBasic[size];
		}

		public ResumeBasic createFromParcel(Parcel source) {
			return new ResumeBasic(source);
		}
	};

	public int describeContents() {
		return 0;
	}

	/**
	 * Twelve writeString calls follow alphabetical field order, and the Parcel constructor reads
	 * in that same order. Any field added or moved must change both places, or every later field
	 * receives its neighbour's value.
	 */
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(birthDate);
		dest.writeString(email);
		dest.writeString(gender);
		dest.writeString(householdCode);
		dest.writeString(householdRegister);
		dest.writeString(id);
		dest.writeString(name);
		dest.writeString(phone);
		dest.writeString(resideCode);
		dest.writeString(residePlace);
		dest.writeString(selfAssess);
		dest.writeString(userId);
	}

	/**
	 * Each readString fills the field written at the same position; a null written comes back as
	 * null.
	 */
	public ResumeBasic(Parcel source) {
		birthDate = source.readString();
		email = source.readString();
		gender = source.readString();
		householdCode = source.readString();
		householdRegister = source.readString();
		id = source.readString();
		name = source.readString();
		phone = source.readString();
		resideCode = source.readString();
		residePlace = source.readString();
		selfAssess = source.readString();
		userId = source.readString();
	}
}
