/*
 * Builds the address an image is loaded from. Paths containing "storage" or "content" come back
 * unchanged, and other paths containing "http" only gain the thumbnail query. Everything else also
 * gets the shared host prepended.
 */
package com.taltevan.motion.runcore.utils;

public class HYRunImageLoadUtil {

    public static String HYRunImageHost = "https://run.service.example/api";

    public static String generatePath(String path, boolean isThumbNail) {

        String new_path = path;

        //set thumb-nail
        if (new_path.contains("storage") || (new_path.contains("content"))) {

        } else if (new_path.contains("http")) {

            if (isThumbNail) {
                new_path += "?imageView2/0/w/300/h/300";
            }
        } else {
            if (isThumbNail) {
                new_path += "?imageView2/0/w/300/h/300";
            }

            new_path = HYRunImageHost + new_path;
        }

        return new_path;
    }

    public static void setHYRunImageHost(String imageHost) {

        // Changes the host for every later call to generatePath.
        HYRunImageHost = imageHost;
    }
}
