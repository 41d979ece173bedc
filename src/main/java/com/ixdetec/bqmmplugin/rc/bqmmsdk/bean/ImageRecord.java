/*
 * Records one cached image: its URL, an int hash set alongside it, whether it is a PNG or GIF,
 * whether it sits in cache or storage, and when it was created and last accessed. The hash also
 * names the local file, split into a two-character directory name and the remaining file name.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.bean;

import com.ixdetec.bqmmplugin.rc.baseframe.db.annotation.Ignore;
import com.ixdetec.bqmmplugin.rc.baseframe.db.annotation.PrimaryKey;

import java.io.Serializable;
import java.util.Date;

public class ImageRecord implements Serializable {
    @Ignore
    public static final int TYPE_PNG = 1;
    @Ignore
    public static final int TYPE_GIF = 2;

    @Ignore
    public static final String STANCE_CACHE = "CACHE";
    @Ignore
    public static final String STANCE_STORAGE = "STORAGE";

    @PrimaryKey
    public int id;
    public String url;
    public int urlHash;
    public int type;
    public String stance;
    /**
     * Set to the moment the record is constructed, while accessTime has no default and stays null
     * until set.
     */
    public Date createTime = new Date();
    public Date accessTime;

    public ImageRecord() {
    }

    public Date getAccessTime() {
        return accessTime;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    /**
     * Both names come from the lower-case hex form of urlHash without leading zeros: hash
     * 0x1a2b3c4d gives directory "1a" and file "2b3c4d", and a negative hash such as -1 uses all
     * eight digits, giving "ff" and "ffffff".
     */
    public String getLocalDirName() {
        String hexString = Integer.toHexString(urlHash);
        return hexString.substring(0, 2);
    }

    public String getLocalFileName() {
        String hexString = Integer.toHexString(urlHash);
        return hexString.substring(2);
    }

    public String getStance() {
        return stance;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public int getUrlHash() {
        return urlHash;
    }

    public void setAccessTime(Date accessTime) {
        this.accessTime = accessTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStance(String stance) {
        this.stance = stance;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrlHash(int urlHash) {
        this.urlHash = urlHash;
    }

}
