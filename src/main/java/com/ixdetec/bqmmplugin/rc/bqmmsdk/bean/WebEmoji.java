/*
 * Serializable emoji record exposed through BaseEmoji, holding size, an animation flag, image
 * paths and two flags that tell web emoji from plain emoji. Every accessor reads or writes its
 * field directly except getPackageId, which fills in a default package.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class WebEmoji implements BaseEmoji, Serializable{
	public String guid;
	public int width;
	public int height;
	public boolean is_animated;
	public String mainImage;
	public String packageId;
	public String pathofThumb;
	public String pathofImage;
    /**
     * Both flags start as false and change only through setWebEmoji and setIsEmoji.
     */
    public boolean isWebEmoji,isEmoji;

	@Override
	public boolean isWebEmoji() {
		return isWebEmoji;
	}

	public void setWebEmoji(boolean webEmoji) {
		isWebEmoji = webEmoji;
	}

	@Override
	public boolean isEmoji() {
		return isEmoji;
	}

	public void setIsEmoji(boolean isEmoji) {
		this.isEmoji = isEmoji;
	}

	@Override
	public String getGuid() {
		return guid;
	}
	public void setGuid(String guid) {
		this.guid = guid;
	}
	public int getWidth() {
		return width;
	}
	public void setWidth(int width) {
		this.width = width;
	}
	public int getHeight() {
		return height;
	}
	public void setHeight(int height) {
		this.height = height;
	}
	public boolean getIs_animated() {
		return is_animated;
	}
	public void setIs_animated(boolean is_animated) {
		this.is_animated = is_animated;
	}
	@Override
	public String getMainImage() {
		return mainImage;
	}
	public void setMainImage(String mainImage) {
		this.mainImage = mainImage;
	}
	@Override
	public String getPackageId() {
        // A null or empty package id is replaced by websticker_main_package and written back into
        // the field, so later direct reads of packageId also see the default.
        if (TextUtils.isEmpty(packageId)) {
            packageId = "websticker_main_package";
        }
		return packageId;
	}
	public void setPackageId(String packageId) {
		this.packageId = packageId;
	}

    @Override
    public String getPathofThumb() {
        return this.pathofThumb;
    }

    public void setPathofThumb(String pathofThumb)
    {
        this.pathofThumb = pathofThumb;
    }

    @Override
    public String getPathofImage()
    {
        return this.pathofImage;
    }
    
    public void setPathofImage(String pathofImage)
    {
        this.pathofImage = pathofImage;
    }

    public WebEmoji() {
    }
}
