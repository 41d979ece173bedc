package com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;

import java.util.List;

/**
 * Receives the emojis found for a list of codes, or the error.
 */
public interface IFetchEmojisByCodeListCallback {

    void onSuccess(List<Emoji> emojis);

    void onError(Throwable throwable);
}
