package com.ixdetec.bqmmplugin.rc.bqmmsdk.ui;

public class DetailLayout {
}
