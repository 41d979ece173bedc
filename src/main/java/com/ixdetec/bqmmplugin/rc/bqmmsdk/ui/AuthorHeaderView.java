package com.ixdetec.bqmmplugin.rc.bqmmsdk.ui;

public class AuthorHeaderView {
}
