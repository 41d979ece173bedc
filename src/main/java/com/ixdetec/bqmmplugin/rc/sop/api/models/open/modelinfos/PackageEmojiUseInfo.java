package com.ixdetec.bqmmplugin.rc.sop.api.models.open.modelinfos;

import com.ixdetec.bqmmplugin.rc.sop.api.models.BaseModel;

public class PackageEmojiUseInfo extends BaseModel{
	/**
	 * This declaration hides BaseModel.serialVersionUID for this class.
	 */
	public static final long serialVersionUID = -6435672676001621257L;
	public String emoji;
	public String epackage;
	/**
	 * date is stored as a String, so no date format is checked here.
	 */
	public String date;

	/**
	 * Gets date.
	 *
	 * @return the date
	 */
	public String getDate() {
		return date;
	}

	/**
	 * Gets emoji.
	 *
	 * @return the emoji
	 */
	public String getEmoji() {
		return emoji;
	}

	/**
	 * Gets epackage.
	 *
	 * @return the epackage
	 */
	public String getEpackage() {
		return epackage;
	}

	/**
	 * Sets date.
	 *
	 * @param date the date
	 */
	public void setDate(String date) {
		this.date = date;
	}

	/**
	 * Sets emoji.
	 *
	 * @param emoji the emoji
	 */
	public void setEmoji(String emoji) {
		this.emoji = emoji;
	}

	/**
	 * Sets epackage.
	 *
	 * @param epackage the epackage
	 */
	public void setEpackage(String epackage) {
		this.epackage = epackage;
	}

	/**
	 * Gets serialversionuid.
	 *
	 * @return the serialversionuid
	 */
	public static long getSerialversionuid() {
		// Static accessor that returns this class's serialVersionUID, not BaseModel's.
		return serialVersionUID;
	}
}
