package com.ixdetec.bqmmplugin.rc.bqmmsdk.resourceutil;

/**
 * The keyboard fragment's name for the texts of StringResources.
 */
public class TextResources {

    public static class StringIds extends StringResources.StringIds {
    }
}
