package com.ixdetec.bqmmplugin.rc.bqmmsdk.resourceutil;

public class DefaultResValues {
}
