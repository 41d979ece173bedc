package com.ixdetec.bqmmplugin.rc;

public class EmojiPackageTab {
}
