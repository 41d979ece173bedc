package com.belnevia.solrifen.user.bean;

/**
 * One image of a Yiban post (YibanYmms.imageList).
 */
public class YibanImg {
    public String imageUrl;
}
