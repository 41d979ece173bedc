package com.ixdetec.bqmmplugin.rc.bqmmsdk.resourceutil;

/**
 * The emoji keyboard's shared state: the edit mode ("bqmm_im" in chats, "bqmm_cm" in comments),
 * the size of the page dots and the pages the keyboard shows.
 */
public final class BQMMConstant {

    public static String BQMM_EDITTYPE = "bqmm_im";
    public static int FacePagePointSize;
    public static int keyBoardParentViewpageIndex;
    public static int keyBoardChildViewpageIndex;

    private BQMMConstant() {
    }
}
