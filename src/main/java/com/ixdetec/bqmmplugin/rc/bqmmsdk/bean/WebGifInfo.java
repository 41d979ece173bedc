/*
 * Serializable record of a GIF's guid, package guid, frame count and last visit time, keyed by an
 * ORM primary key; the accessors read and write the public fields directly.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.bean;

import com.ixdetec.bqmmplugin.rc.baseframe.orm.annotation.PrimaryKey;

import java.io.Serializable;

public class WebGifInfo implements Serializable {
    public int getGifFrameCount() {
        return this.gifFrameCount;
    }

    public String getGifGuid() {
        return this.gifGuid;
    }

    public int getId() {
        return this.id;
    }

    public Long getLastVisitTime() {
        return this.lastVisitTime;
    }

    public String getPackageGuid() {
        return this.packageGuid;
    }

    public void setGifFrameCount(int gifFrameCount) {
        this.gifFrameCount = gifFrameCount;
    }

    public void setGifGuid(String gifGuid) {
        this.gifGuid = gifGuid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLastVisitTime(Long lastVisitTime) {
        this.lastVisitTime = lastVisitTime;
    }

    public void setPackageGuid(String packageGuid) {
        this.packageGuid = packageGuid;
    }
    
	public int gifFrameCount;
	public String gifGuid;
	@PrimaryKey
	public int id;
	/**
	 * Boxed, so it can be null; getLastVisitTime returns it as is, and unboxing a null into a long
	 * throws NullPointerException.
	 */
	public Long lastVisitTime;
	public String packageGuid;
    
    public WebGifInfo() {
    }
}
