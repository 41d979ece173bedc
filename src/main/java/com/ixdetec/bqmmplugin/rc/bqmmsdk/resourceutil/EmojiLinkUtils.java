/*
 * Looks up promotion links for a key, first in the local EmojiDataStore and then from one of two
 * remote sources, and hands a live link to a LinkCallback. Both fetch methods follow the same
 * path. showCachedLink answers from the store while a record is still within its end time.
 * Otherwise the remote result goes through deliverLink, which stores it, and a missing or expired
 * result is replaced by a one-day placeholder record. Type 1 records come from LinkRequestClient
 * and type 2 from PromotionApi, so the type passed to the store must match the fetch method.
 * Loading the class starts a background cleanup of stored records.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.resourceutil;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.PromotionLink;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.EmojiDataStore;
import com.ixdetec.bqmmplugin.rc.sop.api.models.PagedData;
import com.ixdetec.bqmmplugin.rc.sop.api.request.ApiCallback;
import com.ixdetec.bqmmplugin.rc.sop.api.http.PromotionApi;
import com.ixdetec.bqmmplugin.rc.sop.api.request.remote.endpoint.emoticon.code.LinkRequestClient;

import java.util.List;

public class EmojiLinkUtils {

    public static void fetchPrimaryLink(@NonNull final String identifier, @NonNull final LinkCallback callback) {
        // A true result means the stored record still governs, even when no callback fired, so no
        // request is made.
        if (showCachedLink(identifier, 1, callback)) {
            return;
        }

        LinkRequestClient.requestLink(identifier, new ApiCallback<PromotionLink>() {
            @Override
            public void onSuccess(PagedData<PromotionLink> result) {
                List<PromotionLink> items = result.getItems();
                if (items != null && items.size() > 0) {
                    // Only the first returned item is considered; a false result (null or already
                    // ended) falls through to the placeholder.
                    if (handleLink(items.get(0), callback)) {
                        return;
                    }
                }
                // Storing the placeholder under this type and key lets showCachedLink report a hit
                // for the next day, so an empty or failed lookup is not repeated on every call.
                cacheLinkPlaceholder(1, identifier);
            }

            @Override
            public void onError(Throwable error) {
                cacheLinkPlaceholder(1, identifier);
            }
        });
    }

    public static void fetchSecondaryLink(@NonNull final String identifier, @NonNull final LinkCallback callback) {
        if (showCachedLink(identifier, 2, callback)) {
            return;
        }

        PromotionApi.instance.fetchPromotion(identifier, new PromotionApi.PromotionCallback() {
            @Override
            public void onSuccess(PromotionLink link) {
                if (handleLink(link, callback)) {
                    return;
                }
                cacheLinkPlaceholder(2, identifier);
            }

            @Override
            public void onError(String message) {
                cacheLinkPlaceholder(2, identifier);
            }
        });
    }

    public static boolean handleLink(PromotionLink link, final LinkCallback callback) {
        return deliverLink(link, callback);
    }

    /**
     * Returns true for any link whose end time has not passed, whether or not the callback fired;
     * the callback needs a non-empty link and a begin time already past. End times are clamped:
     * for a link ending three days out, endTime - now is 259,200,000 ms, which is above
     * 86,400,000, so it is saved ending exactly one day from now.
     */
    public static boolean deliverLink(@Nullable PromotionLink link, @NonNull LinkCallback callback) {
        if (link != null) {
            final long now = System.currentTimeMillis();
            final long endTime = link.getEndTime();

            if (now <= endTime) {
                // Links are kept for at most one day
                if (endTime - now > 1000 * 60 * 60 * 24) {
                    link.setEndTime(now + 1000 * 60 * 60 * 24);
                }

                EmojiDataStore.getInstance().saveLink(link);
                if (!TextUtils.isEmpty(link.getLink()) && now > link.getBeginTime()) {
                    callback.onLinkReady(link, link.getIcon());
                }

                return true;
            }
        }

        return false;
    }

    public static boolean showCachedLink(@NonNull String key, int type, @NonNull LinkCallback callback) {
        final EmojiDataStore sql = EmojiDataStore.getInstance();
        List<PromotionLink> records = sql.queryLinks(type, key);

        if (records != null && records.size() > 0) {
            final long now = System.currentTimeMillis();
            PromotionLink link = records.get(0);
            // Only the first stored record is checked, and it counts as a hit only while now is
            // strictly before its end time.
            if (link != null && now < link.getEndTime()) {
                if (now > link.getBeginTime() && !TextUtils.isEmpty(link.getLink())) {
                    callback.onLinkReady(link, link.getIcon());
                }
                return true;
            }
        }

        return false;
    }

    public static void cacheLinkPlaceholder(int type, String identifier) {
        storeLinkForDay(type, identifier);
    }

    public static void storeLinkForDay(int type, String identifier) {
        // A begin time of 0 makes the placeholder count as already started, and an end time of now
        // plus 86,400,000 ms keeps it valid for one day.
        PromotionLink link = new PromotionLink(type);
        link.setKey(identifier);
        link.setBeginTime(0L);
        link.setEndTime(System.currentTimeMillis() + 1000 * 60 * 60 * 24);
        EmojiDataStore.getInstance().saveLink(link);
    }

    static {
        // Runs once per class load on its own thread, logging the store's record count before and
        // after cleanRecords.
        Thread cleaner = new Thread(new Runnable() {
            @Override
            public void run() {
                EmojiDataStore store = EmojiDataStore.getInstance();
                Log.d("EmojiLinks", "Found " + store.countRecords() + " records before cleaning.");
                EmojiDataStore.getInstance().cleanRecords();
                Log.d("EmojiLinks", "Found " + store.countRecords() + " records after cleaning.");
            }
        });
        cleaner.start();
    }

    public interface LinkCallback {
        void onLinkReady(PromotionLink link, String imageUrl);
    }
}
