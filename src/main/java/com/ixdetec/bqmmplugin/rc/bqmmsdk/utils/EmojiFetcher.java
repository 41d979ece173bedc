package com.ixdetec.bqmmplugin.rc.bqmmsdk.utils;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.EmojiDataStore;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.IFetchEmojisByCodeListCallback;
import com.ixdetec.bqmmplugin.rc.sop.api.emoticon.code.EmoticonBatchCodesLoader;
import com.ixdetec.bqmmplugin.rc.sop.api.models.PagedData;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.modelinfos.Emoticon;
import com.ixdetec.bqmmplugin.rc.sop.api.request.ApiCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the emojis of a list of codes: those in the local store at once, the others from the
 * server in one batch query.
 */
public class EmojiFetcher {

    public static void fetch(List<String> codes, final IFetchEmojisByCodeListCallback callback) {
        final List<Emoji> found = new ArrayList<>();
        List<String> missing = new ArrayList<>();
        for (String code : codes) {
            List<Emoji> local = EmojiDataStore.getInstance().findEmojisByCode(code);
            if (local.isEmpty()) {
                missing.add(code);
            } else {
                found.add(local.get(0));
            }
        }
        if (missing.isEmpty()) {
            callback.onSuccess(found);
            return;
        }
        new EmoticonBatchCodesLoader().loadByCodes(missing, new ApiCallback<Emoticon>() {
            @Override
            public void onSuccess(PagedData<Emoticon> result) {
                List<Emoticon> items = new ArrayList<>();
                if (result.getItems() != null) {
                    items.addAll(result.getItems());
                } else if (result.getData() != null) {
                    items.add(result.getData());
                }
                for (Emoticon emoticon : items) {
                    if (emoticon != null) {
                        found.add(EmoticonConverter.convertEmoticon(emoticon));
                    }
                }
                callback.onSuccess(found);
            }

            @Override
            public void onError(Throwable error) {
                callback.onError(error);
            }
        });
    }
}
