/*
 * Holds mutable static version strings and a library auto-load switch.
 */
package com.alibaba.idst.nls.realtime.internal.common;

public class Config {
    public static String VERSION_NAME = "2.0";
    public static String VERSION_3    = "3.0";
    public static boolean AUTO_LOAD_LIBS  =  true;
}
