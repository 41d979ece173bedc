package com.belnevia.solrifen.user.bean;

/**
 * One video of a Yiban post (YibanYmms.videoList).
 */
public class YibanVideo {
    public String videoUrl;
}
