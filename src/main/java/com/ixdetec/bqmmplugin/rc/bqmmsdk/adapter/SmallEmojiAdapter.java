package com.ixdetec.bqmmplugin.rc.bqmmsdk.adapter;

public class SmallEmojiAdapter {
}
