package com.ixdetec.bqmmplugin.rc.bqmmsdk.utils;

public class ImageRequests {
}
