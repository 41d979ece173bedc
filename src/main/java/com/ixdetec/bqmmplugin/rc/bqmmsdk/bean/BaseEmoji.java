package com.ixdetec.bqmmplugin.rc.bqmmsdk.bean;

/**
 * What an emoji of the store (Emoji) and one found on the web (WebEmoji) have in common: where
 * its images are, online and on disk.
 */
public interface BaseEmoji {

    String getGuid();

    String getPackageId();

    String getMainImage();

    String getPathofThumb();

    String getPathofImage();

    boolean isWebEmoji();

    boolean isEmoji();
}
