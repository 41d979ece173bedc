/*
 * Holds one package category: its name, code, guid, active flag and the EmojiPackage list it
 * groups, with plain getters and setters and, unlike AdBannerInfoBean, no timestamps.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.bean;

import java.io.Serializable;
import java.util.List;

public class PackageCategoryBean implements Serializable {
	public String categoryName;
	public String codeField;
	public String guid;
	public List<EmojiPackage> emojiPackages;

	/**
	 * Boxed Boolean, so getActive returns null until setActive is called with a value.
	 */
	public Boolean isActive;
	
	public Boolean getActive() {
		return this.isActive;
	}
	
	public void setActive(Boolean isActive) {
		this.isActive = isActive;
	}
	
	public String getCategoryName() {
		return this.categoryName;
	}

	
	/**
	 * Stores the argument into categoryName despite the parameter's name.
	 */
	public void setCategoryName(String _bannerName) {
		this.categoryName = _bannerName;
	}
	
	public String getCodeField() {
		return this.codeField;
	}

	
	public void setCodeField(String _codeField) {
		this.codeField = _codeField;
	}
	

	
	public List<EmojiPackage> getEmojiPackages() {
		return this.emojiPackages;
	}

	
	public void setEmojiPackages(List<EmojiPackage> _emojiPackages) {
		this.emojiPackages = _emojiPackages;
	}

	
	public String getGuid() {
		return this.guid;
	}

	
	public void setGuid(String _guid) {
		this.guid = _guid;
	}

}
