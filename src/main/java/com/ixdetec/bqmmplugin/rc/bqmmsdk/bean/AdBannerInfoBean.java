/*
 * Holds one advertising banner's data: its name, code, guid, active flag, creation and update
 * times, and the list of EmojiPackage objects shown under it. Every field is public and also has a
 * plain getter and setter, so callers may use either.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.bean;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class AdBannerInfoBean implements Serializable {
	public Date createtime;

	/**
	 * banner名称
	 */
	public String bannerName;

	/**
	 * banner code
	 */
	public String codeField;

	public String guid;

	/**
	 * 表情包列表
	 */
	public List<EmojiPackage> emojiPackages;

	/**
	 * Boxed Boolean, so getActive returns null when it was never set, and unboxing that into a
	 * boolean would throw.
	 */
	public Boolean isActive;

	public Date updatetime;

	public Boolean getActive() {
		return this.isActive;
	}

	public String getBannerName() {
		return this.bannerName;
	}

	public String getCodeField() {
		return this.codeField;
	}

	public Date getCreatetime() {
		return this.createtime;
	}

	/**
	 * Returns the stored list itself, so changes the caller makes to it show up in this bean.
	 */
	public List<EmojiPackage> getEmojiPackages() {
		return this.emojiPackages;
	}

	public String getGuid() {
		return this.guid;
	}

	public Date getUpdatetime() {
		return this.updatetime;
	}

	public void setActive(Boolean _isActive) {
		this.isActive = _isActive;
	}

	public void setBannerName(String _bannerName) {
		this.bannerName = _bannerName;
	}

	public void setCodeField(String _codeField) {
		this.codeField = _codeField;
	}

	public void setCreatetime(Date _createtime) {
		this.createtime = _createtime;
	}

	public void setEmojiPackages(List<EmojiPackage> _emojiPackages) {
		this.emojiPackages = _emojiPackages;
	}

	public void setGuid(String _guid) {
		this.guid = _guid;
	}

	public void setUpdatetime(Date _updatetime) {
		this.updatetime = _updatetime;
	}

}
