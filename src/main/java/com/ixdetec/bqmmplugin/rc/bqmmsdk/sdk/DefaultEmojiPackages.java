package com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.EmojiPackage;

import java.util.ArrayList;

/**
 * The entry of the built-in default package before it is downloaded: a fixed guid of its own (the
 * package list, the saved order, the deleted list and the input bar's tabs key packages by guid),
 * default flag "0", not downloaded. The keyboard shows it as the tab that loads the "default"
 * category.
 */
public class DefaultEmojiPackages {

    public static final String GUID = "bqmm_default_package";

    public static EmojiPackage getDefaultPackage() {
        return create("默认表情");
    }

    public static EmojiPackage getEnglishDefaultPackage() {
        return create("Default");
    }

    private static EmojiPackage create(String name) {
        EmojiPackage emojiPackage = new EmojiPackage();
        emojiPackage.setGuid(GUID);
        emojiPackage.setName(name);
        emojiPackage.setIsDefaultPackage("0");
        emojiPackage.setDownstate("0");
        emojiPackage.setIshaddown(false);
        emojiPackage.setEmojis(new ArrayList<Emoji>());
        return emojiPackage;
    }
}
