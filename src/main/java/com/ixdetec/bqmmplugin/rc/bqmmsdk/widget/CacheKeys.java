package com.ixdetec.bqmmplugin.rc.bqmmsdk.widget;

public class CacheKeys {
}
