package com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk;

import android.content.Context;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.EmojiPackage;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.PromotionLink;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.WebGifInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The emoji plug-in's store of the packages and emojis the user has, the web stickers
 * shown, and the promotion links: kept for the process, looked up by guid, code or text.
 */
public final class EmojiDataStore {

    private static final EmojiDataStore INSTANCE = new EmojiDataStore();
    private static Context context;

    private final List<EmojiPackage> packages = new ArrayList<>();
    private final List<Emoji> emojis = new ArrayList<>();
    private final List<WebGifInfo> webGifs = new ArrayList<>();
    private final List<PromotionLink> links = new ArrayList<>();

    private EmojiDataStore() {
    }

    public static EmojiDataStore getInstance() {
        return INSTANCE;
    }

    public static void initStore(Context ctx) {
        context = ctx.getApplicationContext();
    }

    /**
     * The store is ready once initStore ran; true then.
     */
    public static boolean ensureLoaded() {
        return context != null;
    }

    public synchronized void savePackage(EmojiPackage pkg) {
        removePackage(pkg.getGuid());
        packages.add(pkg);
        if (pkg.getEmojis() != null) {
            for (Emoji emoji : pkg.getEmojis()) {
                saveEmoji(emoji);
            }
        }
    }

    /**
     * Takes the package out of the store (its emojis go with storeEmoji).
     */
    public synchronized void storePackage(EmojiPackage pkg) {
        removePackage(pkg.getGuid());
    }

    private void removePackage(String guid) {
        for (Iterator<EmojiPackage> it = packages.iterator(); it.hasNext(); ) {
            if (same(it.next().getGuid(), guid)) {
                it.remove();
            }
        }
    }

    public synchronized void saveEmoji(Emoji emoji) {
        removeEmoji(emoji);
        emojis.add(emoji);
    }

    /**
     * Takes the emoji out of the store.
     */
    public synchronized void storeEmoji(Emoji emoji) {
        removeEmoji(emoji);
    }

    public synchronized void removeEmojis(List<Emoji> list) {
        for (Emoji emoji : list) {
            removeEmoji(emoji);
        }
    }

    private void removeEmoji(Emoji emoji) {
        for (Iterator<Emoji> it = emojis.iterator(); it.hasNext(); ) {
            Emoji e = it.next();
            if (same(e.getGuid(), emoji.getGuid()) && same(e.getPackageId(), emoji.getPackageId())) {
                it.remove();
            }
        }
    }

    public synchronized List<Emoji> getEmojis(String packageGuid) {
        List<Emoji> result = new ArrayList<>();
        for (Emoji emoji : emojis) {
            if (same(emoji.getPackageId(), packageGuid)) {
                result.add(emoji);
            }
        }
        return result;
    }

    public List<Emoji> getEmojisByPackageGuid(String packageGuid) {
        return getEmojis(packageGuid);
    }

    public List<Emoji> getPackageEmojis(String packageGuid) {
        return getEmojis(packageGuid);
    }

    public List<Emoji> getEmojisByPackage(String packageGuid) {
        return getEmojis(packageGuid);
    }

    public synchronized List<Emoji> getEmojisByGuid(String guid) {
        List<Emoji> result = new ArrayList<>();
        for (Emoji emoji : emojis) {
            if (same(emoji.getGuid(), guid)) {
                result.add(emoji);
            }
        }
        return result;
    }

    public synchronized List<Emoji> getAllEmojis() {
        return new ArrayList<>(emojis);
    }

    /**
     * The emojis a message may name by code: all the store holds.
     */
    public List<Emoji> getParseEmojis() {
        return getAllEmojis();
    }

    public synchronized List<Emoji> findEmojisByCode(String code) {
        List<Emoji> result = new ArrayList<>();
        for (Emoji emoji : emojis) {
            if (same(emoji.getEmoCode(), code)) {
                result.add(emoji);
            }
        }
        return result;
    }

    public List<Emoji> getEmojisByCodes(List<String> codes) {
        List<Emoji> result = new ArrayList<>();
        for (String code : codes) {
            List<Emoji> found = findEmojisByCode(code);
            if (!found.isEmpty()) {
                result.add(found.get(0));
            }
        }
        return result;
    }

    /**
     * The emojis whose text is the given text, e.g. "[smile]".
     */
    public synchronized List<Emoji> findEmojis(String text) {
        List<Emoji> result = new ArrayList<>();
        for (Emoji emoji : emojis) {
            if (same(emoji.getEmoText(), text)) {
                result.add(emoji);
            }
        }
        return result;
    }

    public synchronized List<EmojiPackage> findPackages(String guid) {
        List<EmojiPackage> result = new ArrayList<>();
        for (EmojiPackage pkg : packages) {
            if (same(pkg.getGuid(), guid)) {
                result.add(pkg);
            }
        }
        return result;
    }

    public List<EmojiPackage> findPackagesByGuid(String guid) {
        return findPackages(guid);
    }

    public synchronized List<EmojiPackage> getDownloadedPackages() {
        return new ArrayList<>(packages);
    }

    public List<EmojiPackage> getLocalPackages() {
        return getDownloadedPackages();
    }

    public synchronized void addWebGifInfo(WebGifInfo info) {
        webGifs.add(info);
    }

    public List<WebGifInfo> getMainWebGifs() {
        return webGifsOf("websticker_main_package");
    }

    public List<WebGifInfo> getThumbWebGifs() {
        return webGifsOf("websticker_thumb_package");
    }

    private synchronized List<WebGifInfo> webGifsOf(String packageGuid) {
        List<WebGifInfo> result = new ArrayList<>();
        for (WebGifInfo info : webGifs) {
            if (same(info.getPackageGuid(), packageGuid)) {
                result.add(info);
            }
        }
        return result;
    }

    public synchronized void saveLink(PromotionLink link) {
        links.add(link);
    }

    public synchronized List<PromotionLink> queryLinks(int type, String key) {
        List<PromotionLink> result = new ArrayList<>();
        for (PromotionLink link : links) {
            if (link.getType() == type && same(link.getKey(), key)) {
                result.add(link);
            }
        }
        return result;
    }

    public synchronized int countRecords() {
        return links.size();
    }

    public synchronized void cleanRecords() {
        links.clear();
    }

    private static boolean same(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
